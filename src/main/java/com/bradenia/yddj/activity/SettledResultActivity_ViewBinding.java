/*
 * Connects SettledResultActivity's annotated fields and its click handler to views found in the
 * activity's window, and clears them again on unbind. The single-argument constructor searches the
 * decor view and delegates to the two-argument one. That constructor does the lookups and wires
 * the custorm view to target.click. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;

public class SettledResultActivity_ViewBinding implements Unbinder {
  private SettledResultActivity target;

  /**
   * Kept so unbind can detach the click listener installed in the constructor.
   */
  private View customerServiceView;

  @UiThread
  public SettledResultActivity_ViewBinding(SettledResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    SettledResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.topbar = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvTip = null;

    // Removing the listener drops its reference to the activity, which the anonymous listener
    // captured as target.
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }

  @UiThread
  public SettledResultActivity_ViewBinding(final SettledResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout has no view with that id or it has the wrong type, quoting
    // the description string in the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.custorm, "method 'click'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }
}

/*
 * Connects an InvaChooseAccountActivity to its layout. It stores the top bar and the two text
 * views in the activity's fields, then gives ll_wx and ll_aliy debounced click listeners that both
 * pass the tapped view to the activity's click method. unbind clears those fields and listeners,
 * and it can run only once for each binding.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;

public class InvaChooseAccountActivity_ViewBinding implements Unbinder {
  private InvaChooseAccountActivity target;

  private View view7f0a0230;

  private View view7f0a01e9;

  @UiThread
  public InvaChooseAccountActivity_ViewBinding(InvaChooseAccountActivity target) {
    // The lookup starts from the window's decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvaChooseAccountActivity_ViewBinding(final InvaChooseAccountActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception that names this field if the id is absent or the view
    // has another type, so a field is never left null.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvAliy = Utils.findRequiredViewAsType(source, R.id.tv_aliy, "field 'tvAliy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'click'");
    // The view is kept here so that unbind can detach its listener later.
    view7f0a0230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aliy, "method 'click'");
    view7f0a01e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvaChooseAccountActivity target = this.target;
    // The first unbind sets target to null, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvWx = null;
    target.tvAliy = null;

    view7f0a0230.setOnClickListener(null);
    view7f0a0230 = null;
    view7f0a01e9.setOnClickListener(null);
    view7f0a01e9 = null;
  }
}

/*
 * Ties JoinShopActivity's topbar and code field to its layout and forwards confirm taps to the
 * activity's click method through a debouncing listener. unbind reverses each step: it nulls the
 * activity's fields, detaches the listener and drops the held view. A repeated unbind throws
 * because the target reference is already cleared.
 */
package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.TechnicianTopbar;

public class JoinShopActivity_ViewBinding implements Unbinder {
  private JoinShopActivity target;

  private View tvCofirm;

  @UiThread
  public JoinShopActivity_ViewBinding(JoinShopActivity target) {
    // The decor view of the activity's window serves as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinShopActivity_ViewBinding(final JoinShopActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    // The view is kept in a field only so that unbind can remove its listener later.
    tvCofirm = view = Utils.findRequiredView(source, R.id.tv_cofirm, "method 'click'");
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
    JoinShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etCode = null;

    tvCofirm.setOnClickListener(null);
    tvCofirm = null;
  }
}

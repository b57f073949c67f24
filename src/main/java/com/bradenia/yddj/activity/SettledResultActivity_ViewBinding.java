package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

import h2.c_2;

/**
 * Binds the result screen's views and the customer-service click to the activity fields. It must
 * be unbound exactly once.
 */
public class SettledResultActivity_ViewBinding implements Unbinder {
  private SettledResultActivity target;

  private View customerServiceView;

  @k0_2
  public SettledResultActivity_ViewBinding(SettledResultActivity target) {
    // The single-argument form binds against the whole window, so the views must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @i_2
  @Override
  public void unbind() {
    SettledResultActivity target = this.target;
    // A second unbind throws instead of passing silently, so callers must not unbind twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topbar = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvTip = null;

    // The listener holds the activity, so it is detached before the view reference is dropped.
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }

  @k0_2
  public SettledResultActivity_ViewBinding(final SettledResultActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = d_2.f(source, R.id_2.common_topbar, "field 'topbar'", Topbar.class);
    target.ivStatus = d_2.f(source, R.id_2.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = d_2.f(source, R.id_2.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTip = d_2.f(source, R.id_2.tv_tip, "field 'tvTip'", TextView.class);
    // The click target is looked up without a type cast because only its listener is needed, not a
    // field.
    view = d_2.e(source, R.id_2.custorm, "method 'click'");
    customerServiceView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }
}

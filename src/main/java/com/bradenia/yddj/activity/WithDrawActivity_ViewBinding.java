package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

import h2.c_2;

/**
 * Binds views and click handlers for WithDrawActivity and clears them again in unbind.
 */
public class WithDrawActivity_ViewBinding implements Unbinder {
  private WithDrawActivity target;

  private View tvWithDrawView;

  private View llAccountView;

  private View ivNoticeView;

  @k0_2
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // Binds against the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = d_2.f(source, R.id_2.common_topbar, "field 'topbar'", Topbar.class);
    target.etMoney = d_2.f(source, R.id_2.ev_money, "field 'etMoney'", EditText.class);
    target.tvMoney = d_2.f(source, R.id_2.tv_money, "field 'tvMoney'", TextView.class);
    // The withdraw view is both a bound field and a click source, so it is looked up once and
    // reused.
    view = d_2.e(source, R.id_2.tv_withdraw, "field 'tvWithDraw' and method 'click'");
    target.tvWithDraw = d_2.c(view, R.id_2.tv_withdraw, "field 'tvWithDraw'", TextView.class);
    tvWithDrawView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvType = d_2.f(source, R.id_2.tv_type, "field 'tvType'", TextView.class);
    view = d_2.e(source, R.id_2.ll_account, "method 'click'");
    llAccountView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = d_2.e(source, R.id_2.iv_notice, "method 'click'");
    ivNoticeView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    WithDrawActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etMoney = null;
    target.tvMoney = null;
    target.tvWithDraw = null;
    target.tvType = null;

    // Listeners are removed before the views are released, so nothing calls back into the released
    // activity.
    tvWithDrawView.setOnClickListener(null);
    tvWithDrawView = null;
    llAccountView.setOnClickListener(null);
    llAccountView = null;
    ivNoticeView.setOnClickListener(null);
    ivNoticeView = null;
  }
}

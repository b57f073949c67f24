package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import h2.c_2;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  private View llLeveView;

  private View tvNocouponView;

  @k0_2
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = d_2.f(source, R.id_2.common_topbar, "field 'topbar'", Topbar.class);
    target.rvCoupon = d_2.f(source, R.id_2.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.refresh = d_2.f(source, R.id_2.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.cbChoose = d_2.f(source, R.id_2.cb_choose, "field 'cbChoose'", CheckBox.class);
    target.tvDistount = d_2.f(source, R.id_2.tv_discount, "field 'tvDistount'", TextView.class);
    target.tvLeveName = d_2.f(source, R.id_2.tv_levename, "field 'tvLeveName'", TextView.class);
    view = d_2.e(source, R.id_2.ll_leve, "method 'click'");
    llLeveView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = d_2.e(source, R.id_2.tv_nocoupon, "method 'click'");
    tvNocouponView = view;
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
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvCoupon = null;
    target.refresh = null;
    target.cbChoose = null;
    target.tvDistount = null;
    target.tvLeveName = null;

    llLeveView.setOnClickListener(null);
    llLeveView = null;
    tvNocouponView.setOnClickListener(null);
    tvNocouponView = null;
  }
}

package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

import h2.c_2;

public class IncomActivity_ViewBinding implements Unbinder {
  private IncomActivity target;

  private View viewTvDrawwithhistory;

  private View viewTvDrawwith;

  @k0_2
  public IncomActivity_ViewBinding(IncomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @i_2
  public void unbind() {
    IncomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvMoney = null;
    target.rvHistory = null;

    viewTvDrawwithhistory.setOnClickListener(null);
    viewTvDrawwithhistory = null;
    viewTvDrawwith.setOnClickListener(null);
    viewTvDrawwith = null;
  }

  @k0_2
  public IncomActivity_ViewBinding(final IncomActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = d_2.f(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvMoney = d_2.f(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvHistory = d_2.f(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    view = d_2.e(source, R.id.tv_drawwithhistory, "method 'click'");
    viewTvDrawwithhistory = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = d_2.e(source, R.id.tv_drawwith, "method 'click'");
    viewTvDrawwith = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }
}

package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

import h2.c_2;

/**
 * Binds the top bar, the two labels and the two clickable account rows of WithDrawalActivity.
 */
public class WithDrawalActivity_ViewBinding implements Unbinder {
  private WithDrawalActivity target;

  private View llWxView;

  private View llAliyView;

  @k0_2
  public WithDrawalActivity_ViewBinding(WithDrawalActivity target) {
    // Uses the decor view, so the content view must already be set when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public WithDrawalActivity_ViewBinding(final WithDrawalActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = d_2.f(source, R.id_2.common_topbar, "field 'topbar'", Topbar.class);
    target.tvWx = d_2.f(source, R.id_2.tv_wx, "field 'tvWx'", TextView.class);
    target.tvAliy = d_2.f(source, R.id_2.tv_aliy, "field 'tvAliy'", TextView.class);
    view = d_2.e(source, R.id_2.ll_wx, "method 'click'");
    llWxView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = d_2.e(source, R.id_2.ll_aliy, "method 'click'");
    llAliyView = view;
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
    WithDrawalActivity target = this.target;
    // Guards against unbinding twice; the target is cleared first so later calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvWx = null;
    target.tvAliy = null;

    // Click listeners are detached before the row views are dropped.
    llWxView.setOnClickListener(null);
    llWxView = null;
    llAliyView.setOnClickListener(null);
    llAliyView = null;
  }
}

package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Copies the annotated views from the layout into the activity fields, and clears them again when
 * unbound.
 */
public class ChooseOrderActivity_ViewBinding implements Unbinder {
  private ChooseOrderActivity target;

  @k0_2
  public ChooseOrderActivity_ViewBinding(ChooseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public ChooseOrderActivity_ViewBinding(ChooseOrderActivity target, View source) {
    this.target = target;

    target.topbar = d_2.f(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.refresh = d_2.f(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rv_order = d_2.f(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
    target.llNodata = d_2.f(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    ChooseOrderActivity target = this.target;
    // A second unbind call is rejected, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the state check above fails fast on
    // any repeat call.
    this.target = null;

    target.topbar = null;
    target.refresh = null;
    target.rv_order = null;
    target.llNodata = null;
  }
}

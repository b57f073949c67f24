package com.bradenia.yddj.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopMoneyDetailInFragment_ViewBinding implements Unbinder {
  private ShopMoneyDetailInFragment target;

  @k0_2
  public ShopMoneyDetailInFragment_ViewBinding(ShopMoneyDetailInFragment target, View source) {
    this.target = target;

    target.refresh = d_2.f(source, R.id_2.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rv_order = d_2.f(source, R.id_2.rv_order, "field 'rv_order'", RecyclerView.class);
    target.llNodata = d_2.f(source, R.id_2.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    ShopMoneyDetailInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rv_order = null;
    target.llNodata = null;
  }
}

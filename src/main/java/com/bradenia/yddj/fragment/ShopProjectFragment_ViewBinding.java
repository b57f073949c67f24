package com.bradenia.yddj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopProjectFragment_ViewBinding implements Unbinder {
  private ShopProjectFragment target;

  @k0_2
  public ShopProjectFragment_ViewBinding(ShopProjectFragment target, View source) {
    this.target = target;

    target.refresh = d_2.f(source, R.id_2.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvTechnician = d_2.f(source, R.id_2.rv_technician, "field 'rvTechnician'", RecyclerView.class);
  }

  @Override
  @i_2
  public void unbind() {
    ShopProjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rvTechnician = null;
  }
}

package com.bradenia.yddj.activity.agent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.AgentTopbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgentShopActivity_ViewBinding implements Unbinder {
  private AgentShopActivity target;

  @k0_2
  public AgentShopActivity_ViewBinding(AgentShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public AgentShopActivity_ViewBinding(AgentShopActivity target, View source) {
    this.target = target;

    target.topbar = d_2.f(source, R.id.common_topbar, "field 'topbar'", AgentTopbar.class);
    target.rvShop = d_2.f(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.refresh = d_2.f(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llNodata = d_2.f(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    AgentShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvShop = null;
    target.refresh = null;
    target.llNodata = null;
  }
}

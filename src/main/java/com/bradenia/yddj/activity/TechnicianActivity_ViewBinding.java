package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import h2.c_2;

public class TechnicianActivity_ViewBinding implements Unbinder {
  private TechnicianActivity target;

  private View tvWomenView;

  private View tvMenView;

  private View llCategoryView;

  private View llSortView;

  private View llRegionView;

  private View llScreenView;

  private View tvResetView;

  private View tvSureView;

  @k0_2
  public TechnicianActivity_ViewBinding(TechnicianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public TechnicianActivity_ViewBinding(final TechnicianActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = d_2.f(source, R.id_2.common_topbar, "field 'topbar'", Topbar.class);
    target.tvCategray = d_2.f(source, R.id_2.tv_sort, "field 'tvCategray'", TextView.class);
    target.tvSort = d_2.f(source, R.id_2.tv_sort1, "field 'tvSort'", TextView.class);
    target.tvDistance = d_2.f(source, R.id_2.tv_city, "field 'tvDistance'", TextView.class);
    target.refresh = d_2.f(source, R.id_2.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvTechnician = d_2.f(source, R.id_2.rv_technician, "field 'rvTechnician'", RecyclerView.class);
    target.drawerLayout = d_2.f(source, R.id_2.drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
    view = d_2.e(source, R.id_2.tv_women, "field 'tvWomen' and method 'click'");
    target.tvWomen = d_2.c(view, R.id_2.tv_women, "field 'tvWomen'", TextView.class);
    tvWomenView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = d_2.e(source, R.id_2.tv_men, "field 'tvMen' and method 'click'");
    target.tvMen = d_2.c(view, R.id_2.tv_men, "field 'tvMen'", TextView.class);
    tvMenView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rvShop = d_2.f(source, R.id_2.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.rvPrice = d_2.f(source, R.id_2.rv_price, "field 'rvPrice'", RecyclerView.class);
    target.ivCategory = d_2.f(source, R.id_2.iv_category, "field 'ivCategory'", ImageView.class);
    target.ivCategory1 = d_2.f(source, R.id_2.iv_category1, "field 'ivCategory1'", ImageView.class);
    target.ivCategory2 = d_2.f(source, R.id_2.iv_category2, "field 'ivCategory2'", ImageView.class);
    target.rvLable = d_2.f(source, R.id_2.rv_lable, "field 'rvLable'", RecyclerView.class);
    target.llNodata = d_2.f(source, R.id_2.ll_nodata, "field 'llNodata'", LinearLayout.class);
    view = d_2.e(source, R.id_2.ll_category, "method 'click'");
    llCategoryView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = d_2.e(source, R.id_2.ll_sort, "method 'click'");
    llSortView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = d_2.e(source, R.id_2.ll_region, "method 'click'");
    llRegionView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = d_2.e(source, R.id_2.ll_screen, "method 'click'");
    llScreenView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = d_2.e(source, R.id_2.tv_reset, "method 'click'");
    tvResetView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = d_2.e(source, R.id_2.tv_sure, "method 'click'");
    tvSureView = view;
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
    TechnicianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvCategray = null;
    target.tvSort = null;
    target.tvDistance = null;
    target.refresh = null;
    target.rvTechnician = null;
    target.drawerLayout = null;
    target.tvWomen = null;
    target.tvMen = null;
    target.rvShop = null;
    target.rvPrice = null;
    target.ivCategory = null;
    target.ivCategory1 = null;
    target.ivCategory2 = null;
    target.rvLable = null;
    target.llNodata = null;

    tvWomenView.setOnClickListener(null);
    tvWomenView = null;
    tvMenView.setOnClickListener(null);
    tvMenView = null;
    llCategoryView.setOnClickListener(null);
    llCategoryView = null;
    llSortView.setOnClickListener(null);
    llSortView = null;
    llRegionView.setOnClickListener(null);
    llRegionView = null;
    llScreenView.setOnClickListener(null);
    llScreenView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}

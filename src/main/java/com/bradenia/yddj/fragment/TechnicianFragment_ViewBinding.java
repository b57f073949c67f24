/*
 * Connects TechnicianFragment to its inflated layout: the constructor looks up each view by id,
 * casts it into the fragment's public fields, and gives the eight clickable views a listener that
 * forwards to the fragment's click method, which branches on the view id. References to those
 * eight views are kept so unbind can remove the listeners and clear every field it set. Build it
 * once per inflated view and call unbind once; a second unbind throws.
 */
package com.bradenia.yddj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;

public class TechnicianFragment_ViewBinding implements Unbinder {
  private TechnicianFragment target;

  /**
   * Holds the tv_women view so unbind can remove its listener; the following fields hold tv_men,
   * ll_category, ll_sort, ll_region, ll_screen, tv_reset and tv_sure in that order.
   */
  private View view7f0a0472;

  private View view7f0a0403;

  private View view7f0a01ef;

  private View view7f0a0227;

  private View view7f0a0217;

  private View view7f0a021a;

  private View view7f0a043f;

  private View view7f0a0459;

  @UiThread
  public TechnicianFragment_ViewBinding(TechnicianFragment target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvCategray = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvCategray'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort1, "field 'tvSort'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvDistance'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvTechnician = Utils.findRequiredViewAsType(source, R.id.rv_technician, "field 'rvTechnician'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
    // tv_women is both a bound field and a click target, so it is found once, cast for the field,
    // then given the listener; tv_men follows the same steps.
    view = Utils.findRequiredView(source, R.id.tv_women, "field 'tvWomen' and method 'click'");
    target.tvWomen = Utils.castView(view, R.id.tv_women, "field 'tvWomen'", TextView.class);
    view7f0a0472 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks; each listener passes the
    // clicked view on so click can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_men, "field 'tvMen' and method 'click'");
    target.tvMen = Utils.castView(view, R.id.tv_men, "field 'tvMen'", TextView.class);
    view7f0a0403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
    target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    target.ivCategory1 = Utils.findRequiredViewAsType(source, R.id.iv_category1, "field 'ivCategory1'", ImageView.class);
    target.ivCategory2 = Utils.findRequiredViewAsType(source, R.id.iv_category2, "field 'ivCategory2'", ImageView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    // The remaining six click targets have no field; only their listener and a reference for
    // unbind are kept.
    view = Utils.findRequiredView(source, R.id.ll_category, "method 'click'");
    view7f0a01ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'click'");
    view7f0a0227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_region, "method 'click'");
    view7f0a0217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "method 'click'");
    view7f0a021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'click'");
    view7f0a043f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'click'");
    view7f0a0459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicianFragment target = this.target;
    // Clearing target first makes a second call fail with IllegalStateException instead of acting
    // on a fragment already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the fragment's hold on the view tree.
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
    target.rvLable = null;
    target.ivCategory = null;
    target.ivCategory1 = null;
    target.ivCategory2 = null;
    target.llNodata = null;

    // Listeners are removed before the references are cleared, so the views no longer call into
    // the fragment.
    view7f0a0472.setOnClickListener(null);
    view7f0a0472 = null;
    view7f0a0403.setOnClickListener(null);
    view7f0a0403 = null;
    view7f0a01ef.setOnClickListener(null);
    view7f0a01ef = null;
    view7f0a0227.setOnClickListener(null);
    view7f0a0227 = null;
    view7f0a0217.setOnClickListener(null);
    view7f0a0217 = null;
    view7f0a021a.setOnClickListener(null);
    view7f0a021a = null;
    view7f0a043f.setOnClickListener(null);
    view7f0a043f = null;
    view7f0a0459.setOnClickListener(null);
    view7f0a0459 = null;
  }
}

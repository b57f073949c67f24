/*
 * Connects TechnicianActivity to its layout: the constructor looks up each bound view by id,
 * stores it in the activity's matching field and sets click listeners that forward to the
 * activity's click method. It keeps its own references to the eight clickable views so that unbind
 * can detach their listeners. unbind then clears every field it set, and a second call throws.
 */
package com.bradenia.yddj.activity;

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

public class TechnicianActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks bindings that are already
   * cleared.
   */
  private TechnicianActivity target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the other seven view fields
   * below.
   */
  private View tvWomenView;

  private View tvMenView;

  private View llCategoryView;

  private View llSortView;

  private View llRegionView;

  private View llScreenView;

  private View tvResetView;

  private View tvSureView;

  @UiThread
  public TechnicianActivity_ViewBinding(TechnicianActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnicianActivity_ViewBinding(final TechnicianActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvCategray = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvCategray'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort1, "field 'tvSort'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvDistance'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvTechnician = Utils.findRequiredViewAsType(source, R.id.rv_technician, "field 'rvTechnician'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
    // tv_women is both a bound field and a click source, so it is looked up once, cast to TextView
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_women, "field 'tvWomen' and method 'click'");
    target.tvWomen = Utils.castView(view, R.id.tv_women, "field 'tvWomen'", TextView.class);
    tvWomenView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before it passes the view to
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_men, "field 'tvMen' and method 'click'");
    target.tvMen = Utils.castView(view, R.id.tv_men, "field 'tvMen'", TextView.class);
    tvMenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    target.ivCategory1 = Utils.findRequiredViewAsType(source, R.id.iv_category1, "field 'ivCategory1'", ImageView.class);
    target.ivCategory2 = Utils.findRequiredViewAsType(source, R.id.iv_category2, "field 'ivCategory2'", ImageView.class);
    target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    // The four tab and drawer views from here on are looked up only for their listeners; the
    // activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.ll_category, "method 'click'");
    llCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'click'");
    llSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_region, "method 'click'");
    llRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "method 'click'");
    llScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'click'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'click'");
    tvSureView = view;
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
    // The target is read into a local first; if it is already null, the bindings were removed
    // earlier and the call fails at once.
    TechnicianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call hits the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbind.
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

    // Each listener is detached before its reference is dropped, so the views stop calling into
    // the activity.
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

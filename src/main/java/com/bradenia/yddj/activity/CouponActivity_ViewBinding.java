/*
 * Finds CouponActivity's six bound views under a root view, and sends taps on the level row and
 * the no-coupon view to the activity's click method, which tells them apart by id; unbind clears
 * all of it. The one-argument form starts the lookup at the window's decor view, so the layout
 * must already be set. A missing id or a wrong view type throws at lookup, and the error names the
 * field.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners; neither has a
   * field on the activity.
   */
  private View llLeveView;

  private View tvNocouponView;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.cbChoose = Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'cbChoose'", CheckBox.class);
    target.tvDistount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDistount'", TextView.class);
    target.tvLeveName = Utils.findRequiredViewAsType(source, R.id.tv_levename, "field 'tvLeveName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_leve, "method 'click'");
    llLeveView = view;
    // Debouncing ignores repeated taps until the main thread has handled the first, so a double
    // tap on either view runs click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nocoupon, "method 'click'");
    tvNocouponView = view;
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
    CouponActivity target = this.target;
    // A second unbind throws here because target was already set to null.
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

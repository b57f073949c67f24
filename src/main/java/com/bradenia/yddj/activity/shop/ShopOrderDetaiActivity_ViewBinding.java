/*
 * Binds the order-detail screen's top bar, status, product, price, customer, order-number and
 * timing views from a layout into the activity's fields, and clears them again on unbind. The
 * one-argument constructor uses the activity window's decor view as the search root and hands off
 * to the two-argument constructor, which does every lookup. A binding may be unbound once; after
 * that the activity's view fields are null and a second unbind throws.
 */
package com.bradenia.yddj.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.RoundCornerImageView;
import com.bradenia.yddj.view.ShopTopbar;

public class ShopOrderDetaiActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields; null marks a binding that is already
   * cleared.
   */
  private ShopOrderDetaiActivity target;

  @UiThread
  public ShopOrderDetaiActivity_ViewBinding(ShopOrderDetaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderDetaiActivity_ViewBinding(ShopOrderDetaiActivity target, View source) {
    this.target = target;

    // Each lookup searches source for the id and throws if no view has that id or the view is not
    // of the given class; the quoted field name labels that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", ShopTopbar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundCornerImageView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // tvServiceTime and tvOnTime read from two distinct ids, tv_servicettime here and
    // tv_service_time below, so renaming either id in the layout touches only its own field.
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_servicettime, "field 'tvServiceTime'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_carprice, "field 'tvCarPrice'", TextView.class);
    target.tvCounpPrice = Utils.findRequiredViewAsType(source, R.id.tv_counpprice, "field 'tvCounpPrice'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tvPayMoney'", TextView.class);
    target.tvCustormName = Utils.findRequiredViewAsType(source, R.id.tv_custorm_name, "field 'tvCustormName'", TextView.class);
    target.tvCustormPhone = Utils.findRequiredViewAsType(source, R.id.tv_custorm_phone, "field 'tvCustormPhone'", TextView.class);
    target.tvCustormAddress = Utils.findRequiredViewAsType(source, R.id.tv_custorm_address, "field 'tvCustormAddress'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderNo'", TextView.class);
    target.tvOnTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvOnTime'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_orderremark, "field 'tvOrderRemark'", TextView.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    target.tvJiedanTime = Utils.findRequiredViewAsType(source, R.id.tv_jiedan_time, "field 'tvJiedanTime'", TextView.class);
    target.tvKaishiTime = Utils.findRequiredViewAsType(source, R.id.tv_kaishi_time, "field 'tvKaishiTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
  }

  /**
   * A subclass that overrides unbind must call this version so the target is released and every
   * field is nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopOrderDetaiActivity target = this.target;
    // Clearing target before nulling the fields makes a repeated call fail here with
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvStatus = null;
    target.tvOrderTime = null;
    target.ivPic = null;
    target.tvProject = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvServiceTime = null;
    target.tvCarPrice = null;
    target.tvCounpPrice = null;
    target.tvPayMoney = null;
    target.tvCustormName = null;
    target.tvCustormPhone = null;
    target.tvCustormAddress = null;
    target.tvOrderNo = null;
    target.tvOnTime = null;
    target.tvOrderRemark = null;
    target.llMember = null;
    target.tvJiedanTime = null;
    target.tvKaishiTime = null;
    target.tvFinishTime = null;
  }
}

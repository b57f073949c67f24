/*
 * Binds the order-detail screen's views to fields of an OrderDetaiActivity and routes clicks on
 * ten of them to its single click method. The constructor looks up every view by resource id under
 * a root view. It fills the activity's fields and keeps each clickable view in a field of its own
 * for later cleanup. Because all the listeners call target.click, that method has to tell the
 * delete, pay, comment, cancel, header, shop, add-order, difference, call-tech and call-shop views
 * apart by id. unbind reverses the work once: it nulls the activity's fields and detaches and
 * drops each listener view; calling it again throws.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.RoundCornerImageView;
import com.bradenia.yddj.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;

public class OrderDetaiActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled only by unbind; a null here marks the bindings as cleared.
   */
  private OrderDetaiActivity target;

  /**
   * These hold the ten views that got listeners; tvCallShopView has no matching field on the
   * activity, so this is the only reference used to detach its listener.
   */
  private View tvDeleteView;
  private View tvPayView;
  private View tvCommentView;
  private View tvCancelView;
  private View ivHeaderView;
  private View tvShopView;
  private View tvAddOrderView;
  private View tvDifferenceView;
  private View tvCallTechView;
  private View tvCallShopView;

  @UiThread
  public OrderDetaiActivity_ViewBinding(OrderDetaiActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetaiActivity_ViewBinding(final OrderDetaiActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws with the quoted field text in its message if the id is missing or the view
    // is not a Topbar, so a layout change fails here instead of as a later null.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    // The view is found and then cast separately, so one View reference is both stored as the
    // typed field and kept in tvDeleteView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'click'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // Repeated quick clicks are dropped by the debouncing listener until the pending one is
    // handled, which keeps actions such as delete or pay from running twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'click'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'click'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'click'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // Status and time labels are bound as fields only; clicks on them reach no handler.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvLostTime = Utils.findRequiredViewAsType(source, R.id.tv_lost_time, "field 'tvLostTime'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // The header is an ImageView that also forwards clicks, so click sees it under the iv_header
    // id.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'click'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'click'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundCornerImageView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // tvServiceTime comes from tv_servicettime while tvOnTime comes from tv_service_time; the two
    // ids differ by one letter, so swapping them would silently show each value in the other
    // label.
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
    // These containers are cast to RelativeLayout and LinearLayout; if the layout changes their
    // type, the lookup throws rather than casting loosely.
    target.rlShop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvJiedanTime = Utils.findRequiredViewAsType(source, R.id.tv_jiedan_time, "field 'tvJiedanTime'", TextView.class);
    target.tvKaishiTime = Utils.findRequiredViewAsType(source, R.id.tv_kaishi_time, "field 'tvKaishiTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_addorder, "field 'tvAddOrder' and method 'click'");
    target.tvAddOrder = Utils.castView(view, R.id.tv_addorder, "field 'tvAddOrder'", TextView.class);
    tvAddOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_difference, "field 'tvDifference' and method 'click'");
    target.tvDifference = Utils.castView(view, R.id.tv_difference, "field 'tvDifference'", TextView.class);
    tvDifferenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // ivCallTech gets a field but no listener, so a tap on the icon is not forwarded; only
    // tv_calltech below reaches click.
    target.ivCallTech = Utils.findRequiredViewAsType(source, R.id.iv_calltech, "field 'ivCallTech'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_calltech, "field 'tvCallTech' and method 'click'");
    target.tvCallTech = Utils.castView(view, R.id.tv_calltech, "field 'tvCallTech'", TextView.class);
    tvCallTechView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // tv_callshop is bound for clicks only, and no field on the activity is set for it.
    view = Utils.findRequiredView(source, R.id.tv_callshop, "method 'click'");
    tvCallShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetaiActivity target = this.target;
    // Taking target into a local before nulling this.target lets the rest of unbind use it while
    // making a repeated call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every listed field on the activity is null, so any code in the activity
    // that touches these views after unbind will get a NullPointerException.
    target.topbar = null;
    target.tvDelete = null;
    target.tvPay = null;
    target.tvComment = null;
    target.tvCancel = null;
    target.tvStatus = null;
    target.tvLostTime = null;
    target.tvOrderTime = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvShop = null;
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
    target.rlShop = null;
    target.llBottom = null;
    target.tvJiedanTime = null;
    target.tvKaishiTime = null;
    target.tvFinishTime = null;
    target.llMember = null;
    target.tvAddOrder = null;
    target.tvDifference = null;
    target.ivCallTech = null;
    target.tvCallTech = null;

    // Each listener view field is non-null here, because the required lookups in the constructor
    // throw instead of returning null, so these calls cannot fail on a missing view.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvAddOrderView.setOnClickListener(null);
    tvAddOrderView = null;
    tvDifferenceView.setOnClickListener(null);
    tvDifferenceView = null;
    tvCallTechView.setOnClickListener(null);
    tvCallTechView = null;
    // Detaching the last listener stops any further click from reaching the activity, since the
    // listener still holds the captured target after this.target was cleared.
    tvCallShopView.setOnClickListener(null);
    tvCallShopView = null;
  }
}

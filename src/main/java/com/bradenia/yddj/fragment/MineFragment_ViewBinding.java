/*
 * Wires the MineFragment layout to the fragment. The constructor looks up each view in the given
 * root, stores typed references in nine of the fragment's fields and attaches a click listener to
 * twenty-one views, every one of which forwards to the fragment's single click(View) method. Views
 * that get a listener are also kept in this object's own fields so that unbind() can detach them
 * later. The constructor must run on an inflated layout, and unbind() may be called only once; it
 * clears the fragment's fields and listeners so neither the views nor this object keeps reaching
 * the fragment.
 */
package com.bradenia.yddj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.ImageViewPlus;

import butterknife.internal.DebouncingOnClickListener;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value here is how unbind() detects a
   * second call.
   */
  private MineFragment target;

  /**
   * This and the View fields below keep only views that received a click listener, so unbind() can
   * remove each listener; views bound only to a fragment field are not kept here.
   */
  private View ivHeaderView;

  private View tvNameView;

  private View tvTypeView;

  private View ivChangeView;

  private View ivSettingView;

  private View tvOrderallView;

  private View llOrderNopayView;

  private View llOrderNosendView;

  private View llOrderNocommentView;

  private View llOrderIngView;

  private View llOrderFinishedView;

  private View llFavView;

  private View llRecommentView;

  private View llReturnView;

  private View llAddressView;

  private View llCommentView;

  private View llAgentbgView;

  private View llShopbgView;

  private View llTechbgView;

  private View llCouponView;

  private View llMessageView;

  /**
   * Must be called on the UI thread with a source that contains every id used below: a missing id,
   * or a view of the wrong class, makes the lookup fail with an error that quotes the descriptive
   * string, such as "field 'ivHeader' and method 'click'".
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local variable is reused for each lookup; its value is copied into the matching field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'click'");
    // castView checks that the view already found is an ImageViewPlus before assigning it, so one
    // lookup serves both the field and the listener.
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageViewPlus.class);
    ivHeaderView = view;
    // Every listener calls the same target.click with the tapped view, so the fragment must tell
    // the twenty-one sources apart by the view it receives; the debouncing base class drops repeat
    // clicks that arrive before the main thread's next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter captured by the listener, not the field,
        // so the listener keeps the fragment reachable until unbind() removes it.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'click'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The four order-count labels, and tvOrderTech below, are display-only: they are looked up and
    // type-checked in one call and get no listener, so no View field keeps them.
    target.tvNoPayNum = Utils.findRequiredViewAsType(source, R.id.tv_order_nopay_num, "field 'tvNoPayNum'", TextView.class);
    target.tvNoSendNum = Utils.findRequiredViewAsType(source, R.id.tv_order_nosend_num, "field 'tvNoSendNum'", TextView.class);
    target.tvNoCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_order_nocomment_num, "field 'tvNoCommentNum'", TextView.class);
    target.tvFinishedNum = Utils.findRequiredViewAsType(source, R.id.tv_order_finished_num, "field 'tvFinishedNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'click'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change, "field 'ivChange' and method 'click'");
    target.ivChange = Utils.castView(view, R.id.iv_change, "field 'ivChange'", ImageView.class);
    ivChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvOrderTech = Utils.findRequiredViewAsType(source, R.id.tv_order_tech, "field 'tvOrderTech'", TextView.class);
    // From here on the views are bound only to the click method: the fragment has no field for
    // them, and the descriptive string mentions just the method.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'click'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orderall, "method 'click'");
    tvOrderallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_nopay, "method 'click'");
    llOrderNopayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_nosend, "method 'click'");
    llOrderNosendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_nocomment, "method 'click'");
    llOrderNocommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_ing, "method 'click'");
    llOrderIngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_finished, "method 'click'");
    llOrderFinishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fav, "method 'click'");
    llFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recomment, "method 'click'");
    llRecommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'click'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'click'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'click'");
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agentbg, "method 'click'");
    llAgentbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopbg, "method 'click'");
    llShopbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_techbg, "method 'click'");
    llTechbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'click'");
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'click'");
    llMessageView = view;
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
    MineFragment target = this.target;
    // A second call finds target already null and throws, so the bindings are cleared no more than
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these nine fields drops the fragment's references to the bound views.
    target.ivHeader = null;
    target.tvName = null;
    target.tvNoPayNum = null;
    target.tvNoSendNum = null;
    target.tvNoCommentNum = null;
    target.tvFinishedNum = null;
    target.tvType = null;
    target.ivChange = null;
    target.tvOrderTech = null;

    // Each listener is detached before its field is nulled, because the listener captured the
    // fragment and the field is the only handle to the view left here.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    ivChangeView.setOnClickListener(null);
    ivChangeView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    tvOrderallView.setOnClickListener(null);
    tvOrderallView = null;
    llOrderNopayView.setOnClickListener(null);
    llOrderNopayView = null;
    llOrderNosendView.setOnClickListener(null);
    llOrderNosendView = null;
    llOrderNocommentView.setOnClickListener(null);
    llOrderNocommentView = null;
    llOrderIngView.setOnClickListener(null);
    llOrderIngView = null;
    llOrderFinishedView.setOnClickListener(null);
    llOrderFinishedView = null;
    llFavView.setOnClickListener(null);
    llFavView = null;
    llRecommentView.setOnClickListener(null);
    llRecommentView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    llAgentbgView.setOnClickListener(null);
    llAgentbgView = null;
    llShopbgView.setOnClickListener(null);
    llShopbgView = null;
    llTechbgView.setOnClickListener(null);
    llTechbgView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
  }
}

/*
 * Binds a ShopbgActivity to its layout. The constructor finds the header image, eight text views
 * and a set of clickable views under the given root view, and stores the typed ones in the
 * activity's fields. It routes every click to the activity's single click(View) method through a
 * debouncing listener. The click-only views are kept in private fields so unbind() can detach
 * their listeners later. unbind() must run after the constructor and only once: it clears the
 * activity's fields and listeners, and a second call throws IllegalStateException.
 */
package com.bradenia.yddj.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;

import butterknife.internal.DebouncingOnClickListener;

public class ShopbgActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, and that null is how a repeated unbind() is
   * detected.
   */
  private ShopbgActivity target;

  /**
   * Same view as target.ivHeader, kept here because unbind() nulls the activity field before it
   * detaches the click listener.
   */
  private View mIvHeaderView;

  private View mIvBackView;

  private View mIvMessageView;

  private View mLlSettingView;

  private View mLlProjectView;

  private View mLlInvatecView;

  private View mLlBagView;

  private View mLlOrderView;

  private View mLlCommentView;

  private View mLlMoneyView;

  private View mLlDataView;

  private View mLlTechStatusView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups below throw.
   */
  @UiThread
  public ShopbgActivity_ViewBinding(ShopbgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a second call fail at the check instead
    // of clearing fields again.
    ShopbgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvCity = null;
    target.tvNumOrderToday = null;
    target.tvNumMoneyToday = null;
    target.tvNUmOrderAll = null;
    target.tvNumMoneyAll = null;
    target.tvMoneyTech = null;

    // Each listener is removed before its view reference is dropped; the anonymous listeners
    // capture target, so a listener left attached would keep the activity reachable from its view.
    mIvHeaderView.setOnClickListener(null);
    mIvHeaderView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mIvMessageView.setOnClickListener(null);
    mIvMessageView = null;
    mLlSettingView.setOnClickListener(null);
    mLlSettingView = null;
    mLlProjectView.setOnClickListener(null);
    mLlProjectView = null;
    mLlInvatecView.setOnClickListener(null);
    mLlInvatecView = null;
    mLlBagView.setOnClickListener(null);
    mLlBagView = null;
    mLlOrderView.setOnClickListener(null);
    mLlOrderView = null;
    mLlCommentView.setOnClickListener(null);
    mLlCommentView = null;
    mLlMoneyView.setOnClickListener(null);
    mLlMoneyView = null;
    mLlDataView.setOnClickListener(null);
    mLlDataView = null;
    mLlTechStatusView.setOnClickListener(null);
    mLlTechStatusView = null;
  }

  @UiThread
  public ShopbgActivity_ViewBinding(final ShopbgActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler: the view is fetched once, cast to
    // ImageView for ivHeader, and also kept in mIvHeaderView; the description string is what the
    // error message names if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'click'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    mIvHeaderView = view;
    // Every listener forwards the clicked view to target.click, so that method must tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Display-only text views; findRequiredViewAsType throws if the id is absent or the view is
    // not a TextView, so a layout change shows up at bind time rather than as a later
    // NullPointerException.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvNumOrderToday = Utils.findRequiredViewAsType(source, R.id.tv_num_ordertoday, "field 'tvNumOrderToday'", TextView.class);
    target.tvNumMoneyToday = Utils.findRequiredViewAsType(source, R.id.tv_num_moneytoday, "field 'tvNumMoneyToday'", TextView.class);
    target.tvNUmOrderAll = Utils.findRequiredViewAsType(source, R.id.tv_num_orderall, "field 'tvNUmOrderAll'", TextView.class);
    target.tvNumMoneyAll = Utils.findRequiredViewAsType(source, R.id.tv_num_moneyall, "field 'tvNumMoneyAll'", TextView.class);
    target.tvMoneyTech = Utils.findRequiredViewAsType(source, R.id.tv_money_tech, "field 'tvMoneyTech'", TextView.class);
    // From here on, views are bound only for clicks and have no activity field, so the private
    // m...View fields are the only references unbind() can use to detach them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'click'");
    mIvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'click'");
    mLlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project, "method 'click'");
    mLlProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invatec, "method 'click'");
    mLlInvatecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bag, "method 'click'");
    mLlBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'click'");
    mLlOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'click'");
    mLlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "method 'click'");
    mLlMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data, "method 'click'");
    mLlDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tech_status, "method 'click'");
    mLlTechStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }
}

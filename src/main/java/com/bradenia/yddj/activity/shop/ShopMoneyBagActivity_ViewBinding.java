/*
 * Binds ShopMoneyBagActivity's top bar and balance text. It wires four views (withdraw, fund
 * details, account and password) to the activity's single click(View) method, which tells them
 * apart by id. Each wired view is kept in a field so unbind() can remove its listener. unbind()
 * clears the two bound fields and the four listeners, and throws if called twice.
 */
package com.bradenia.yddj.activity.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.ShopTopbar;

public class ShopMoneyBagActivity_ViewBinding implements Unbinder {
  private ShopMoneyBagActivity target;

  /**
   * Holds the withdraw view only for unbinding; the other three view fields below serve the same
   * purpose.
   */
  private View viewTvWithdraw;

  private View viewLlMoneyinfo;

  private View viewLlAccount;

  private View viewLlPass;

  @UiThread
  public ShopMoneyBagActivity_ViewBinding(ShopMoneyBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMoneyBagActivity_ViewBinding(final ShopMoneyBagActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", ShopTopbar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'click'");
    viewTvWithdraw = view;
    // The debouncing listener drops a second tap that comes before the first has been handled, so
    // a double tap cannot start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so click can switch on its id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moneyinfo, "method 'click'");
    viewLlMoneyinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'click'");
    viewLlAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pass, "method 'click'");
    viewLlPass = view;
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
    ShopMoneyBagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvMoney = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewTvWithdraw.setOnClickListener(null);
    viewTvWithdraw = null;
    viewLlMoneyinfo.setOnClickListener(null);
    viewLlMoneyinfo = null;
    viewLlAccount.setOnClickListener(null);
    viewLlAccount = null;
    viewLlPass.setOnClickListener(null);
    viewLlPass = null;
  }
}

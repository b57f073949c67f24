/*
 * Binds the top bar and seven text views of ShopDataActivity from a root view, and fails at the
 * first missing id or wrong type. unbind() nulls the same eight fields. No click handlers are
 * bound.
 */
package com.bradenia.yddj.activity.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.ShopTopbar;

public class ShopDataActivity_ViewBinding implements Unbinder {
  private ShopDataActivity target;

  @UiThread
  public ShopDataActivity_ViewBinding(ShopDataActivity target) {
    // Shorter form that roots the lookups at the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDataActivity_ViewBinding(ShopDataActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // string names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", ShopTopbar.class);
    target.tvNumAll = Utils.findRequiredViewAsType(source, R.id.tv_num_all, "field 'tvNumAll'", TextView.class);
    target.tvMoneyAll = Utils.findRequiredViewAsType(source, R.id.tv_money_all, "field 'tvMoneyAll'", TextView.class);
    target.tvNumToday = Utils.findRequiredViewAsType(source, R.id.tv_num_todayorder, "field 'tvNumToday'", TextView.class);
    target.tvMoneyToday = Utils.findRequiredViewAsType(source, R.id.tv_money_today, "field 'tvMoneyToday'", TextView.class);
    target.tvNumMoneyToday = Utils.findRequiredViewAsType(source, R.id.tv_num_moneytoday, "field 'tvNumMoneyToday'", TextView.class);
    target.tvMoneyTech = Utils.findRequiredViewAsType(source, R.id.tv_money_tech, "field 'tvMoneyTech'", TextView.class);
    target.tvNumCancel = Utils.findRequiredViewAsType(source, R.id.tv_num_cancel, "field 'tvNumCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDataActivity target = this.target;
    // Guards against a second unbind, which would have nothing left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call.
    this.target = null;

    target.topbar = null;
    target.tvNumAll = null;
    target.tvMoneyAll = null;
    target.tvNumToday = null;
    target.tvMoneyToday = null;
    target.tvNumMoneyToday = null;
    target.tvMoneyTech = null;
    target.tvNumCancel = null;
  }
}

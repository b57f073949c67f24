/*
 * Butter Knife binding for ShopMoneyDetailActivity. The constructor finds the top bar, tab strip
 * and pager by id and writes them into the activity's public fields, and unbind clears those
 * fields and its own target reference.
 */
package com.bradenia.yddj.activity.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradenia.yddj.R;
import com.bradenia.yddj.view.ShopTopbar;

public class ShopMoneyDetailActivity_ViewBinding implements Unbinder {
  private ShopMoneyDetailActivity target;

  @UiThread
  public ShopMoneyDetailActivity_ViewBinding(ShopMoneyDetailActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMoneyDetailActivity_ViewBinding(ShopMoneyDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", ShopTopbar.class);
    target.moneyTab = Utils.findRequiredViewAsType(source, R.id.money_tab, "field 'moneyTab'", SlidingTabLayout.class);
    target.moneyPager = Utils.findRequiredViewAsType(source, R.id.money_pager, "field 'moneyPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMoneyDetailActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.moneyTab = null;
    target.moneyPager = null;
  }
}

/*
 * Binds InvaMoneyDetailActivity's top bar, tab layout and view pager fields from its layout, and
 * nulls them again on unbind. It attaches no listeners.
 */
package com.bradenia.yddj.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

public class InvaMoneyDetailActivity_ViewBinding implements Unbinder {
  private InvaMoneyDetailActivity target;

  @UiThread
  public InvaMoneyDetailActivity_ViewBinding(InvaMoneyDetailActivity target) {
    // The window's decor view is the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvaMoneyDetailActivity_ViewBinding(InvaMoneyDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming its field if the view is absent or of the wrong type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.moneyTab = Utils.findRequiredViewAsType(source, R.id.money_tab, "field 'moneyTab'", SlidingTabLayout.class);
    target.moneyPager = Utils.findRequiredViewAsType(source, R.id.money_pager, "field 'moneyPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvaMoneyDetailActivity target = this.target;
    // The first unbind clears target, so any later call throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.moneyTab = null;
    target.moneyPager = null;
  }
}

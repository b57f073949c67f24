/*
 * Butter Knife binding for AgentMoneyDetailActivity: it finds the topbar, the sliding tab strip
 * and the ViewPager by id, and unbind clears those fields. The lookups throw if an id is missing
 * or the view has a different type. Calling unbind twice throws.
 */
package com.bradenia.yddj.activity.agent;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradenia.yddj.R;
import com.bradenia.yddj.view.AgentTopbar;

public class AgentMoneyDetailActivity_ViewBinding implements Unbinder {
  private AgentMoneyDetailActivity target;

  @UiThread
  public AgentMoneyDetailActivity_ViewBinding(AgentMoneyDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentMoneyDetailActivity_ViewBinding(AgentMoneyDetailActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", AgentTopbar.class);
    target.moneyTab = Utils.findRequiredViewAsType(source, R.id.money_tab, "field 'moneyTab'", SlidingTabLayout.class);
    target.moneyPager = Utils.findRequiredViewAsType(source, R.id.money_pager, "field 'moneyPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentMoneyDetailActivity target = this.target;
    // The null check together with the reset that follows makes a second unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.moneyTab = null;
    target.moneyPager = null;
  }
}

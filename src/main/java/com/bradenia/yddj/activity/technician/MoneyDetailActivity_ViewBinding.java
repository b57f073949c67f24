/*
 * Looks up MoneyDetailActivity's topbar, tab strip and pager by id and writes them into its public
 * fields; there are no click handlers to wire. Each lookup throws an exception naming the field if
 * the view is absent or has another type. unbind nulls all three fields once and throws on a
 * second call.
 */
package com.bradenia.yddj.activity.technician;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradenia.yddj.R;
import com.bradenia.yddj.view.TechnicianTopbar;

public class MoneyDetailActivity_ViewBinding implements Unbinder {
  private MoneyDetailActivity target;

  @UiThread
  public MoneyDetailActivity_ViewBinding(MoneyDetailActivity target) {
    // The one-argument form uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyDetailActivity_ViewBinding(MoneyDetailActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    target.moneyTab = Utils.findRequiredViewAsType(source, R.id.money_tab, "field 'moneyTab'", SlidingTabLayout.class);
    target.moneyPager = Utils.findRequiredViewAsType(source, R.id.money_pager, "field 'moneyPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.moneyTab = null;
    target.moneyPager = null;
  }
}

/*
 * Butter Knife view binding for AgentDataActivity: it looks up the topbar and eight TextViews by
 * id inside the given root view and writes them into the activity's fields. unbind later clears
 * those fields. Each lookup uses findRequiredViewAsType, which throws if the id is absent or the
 * view has another type. The quoted field name is used only in that error message.
 */
package com.bradenia.yddj.activity.agent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.AgentTopbar;

/**
 * Holds the activity whose fields are filled; unbind sets it to null, and that null is how a
 * second unbind is detected.
 */
public class AgentDataActivity_ViewBinding implements Unbinder {
  private AgentDataActivity target;

  @UiThread
  public AgentDataActivity_ViewBinding(AgentDataActivity target) {
    // With no root given, the window's decor view is searched, so every id in the activity's
    // layout is reachable; it must be called after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentDataActivity_ViewBinding(AgentDataActivity target, View source) {
    // Stores the target before the lookups so that unbind can later reach the same instance.
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", AgentTopbar.class);
    target.tvNumTech = Utils.findRequiredViewAsType(source, R.id.tv_num_tech, "field 'tvNumTech'", TextView.class);
    target.tvNumShop = Utils.findRequiredViewAsType(source, R.id.tv_num_shop, "field 'tvNumShop'", TextView.class);
    target.tvNumToday = Utils.findRequiredViewAsType(source, R.id.tv_num_todayorder, "field 'tvNumToday'", TextView.class);
    target.tvMoneyToday = Utils.findRequiredViewAsType(source, R.id.tv_money_today, "field 'tvMoneyToday'", TextView.class);
    target.tvNumAll = Utils.findRequiredViewAsType(source, R.id.tv_num_all, "field 'tvNumAll'", TextView.class);
    target.tvMoneyAll = Utils.findRequiredViewAsType(source, R.id.tv_money_all, "field 'tvMoneyAll'", TextView.class);
    target.tvNumOrderToday = Utils.findRequiredViewAsType(source, R.id.tv_num_ordertoday, "field 'tvNumOrderToday'", TextView.class);
    target.tvNumMoneyToday = Utils.findRequiredViewAsType(source, R.id.tv_num_moneytoday, "field 'tvNumMoneyToday'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally and the field cleared first, so a repeated unbind hits the null
    // check and throws instead of clearing twice.
    AgentDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to views of a layout that is being
    // torn down.
    target.topbar = null;
    target.tvNumTech = null;
    target.tvNumShop = null;
    target.tvNumToday = null;
    target.tvMoneyToday = null;
    target.tvNumAll = null;
    target.tvMoneyAll = null;
    target.tvNumOrderToday = null;
    target.tvNumMoneyToday = null;
  }
}

/*
 * Butter Knife binding for AgentMoneyBgActivity. It assigns three views to fields and attaches a
 * click listener to five clickable views, all of which call the activity's single click(View)
 * method, which then switches on the view id. References to the five clickable views are kept in
 * fields so that unbind can remove their listeners and release them. Each listener is a
 * DebouncingOnClickListener, which drops a repeated click that arrives before the previous one has
 * been handled.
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

import butterknife.internal.DebouncingOnClickListener;

public class AgentMoneyBgActivity_ViewBinding implements Unbinder {
  private AgentMoneyBgActivity target;

  /**
   * The five view fields exist only so unbind can reach the views to clear their click listeners;
   * they are named after resource id values.
   */
  private View view7f0a0470;

  private View view7f0a0205;

  private View view7f0a01e3;

  private View view7f0a021e;

  private View view7f0a0211;

  @UiThread
  public AgentMoneyBgActivity_ViewBinding(AgentMoneyBgActivity target) {
    // Uses the window's decor view as the search root, so it must be called after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentMoneyBgActivity_ViewBinding(final AgentMoneyBgActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", AgentTopbar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    // findRequiredView throws if the layout has no view with this id; the "method 'click'" text
    // appears only in that error.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'click'");
    view7f0a0470 = view;
    // Every listener passes the clicked view on to click, which then picks its action by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moneyinfo, "method 'click'");
    view7f0a0205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'click'");
    view7f0a01e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'click'");
    view7f0a021e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pass, "method 'click'");
    view7f0a0211 = view;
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
    AgentMoneyBgActivity target = this.target;
    // A second unbind throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvMoney = null;
    target.tvSetting = null;

    // Removing each listener before releasing the field stops later clicks from reaching an
    // activity that has been unbound.
    view7f0a0470.setOnClickListener(null);
    view7f0a0470 = null;
    view7f0a0205.setOnClickListener(null);
    view7f0a0205 = null;
    view7f0a01e3.setOnClickListener(null);
    view7f0a01e3 = null;
    view7f0a021e.setOnClickListener(null);
    view7f0a021e = null;
    view7f0a0211.setOnClickListener(null);
    view7f0a0211 = null;
  }
}

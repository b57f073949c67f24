/*
 * Connects a TechnicianMoneyBagActivity to its layout. The constructors look up the five annotated
 * views under the given root and store them in the activity's fields. They then attach click
 * listeners to six views, each forwarding to the activity's click(View). Those six views are kept
 * here so that unbind() can detach them. unbind() may run only once and clears references on both
 * sides.
 */
package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.TechnicianTopbar;

public class TechnicianMoneyBagActivity_ViewBinding implements Unbinder {
  private TechnicianMoneyBagActivity target;

  private View tvWithdrawView;
  private View tvWithdraw1View;
  private View llMoneyinfoView;
  private View llAccountView;
  private View llSettingView;
  private View llPassView;

  @UiThread
  public TechnicianMoneyBagActivity_ViewBinding(TechnicianMoneyBagActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnicianMoneyBagActivity_ViewBinding(final TechnicianMoneyBagActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view is not of the given class, and the
    // message names the field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'click'");
    tvWithdrawView = view;
    // DebouncingOnClickListener ignores repeat taps that come in quick succession, so a fast
    // double tap reaches click() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw1, "method 'click'");
    tvWithdraw1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moneyinfo, "method 'click'");
    llMoneyinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'click'");
    llAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'click'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pass, "method 'click'");
    llPassView = view;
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
    TechnicianMoneyBagActivity target = this.target;
    // A second call fails at once instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvMoney = null;
    target.tvMoney1 = null;
    target.tvSetting = null;
    target.tvNum = null;

    // Removing the listeners drops the references the anonymous listener classes hold to the
    // activity.
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvWithdraw1View.setOnClickListener(null);
    tvWithdraw1View = null;
    llMoneyinfoView.setOnClickListener(null);
    llMoneyinfoView = null;
    llAccountView.setOnClickListener(null);
    llAccountView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llPassView.setOnClickListener(null);
    llPassView = null;
  }
}

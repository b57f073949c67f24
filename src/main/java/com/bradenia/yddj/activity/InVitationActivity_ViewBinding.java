/*
 * Links InVitationActivity to its layout: the constructor looks up six views and assigns them to
 * the activity's fields. It also gives nine clickable views listeners that all call the activity's
 * click(View). unbind() reverses this by clearing those fields, removing the listeners and
 * dropping its own references. It may be called only once.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.RoundCornerImageView;
import com.bradenia.yddj.view.Topbar;
import com.superluo.textbannerlibrary.TextBannerView;

import butterknife.internal.DebouncingOnClickListener;

public class InVitationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a second unbind can be detected.
   */
  private InVitationActivity target;

  /**
   * Each clickable view is kept so that unbind() can remove its listener later.
   */
  private View viewLlAuto;

  private View viewLlIncom;

  private View viewLlCustorm;

  private View viewLlMoney;

  private View viewTvWithdraw;

  private View viewLlMoneyinfo;

  private View viewLlAccount;

  private View viewLlTech;

  private View viewLlPass;

  @UiThread
  public InVitationActivity_ViewBinding(InVitationActivity target) {
    // Searches the whole window through its decor view, so every id must be somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    InVitationActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any code that touches these views after unbind will hit null.
    target.topbar = null;
    target.textBannerView = null;
    target.tvNormalNum = null;
    target.tvTechNum = null;
    target.tvMoney = null;
    target.ivTop = null;

    // Removing the listeners means the views no longer hold callbacks that call into the activity.
    viewLlAuto.setOnClickListener(null);
    viewLlAuto = null;
    viewLlIncom.setOnClickListener(null);
    viewLlIncom = null;
    viewLlCustorm.setOnClickListener(null);
    viewLlCustorm = null;
    viewLlMoney.setOnClickListener(null);
    viewLlMoney = null;
    viewTvWithdraw.setOnClickListener(null);
    viewTvWithdraw = null;
    viewLlMoneyinfo.setOnClickListener(null);
    viewLlMoneyinfo = null;
    viewLlAccount.setOnClickListener(null);
    viewLlAccount = null;
    viewLlTech.setOnClickListener(null);
    viewLlTech = null;
    viewLlPass.setOnClickListener(null);
    viewLlPass = null;
  }

  @UiThread
  public InVitationActivity_ViewBinding(final InVitationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // the error message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.textBannerView = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'textBannerView'", TextBannerView.class);
    target.tvNormalNum = Utils.findRequiredViewAsType(source, R.id.tv_normal_num, "field 'tvNormalNum'", TextView.class);
    target.tvTechNum = Utils.findRequiredViewAsType(source, R.id.tv_tech_num, "field 'tvTechNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", RoundCornerImageView.class);
    // The same lookup, for click targets; the message names the click method instead of a field.
    view = Utils.findRequiredView(source, R.id.ll_auto, "method 'click'");
    viewLlAuto = view;
    // DebouncingOnClickListener drops rapid repeat taps; all nine listeners call the same
    // click(View), which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_incom, "method 'click'");
    viewLlIncom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_custorm, "method 'click'");
    viewLlCustorm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "method 'click'");
    viewLlMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'click'");
    viewTvWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.ll_tech, "method 'click'");
    viewLlTech = view;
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
}

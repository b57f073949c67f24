/*
 * Connects WithDrawActivity's annotated fields and its click method to views in the layout, then
 * disconnects them on unbind. The constructor looks up each required view under source, sets the
 * matching field, and keeps the three clickable views so their listeners can be removed later.
 * Every tap on those views goes to the single click method, which tells them apart by view id.
 * unbind clears the fields and listeners and can run only once.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;

public class WithDrawActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here means the bindings are already cleared.
   */
  private WithDrawActivity target;

  private View tvWithDrawView;

  private View llAccountView;

  private View ivNoticeView;

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.ev_money, "field 'etMoney'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // tv_withdraw is both a field and a click source, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithDraw' and method 'click'");
    target.tvWithDraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithDraw'", TextView.class);
    tvWithDrawView = view;
    // The debouncing listener drops taps that arrive in quick succession before passing them to
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'click'");
    llAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notice, "method 'click'");
    ivNoticeView = view;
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
    WithDrawActivity target = this.target;
    // A second unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etMoney = null;
    target.tvMoney = null;
    target.tvWithDraw = null;
    target.tvType = null;

    // Removing listeners drops the views' references to the target before the held views are
    // released.
    tvWithDrawView.setOnClickListener(null);
    tvWithDrawView = null;
    llAccountView.setOnClickListener(null);
    llAccountView = null;
    ivNoticeView.setOnClickListener(null);
    ivNoticeView = null;
  }
}

/*
 * Connects an InvationMoneyBagActivity to its layout. It stores the top bar in the activity's
 * field. Each of the four views tv_withdraw, ll_moneyinfo, ll_account and ll_setting gets a
 * debounced click listener that passes the tapped view to the activity's click method, which tells
 * them apart by id. Each of those views is also kept in a field so that unbind can detach its
 * listener and drop the reference. After one unbind, the binding cannot be used again.
 */
package com.bradenia.yddj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;

public class InvationMoneyBagActivity_ViewBinding implements Unbinder {
  private InvationMoneyBagActivity target;

  private View view7f0a0470;

  private View view7f0a0205;

  private View view7f0a01e3;

  private View view7f0a021e;

  @UiThread
  public InvationMoneyBagActivity_ViewBinding(InvationMoneyBagActivity target) {
    // The search starts from the window's decor view and covers the whole content, so the layout
    // has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvationMoneyBagActivity_ViewBinding(final InvationMoneyBagActivity target, View source) {
    this.target = target;

    // One local variable is reused for every lookup, and each result is copied into its own field
    // right after.
    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'click'");
    view7f0a0470 = view;
    // After a click, DebouncingOnClickListener ignores further clicks until the main thread has
    // run again, so a fast double tap opens one screen, not two.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    InvationMoneyBagActivity target = this.target;
    // target is null only after an earlier unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;

    // The listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity.
    view7f0a0470.setOnClickListener(null);
    view7f0a0470 = null;
    view7f0a0205.setOnClickListener(null);
    view7f0a0205 = null;
    view7f0a01e3.setOnClickListener(null);
    view7f0a01e3 = null;
    view7f0a021e.setOnClickListener(null);
    view7f0a021e = null;
  }
}

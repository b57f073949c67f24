/*
 * Connects IncomActivity to its layout: it assigns three required views to the activity's fields
 * and gives two clickable views debounced listeners that call click(View). unbind() clears the
 * fields and removes the listeners, and it works only once.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;

public class IncomActivity_ViewBinding implements Unbinder {
  private IncomActivity target;

  private View viewTvDrawwithhistory;

  private View viewTvDrawwith;

  @UiThread
  public IncomActivity_ViewBinding(IncomActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomActivity target = this.target;
    // A repeated unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvMoney = null;
    target.rvHistory = null;

    // The listeners are removed before the references are dropped, so the views stop calling into
    // the activity.
    viewTvDrawwithhistory.setOnClickListener(null);
    viewTvDrawwithhistory = null;
    viewTvDrawwith.setOnClickListener(null);
    viewTvDrawwith = null;
  }

  @UiThread
  public IncomActivity_ViewBinding(final IncomActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    // The lookup throws if either id is missing from the layout, so both views must exist even
    // though only one has an action.
    view = Utils.findRequiredView(source, R.id.tv_drawwithhistory, "method 'click'");
    viewTvDrawwithhistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drawwith, "method 'click'");
    viewTvDrawwith = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }
}

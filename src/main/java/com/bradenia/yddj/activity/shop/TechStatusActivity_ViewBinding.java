/*
 * Binds a TechStatusActivity to its layout. The constructor finds each annotated view under the
 * given root, assigns it to the activity's fields, and gives the five category tabs and the date
 * label a debouncing listener that calls the activity's click(View). The clicked views are also
 * kept in private fields so unbind() can remove their listeners after clearing the activity's
 * references. unbind() may run only once; a second call throws IllegalStateException.
 */
package com.bradenia.yddj.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.ShopTopbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;

public class TechStatusActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); the null check there relies on this to reject a second call.
   */
  private TechStatusActivity target;

  /**
   * Same view as target.tvMoneyAll, kept here because unbind() nulls the activity field before it
   * detaches the listener.
   */
  private View mMoneyAllView;

  private View mMoneyTcView;

  private View mHourView;

  private View mAddHourView;

  private View mAddCancelView;

  private View mTimeView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set for
   * the required lookups to succeed.
   */
  @UiThread
  public TechStatusActivity_ViewBinding(TechStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a repeated call fail at the check.
    TechStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvMoneyAll = null;
    target.tv_money_tc = null;
    target.tv_hour = null;
    target.tv_add_hour = null;
    target.tv_add_cancel = null;
    target.rv_order = null;
    target.llNodata = null;
    target.tvTime = null;
    target.refreshLayout = null;

    // Each listener captures target, so it is removed before the view reference is dropped, so the
    // view no longer reaches the activity.
    mMoneyAllView.setOnClickListener(null);
    mMoneyAllView = null;
    mMoneyTcView.setOnClickListener(null);
    mMoneyTcView = null;
    mHourView.setOnClickListener(null);
    mHourView = null;
    mAddHourView.setOnClickListener(null);
    mAddHourView = null;
    mAddCancelView.setOnClickListener(null);
    mAddCancelView = null;
    mTimeView.setOnClickListener(null);
    mTimeView = null;
  }

  @UiThread
  public TechStatusActivity_ViewBinding(final TechStatusActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws at bind time, with the description string naming the
    // field in the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", ShopTopbar.class);
    // For views that are both a field and a click source, one lookup feeds castView, the retained
    // private field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_money_all, "field 'tvMoneyAll' and method 'click'");
    target.tvMoneyAll = Utils.castView(view, R.id.tv_money_all, "field 'tvMoneyAll'", TextView.class);
    mMoneyAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_tc, "field 'tv_money_tc' and method 'click'");
    target.tv_money_tc = Utils.castView(view, R.id.tv_money_tc, "field 'tv_money_tc'", TextView.class);
    mMoneyTcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hour, "field 'tv_hour' and method 'click'");
    target.tv_hour = Utils.castView(view, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    mHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_hour, "field 'tv_add_hour' and method 'click'");
    target.tv_add_hour = Utils.castView(view, R.id.tv_add_hour, "field 'tv_add_hour'", TextView.class);
    mAddHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cancel, "field 'tv_add_cancel' and method 'click'");
    target.tv_add_cancel = Utils.castView(view, R.id.tv_add_cancel, "field 'tv_add_cancel'", TextView.class);
    mAddCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The list and the no-data container are bound only as fields and get no click listener.
    target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'click'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    mTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The refresh layout is bound only as a field; the activity sets its refresh listener itself.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }
}

/*
 * Binds the technician home screen's views into TechnicianBgActivity. Ten display views are stored
 * in the activity's fields, and clicks on fourteen views are routed to the activity's single
 * click(View) method. Each clickable view is also kept in a field of this class so unbind() can
 * remove its listener. unbind() nulls the activity fields, detaches every listener and throws if
 * called a second time.
 */
package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;

import butterknife.internal.DebouncingOnClickListener;

public class TechnicianBgActivity_ViewBinding implements Unbinder {
  private TechnicianBgActivity target;

  /**
   * These fields exist only so unbind can detach listeners; of the views they hold, only the
   * header image is also stored in an activity field.
   */
  private View ivHeaderView;
  private View ivBackView;
  private View ivMessageView;
  private View llInshopView;
  private View llProjectView;
  private View llServicetimeView;
  private View llLableView;
  private View llOrderView;
  private View llCommentView;
  private View llMoneyView;
  private View llBagView;
  private View ivChangeView;
  private View llSosView;
  private View llUpdateView;

  @UiThread
  public TechnicianBgActivity_ViewBinding(TechnicianBgActivity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnicianBgActivity_ViewBinding(final TechnicianBgActivity target, View source) {
    this.target = target;

    View view;
    // iv_header is both a field and a click target, so it is found once, then cast to ImageView
    // for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'click'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    ivHeaderView = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click that arrives before the last
    // accepted one has been handled on the main thread; accepted clicks pass the clicked view to
    // target.click, so one method receives clicks from all fourteen views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Display-only views are found and cast in one step; a missing id or a view of the wrong type
    // throws, naming the field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tvOrderNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOrderTech = Utils.findRequiredViewAsType(source, R.id.tv_order_tech, "field 'tvOrderTech'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // From here on the views are click targets only: no activity field is set, and the view is
    // remembered here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'click'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inshop, "method 'click'");
    llInshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project, "method 'click'");
    llProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_servicetime, "method 'click'");
    llServicetimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lable, "method 'click'");
    llLableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'click'");
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'click'");
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "method 'click'");
    llMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bag, "method 'click'");
    llBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change, "method 'click'");
    ivChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sos, "method 'click'");
    llSosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "method 'click'");
    llUpdateView = view;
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
    TechnicianBgActivity target = this.target;
    // unbind may run only once: it nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer holds the bound views.
    target.ivHeader = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvShop = null;
    target.tvStar = null;
    target.tvIncome = null;
    target.tvOrderNum = null;
    target.tvMoney = null;
    target.tvOrderTech = null;
    target.tvId = null;

    // Each listener is an inner class holding the activity in target, so removing it stops these
    // views from keeping a reference to the activity after unbind.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    llInshopView.setOnClickListener(null);
    llInshopView = null;
    llProjectView.setOnClickListener(null);
    llProjectView = null;
    llServicetimeView.setOnClickListener(null);
    llServicetimeView = null;
    llLableView.setOnClickListener(null);
    llLableView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    llMoneyView.setOnClickListener(null);
    llMoneyView = null;
    llBagView.setOnClickListener(null);
    llBagView = null;
    ivChangeView.setOnClickListener(null);
    ivChangeView = null;
    llSosView.setOnClickListener(null);
    llSosView = null;
    llUpdateView.setOnClickListener(null);
    llUpdateView = null;
  }
}

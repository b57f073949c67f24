/*
 * Binds the order-creation screen's views to fields of an OrderCreatActivity and sends their
 * clicks to its click method. The constructor looks up each view by resource id under a root view,
 * stores it in a field of the activity, and gives nine views a listener. Every one of those
 * listeners calls the same target.click, so that method must tell the views apart by their id.
 * unbind must come after construction and only once: it clears the activity's fields, detaches
 * each listener and drops the stored views.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.RoundCornerImageView;
import com.bradenia.yddj.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;

public class OrderCreatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to mean the bindings are already
   * cleared.
   */
  private OrderCreatActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener, including the six views
   * with no field on the activity.
   */
  private View tvRemarkView;
  private View llTechView;
  private View llAddressView;
  private View tvAppointmentView;
  private View llTimeView;
  private View llWayView;
  private View tvAddView;
  private View tvDuceView;
  private View llCounpView;

  @UiThread
  public OrderCreatActivity_ViewBinding(OrderCreatActivity target) {
    // Searches the window's decor view, so the activity must already have its content view set;
    // any required view not yet present makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCreatActivity_ViewBinding(final OrderCreatActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws rather than returning null when the id is absent or the view has
    // another type; the quoted text names the field in that error message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundCornerImageView.class);
    // The view is found as a plain View and then cast, so the same reference serves as the typed
    // field and as the listener holder kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_roadfee_remark, "field 'tvRemark' and method 'click'");
    target.tvRemark = Utils.castView(view, R.id.tv_roadfee_remark, "field 'tvRemark'", TextView.class);
    tvRemarkView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Field names and ids do not always match here or at the technician and unit price bindings,
    // so renaming a layout id means editing that id, not the field name.
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDis'", TextView.class);
    target.tvRoadFee = Utils.findRequiredViewAsType(source, R.id.tv_roadfee, "field 'tvRoadFee'", TextView.class);
    target.cbXy = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cbXy'", CheckBox.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.etReamrk = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etReamrk'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_tech, "field 'llTech' and method 'click'");
    target.llTech = Utils.castView(view, R.id.ll_tech, "field 'llTech'", LinearLayout.class);
    llTechView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.tvTech = Utils.findRequiredViewAsType(source, R.id.tv_technician, "field 'tvTech'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvAllPrice'", TextView.class);
    target.tvCounp = Utils.findRequiredViewAsType(source, R.id.tv_counp, "field 'tvCounp'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.unitprice, "field 'tvUnitPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'click'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // From here on, views are bound for clicks only; the quoted text mentions no field because
    // none is set on the activity.
    view = Utils.findRequiredView(source, R.id.tv_appointment, "method 'click'");
    tvAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'click'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_way, "method 'click'");
    llWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'click'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duce, "method 'click'");
    tvDuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_counp, "method 'click'");
    llCounpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCreatActivity target = this.target;
    // Reading target into a local and then nulling the field makes a second unbind throw instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity stops holding references to views from this layout, so reading any of these
    // fields after unbind yields null.
    target.topbar = null;
    target.tvTime = null;
    target.tvWay = null;
    target.tvAddress = null;
    target.ivPic = null;
    target.tvRemark = null;
    target.tvProject = null;
    target.tvPrice = null;
    target.tvDis = null;
    target.tvRoadFee = null;
    target.cbXy = null;
    target.tvNum = null;
    target.tvNum1 = null;
    target.etReamrk = null;
    target.llTech = null;
    target.tvTech = null;
    target.tvAllPrice = null;
    target.tvCounp = null;
    target.tvUnitPrice = null;
    target.llAddress = null;

    // The listeners capture the constructor's final target, not this.target, so without removal a
    // later click would still call click on the unbound activity.
    tvRemarkView.setOnClickListener(null);
    tvRemarkView = null;
    llTechView.setOnClickListener(null);
    llTechView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvAppointmentView.setOnClickListener(null);
    tvAppointmentView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llWayView.setOnClickListener(null);
    llWayView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvDuceView.setOnClickListener(null);
    tvDuceView = null;
    llCounpView.setOnClickListener(null);
    llCounpView = null;
  }
}

/*
 * Connects OrderDifferenceActivity to its layout. The two-argument constructor fills six view
 * fields by id, then attaches debouncing listeners to the appointment, add and minus views, and
 * each of them calls the activity's click. It keeps those three views so that unbind can detach
 * their listeners, and unbind clears every reference. The one-argument form binds against the
 * activity window's decor view.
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

import butterknife.internal.DebouncingOnClickListener;

public class OrderDifferenceActivity_ViewBinding implements Unbinder {
  private OrderDifferenceActivity target;

  private View viewAppointment;

  private View viewAdd;

  private View viewDuce;

  @UiThread
  public OrderDifferenceActivity_ViewBinding(OrderDifferenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDifferenceActivity_ViewBinding(final OrderDifferenceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails immediately if the id is absent or the view has another type, so
    // layout and fields must stay in step.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundCornerImageView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvAllPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The clickable views are kept in fields only so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_appointment, "method 'click'");
    viewAppointment = view;
    // DebouncingOnClickListener drops a second tap that follows too closely, before click is ever
    // reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'click'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duce, "method 'click'");
    viewDuce = view;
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
    OrderDifferenceActivity target = this.target;
    // Clearing target first makes a second unbind call fail instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivPic = null;
    target.tvProject = null;
    target.tvNum1 = null;
    target.tvAllPrice = null;
    target.tvPrice = null;

    // Removing listeners stops further taps from calling into the released activity.
    viewAppointment.setOnClickListener(null);
    viewAppointment = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewDuce.setOnClickListener(null);
    viewDuce = null;
  }
}

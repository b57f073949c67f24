package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.RoundCornerImageView;
import com.bradenia.yddj.view.Topbar;

import h2.c_2;

/**
 * Connects the order difference screen's views and its three clickable buttons to the activity;
 * every button sends the click to the same click method.
 */
public class OrderDifferenceActivity_ViewBinding implements Unbinder {
  private OrderDifferenceActivity target;

  private View viewAppointment;

  private View viewAdd;

  private View viewDuce;

  @k0_2
  public OrderDifferenceActivity_ViewBinding(OrderDifferenceActivity target) {
    // With no root view given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public OrderDifferenceActivity_ViewBinding(final OrderDifferenceActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = d_2.f(source, R.id_2.common_topbar, "field 'topbar'", Topbar.class);
    target.ivPic = d_2.f(source, R.id_2.iv_pic, "field 'ivPic'", RoundCornerImageView.class);
    target.tvProject = d_2.f(source, R.id_2.tv_project, "field 'tvProject'", TextView.class);
    target.tvNum1 = d_2.f(source, R.id_2.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvAllPrice = d_2.f(source, R.id_2.tv_price_all, "field 'tvAllPrice'", TextView.class);
    target.tvPrice = d_2.f(source, R.id_2.tv_price, "field 'tvPrice'", TextView.class);
    // The three buttons are kept in fields so that unbind can remove their listeners.
    view = d_2.e(source, R.id_2.tv_appointment, "method 'click'");
    viewAppointment = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = d_2.e(source, R.id_2.tv_add, "method 'click'");
    viewAdd = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = d_2.e(source, R.id_2.tv_duce, "method 'click'");
    viewDuce = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    OrderDifferenceActivity target = this.target;
    // Unbinding twice is an error, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivPic = null;
    target.tvProject = null;
    target.tvNum1 = null;
    target.tvAllPrice = null;
    target.tvPrice = null;

    // The listeners hold the activity, so they are removed here to release it.
    viewAppointment.setOnClickListener(null);
    viewAppointment = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewDuce.setOnClickListener(null);
    viewDuce = null;
  }
}

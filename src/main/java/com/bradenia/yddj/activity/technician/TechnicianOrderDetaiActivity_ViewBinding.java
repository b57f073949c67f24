package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.RoundCornerImageView;
import com.bradenia.yddj.view.TechnicianTopbar;

import h2.c_2;

/**
 * Binds the order detail views. Seven of them also forward clicks to the activity's single
 * click(View) method, which tells them apart by the view passed in.
 */
public class TechnicianOrderDetaiActivity_ViewBinding implements Unbinder {
  private TechnicianOrderDetaiActivity target;

  /**
   * These fields keep the clickable views so unbind can remove their listeners. Each name follows
   * the view's resource id value.
   */
  private View view7f0a03db;

  private View view7f0a03c1;

  private View view7f0a042d;

  private View view7f0a03c3;

  private View view7f0a03b7;

  private View view7f0a03e6;

  private View view7f0a019a;

  @k0_2
  public TechnicianOrderDetaiActivity_ViewBinding(TechnicianOrderDetaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public TechnicianOrderDetaiActivity_ViewBinding(final TechnicianOrderDetaiActivity target,
      View source) {
    this.target = target;

    target.topbar = d_2.f(source, R.id_2.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    View view;
    // The view is looked up once and then cast, so the same instance gets both the field and the
    // listener.
    view = d_2.e(source, R.id_2.tv_delete, "field 'tvDelete' and method 'click'");
    target.tvDelete = d_2.c(view, R.id_2.tv_delete, "field 'tvDelete'", TextView.class);
    view7f0a03db = view;
    // Every clickable view sends its click to the same target method.
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = d_2.e(source, R.id_2.tv_pay, "field 'tvPay' and method 'click'");
    target.tvPay = d_2.c(view, R.id_2.tv_pay, "field 'tvPay'", TextView.class);
    view7f0a042d = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = d_2.e(source, R.id_2.tv_cancel, "field 'tvCancel' and method 'click'");
    target.tvCancel = d_2.c(view, R.id_2.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0a03c1 = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Plain display fields get no listener.
    target.tvStatus = d_2.f(source, R.id_2.tv_status, "field 'tvStatus'", TextView.class);
    target.tvLostTime = d_2.f(source, R.id_2.tv_lost_time, "field 'tvLostTime'", TextView.class);
    view = d_2.e(source, R.id_2.tv_change, "field 'tvChange' and method 'click'");
    target.tvChange = d_2.c(view, R.id_2.tv_change, "field 'tvChange'", TextView.class);
    view7f0a03c3 = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvOrderTime = d_2.f(source, R.id_2.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.ivPic = d_2.f(source, R.id_2.iv_pic, "field 'ivPic'", RoundCornerImageView.class);
    target.tvProject = d_2.f(source, R.id_2.tv_project, "field 'tvProject'", TextView.class);
    target.tvPrice = d_2.f(source, R.id_2.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = d_2.f(source, R.id_2.tv_num, "field 'tvNum'", TextView.class);
    target.tvServiceTime = d_2.f(source, R.id_2.tv_servicettime, "field 'tvServiceTime'", TextView.class);
    target.tvCarPrice = d_2.f(source, R.id_2.tv_carprice, "field 'tvCarPrice'", TextView.class);
    target.tvCounpPrice = d_2.f(source, R.id_2.tv_counpprice, "field 'tvCounpPrice'", TextView.class);
    target.tvPayMoney = d_2.f(source, R.id_2.tv_paymoney, "field 'tvPayMoney'", TextView.class);
    target.tvCustormName = d_2.f(source, R.id_2.tv_custorm_name, "field 'tvCustormName'", TextView.class);
    target.tvCustormPhone = d_2.f(source, R.id_2.tv_custorm_phone, "field 'tvCustormPhone'", TextView.class);
    target.tvCustormAddress = d_2.f(source, R.id_2.tv_custorm_address, "field 'tvCustormAddress'", TextView.class);
    target.tvOrderNo = d_2.f(source, R.id_2.tv_orderno, "field 'tvOrderNo'", TextView.class);
    target.tvOnTime = d_2.f(source, R.id_2.tv_service_time, "field 'tvOnTime'", TextView.class);
    target.tvOrderRemark = d_2.f(source, R.id_2.tv_orderremark, "field 'tvOrderRemark'", TextView.class);
    view = d_2.e(source, R.id_2.tv_begin, "field 'tvBegin' and method 'click'");
    target.tvBegin = d_2.c(view, R.id_2.tv_begin, "field 'tvBegin'", TextView.class);
    view7f0a03b7 = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = d_2.e(source, R.id_2.tv_end, "field 'tvEnd' and method 'click'");
    target.tvEnd = d_2.c(view, R.id_2.tv_end, "field 'tvEnd'", TextView.class);
    view7f0a03e6 = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.llBottom = d_2.f(source, R.id_2.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llMember = d_2.f(source, R.id_2.ll_member, "field 'llMember'", LinearLayout.class);
    target.tvJiedanTime = d_2.f(source, R.id_2.tv_jiedan_time, "field 'tvJiedanTime'", TextView.class);
    target.tvKaishiTime = d_2.f(source, R.id_2.tv_kaishi_time, "field 'tvKaishiTime'", TextView.class);
    target.tvFinishTime = d_2.f(source, R.id_2.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    // The call icon is an ImageView, while the other clickable views are TextViews.
    view = d_2.e(source, R.id_2.iv_call, "field 'ivCall' and method 'click'");
    target.ivCall = d_2.c(view, R.id_2.iv_call, "field 'ivCall'", ImageView.class);
    view7f0a019a = view;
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
    TechnicianOrderDetaiActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvDelete = null;
    target.tvPay = null;
    target.tvCancel = null;
    target.tvStatus = null;
    target.tvLostTime = null;
    target.tvChange = null;
    target.tvOrderTime = null;
    target.ivPic = null;
    target.tvProject = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvServiceTime = null;
    target.tvCarPrice = null;
    target.tvCounpPrice = null;
    target.tvPayMoney = null;
    target.tvCustormName = null;
    target.tvCustormPhone = null;
    target.tvCustormAddress = null;
    target.tvOrderNo = null;
    target.tvOnTime = null;
    target.tvOrderRemark = null;
    target.tvBegin = null;
    target.tvEnd = null;
    target.llBottom = null;
    target.llMember = null;
    target.tvJiedanTime = null;
    target.tvKaishiTime = null;
    target.tvFinishTime = null;
    target.ivCall = null;

    // Listeners are removed after the fields are nulled. This uses the saved view references, not
    // the target's fields.
    view7f0a03db.setOnClickListener(null);
    view7f0a03db = null;
    view7f0a042d.setOnClickListener(null);
    view7f0a042d = null;
    view7f0a03c1.setOnClickListener(null);
    view7f0a03c1 = null;
    view7f0a03c3.setOnClickListener(null);
    view7f0a03c3 = null;
    view7f0a03b7.setOnClickListener(null);
    view7f0a03b7 = null;
    view7f0a03e6.setOnClickListener(null);
    view7f0a03e6 = null;
    view7f0a019a.setOnClickListener(null);
    view7f0a019a = null;
  }
}

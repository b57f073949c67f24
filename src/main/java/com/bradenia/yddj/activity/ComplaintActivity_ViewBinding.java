package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

import h2.c_2;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  private View tvReasonView;

  private View tvConfirmView;

  @k0_2
  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = d_2.f(source, R.id_2.common_topbar, "field 'topbar'", Topbar.class);
    view = d_2.e(source, R.id_2.tv_reason, "field 'tvReason' and method 'click'");
    target.tvReason = d_2.c(view, R.id_2.tv_reason, "field 'tvReason'", TextView.class);
    tvReasonView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cbTechNo = d_2.f(source, R.id_2.cb_techno, "field 'cbTechNo'", CheckBox.class);
    target.tvTechNo = d_2.f(source, R.id_2.tv_techno, "field 'tvTechNo'", TextView.class);
    target.cbTechUnder = d_2.f(source, R.id_2.cb_techunder, "field 'cbTechUnder'", CheckBox.class);
    target.tvTechUnder = d_2.f(source, R.id_2.tv_techunder, "field 'tvTechUnder'", TextView.class);
    target.cbTechDis = d_2.f(source, R.id_2.cb_techdis, "field 'cbTechDis'", CheckBox.class);
    target.tvTechDis = d_2.f(source, R.id_2.tv_techdis, "field 'tvTechDis'", TextView.class);
    target.cbTechFee = d_2.f(source, R.id_2.cb_techfee, "field 'cbTechFee'", CheckBox.class);
    target.tvTechFee = d_2.f(source, R.id_2.tv_techfee, "field 'tvTechFee'", TextView.class);
    target.cbTechSex = d_2.f(source, R.id_2.cb_techsex, "field 'cbTechSex'", CheckBox.class);
    target.tvTechSex = d_2.f(source, R.id_2.tv_techsex, "field 'tvTechSex'", TextView.class);
    target.cbTheft = d_2.f(source, R.id_2.cb_theft, "field 'cbTheft'", CheckBox.class);
    target.tvTheft = d_2.f(source, R.id_2.tv_theft, "field 'tvTheft'", TextView.class);
    target.etName = d_2.f(source, R.id_2.et_name, "field 'etName'", EditText.class);
    target.etPhone = d_2.f(source, R.id_2.et_phone, "field 'etPhone'", EditText.class);
    target.etRemark = d_2.f(source, R.id_2.et_remark, "field 'etRemark'", EditText.class);
    view = d_2.e(source, R.id_2.tv_cofirm, "method 'click'");
    tvConfirmView = view;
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
    ComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvReason = null;
    target.cbTechNo = null;
    target.tvTechNo = null;
    target.cbTechUnder = null;
    target.tvTechUnder = null;
    target.cbTechDis = null;
    target.tvTechDis = null;
    target.cbTechFee = null;
    target.tvTechFee = null;
    target.cbTechSex = null;
    target.tvTechSex = null;
    target.cbTheft = null;
    target.tvTheft = null;
    target.etName = null;
    target.etPhone = null;
    target.etRemark = null;

    tvReasonView.setOnClickListener(null);
    tvReasonView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

/*
 * Wires ComplaintActivity's fields to views found under a root view, and sends taps on the reason
 * text and the confirm view to the activity's click method; unbind undoes all of it. The
 * one-argument constructor uses the window's decor view as the root, so the activity's content
 * must already be set when it runs. Each lookup throws if the id is missing or the view has the
 * wrong type, and the error names the field. The binder keeps the two clickable views so unbind
 * can detach their listeners, and a non-null target means the binding is still live.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored on the target
   * as tvReason.
   */
  private View tvReasonView;

  private View tvConfirmView;

  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    // Looked up once and then cast, because this one view is both the tvReason field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'click'");
    target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
    tvReasonView = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cbTechNo = Utils.findRequiredViewAsType(source, R.id.cb_techno, "field 'cbTechNo'", CheckBox.class);
    target.tvTechNo = Utils.findRequiredViewAsType(source, R.id.tv_techno, "field 'tvTechNo'", TextView.class);
    target.cbTechUnder = Utils.findRequiredViewAsType(source, R.id.cb_techunder, "field 'cbTechUnder'", CheckBox.class);
    target.tvTechUnder = Utils.findRequiredViewAsType(source, R.id.tv_techunder, "field 'tvTechUnder'", TextView.class);
    target.cbTechDis = Utils.findRequiredViewAsType(source, R.id.cb_techdis, "field 'cbTechDis'", CheckBox.class);
    target.tvTechDis = Utils.findRequiredViewAsType(source, R.id.tv_techdis, "field 'tvTechDis'", TextView.class);
    target.cbTechFee = Utils.findRequiredViewAsType(source, R.id.cb_techfee, "field 'cbTechFee'", CheckBox.class);
    target.tvTechFee = Utils.findRequiredViewAsType(source, R.id.tv_techfee, "field 'tvTechFee'", TextView.class);
    target.cbTechSex = Utils.findRequiredViewAsType(source, R.id.cb_techsex, "field 'cbTechSex'", CheckBox.class);
    target.tvTechSex = Utils.findRequiredViewAsType(source, R.id.tv_techsex, "field 'tvTechSex'", TextView.class);
    target.cbTheft = Utils.findRequiredViewAsType(source, R.id.cb_theft, "field 'cbTheft'", CheckBox.class);
    target.tvTheft = Utils.findRequiredViewAsType(source, R.id.tv_theft, "field 'tvTheft'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The confirm view has no field on the activity; it is bound only so its taps reach the same
    // click method as the reason view.
    view = Utils.findRequiredView(source, R.id.tv_cofirm, "method 'click'");
    tvConfirmView = view;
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
    ComplaintActivity target = this.target;
    // Nulling target before anything else makes a second unbind throw here, instead of failing
    // later on the already-cleared listener views.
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

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    tvReasonView.setOnClickListener(null);
    tvReasonView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

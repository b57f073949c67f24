/*
 * Binds the detail screen's topbar and its six text views from the layout into
 * MoneyDetailInfoActivity's public fields, and releases them on unbind. Every lookup is required,
 * so construction throws if the layout lacks any of these ids or holds a view of another type.
 * There are no listeners, so unbind only nulls the seven fields, and it throws if the bindings are
 * already cleared.
 */
package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.TechnicianTopbar;

public class MoneyDetailInfoActivity_ViewBinding implements Unbinder {
  private MoneyDetailInfoActivity target;

  @UiThread
  public MoneyDetailInfoActivity_ViewBinding(MoneyDetailInfoActivity target) {
    // The one-argument form searches the activity window's decor view, so the content layout must
    // be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyDetailInfoActivity_ViewBinding(MoneyDetailInfoActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tvCode1'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyDetailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvMoney = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvCode = null;
    target.tvCode1 = null;
    target.tvRemark = null;
  }
}

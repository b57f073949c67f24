/*
 * Binds TechDataActivity's top bar and six text views from a root view, and nulls them on unbind.
 * There are no click listeners, and a second unbind throws.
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

public class TechDataActivity_ViewBinding implements Unbinder {
  private TechDataActivity target;

  @UiThread
  public TechDataActivity_ViewBinding(TechDataActivity target) {
    // Roots the lookups at the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechDataActivity_ViewBinding(TechDataActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, and names the field
    // in the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    target.tvNumAll = Utils.findRequiredViewAsType(source, R.id.tv_num_all, "field 'tvNumAll'", TextView.class);
    target.tvMoneyAll = Utils.findRequiredViewAsType(source, R.id.tv_money_all, "field 'tvMoneyAll'", TextView.class);
    target.tvNumToday = Utils.findRequiredViewAsType(source, R.id.tv_num_todayorder, "field 'tvNumToday'", TextView.class);
    target.tvMoneyToday = Utils.findRequiredViewAsType(source, R.id.tv_money_today, "field 'tvMoneyToday'", TextView.class);
    target.tvMoneyTech = Utils.findRequiredViewAsType(source, R.id.tv_money_tech, "field 'tvMoneyTech'", TextView.class);
    target.tvNumCancel = Utils.findRequiredViewAsType(source, R.id.tv_num_cancel, "field 'tvNumCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind hits the guard above.
    this.target = null;

    target.topbar = null;
    target.tvNumAll = null;
    target.tvMoneyAll = null;
    target.tvNumToday = null;
    target.tvMoneyToday = null;
    target.tvMoneyTech = null;
    target.tvNumCancel = null;
  }
}

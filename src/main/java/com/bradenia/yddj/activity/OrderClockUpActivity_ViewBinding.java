/*
 * Wires OrderClockUpActivity to its layout through ButterKnife. The constructor looks up every
 * bound view in a source view, casts it and stores it in the activity's field, then attaches
 * debounced click listeners on four views that all call the activity's click method. The four view
 * fields keep those views so unbind can detach the listeners, and unbind clears every reference
 * the constructor set.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.RoundCornerImageView;
import com.bradenia.yddj.view.Topbar;

public class OrderClockUpActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which marks the bindings as cleared.
   */
  private OrderClockUpActivity target;

  private View view2131362292;

  private View view2131362786;

  private View view2131362727;

  private View view2131362738;

  @UiThread
  public OrderClockUpActivity_ViewBinding(OrderClockUpActivity target) {
    // Without an explicit source, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderClockUpActivity_ViewBinding(final OrderClockUpActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field when the id is absent or the
    // view is of another type, so a layout lacking any of these ids cannot be bound.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundCornerImageView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.etReamrk = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etReamrk'", EditText.class);
    target.llTech = Utils.findRequiredViewAsType(source, R.id.ll_tech, "field 'llTech'", LinearLayout.class);
    target.tvTech = Utils.findRequiredViewAsType(source, R.id.tv_technician, "field 'tvTech'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvAllPrice'", TextView.class);
    target.tvCounp = Utils.findRequiredViewAsType(source, R.id.tv_counp, "field 'tvCounp'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Clickable views are kept in fields only so unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.tv_appointment, "method 'click'");
    view2131362292 = view;
    // Debouncing listener filters rapid repeated taps before handing the view to click, which then
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'click'");
    view2131362786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duce, "method 'click'");
    view2131362727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_counp, "method 'click'");
    view2131362738 = view;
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
    OrderClockUpActivity target = this.target;
    // Calling unbind a second time throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvTime = null;
    target.ivPic = null;
    target.tvProject = null;
    target.tvNum1 = null;
    target.etReamrk = null;
    target.llTech = null;
    target.tvTech = null;
    target.tvAllPrice = null;
    target.tvCounp = null;
    target.tvPrice = null;

    // Removing listeners stops the anonymous classes, which hold the activity, from keeping it
    // reachable through these views.
    view2131362292.setOnClickListener(null);
    view2131362292 = null;
    view2131362786.setOnClickListener(null);
    view2131362786 = null;
    view2131362727.setOnClickListener(null);
    view2131362727 = null;
    view2131362738.setOnClickListener(null);
    view2131362738 = null;
  }
}

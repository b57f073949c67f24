/*
 * Connects TechnicianOrderDetaiActivity's order-detail views to its fields. Taps on seven of them
 * go to the activity's single click(View) method: delete, pay, cancel, change, begin, end and the
 * call icon. Display-only views are looked up and cast in one step. Clickable views are found,
 * cast, kept in a private field and given a debouncing listener. unbind reverses this: it nulls
 * every activity field, then detaches each kept listener. A lookup throws when an id is absent or
 * the view has the wrong type, so the layout must contain every one of these ids.
 */
package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.RoundCornerImageView;
import com.bradenia.yddj.view.TechnicianTopbar;

import butterknife.internal.DebouncingOnClickListener;

public class TechnicianOrderDetaiActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; its null state is what marks this binding as
   * already released.
   */
  private TechnicianOrderDetaiActivity target;

  /**
   * Each of the seven view fields below holds one clickable view, kept only so that unbind can
   * remove its listener after the activity's own field has been nulled.
   */
  private View view7f0a03db;

  private View view7f0a03c1;

  private View view7f0a042d;

  private View view7f0a03c3;

  private View view7f0a03b7;

  private View view7f0a03e6;

  private View view7f0a019a;

  @UiThread
  public TechnicianOrderDetaiActivity_ViewBinding(TechnicianOrderDetaiActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnicianOrderDetaiActivity_ViewBinding(final TechnicianOrderDetaiActivity target,
      View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    View view;
    // The message names both the field and the method, so a failed lookup reports which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'click'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f0a03db = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // handled, so a quick double tap reaches click once; click must tell the seven views apart by
    // p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'click'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f0a042d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'click'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0a03c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Display-only views get no kept field and no listener, since unbind has nothing to detach
    // from them.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvLostTime = Utils.findRequiredViewAsType(source, R.id.tv_lost_time, "field 'tvLostTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'click'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    view7f0a03c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundCornerImageView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Bound to R.id.tv_num, a different view from the list screen's tvNum badge of the same field
    // name.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_servicettime, "field 'tvServiceTime'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_carprice, "field 'tvCarPrice'", TextView.class);
    target.tvCounpPrice = Utils.findRequiredViewAsType(source, R.id.tv_counpprice, "field 'tvCounpPrice'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tvPayMoney'", TextView.class);
    target.tvCustormName = Utils.findRequiredViewAsType(source, R.id.tv_custorm_name, "field 'tvCustormName'", TextView.class);
    target.tvCustormPhone = Utils.findRequiredViewAsType(source, R.id.tv_custorm_phone, "field 'tvCustormPhone'", TextView.class);
    target.tvCustormAddress = Utils.findRequiredViewAsType(source, R.id.tv_custorm_address, "field 'tvCustormAddress'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderNo'", TextView.class);
    // tvOnTime uses R.id.tv_service_time, while tvServiceTime above uses R.id.tv_servicettime;
    // these are two separate views.
    target.tvOnTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvOnTime'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_orderremark, "field 'tvOrderRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_begin, "field 'tvBegin' and method 'click'");
    target.tvBegin = Utils.castView(view, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    view7f0a03b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'click'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view7f0a03e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    target.tvJiedanTime = Utils.findRequiredViewAsType(source, R.id.tv_jiedan_time, "field 'tvJiedanTime'", TextView.class);
    target.tvKaishiTime = Utils.findRequiredViewAsType(source, R.id.tv_kaishi_time, "field 'tvKaishiTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'click'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    view7f0a019a = view;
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
    TechnicianOrderDetaiActivity target = this.target;
    // Stops a second unbind here; otherwise it would call setOnClickListener on view fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first, so the activity holds no views once this returns.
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

    // Detaching each listener drops the view's reference to the anonymous listener, and with it
    // the listener's hold on target.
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

/*
 * Binds OrderLookActivity's views and routes taps on four views to its single click method, which
 * switches on the view id. The two date labels are both stored fields and click targets, so they
 * are found once and cast; the back and right title views are only click targets. Each click view
 * is also kept in a viewNNN field so unbind() can remove its listener, and unbind() nulls
 * everything and refuses to run twice.
 */
package com.bradenia.yddj.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradenia.yddj.R;

public class OrderLookActivity_ViewBinding implements Unbinder {
  private OrderLookActivity target;

  private View view2131362920;

  private View view2131362919;

  private View view2131361978;

  private View view2131361980;

  @UiThread
  public OrderLookActivity_ViewBinding(OrderLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderLookActivity_ViewBinding(final OrderLookActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // The description names both the field and the method, so a missing-view error reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'click'");
    // castView checks the found view's type, which findRequiredView alone does not.
    target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    view2131362920 = view;
    // The debouncing listener forwards a tap to click only when it is not a rapid repeat.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'click'");
    target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    view2131362919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.orderTab = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'orderTab'", SlidingTabLayout.class);
    target.orderPager = Utils.findRequiredViewAsType(source, R.id.order_pager, "field 'orderPager'", ViewPager.class);
    // The back view is only a click target here; click finishes the activity when it fires.
    view = Utils.findRequiredView(source, R.id.common_img_left, "method 'click'");
    view2131361978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The right title view drives the search box, either revealing it or posting the search.
    view = Utils.findRequiredView(source, R.id.common_tv_right, "method 'click'");
    view2131361980 = view;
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
    OrderLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llTime = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.orderTab = null;
    target.orderPager = null;

    // Each of the four click views loses its listener before its reference is dropped, so none can
    // call into the activity after unbinding.
    view2131362920.setOnClickListener(null);
    view2131362920 = null;
    view2131362919.setOnClickListener(null);
    view2131362919 = null;
    view2131361978.setOnClickListener(null);
    view2131361978 = null;
    view2131361980.setOnClickListener(null);
    view2131361980 = null;
  }
}

/*
 * Connects MyOrderActivity's annotated fields and click handler to views in its layout, and
 * disconnects them on unbind. The single-argument constructor searches the activity's whole decor
 * view. unbind clears every field and the click listener, and it may run only once.
 */
package com.bradenia.yddj.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Kept so that unbind can remove the listener from the customer service view.
   */
  private View view7f0a00cf;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.orderTab = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'orderTab'", SlidingTabLayout.class);
    target.orderPager = Utils.findRequiredViewAsType(source, R.id.order_pager, "field 'orderPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.custorm, "method 'click'");
    view7f0a00cf = view;
    // The debouncing listener drops rapid repeat clicks before it forwards to click.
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
    MyOrderActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.orderTab = null;
    target.orderPager = null;

    view7f0a00cf.setOnClickListener(null);
    view7f0a00cf = null;
  }
}

/*
 * Binds the four views of TechnicianOrderActivity's layout to its public fields and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so the content
 * view must already be set. Each lookup throws if the id is missing or the view has the wrong
 * type.
 */
package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradenia.yddj.R;
import com.bradenia.yddj.view.TechnicianTopbar;

public class TechnicianOrderActivity_ViewBinding implements Unbinder {
  private TechnicianOrderActivity target;

  @UiThread
  public TechnicianOrderActivity_ViewBinding(TechnicianOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnicianOrderActivity_ViewBinding(TechnicianOrderActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    target.orderTab = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'orderTab'", SlidingTabLayout.class);
    target.orderPager = Utils.findRequiredViewAsType(source, R.id.order_pager, "field 'orderPager'", ViewPager.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_order_nocomment_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicianOrderActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.orderTab = null;
    target.orderPager = null;
    target.tvNum = null;
  }
}

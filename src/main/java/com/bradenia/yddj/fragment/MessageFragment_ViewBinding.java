/*
 * Finds the top bar, tab strip and pager in a MessageFragment's layout and assigns them to its
 * public fields. unbind nulls those fields once and throws if it is called again.
 */
package com.bradenia.yddj.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // A missing id, or a view that is not of the expected class, makes the lookup throw an
    // exception that names the quoted field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.orderTab = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'orderTab'", SlidingTabLayout.class);
    target.orderPager = Utils.findRequiredViewAsType(source, R.id.order_pager, "field 'orderPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // The field is nulled before the views are cleared, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.orderTab = null;
    target.orderPager = null;
  }
}

/*
 * Binds MyCounponActivity's topbar, tab strip and pager fields to views found by resource id, and
 * clears them in unbind. Every lookup is required: a missing id or mismatched view type throws an
 * exception naming the field.
 */
package com.bradenia.yddj.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

public class MyCounponActivity_ViewBinding implements Unbinder {
  private MyCounponActivity target;

  @UiThread
  public MyCounponActivity_ViewBinding(MyCounponActivity target) {
    // Uses the decor view as the root, so the activity's content must be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCounponActivity_ViewBinding(MyCounponActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.orderTab = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'orderTab'", SlidingTabLayout.class);
    target.orderPager = Utils.findRequiredViewAsType(source, R.id.order_pager, "field 'orderPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCounponActivity target = this.target;
    // Target is copied to a local before being nulled, so the fields can still be cleared through
    // it while a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.orderTab = null;
    target.orderPager = null;
  }
}

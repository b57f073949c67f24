/*
 * Binds ProjectShenheActivity's top bar, tab strip and pager fields to views by id, searching the
 * decor view when only the activity is given, and nulls the fields on unbind.
 */
package com.bradenia.yddj.activity.agent;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradenia.yddj.R;
import com.bradenia.yddj.view.AgentTopbar;

public class ProjectShenheActivity_ViewBinding implements Unbinder {
  private ProjectShenheActivity target;

  @UiThread
  public ProjectShenheActivity_ViewBinding(ProjectShenheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectShenheActivity_ViewBinding(ProjectShenheActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is of another type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", AgentTopbar.class);
    target.shopTab = Utils.findRequiredViewAsType(source, R.id.shop_tab, "field 'shopTab'", SlidingTabLayout.class);
    target.shopPager = Utils.findRequiredViewAsType(source, R.id.shop_pager, "field 'shopPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectShenheActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.shopTab = null;
    target.shopPager = null;
  }
}

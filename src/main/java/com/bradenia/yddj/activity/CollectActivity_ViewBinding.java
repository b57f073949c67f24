/*
 * Binds CollectActivity's three annotated views by id into its public fields and clears them again
 * on unbind. The one-argument constructor searches the window's decor view. Unbind may run only
 * once, because a second call finds no target and throws.
 */
package com.bradenia.yddj.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // Uses the whole window hierarchy as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.collectTab = Utils.findRequiredViewAsType(source, R.id.collect_tab, "field 'collectTab'", SlidingTabLayout.class);
    target.collectPager = Utils.findRequiredViewAsType(source, R.id.collect_pager, "field 'collectPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first marks the binding as used, which is what makes a repeated unbind
    // throw.
    this.target = null;

    target.topbar = null;
    target.collectTab = null;
    target.collectPager = null;
  }
}

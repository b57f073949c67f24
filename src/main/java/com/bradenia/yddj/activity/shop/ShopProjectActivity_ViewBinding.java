/*
 * Looks up the project list screen's top bar, recycler view and empty-state layout by id, stores
 * them in the activity's fields, and nulls them again on unbind. The one-argument constructor
 * searches the window's decor view, and a missing or wrongly typed view fails during construction.
 */
package com.bradenia.yddj.activity.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.ShopTopbar;

public class ShopProjectActivity_ViewBinding implements Unbinder {
  private ShopProjectActivity target;

  @UiThread
  public ShopProjectActivity_ViewBinding(ShopProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopProjectActivity_ViewBinding(ShopProjectActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", ShopTopbar.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopProjectActivity target = this.target;
    // Target is cleared before the fields are nulled, so a repeated unbind throws here rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvProject = null;
    target.llNodata = null;
  }
}

/*
 * Connects ChooseTechActivity's three view fields to views looked up by id, and clears them on
 * unbind. A missing or wrongly typed view makes construction throw, so the layout must contain all
 * three ids.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

public class ChooseTechActivity_ViewBinding implements Unbinder {
  private ChooseTechActivity target;

  @UiThread
  public ChooseTechActivity_ViewBinding(ChooseTechActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTechActivity_ViewBinding(ChooseTechActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvTechnician = Utils.findRequiredViewAsType(source, R.id.rv_tech, "field 'rvTechnician'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTechActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvTechnician = null;
    target.llNodata = null;
  }
}

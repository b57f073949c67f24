/*
 * Binds ProjectActivity's four view fields to views found by id under a root view and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectActivity_ViewBinding implements Unbinder {
  private ProjectActivity target;

  @UiThread
  public ProjectActivity_ViewBinding(ProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectActivity_ViewBinding(ProjectActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has a
    // different type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvTechnician = Utils.findRequiredViewAsType(source, R.id.rv_technician, "field 'rvTechnician'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectActivity target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.refresh = null;
    target.rvTechnician = null;
    target.llNodata = null;
  }
}

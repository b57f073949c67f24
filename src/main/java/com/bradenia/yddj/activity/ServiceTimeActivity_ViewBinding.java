/*
 * Looks up ServiceTimeActivity's top bar and both RecyclerViews by id and assigns them to its
 * fields. It searches the window's decor view unless a source view is given, and unbind clears
 * those fields again.
 */
package com.bradenia.yddj.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

public class ServiceTimeActivity_ViewBinding implements Unbinder {
  private ServiceTimeActivity target;

  @UiThread
  public ServiceTimeActivity_ViewBinding(ServiceTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceTimeActivity_ViewBinding(ServiceTimeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has a different type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvDay = Utils.findRequiredViewAsType(source, R.id.rv_day, "field 'rvDay'", RecyclerView.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTimeActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvDay = null;
    target.rvTime = null;
  }
}

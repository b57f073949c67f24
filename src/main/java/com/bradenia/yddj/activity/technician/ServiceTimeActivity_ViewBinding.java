/*
 * Connects ServiceTimeActivity's top bar, time label and day grid fields, and its click handler
 * for the time row, to views found by id in a layout, and releases them again. The one-argument
 * constructor searches the activity window's decor view; the two-argument one requires each id to
 * be present with the expected type. unbind() clears the fields and detaches the listener, and may
 * run only once per instance.
 */
package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.TechnicianTopbar;

import butterknife.internal.DebouncingOnClickListener;

public class ServiceTimeActivity_ViewBinding implements Unbinder {
  private ServiceTimeActivity target;

  /**
   * Kept so that unbind can remove the click listener from the time row.
   */
  private View view7f0a022d;

  @UiThread
  public ServiceTimeActivity_ViewBinding(ServiceTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceTimeActivity_ViewBinding(final ServiceTimeActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'click'");
    view7f0a022d = view;
    // The debouncing listener forwards clicks on the time row to target.click.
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
    ServiceTimeActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topbar = null;
    target.tvTime = null;
    target.rvTime = null;

    view7f0a022d.setOnClickListener(null);
    view7f0a022d = null;
  }
}

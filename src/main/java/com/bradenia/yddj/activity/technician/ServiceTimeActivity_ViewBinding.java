package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.TechnicianTopbar;

import h2.c_2;

/**
 * Binds the views and the time-row click for ServiceTimeActivity.
 */
public class ServiceTimeActivity_ViewBinding implements Unbinder {
  private ServiceTimeActivity target;

  private View view7f0a022d;

  @k0_2
  public ServiceTimeActivity_ViewBinding(ServiceTimeActivity target) {
    // With only an activity, the window's decor view is used as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public ServiceTimeActivity_ViewBinding(final ServiceTimeActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = d_2.f(source, R.id_2.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    target.tvTime = d_2.f(source, R.id_2.tv_time, "field 'tvTime'", TextView.class);
    target.rvTime = d_2.f(source, R.id_2.rv_time, "field 'rvTime'", RecyclerView.class);
    // The reference is kept so that unbind can detach the click listener.
    view = d_2.e(source, R.id_2.ll_time, "method 'click'");
    view7f0a022d = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    ServiceTimeActivity target = this.target;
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

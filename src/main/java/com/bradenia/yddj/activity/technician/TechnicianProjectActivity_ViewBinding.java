package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.TechnicianTopbar;

/**
 * Binds the project picker's three views. A missing id fails during binding.
 */
public class TechnicianProjectActivity_ViewBinding implements Unbinder {
  private TechnicianProjectActivity target;

  @k0_2
  public TechnicianProjectActivity_ViewBinding(TechnicianProjectActivity target) {
    // The decor view is the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public TechnicianProjectActivity_ViewBinding(TechnicianProjectActivity target, View source) {
    this.target = target;

    target.topbar = d_2.f(source, R.id_2.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    target.rvlable = d_2.f(source, R.id_2.rv_lable, "field 'rvlable'", RecyclerView.class);
    target.llNodata = d_2.f(source, R.id_2.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    TechnicianProjectActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat call is detected even if a line below fails.
    this.target = null;

    target.topbar = null;
    target.rvlable = null;
    target.llNodata = null;
  }
}

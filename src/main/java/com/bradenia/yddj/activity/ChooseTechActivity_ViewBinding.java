package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

/**
 * Binds the technician list views into the activity, and unbinds them exactly once.
 */
public class ChooseTechActivity_ViewBinding implements Unbinder {
  private ChooseTechActivity target;

  @k0_2
  public ChooseTechActivity_ViewBinding(ChooseTechActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public ChooseTechActivity_ViewBinding(ChooseTechActivity target, View source) {
    this.target = target;

    target.topbar = d_2.f(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvTechnician = d_2.f(source, R.id.rv_tech, "field 'rvTechnician'", RecyclerView.class);
    target.llNodata = d_2.f(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    ChooseTechActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvTechnician = null;
    target.llNodata = null;
  }
}

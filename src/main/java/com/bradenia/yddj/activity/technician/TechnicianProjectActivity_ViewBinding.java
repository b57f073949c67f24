/*
 * Binds TechnicianProjectActivity's top bar, project grid and empty-state layout to its public
 * fields, and clears them on unbind. Lookups start from the given source view, or from the
 * window's decor view in the one-argument constructor. A lookup throws if an id is missing or the
 * view has another type.
 */
package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.TechnicianTopbar;

public class TechnicianProjectActivity_ViewBinding implements Unbinder {
  private TechnicianProjectActivity target;

  @UiThread
  public TechnicianProjectActivity_ViewBinding(TechnicianProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnicianProjectActivity_ViewBinding(TechnicianProjectActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    target.rvlable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvlable'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicianProjectActivity target = this.target;
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvlable = null;
    target.llNodata = null;
  }
}

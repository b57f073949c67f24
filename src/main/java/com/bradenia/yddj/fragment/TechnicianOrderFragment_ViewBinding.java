/*
 * Binds three views of a TechnicianOrderFragment from an inflated layout using ButterKnife's
 * Utils, and clears them again on unbind. The constructor must run before the fragment reads
 * refresh, rv_order or llNodata, and unbind ends that use.
 */
package com.bradenia.yddj.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TechnicianOrderFragment_ViewBinding implements Unbinder {
  /**
   * This field is held only until unbind runs, and null afterwards marks the bindings as cleared.
   */
  private TechnicianOrderFragment target;

  @UiThread
  public TechnicianOrderFragment_ViewBinding(TechnicianOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so a
    // mismatched layout fails at bind time.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicianOrderFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rv_order = null;
    target.llNodata = null;
  }
}

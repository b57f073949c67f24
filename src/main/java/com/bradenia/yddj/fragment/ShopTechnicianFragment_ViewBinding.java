/*
 * Looks up ShopTechnicianFragment's refresh layout, technician list and empty view in the inflated
 * layout and writes them into its public fields; unbind sets them back to null so the fragment
 * holds no views after teardown.
 */
package com.bradenia.yddj.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopTechnicianFragment_ViewBinding implements Unbinder {
  private ShopTechnicianFragment target;

  @UiThread
  public ShopTechnicianFragment_ViewBinding(ShopTechnicianFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvTechnician = Utils.findRequiredViewAsType(source, R.id.rv_technician, "field 'rvTechnician'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTechnicianFragment target = this.target;
    // unbind may run once per binding; a second call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rvTechnician = null;
    target.llNodata = null;
  }
}

/*
 * Connects ShopProjectFragment to its layout. The constructor finds the refresh layout and the
 * project list by id under the root view and assigns them to the fragment's public fields, and
 * unbind() nulls them. A missing or mistyped view makes findRequiredViewAsType fail naming the
 * field.
 */
package com.bradenia.yddj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopProjectFragment_ViewBinding implements Unbinder {
  private ShopProjectFragment target;

  @UiThread
  public ShopProjectFragment_ViewBinding(ShopProjectFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvTechnician = Utils.findRequiredViewAsType(source, R.id.rv_technician, "field 'rvTechnician'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopProjectFragment target = this.target;
    // After the first unbind() target is null, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rvTechnician = null;
  }
}

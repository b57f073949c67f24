/*
 * Binds the refresh layout, the list and the empty placeholder of the followed-store fragment, and
 * nulls them on unbind.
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

public class CollectShopFragment_ViewBinding implements Unbinder {
  private CollectShopFragment target;

  @UiThread
  public CollectShopFragment_ViewBinding(CollectShopFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The list field is rvShop, but the id is rv_technician, taken from the shared layout.
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_technician, "field 'rvShop'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectShopFragment target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first lets the fragment be released and marks the binding as
    // used.
    this.target = null;

    target.refresh = null;
    target.rvShop = null;
    target.llNodata = null;
  }
}

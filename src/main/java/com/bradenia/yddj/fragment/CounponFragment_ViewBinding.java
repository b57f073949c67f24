/*
 * Assigns the fragment's list, refresh layout and empty-state view from an inflated view by id and
 * nulls them on unbind. Binding must happen before the fragment uses these fields, and a second
 * unbind throws because target is already null.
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

public class CounponFragment_ViewBinding implements Unbinder {
  private CounponFragment target;

  @UiThread
  public CounponFragment_ViewBinding(CounponFragment target, View source) {
    this.target = target;

    // Required lookups throw, naming the quoted field, when the id is absent or the view type does
    // not match.
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CounponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the null check.
    this.target = null;

    target.rvMsg = null;
    target.refresh = null;
    target.llNodata = null;
  }
}

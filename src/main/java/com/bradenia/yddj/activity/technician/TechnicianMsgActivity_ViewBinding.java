/*
 * Attaches the four annotated views of a TechnicianMsgActivity. Each one is looked up as a
 * required view of the expected class under the given root, which defaults to the window's decor
 * view. unbind() sets those fields to null and may be called only once; a second call throws
 * IllegalStateException.
 */
package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.TechnicianTopbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TechnicianMsgActivity_ViewBinding implements Unbinder {
  private TechnicianMsgActivity target;

  @UiThread
  public TechnicianMsgActivity_ViewBinding(TechnicianMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnicianMsgActivity_ViewBinding(TechnicianMsgActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicianMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvMsg = null;
    target.refresh = null;
    target.llNodata = null;
  }
}

/*
 * Butter Knife binding for AgentMsgActivity: it finds the topbar, the message RecyclerView, the
 * refresh layout and the empty-state layout by id, assigns them to fields, and clears them in
 * unbind. A missing id or a view of the wrong type makes the lookup throw. A second unbind throws
 * because the target was already set to null.
 */
package com.bradenia.yddj.activity.agent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.AgentTopbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgentMsgActivity_ViewBinding implements Unbinder {
  private AgentMsgActivity target;

  @UiThread
  public AgentMsgActivity_ViewBinding(AgentMsgActivity target) {
    // The decor view as root means every id in the activity's content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentMsgActivity_ViewBinding(AgentMsgActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", AgentTopbar.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentMsgActivity target = this.target;
    // Guards against clearing twice; the target reference is dropped before the fields are set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvMsg = null;
    target.refresh = null;
    target.llNodata = null;
  }
}

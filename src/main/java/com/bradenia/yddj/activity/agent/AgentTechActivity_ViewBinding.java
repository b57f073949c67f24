/*
 * Wires an AgentTechActivity's views into its public fields and clears them again, following the
 * Butter Knife Unbinder contract. The one-argument constructor searches the activity's window
 * decor view. The two-argument one fills topbar, rvTech, refresh and llNodata from any root view.
 * unbind may run once after binding: it drops the target reference first, so a second call throws
 * IllegalStateException.
 */
package com.bradenia.yddj.activity.agent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.AgentTopbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgentTechActivity_ViewBinding implements Unbinder {
  private AgentTechActivity target;

  @UiThread
  public AgentTechActivity_ViewBinding(AgentTechActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentTechActivity_ViewBinding(AgentTechActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view is not of
    // the requested type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", AgentTopbar.class);
    target.rvTech = Utils.findRequiredViewAsType(source, R.id.rv_tech, "field 'rvTech'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentTechActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvTech = null;
    target.refresh = null;
    target.llNodata = null;
  }
}

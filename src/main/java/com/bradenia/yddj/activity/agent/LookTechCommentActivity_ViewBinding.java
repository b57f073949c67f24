/*
 * Binds LookTechCommentActivity's four @BindView fields to views found by id and clears them again
 * on unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches the given view.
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

public class LookTechCommentActivity_ViewBinding implements Unbinder {
  private LookTechCommentActivity target;

  @UiThread
  public LookTechCommentActivity_ViewBinding(LookTechCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookTechCommentActivity_ViewBinding(LookTechCommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and its message names the field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", AgentTopbar.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookTechCommentActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvComment = null;
    target.refresh = null;
    target.llNodata = null;
  }
}

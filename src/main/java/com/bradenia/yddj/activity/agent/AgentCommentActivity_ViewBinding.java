/*
 * Binds AgentCommentActivity's top bar and review list by id, casts each to its declared type, and
 * clears both fields again in unbind(), which throws if called twice; no click listeners are
 * attached.
 */
package com.bradenia.yddj.activity.agent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.AgentTopbar;

public class AgentCommentActivity_ViewBinding implements Unbinder {
  private AgentCommentActivity target;

  @UiThread
  public AgentCommentActivity_ViewBinding(AgentCommentActivity target) {
    // Uses the decor view of the activity's window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentCommentActivity_ViewBinding(AgentCommentActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", AgentTopbar.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentCommentActivity target = this.target;
    // target is nulled right after this check, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvComment = null;
  }
}

/*
 * Looks up MsgInfoActivity's topbar and three text views by resource id and assigns them to its
 * public fields, then nulls them on unbind. Each lookup throws an exception naming the field if
 * the id is absent or the view has another type.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

public class MsgInfoActivity_ViewBinding implements Unbinder {
  private MsgInfoActivity target;

  @UiThread
  public MsgInfoActivity_ViewBinding(MsgInfoActivity target) {
    // Uses the decor view, so the whole window hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgInfoActivity_ViewBinding(MsgInfoActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgInfoActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvContent = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}

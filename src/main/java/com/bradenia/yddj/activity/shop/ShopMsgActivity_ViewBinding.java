/*
 * Butter Knife binding for ShopMsgActivity that finds the top bar and message list by id, writes
 * them into the activity's fields, and nulls them again on unbind.
 */
package com.bradenia.yddj.activity.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.ShopTopbar;

public class ShopMsgActivity_ViewBinding implements Unbinder {
  private ShopMsgActivity target;

  @UiThread
  public ShopMsgActivity_ViewBinding(ShopMsgActivity target) {
    // Views are looked up from the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMsgActivity_ViewBinding(ShopMsgActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", ShopTopbar.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMsgActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvMsg = null;
  }
}

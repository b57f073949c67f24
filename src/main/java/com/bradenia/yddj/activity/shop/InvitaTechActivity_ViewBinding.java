/*
 * Binds InvitaTechActivity's three @BindView fields to views from the window's decor view, and
 * unbind() nulls them again. The description strings are what ButterKnife puts in its error when a
 * required view is missing or has the wrong type.
 */
package com.bradenia.yddj.activity.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.ShopTopbar;

public class InvitaTechActivity_ViewBinding implements Unbinder {
  private InvitaTechActivity target;

  @UiThread
  public InvitaTechActivity_ViewBinding(InvitaTechActivity target) {
    // The one-argument form searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitaTechActivity_ViewBinding(InvitaTechActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", ShopTopbar.class);
    target.rvTechnician = Utils.findRequiredViewAsType(source, R.id.rv_technician, "field 'rvTechnician'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitaTechActivity target = this.target;
    // A second unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvTechnician = null;
    target.llNodata = null;
  }
}

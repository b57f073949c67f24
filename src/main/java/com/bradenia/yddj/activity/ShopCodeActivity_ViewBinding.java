package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

/**
 * Binds the topbar and licence image view for the licence screen.
 */
public class ShopCodeActivity_ViewBinding implements Unbinder {
  private ShopCodeActivity target;

  @k0_2
  public ShopCodeActivity_ViewBinding(ShopCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @i_2
  @Override
  public void unbind() {
    ShopCodeActivity target = this.target;
    if (target == null) {
      // Unbinding twice throws, marking a duplicate lifecycle call.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topbar = null;
    // Cleared along with the topbar so no view is reachable from the activity after unbind.
    target.ivCode = null;
  }

  @k0_2
  public ShopCodeActivity_ViewBinding(ShopCodeActivity target, View source) {
    this.target = target;

    target.topbar = d_2.f(source, R.id_2.common_topbar, "field 'topbar'", Topbar.class);
    target.ivCode = d_2.f(source, R.id_2.iv_code, "field 'ivCode'", ImageView.class);
  }
}

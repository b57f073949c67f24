package com.bradenia.yddj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.amap.api.maps.MapView;
import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

/**
 * Binds the topbar and map view. There are no click listeners to detach on unbind.
 */
public class ShopAddressActivity_ViewBinding implements Unbinder {
  private ShopAddressActivity target;

  @k0_2
  public ShopAddressActivity_ViewBinding(ShopAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @i_2
  @Override
  public void unbind() {
    ShopAddressActivity target = this.target;
    // Unbinding twice throws, marking a duplicate lifecycle call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topbar = null;
    // Only the field is cleared. The map's own teardown happens in the activity's onDestroy.
    target.mMapView = null;
  }

  @k0_2
  public ShopAddressActivity_ViewBinding(ShopAddressActivity target, View source) {
    this.target = target;

    target.topbar = d_2.f(source, R.id_2.common_topbar, "field 'topbar'", Topbar.class);
    target.mMapView = d_2.f(source, R.id_2.map, "field 'mMapView'", MapView.class);
  }
}

/*
 * Finds ShopAddressActivity's top bar and map view, either in the activity's decor view or in a
 * given root. It assigns them to the activity's fields and nulls both on unbind. Calling unbind a
 * second time throws IllegalStateException.
 */
package com.bradenia.yddj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.amap.api.maps.MapView;
import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

public class ShopAddressActivity_ViewBinding implements Unbinder {
  private ShopAddressActivity target;

  @UiThread
  public ShopAddressActivity_ViewBinding(ShopAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    ShopAddressActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields is what makes a repeated unbind fail the check above.
    this.target = null;

    target.topbar = null;
    target.mMapView = null;
  }

  @UiThread
  public ShopAddressActivity_ViewBinding(ShopAddressActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or the view found has a different type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
  }
}

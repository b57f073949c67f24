/*
 * Binds ChooseAddressActivity's views from a root view and routes taps on the city text to the
 * activity's click(View). The constructor writes each view into the activity's fields. It keeps
 * the city view so unbind() can remove that listener and then null the same fields. unbind() may
 * run once: `target` doubles as the "still bound" flag.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.amap.api.maps.MapView;
import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

public class ChooseAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind(); a null here means the bindings are
   * already cleared.
   */
  private ChooseAddressActivity target;

  /**
   * Kept only so unbind() can detach the listener set on the city text.
   */
  private View viewTvCity;

  @UiThread
  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
    // Binding against the decor view only finds the layout's views if the content view is already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw IllegalStateException when the id is absent or the view
    // is of another type, so a layout change fails here rather than leaving a null field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    // One lookup serves both the `tvCity` field and the click listener, so the same view gets
    // both.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'click'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    viewTvCity = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.rvPoi = Utils.findRequiredViewAsType(source, R.id.rv_poi, "field 'rvPoi'", RecyclerView.class);
    target.rvKeyword = Utils.findRequiredViewAsType(source, R.id.rv_keyword, "field 'rvKeyword'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAddressActivity target = this.target;
    // A second call fails loudly instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvCity = null;
    target.etSearch = null;
    target.mMapView = null;
    target.rvPoi = null;
    target.rvKeyword = null;

    // Removing the listener drops its reference to the activity; the view itself is then released.
    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
  }
}

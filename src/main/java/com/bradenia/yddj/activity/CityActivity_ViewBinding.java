/*
 * Connects CityActivity's five view fields and sends clicks on tv_now and tv_retry to
 * target.click. Both clicked views are kept in fields so unbind can remove their listeners. The
 * clicks go through ButterKnife's DebouncingOnClickListener, which drops repeat taps that arrive
 * together. A missing id or a wrongly typed view makes the constructor throw.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.SideBarLayout;
import com.bradenia.yddj.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View tvNowView;

  private View tvRetryView;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    // Found as a plain View first and then cast, because the same view both fills a field and
    // receives a click listener.
    view = Utils.findRequiredView(source, R.id.tv_now, "field 'tvNow' and method 'click'");
    target.tvNow = Utils.castView(view, R.id.tv_now, "field 'tvNow'", TextView.class);
    tvNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, so it keeps a reference to the
        // activity until unbind removes it.
        target.click(p0);
      }
    });
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBar'", SideBarLayout.class);
    // tv_retry is only wired for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_retry, "method 'click'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityActivity target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvNow = null;
    target.rvHot = null;
    target.rvCity = null;
    target.sideBar = null;

    // Removing the listeners drops the views' references to the activity that the anonymous
    // listeners hold.
    tvNowView.setOnClickListener(null);
    tvNowView = null;

    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}

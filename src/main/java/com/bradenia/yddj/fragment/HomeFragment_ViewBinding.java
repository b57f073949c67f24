/*
 * Connects a HomeFragment to its inflated layout. The constructor stores seven views in the
 * fragment's fields. It then finds ten container views and sends each one's clicks to the
 * fragment's single click(View) method. Each clickable view is also kept in a field of this
 * binder, so unbind can detach its listener later. unbind may run only once: it clears the
 * fragment's view fields, removes every listener, and a second call throws.
 */
package com.bradenia.yddj.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import butterknife.internal.DebouncingOnClickListener;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value afterwards marks the binding as cleared and
   * makes further unbind calls fail.
   */
  private HomeFragment target;

  /**
   * Each of the ten View fields holds one clickable view, set once in the constructor, so that
   * unbind can find it again and remove its listener.
   */
  private View view7f0a0213;

  private View view7f0a021c;

  private View view7f0a01f9;

  private View view7f0a0216;

  private View view7f0a0208;

  private View view7f0a0209;

  private View view7f0a021f;

  private View view7f0a0225;

  private View view7f0a01e6;

  private View view7f0a0206;

  /**
   * Runs on the UI thread, with source as the root view searched for every id. A missing id, or a
   * view of the wrong class, makes the lookup throw an exception that names the quoted field or
   * method. The layout must therefore contain all seventeen ids.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable lookup and copied into its own field before the next
    // lookup overwrites it.
    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RectangleIndicator.class);
    target.textBannerView = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'textBannerView'", TextBannerView.class);
    target.rvTechnician = Utils.findRequiredViewAsType(source, R.id.rv_technician, "field 'rvTechnician'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // All ten listeners call the same target.click with the tapped view, so the fragment has to
    // tell the entries apart by view id. The debouncing listener ignores a further tap that
    // arrives before the main thread has run again after the first one.
    view = Utils.findRequiredView(source, R.id.ll_position, "method 'click'");
    view7f0a0213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'click'");
    view7f0a021c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fav, "method 'click'");
    view7f0a01f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recomment, "method 'click'");
    view7f0a0216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_near, "method 'click'");
    view7f0a0208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // ll_near and ll_nearshop are separate ids with separate listeners and fields, even though
    // both end in the same click method.
    view = Utils.findRequiredView(source, R.id.ll_nearshop, "method 'click'");
    view7f0a0209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settled, "method 'click'");
    view7f0a021f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopsettled, "method 'click'");
    view7f0a0225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agent, "method 'click'");
    view7f0a01e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'click'");
    view7f0a0206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Copies the target into a local and nulls the field before any clearing, so a repeated call
   * hits the null check and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references to these views lets the old view hierarchy be released
    // while the fragment object itself lives on.
    target.viewPager = null;
    target.indicator = null;
    target.textBannerView = null;
    target.rvTechnician = null;
    target.scrollView = null;
    target.tvPosition = null;
    target.refresh = null;

    // Each listener is removed before its field is dropped. The anonymous listeners capture the
    // target, so leaving them on the views would keep the fragment reachable from the old
    // hierarchy.
    view7f0a0213.setOnClickListener(null);
    view7f0a0213 = null;
    view7f0a021c.setOnClickListener(null);
    view7f0a021c = null;
    view7f0a01f9.setOnClickListener(null);
    view7f0a01f9 = null;
    view7f0a0216.setOnClickListener(null);
    view7f0a0216 = null;
    view7f0a0208.setOnClickListener(null);
    view7f0a0208 = null;
    view7f0a0209.setOnClickListener(null);
    view7f0a0209 = null;
    view7f0a021f.setOnClickListener(null);
    view7f0a021f = null;
    view7f0a0225.setOnClickListener(null);
    view7f0a0225 = null;
    view7f0a01e6.setOnClickListener(null);
    view7f0a01e6 = null;
    view7f0a0206.setOnClickListener(null);
    view7f0a0206 = null;
  }
}

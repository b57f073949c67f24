/*
 * Binds ShopInfoActivity's header image, tab strip, pager and favourite icon, either from the
 * activity window or from a given root. It routes clicks on iv_fav and iv_back to target.click
 * through debouncing listeners. unbind nulls the four fields and detaches both listeners, and it
 * may run only once.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradenia.yddj.R;
import com.bradenia.yddj.view.RoundCornerImageView;

import butterknife.internal.DebouncingOnClickListener;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  private ShopInfoActivity target;

  /**
   * The clicked views are kept so that unbind can remove the listeners set on them.
   */
  private View ivFavView;
  private View ivBackView;

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    ShopInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a repeated unbind fail the check above.
    this.target = null;

    target.ivPic = null;
    target.shopTab = null;
    target.shopPager = null;
    target.ivFav = null;

    // Detaching the listeners drops their captured reference to the activity.
    ivFavView.setOnClickListener(null);
    ivFavView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'ivPic'", RoundCornerImageView.class);
    target.shopTab = Utils.findRequiredViewAsType(source, R.id.shop_tab, "field 'shopTab'", SlidingTabLayout.class);
    target.shopPager = Utils.findRequiredViewAsType(source, R.id.shop_pager, "field 'shopPager'", ViewPager.class);
    // iv_fav is both a field and a click target, so it is found once and then cast to ImageView
    // for the field.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'ivFav' and method 'click'");
    target.ivFav = Utils.castView(view, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    ivFavView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's post has run,
    // which keeps a quick double tap from starting two follow requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // iv_back has no field; only its click is routed, and click answers it by calling finish.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }
}

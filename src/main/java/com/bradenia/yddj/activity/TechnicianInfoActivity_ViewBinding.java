/*
 * The constructor looks up nineteen views into TechnicianInfoActivity's fields and puts one
 * debouncing listener on each of six clickable views. Four of those six, follow, qualification,
 * video and shop, are also fields. Back and the reviews row are held only here. unbind() nulls the
 * nineteen fields, then detaches the six listeners and drops their references. It uses `target` as
 * a once-only flag.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Binds the views of TechnicianInfoActivity (photo banner, profile, video, projects, pictures)
 * and routes back, follow, video, qualification, reviews and shop taps to click(View).
 */
public class TechnicianInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that null is what makes a second unbind() throw.
   */
  private TechnicianInfoActivity target;

  /**
   * These six fields hold the clickable views so unbind() can detach listeners, including the two
   * with no activity field.
   */
  private View ivBackView;

  private View ivFavView;

  private View ivVideoView;

  private View llQuaView;

  private View rlCommentView;

  private View llShopView;

  @UiThread
  public TechnicianInfoActivity_ViewBinding(TechnicianInfoActivity target) {
    // The decor view is the root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type throws IllegalStateException
   * here instead of leaving a null field.
   */
  @UiThread
  public TechnicianInfoActivity_ViewBinding(final TechnicianInfoActivity target, View source) {
    this.target = target;

    View view;
    // The banner lands in a field named `viewPager`; the declared type is Banner, not a pager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RectangleIndicator.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    // One lookup serves both the `ivFav` field and its listener, so the follow icon the activity
    // updates is the one that gets the taps.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'ivFav' and method 'click'");
    target.ivFav = Utils.castView(view, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    ivFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llId = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'llId'", LinearLayout.class);
    // Same pattern for the qualification row: field and tap handler share one view.
    view = Utils.findRequiredView(source, R.id.ll_qua, "field 'llQua' and method 'click'");
    target.llQua = Utils.castView(view, R.id.ll_qua, "field 'llQua'", LinearLayout.class);
    llQuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.commentnum, "field 'commentNum'", TextView.class);
    target.commentGood = Utils.findRequiredViewAsType(source, R.id.commentgood, "field 'commentGood'", TextView.class);
    // The video icon is both a field and a tap target.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'click'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    ivVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    // The shop row is both a field and a tap target.
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'click'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Back has no activity field; only this binding keeps the view, for unbind().
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    // Debouncing drops a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The reviews row is also listener-only; click(View) tells it apart by its id.
    view = Utils.findRequiredView(source, R.id.rl_comment, "method 'click'");
    rlCommentView = view;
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
    TechnicianInfoActivity target = this.target;
    // A second unbind() fails loudly rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are removed; the six stored views stay reachable here
    // until their own nulling below.
    target.viewPager = null;
    target.indicator = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvStatus = null;
    target.tvDistance = null;
    target.tvShop = null;
    target.flVideo = null;
    target.ivFav = null;
    target.tvNum = null;
    target.tvContent = null;
    target.llId = null;
    target.llQua = null;
    target.commentNum = null;
    target.commentGood = null;
    target.ivVideo = null;
    target.rvProject = null;
    target.rvPic = null;
    target.llShop = null;

    // Detaching each listener drops its reference to the activity before the view reference is
    // released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivFavView.setOnClickListener(null);
    ivFavView = null;
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    llQuaView.setOnClickListener(null);
    llQuaView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
  }
}

/*
 * Connects the @BindView fields of OrderCommentAddActivity to views found in the layout, and sends
 * taps on the change and sure buttons to its click method. The constructor searches the views that
 * already exist, so the layout must be in place before it runs. unbind clears everything and can
 * only be called once.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.EditTextWithScrollView;
import com.bradenia.yddj.view.Topbar;

public class OrderCommentAddActivity_ViewBinding implements Unbinder {
  private OrderCommentAddActivity target;

  private View tvChangeView;

  private View tvSureView;

  @UiThread
  public OrderCommentAddActivity_ViewBinding(OrderCommentAddActivity target) {
    // Uses the activity's whole window decor view as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCommentAddActivity_ViewBinding(final OrderCommentAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // mismatch in the layout fails here.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.comment_edt, "field 'etContent'", EditTextWithScrollView.class);
    target.tvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_inputnum, "field 'tvInputNum'", TextView.class);
    View view;
    // tv_change is both a bound field and a click target, so it is looked up once, cast, and kept
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'click'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession before
    // forwarding them to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rvExamp = Utils.findRequiredViewAsType(source, R.id.rv_examp, "field 'rvExamp'", RecyclerView.class);
    // tv_sure has only a click handler and no field, so only the view reference is kept.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'click'");
    tvSureView = view;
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
    OrderCommentAddActivity target = this.target;
    // A second call fails with IllegalStateException because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvService = null;
    target.ratingBar = null;
    target.etContent = null;
    target.tvInputNum = null;
    target.tvChange = null;
    target.rvExamp = null;

    // Removing the listeners drops their references to the activity.
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}

/*
 * Connects ShopCommentFragment to its layout by looking up views by id and storing them in the
 * fragment's public fields. It covers the refresh layout, both recycler views and the four filter
 * tabs. The four tabs are also wired to the fragment's click method through debouncing listeners.
 * unbind clears every field and listener and refuses a second call.
 */
package com.bradenia.yddj.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;

public class ShopCommentFragment_ViewBinding implements Unbinder {
  private ShopCommentFragment target;

  private View tvAllView;

  private View tvGoodView;

  private View tvMiddleView;

  private View tvBadView;

  @UiThread
  public ShopCommentFragment_ViewBinding(final ShopCommentFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing from the inflated layout.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_technician, "field 'rvComment'", RecyclerView.class);
    // Each tab is both a field and a click target, so the view is found once and castView checks
    // that it is a TextView before assignment. The raw view is also kept here so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'click'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good, "field 'tvGood' and method 'click'");
    target.tvGood = Utils.castView(view, R.id.tv_good, "field 'tvGood'", TextView.class);
    tvGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_middle, "field 'tvMiddle' and method 'click'");
    target.tvMiddle = Utils.castView(view, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    tvMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bad, "field 'tvBad' and method 'click'");
    target.tvBad = Utils.castView(view, R.id.tv_bad, "field 'tvBad'", TextView.class);
    tvBadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Looked up after the tabs; this binding order has no effect on the fragment, which reads the
    // fields only after binding finishes.
    target.rvCommentFict = Utils.findRequiredViewAsType(source, R.id.rv_comment_fict, "field 'rvCommentFict'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCommentFragment target = this.target;
    // Nulling target before clearing the fields means a repeated unbind throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rvComment = null;
    target.tvAll = null;
    target.tvGood = null;
    target.tvMiddle = null;
    target.tvBad = null;
    target.rvCommentFict = null;

    // Only the four tabs hold listeners, so only their stored views need clearing here.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvGoodView.setOnClickListener(null);
    tvGoodView = null;
    tvMiddleView.setOnClickListener(null);
    tvMiddleView = null;
    tvBadView.setOnClickListener(null);
    tvBadView = null;
  }
}

/*
 * Connects WithDrawalActivity's three view fields and both tappable rows to the layout, and
 * disconnects them on unbind. The constructor finds each required view under source and assigns
 * the matching field. For each row it keeps the view and attaches a debouncing listener that calls
 * the activity's click method. unbind clears the fields, removes both listeners and releases the
 * held views. It may be called only once.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;

public class WithDrawalActivity_ViewBinding implements Unbinder {
  private WithDrawalActivity target;

  private View llWxView;

  private View llAliyView;

  @UiThread
  public WithDrawalActivity_ViewBinding(WithDrawalActivity target) {
    // The decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawalActivity_ViewBinding(final WithDrawalActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvAliy = Utils.findRequiredViewAsType(source, R.id.tv_aliy, "field 'tvAliy'", TextView.class);
    // The row is needed only as a click source, so only a local reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'click'");
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aliy, "method 'click'");
    llAliyView = view;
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
    WithDrawalActivity target = this.target;
    // Calling unbind again after the target is cleared throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvWx = null;
    target.tvAliy = null;

    // Listeners are removed before the references are dropped, so the rows stop calling into the
    // activity.
    llWxView.setOnClickListener(null);
    llWxView = null;
    llAliyView.setOnClickListener(null);
    llAliyView = null;
  }
}

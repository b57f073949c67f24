package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.EditTextWithScrollView;
import com.bradenia.yddj.view.Topbar;

import h2.c_2;

/**
 * Binds the activity's views and the submit click; unbind clears them so the activity is not kept
 * reachable through these fields.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View tvSureView;

  @k0_2
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // With no source view given, lookups are done from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = d_2.f(source, R.id_2.common_topbar, "field 'topbar'", Topbar.class);
    target.etContent = d_2.f(source, R.id_2.comment_edt, "field 'etContent'", EditTextWithScrollView.class);
    target.tvInputNum = d_2.f(source, R.id_2.tv_inputnum, "field 'tvInputNum'", TextView.class);
    target.rvImgs = d_2.f(source, R.id_2.rv_imgs, "field 'rvImgs'", RecyclerView.class);
    view = d_2.e(source, R.id_2.tv_sure, "method 'click'");
    tvSureView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind call throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etContent = null;
    target.tvInputNum = null;
    target.rvImgs = null;

    // The listener is removed before the reference is dropped, because it captures the target.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}

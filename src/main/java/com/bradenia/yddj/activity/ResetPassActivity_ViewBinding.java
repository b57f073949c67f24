/*
 * ButterKnife binding for ResetPassActivity. The constructor looks up each annotated view in the
 * source view and assigns it to the activity's fields. It routes finish-button clicks to click
 * through a debouncing listener. unbind clears the fields and the listener again.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;

import butterknife.internal.DebouncingOnClickListener;

public class ResetPassActivity_ViewBinding implements Unbinder {
  private ResetPassActivity target;

  private View tvFinishView;

  @UiThread
  public ResetPassActivity_ViewBinding(ResetPassActivity target) {
    // With no source given, views are searched in the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPassActivity_ViewBinding(final ResetPassActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has the wrong type.
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etPass1 = Utils.findRequiredViewAsType(source, R.id.et_pass1, "field 'etPass1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'click'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    // Kept so unbind can detach the click listener.
    tvFinishView = view;
    // The debouncing listener drops a second click that arrives in the same frame, preventing a
    // double submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.llInvati = Utils.findRequiredViewAsType(source, R.id.ll_invati, "field 'llInvati'", LinearLayout.class);
    target.etInvati = Utils.findRequiredViewAsType(source, R.id.et_invati, "field 'etInvati'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPassActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPass = null;
    target.etPass1 = null;
    target.tvFinish = null;
    target.llInvati = null;
    target.etInvati = null;

    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}

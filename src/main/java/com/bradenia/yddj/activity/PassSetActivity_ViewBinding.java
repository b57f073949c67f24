/*
 * Connects PassSetActivity to its layout. The constructor binds both password fields and the
 * finish view, which serves as both a field and the click target. It attaches a debouncing
 * listener that calls the activity's click. unbind nulls these references and removes the
 * listener, and a second call throws IllegalStateException.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;

import butterknife.internal.DebouncingOnClickListener;

public class PassSetActivity_ViewBinding implements Unbinder {
  private PassSetActivity target;

  private View viewFinish;

  @UiThread
  public PassSetActivity_ViewBinding(PassSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassSetActivity_ViewBinding(final PassSetActivity target, View source) {
    this.target = target;

    View view;
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etPass1 = Utils.findRequiredViewAsType(source, R.id.et_pass1, "field 'etPass1'", EditText.class);
    // One lookup serves the field and the listener; castView then checks that the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'click'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    viewFinish = view;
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
    PassSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPass = null;
    target.etPass1 = null;
    target.tvFinish = null;

    // Detaching the listener keeps later taps from reaching the released activity.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}

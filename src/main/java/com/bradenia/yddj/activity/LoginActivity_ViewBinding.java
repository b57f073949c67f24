/*
 * Binds LoginActivity's title bar and two input fields, and routes taps on log-in, SMS, register,
 * forgotten password and WeChat to its single click(View). The five clickable views are not
 * activity fields. They are kept here only so unbind() can detach their listeners after nulling
 * the three fields. unbind() may run once; a second call throws.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of these five fields holds one clickable view by its resource id, solely so unbind() can
   * clear its listener.
   */
  private View view7f0a0301;

  private View view7f0a0302;

  private View view7f0a0303;

  private View view7f0a0304;

  private View view7f0a0305;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException when the id is missing or the type differs, so
    // layout changes surface here.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    // Method-only bindings are not written to the activity; click(View) later tells the five taps
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'click'");
    view7f0a0301 = view;
    // Debouncing drops a second tap that arrives before the first has been handled, e.g. a double
    // tap on log-in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms, "method 'click'");
    view7f0a0302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'click'");
    view7f0a0303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'click'");
    view7f0a0304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'click'");
    view7f0a0305 = view;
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
    LoginActivity target = this.target;
    // `target` doubles as the bound flag; nulling it first makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etPhone = null;
    target.etPass = null;

    // Detaching each listener drops its reference to the activity.
    view7f0a0301.setOnClickListener(null);
    view7f0a0301 = null;
    view7f0a0302.setOnClickListener(null);
    view7f0a0302 = null;
    view7f0a0303.setOnClickListener(null);
    view7f0a0303 = null;
    view7f0a0304.setOnClickListener(null);
    view7f0a0304 = null;
    view7f0a0305.setOnClickListener(null);
    view7f0a0305 = null;
  }
}

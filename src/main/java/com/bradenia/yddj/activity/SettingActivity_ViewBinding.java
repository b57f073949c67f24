/*
 * Binds SettingActivity's three view fields and routes clicks from eight rows to its click method.
 * Each clickable view is kept in its own field so that unbind can detach its listener. unbind also
 * clears the activity's fields and throws if it is called twice.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept so unbind can remove the listener; the same view also fills the activity's tvLogin field.
   */
  private View viewLoginout;

  private View viewRlPass;

  private View viewRlStatement;

  private View viewRlPrivace;

  private View viewRlClear;

  private View viewRlSuggess;

  private View viewRlAbout;

  private View viewRlFeedback;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // The view variable is reused for each row in turn: the row is found, stored, and then given a
    // listener.
    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    // The logout view is looked up once and serves both as the tvLogin field and as a click
    // source; castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.loginout, "field 'tvLogin' and method 'click'");
    target.tvLogin = Utils.castView(view, R.id.loginout, "field 'tvLogin'", TextView.class);
    viewLoginout = view;
    // DebouncingOnClickListener filters out rapid repeated clicks and forwards the rest to click
    // with the pressed view, whose id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The remaining rows have no activity field and are bound only for their clicks; a missing id
    // throws here.
    view = Utils.findRequiredView(source, R.id.rl_pass, "method 'click'");
    viewRlPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_statement, "method 'click'");
    viewRlStatement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privace, "method 'click'");
    viewRlPrivace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear, "method 'click'");
    viewRlClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suggess, "method 'click'");
    viewRlSuggess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'click'");
    viewRlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'click'");
    viewRlFeedback = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvSize = null;
    target.tvLogin = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the cleared activity.
    viewLoginout.setOnClickListener(null);
    viewLoginout = null;
    viewRlPass.setOnClickListener(null);
    viewRlPass = null;
    viewRlStatement.setOnClickListener(null);
    viewRlStatement = null;
    viewRlPrivace.setOnClickListener(null);
    viewRlPrivace = null;
    viewRlClear.setOnClickListener(null);
    viewRlClear = null;
    viewRlSuggess.setOnClickListener(null);
    viewRlSuggess = null;
    viewRlAbout.setOnClickListener(null);
    viewRlAbout = null;
    viewRlFeedback.setOnClickListener(null);
    viewRlFeedback = null;
  }
}

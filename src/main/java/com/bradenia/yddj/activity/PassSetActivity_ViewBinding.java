package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;

import h2.c_2;

/**
 * Connects the password screen's fields and finish button to the activity.
 */
public class PassSetActivity_ViewBinding implements Unbinder {
  private PassSetActivity target;

  private View viewFinish;

  @k0_2
  public PassSetActivity_ViewBinding(PassSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public PassSetActivity_ViewBinding(final PassSetActivity target, View source) {
    this.target = target;

    View view;
    target.etPass = d_2.f(source, R.id_2.et_pass, "field 'etPass'", EditText.class);
    target.etPass1 = d_2.f(source, R.id_2.et_pass1, "field 'etPass1'", EditText.class);
    // The finish button is both a field and the click target, so one lookup serves both, and the
    // view is checked to be a TextView.
    view = d_2.e(source, R.id_2.tv_finish, "field 'tvFinish' and method 'click'");
    target.tvFinish = d_2.c(view, R.id_2.tv_finish, "field 'tvFinish'", TextView.class);
    viewFinish = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    PassSetActivity target = this.target;
    // A second unbind call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPass = null;
    target.etPass1 = null;
    target.tvFinish = null;

    // Removing the listener lets go of its reference to the activity.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}

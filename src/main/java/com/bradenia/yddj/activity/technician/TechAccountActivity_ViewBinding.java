package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.TechnicianTopbar;

import h2.c_2;

/**
 * Binds TechAccountActivity's top bar, two input fields, and its two click targets.
 */
public class TechAccountActivity_ViewBinding implements Unbinder {
  private TechAccountActivity target;

  private View view7f0a01f0;

  private View view7f0a03ce;

  @k0_2
  public TechAccountActivity_ViewBinding(TechAccountActivity target) {
    // With only an activity, the window's decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public TechAccountActivity_ViewBinding(final TechAccountActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = d_2.f(source, R.id_2.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    target.etName = d_2.f(source, R.id_2.et_name, "field 'etName'", EditText.class);
    target.etAccount = d_2.f(source, R.id_2.et_account, "field 'etAccount'", EditText.class);
    // Each clickable view's reference is kept so that unbind can remove its listener.
    view = d_2.e(source, R.id_2.ll_choose_account, "method 'click'");
    view7f0a01f0 = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = d_2.e(source, R.id_2.tv_confirm, "method 'click'");
    view7f0a03ce = view;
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
    TechAccountActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topbar = null;
    target.etName = null;
    target.etAccount = null;

    view7f0a01f0.setOnClickListener(null);
    view7f0a01f0 = null;
    view7f0a03ce.setOnClickListener(null);
    view7f0a03ce = null;
  }
}

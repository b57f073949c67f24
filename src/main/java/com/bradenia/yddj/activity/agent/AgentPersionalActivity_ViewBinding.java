package com.bradenia.yddj.activity.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.AgentTopbar;

import h2.c_2;

/**
 * Wires view fields and the tv_sex click into the activity; unbind must run at most once.
 */
public class AgentPersionalActivity_ViewBinding implements Unbinder {
  private AgentPersionalActivity target;

  private View tvSexView;

  @k0_2
  public AgentPersionalActivity_ViewBinding(AgentPersionalActivity target) {
    // Binds against the decor view, so every id must be found in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public AgentPersionalActivity_ViewBinding(final AgentPersionalActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = d_2.f(source, R.id_2.common_topbar, "field 'topbar'", AgentTopbar.class);
    target.etName = d_2.f(source, R.id_2.et_name, "field 'etName'", EditText.class);
    // tv_sex is looked up once and used both as the field and as the click source.
    view = d_2.e(source, R.id_2.tv_sex, "field 'tvSex' and method 'click'");
    target.tvSex = d_2.c(view, R.id_2.tv_sex, "field 'tvSex'", TextView.class);
    // Kept so unbind can detach the click listener later.
    tvSexView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.etPhone = d_2.f(source, R.id_2.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  @i_2
  public void unbind() {
    AgentPersionalActivity target = this.target;
    // A second unbind fails here, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etName = null;
    target.tvSex = null;
    target.etPhone = null;

    // Removes the listener so the view no longer holds a reference back to the activity.
    tvSexView.setOnClickListener(null);
    tvSexView = null;
  }
}

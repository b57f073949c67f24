package com.bradenia.yddj.activity.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.AgentTopbar;

import h2.c_2;

/**
 * Wires view fields and the header and sex row clicks into the activity; unbind must run at most
 * once.
 */
public class AgentPersonFileActivity_ViewBinding implements Unbinder {
  private AgentPersonFileActivity target;

  private View rlHeaderView;

  private View llSexView;

  @k0_2
  public AgentPersonFileActivity_ViewBinding(AgentPersonFileActivity target) {
    // Binds against the decor view, so every id must be present in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public AgentPersonFileActivity_ViewBinding(final AgentPersonFileActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = d_2.f(source, R.id_2.common_topbar, "field 'topbar'", AgentTopbar.class);
    target.ivHeader = d_2.f(source, R.id_2.iv_header, "field 'ivHeader'", ImageView.class);
    // The layout id tv_name is bound to the EditText field etName.
    target.etName = d_2.f(source, R.id_2.tv_name, "field 'etName'", EditText.class);
    // The layout id tv_age is bound to etAge, which the activity uses for the phone number.
    target.etAge = d_2.f(source, R.id_2.tv_age, "field 'etAge'", EditText.class);
    target.tvSex = d_2.f(source, R.id_2.tv_sex, "field 'tvSex'", TextView.class);
    // These rows are only click targets with no field, so they are kept here to be detached on
    // unbind.
    view = d_2.e(source, R.id_2.rl_header, "method 'click'");
    rlHeaderView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = d_2.e(source, R.id_2.ll_sex, "method 'click'");
    llSexView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    AgentPersonFileActivity target = this.target;
    // A second unbind fails here, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivHeader = null;
    target.etName = null;
    target.etAge = null;
    target.tvSex = null;

    // Removes the listeners so the views no longer hold a reference back to the activity.
    rlHeaderView.setOnClickListener(null);
    rlHeaderView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
  }
}

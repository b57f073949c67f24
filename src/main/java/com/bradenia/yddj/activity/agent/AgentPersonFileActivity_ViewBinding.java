/*
 * Binds AgentPersonFileActivity's fields to views found in a source view and routes clicks on the
 * rl_header and ll_sex rows to the activity's click method, which switches on the clicked id. The
 * one-argument constructor uses the activity's decor view as that source. unbind clears the fields
 * and both listeners and may run only once.
 */
package com.bradenia.yddj.activity.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.AgentTopbar;

import butterknife.internal.DebouncingOnClickListener;

public class AgentPersonFileActivity_ViewBinding implements Unbinder {
  private AgentPersonFileActivity target;

  /**
   * The two clickable rows have no activity field and are kept only so unbind can remove their
   * listeners.
   */
  private View rlHeaderView;

  private View llSexView;

  @UiThread
  public AgentPersonFileActivity_ViewBinding(AgentPersonFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentPersonFileActivity_ViewBinding(final AgentPersonFileActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", AgentTopbar.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    // The view with id tv_name goes into etName and tv_age into etAge, and each must be an
    // EditText or binding throws.
    target.etName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'etName'", EditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'etAge'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // findRequiredView throws, naming the click method, if the row is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_header, "method 'click'");
    rlHeaderView = view;
    // Debounced so a rapid second tap is dropped; both rows call the same target method, which
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'click'");
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentPersonFileActivity target = this.target;
    // Throws when bindings were already cleared, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivHeader = null;
    target.etName = null;
    target.etAge = null;
    target.tvSex = null;

    // Removing the listeners stops the rows from calling into the activity after its fields are
    // nulled.
    rlHeaderView.setOnClickListener(null);
    rlHeaderView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
  }
}

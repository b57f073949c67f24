/*
 * Connects AgentPersionalActivity's annotated fields to views found in a source view and routes
 * clicks on tv_sex to the activity's click method. The one-argument constructor uses the activity
 * window's decor view as that source, and unbind reverses the wiring once.
 */
package com.bradenia.yddj.activity.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.AgentTopbar;

import butterknife.internal.DebouncingOnClickListener;

public class AgentPersionalActivity_ViewBinding implements Unbinder {
  private AgentPersionalActivity target;

  private View tvSexView;

  @UiThread
  public AgentPersionalActivity_ViewBinding(AgentPersionalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentPersionalActivity_ViewBinding(final AgentPersionalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is absent or the
    // view has another type, so a layout mismatch fails at binding time.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", AgentTopbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'click'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // Kept so unbind can remove this listener after the activity field is cleared.
    tvSexView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentPersionalActivity target = this.target;
    // A second unbind finds target null and throws, so it must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etName = null;
    target.tvSex = null;
    target.etPhone = null;

    tvSexView.setOnClickListener(null);
    tvSexView = null;
  }
}

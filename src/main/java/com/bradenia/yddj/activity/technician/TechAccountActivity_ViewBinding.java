/*
 * Connects TechAccountActivity's top bar, name field and account field, and its click handler, to
 * views found by id, and releases them again. The one-argument constructor searches the activity
 * window's decor view; the two-argument one requires every id to be present with the expected
 * type, so a layout missing any of them fails at bind time. Clicks on the choose-account row and
 * the confirm button both go through debouncing listeners to target.click. unbind() nulls the
 * three fields, detaches both listeners and may run only once per instance.
 */
package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.TechnicianTopbar;

import butterknife.internal.DebouncingOnClickListener;

public class TechAccountActivity_ViewBinding implements Unbinder {
  private TechAccountActivity target;

  /**
   * Kept so that unbind can remove the choose-account row's click listener.
   */
  private View view7f0a01f0;

  /**
   * Kept so that unbind can remove the confirm button's click listener.
   */
  private View view7f0a03ce;

  @UiThread
  public TechAccountActivity_ViewBinding(TechAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechAccountActivity_ViewBinding(final TechAccountActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_account, "method 'click'");
    view7f0a01f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The same local variable is reused for the confirm button, after the choose-account row has
    // been saved in its own field.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    view7f0a03ce = view;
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
    TechAccountActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topbar = null;
    target.etName = null;
    target.etAccount = null;

    // Both listeners are removed and their view references dropped, so the views no longer call
    // back into the released activity.
    view7f0a01f0.setOnClickListener(null);
    view7f0a01f0 = null;
    view7f0a03ce.setOnClickListener(null);
    view7f0a03ce = null;
  }
}

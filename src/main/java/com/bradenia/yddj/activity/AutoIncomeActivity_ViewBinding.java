/*
 * Binds the title bar of AutoIncomeActivity from its window and nulls it again in unbind(); the
 * lookup is required.
 */
package com.bradenia.yddj.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

public class AutoIncomeActivity_ViewBinding implements Unbinder {
  private AutoIncomeActivity target;

  @UiThread
  public AutoIncomeActivity_ViewBinding(AutoIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoIncomeActivity_ViewBinding(AutoIncomeActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoIncomeActivity target = this.target;
    // unbind() works once; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
  }
}

/*
 * Connects ChangeTechActivity's fields and confirm tap to views in its layout, and undoes that
 * link on unbind. Construction looks up each required view by id, stores it in the activity's
 * public fields, and routes confirm taps to the activity's click method; unbind clears those
 * fields and the listener, and can run only once.
 */
package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.TechnicianTopbar;

public class ChangeTechActivity_ViewBinding implements Unbinder {
  private ChangeTechActivity target;

  private View tvCofirm;

  @UiThread
  public ChangeTechActivity_ViewBinding(ChangeTechActivity target) {
    // With no explicit source, views are searched under the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeTechActivity_ViewBinding(final ChangeTechActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    tvCofirm = view = Utils.findRequiredView(source, R.id.tv_cofirm, "method 'click'");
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
    ChangeTechActivity target = this.target;
    // Clearing target marks the bindings as released, so a second unbind throws instead of
    // touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etCode = null;

    tvCofirm.setOnClickListener(null);
    tvCofirm = null;
  }
}

/*
 * Looks up TechnicianProjectAddActivity's top bar, project grid and no-data view by id and assigns
 * them to its @BindView fields; unbind clears those fields and the target reference.
 */
package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.TechnicianTopbar;

public class TechnicianProjectAddActivity_ViewBinding implements Unbinder {
  private TechnicianProjectAddActivity target;

  @UiThread
  public TechnicianProjectAddActivity_ViewBinding(TechnicianProjectAddActivity target) {
    // Searches from the window's decor view, which works only after the content view is set, as
    // BaseActivity does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnicianProjectAddActivity_ViewBinding(TechnicianProjectAddActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the error message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    target.rvlable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvlable'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicianProjectAddActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvlable = null;
    target.llNodata = null;
  }
}

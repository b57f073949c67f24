/*
 * Looks up the label-add activity's top bar, label grid and empty-data layout by id and stores
 * them in its fields, then nulls them again on unbind.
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

public class TechLableAddActivity_ViewBinding implements Unbinder {
  private TechLableAddActivity target;

  @UiThread
  public TechLableAddActivity_ViewBinding(TechLableAddActivity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechLableAddActivity_ViewBinding(TechLableAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, naming the field in the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    target.rvlable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvlable'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechLableAddActivity target = this.target;
    // unbind may run only once: it nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvlable = null;
    target.llNodata = null;
  }
}

package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

public class ExtensionActivity_ViewBinding implements Unbinder {
  private ExtensionActivity target;

  @k0_2
  public ExtensionActivity_ViewBinding(ExtensionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public ExtensionActivity_ViewBinding(ExtensionActivity target, View source) {
    this.target = target;

    target.topbar = d_2.f(source, R.id_2.common_topbar, "field 'topbar'", Topbar.class);
    target.rvExtension = d_2.f(source, R.id_2.rv_extension, "field 'rvExtension'", RecyclerView.class);
    target.llNodata = d_2.f(source, R.id_2.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    ExtensionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvExtension = null;
    target.llNodata = null;
  }
}

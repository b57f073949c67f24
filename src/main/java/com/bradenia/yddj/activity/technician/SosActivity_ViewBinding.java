package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;

import h2.c_2;

/**
 * Binds the SOS screen's two labels and its back and call clicks.
 */
public class SosActivity_ViewBinding implements Unbinder {
  private SosActivity target;

  private View view7f0a0199;

  private View view7f0a0456;

  @k0_2
  public SosActivity_ViewBinding(SosActivity target) {
    // With only an activity, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public SosActivity_ViewBinding(final SosActivity target, View source) {
    this.target = target;

    View view;
    target.tvTime = d_2.f(source, R.id_2.tv_time, "field 'tvTime'", TextView.class);
    target.tvLost = d_2.f(source, R.id_2.tv_lost, "field 'tvLost'", TextView.class);
    view = d_2.e(source, R.id_2.iv_back, "method 'click'");
    view7f0a0199 = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Both clickable views route to the same click method, which switches on the view id.
    view = d_2.e(source, R.id_2.tv_sos, "method 'click'");
    view7f0a0456 = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    SosActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTime = null;
    target.tvLost = null;

    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;
    view7f0a0456.setOnClickListener(null);
    view7f0a0456 = null;
  }
}

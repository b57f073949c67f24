/*
 * Connects SosActivity's two labels and its click handler to views found by id, and releases them
 * again. The one-argument constructor searches the activity window's decor view; the two-argument
 * one requires every id to exist with the expected type. Clicks on the back icon and on the call
 * button both go through debouncing listeners to target.click, which tells them apart by view id.
 * unbind() clears the fields and both listeners, and may run only once per instance.
 */
package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;

import butterknife.internal.DebouncingOnClickListener;

public class SosActivity_ViewBinding implements Unbinder {
  private SosActivity target;

  /**
   * Kept so that unbind can remove the back icon's click listener.
   */
  private View view7f0a0199;

  /**
   * Kept so that unbind can remove the call button's click listener.
   */
  private View view7f0a0456;

  @UiThread
  public SosActivity_ViewBinding(SosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SosActivity_ViewBinding(final SosActivity target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLost = Utils.findRequiredViewAsType(source, R.id.tv_lost, "field 'tvLost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view7f0a0199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The same local variable is reused for the second clickable view, after its earlier value has
    // been saved in a field.
    view = Utils.findRequiredView(source, R.id.tv_sos, "method 'click'");
    view7f0a0456 = view;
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
    SosActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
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

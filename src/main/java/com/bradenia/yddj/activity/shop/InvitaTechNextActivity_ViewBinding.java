/*
 * Binds InvitaTechNextActivity's title bar and code view and routes taps on tv_copy to its click
 * method. The copy view is held in view2131362770 so unbind() can remove its listener; unbind()
 * also nulls the bound fields and refuses to run twice.
 */
package com.bradenia.yddj.activity.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.ShopTopbar;

public class InvitaTechNextActivity_ViewBinding implements Unbinder {
  private InvitaTechNextActivity target;

  private View view2131362770;

  @UiThread
  public InvitaTechNextActivity_ViewBinding(InvitaTechNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitaTechNextActivity_ViewBinding(final InvitaTechNextActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", ShopTopbar.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_shop_code, "field 'tvCode'", TextView.class);
    // This view only carries a click handler, so it is found but never cast or stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'click'");
    view2131362770 = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before they reach click.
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
    InvitaTechNextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvCode = null;

    // Clearing the listener drops the listener's reference to the activity along with the stored
    // view.
    view2131362770.setOnClickListener(null);
    view2131362770 = null;
  }
}

/*
 * Connects ShopAboutFragment to its inflated layout: the constructor looks up four text views by
 * id and assigns them to the fragment's public fields. It also attaches one click listener to each
 * of three views, and each listener forwards to the fragment's click method. unbind reverses all
 * of this and can run only once per binding.
 */
package com.bradenia.yddj.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;

import butterknife.internal.DebouncingOnClickListener;

public class ShopAboutFragment_ViewBinding implements Unbinder {
  private ShopAboutFragment target;

  private View tvCallView;

  private View llAddressView;

  private View llCodeView;

  @UiThread
  public ShopAboutFragment_ViewBinding(final ShopAboutFragment target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // findRequiredView fails at bind time if the layout lacks this id, so layout and fragment ids
    // must stay in step. The debouncing listener filters rapid repeat taps before calling click.
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'click'");
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'click'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code, "method 'click'");
    llCodeView = view;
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
    ShopAboutFragment target = this.target;
    // target is cleared first, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvCode = null;
    target.tvAddress = null;
    target.tvTime = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // inner classes.
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llCodeView.setOnClickListener(null);
    llCodeView = null;
  }
}

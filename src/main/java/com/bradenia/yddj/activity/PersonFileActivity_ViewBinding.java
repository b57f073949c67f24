/*
 * Connects PersonFileActivity's view fields and click handler to its layout through ButterKnife.
 * The two-argument constructor looks up each required view under source, failing if one is absent,
 * and routes taps on five rows to target.click through DebouncingOnClickListener, which drops
 * rapid repeat taps. The clickable views are kept so unbind can clear their listeners; unbind also
 * nulls the target's view fields and throws if called again.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.ImageViewPlus;
import com.bradenia.yddj.view.Topbar;

public class PersonFileActivity_ViewBinding implements Unbinder {
  private PersonFileActivity target;

  private View view7f0a01c5;

  private View view7f0a0207;

  private View view7f0a0230;

  private View view7f0a01e5;

  private View view7f0a01e4;

  @UiThread
  public PersonFileActivity_ViewBinding(PersonFileActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonFileActivity_ViewBinding(final PersonFileActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageViewPlus.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'etName'", EditText.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'etAge'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Each clickable view is stored in its own field before its listener is set, so unbind can
    // reach it later.
    view = Utils.findRequiredView(source, R.id.iv_takephoto, "method 'click'");
    view7f0a01c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'click'");
    view7f0a0207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'click'");
    view7f0a0230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_age, "method 'click'");
    view7f0a01e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'click'");
    view7f0a01e4 = view;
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
    PersonFileActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivHeader = null;
    target.etName = null;
    target.tvWx = null;
    target.etAge = null;
    target.tvAddress = null;

    view7f0a01c5.setOnClickListener(null);
    view7f0a01c5 = null;
    view7f0a0207.setOnClickListener(null);
    view7f0a0207 = null;
    view7f0a0230.setOnClickListener(null);
    view7f0a0230 = null;
    view7f0a01e5.setOnClickListener(null);
    view7f0a01e5 = null;
    view7f0a01e4.setOnClickListener(null);
    view7f0a01e4 = null;
  }
}

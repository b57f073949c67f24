/*
 * Connects PhotoInfoActivity's counter text and pager to its layout through ButterKnife, and
 * routes taps on the back icon to target.click through DebouncingOnClickListener. Missing views
 * make the lookup fail at construction. unbind clears the fields and the listener and throws if
 * called twice.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;

public class PhotoInfoActivity_ViewBinding implements Unbinder {
  private PhotoInfoActivity target;

  private View view7f0a0199;

  @UiThread
  public PhotoInfoActivity_ViewBinding(PhotoInfoActivity target) {
    // Uses the activity's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoInfoActivity_ViewBinding(final PhotoInfoActivity target, View source) {
    this.target = target;

    View view;
    target.picNum = Utils.findRequiredViewAsType(source, R.id.pic_num, "field 'picNum'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view7f0a0199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoInfoActivity target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picNum = null;
    target.viewPager = null;

    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;
  }
}

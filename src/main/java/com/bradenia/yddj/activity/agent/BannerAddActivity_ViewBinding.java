/*
 * Binds a BannerAddActivity's topbar, ivPic, etLink and etTitle fields from a root view, by
 * default the window decor view, and routes taps on ivPic to the activity's click method. unbind
 * nulls the fields, detaches that click listener, and throws if called a second time.
 */
package com.bradenia.yddj.activity.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.AgentTopbar;

public class BannerAddActivity_ViewBinding implements Unbinder {
  private BannerAddActivity target;

  private View ivPicView;

  @UiThread
  public BannerAddActivity_ViewBinding(BannerAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerAddActivity_ViewBinding(final BannerAddActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", AgentTopbar.class);
    // iv_pic serves both a field and a click method, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'click'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    // The view is kept so unbind can detach its click listener later.
    ivPicView = view;
    // Butter Knife's DebouncingOnClickListener forwards to target.click while ignoring rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'etLink'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivPic = null;
    target.etLink = null;
    target.etTitle = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    ivPicView.setOnClickListener(null);
    ivPicView = null;
  }
}

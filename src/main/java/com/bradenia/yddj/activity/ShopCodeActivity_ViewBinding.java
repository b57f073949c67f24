/*
 * Looks up ShopCodeActivity's top bar and image view, either in the activity's decor view or in a
 * given root. It stores them in the activity's fields and nulls them again on unbind. unbind may
 * be called only once; a second call throws IllegalStateException.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

public class ShopCodeActivity_ViewBinding implements Unbinder {
  private ShopCodeActivity target;

  @UiThread
  public ShopCodeActivity_ViewBinding(ShopCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    ShopCodeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields is what makes a repeated unbind throw.
    this.target = null;

    target.topbar = null;
    target.ivCode = null;
  }

  @UiThread
  public ShopCodeActivity_ViewBinding(ShopCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, naming the field in
    // the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
  }
}

/*
 * Butter Knife binding for VideoInfoActivity. The constructor stores the player view found in the
 * given root into the activity's field and sends back-button taps to the activity's click().
 * unbind() undoes both, and it can run only once.
 */
package com.bradenia.yddj.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.LittleVideoView;

public class VideoInfoActivity_ViewBinding implements Unbinder {
  private VideoInfoActivity target;

  /**
   * Kept only so unbind() can take the click listener off the back button.
   */
  private View view7f0a0199;

  @UiThread
  public VideoInfoActivity_ViewBinding(VideoInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoInfoActivity_ViewBinding(final VideoInfoActivity target, View source) {
    this.target = target;

    View view;
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", LittleVideoView.class);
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
    VideoInfoActivity target = this.target;
    // A second unbind() call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;

    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;
  }
}

// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (gsyVideoPlayer-java, not served here; a
// video renderer): a plain FrameLayout that inflates the control layout getLayoutId() names, with
// no playback.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class StandardGSYVideoPlayer extends FrameLayout {

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
    }

    /** The control layout; 0 here, subclasses name their own. */
    public int getLayoutId() {
        return 0;
    }

    /** Sets up the video's address and title; there is no renderer, so nothing is fetched. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return true;
    }

    /** Starts playing the set-up video; without a renderer there is nothing to start. */
    public void startPlayLogic() {
    }

    public void onVideoPause() {
    }

    public void release() {
    }

    /** Seek feedback while dragging; there is no seeking without playback, so nothing is shown. */
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimePosition) {
    }
}

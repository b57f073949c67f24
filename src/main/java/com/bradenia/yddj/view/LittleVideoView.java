/*
 * A video player that keeps the standard player's behaviour but supplies its own layout through
 * getLayoutId.
 */
package com.bradenia.yddj.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bradenia.yddj.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class LittleVideoView extends StandardGSYVideoPlayer {


    public LittleVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LittleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
 

    public LittleVideoView(Context context) {
        super(context);
    }

    /**
     * The parent player builds its controls from the layout returned here, so this player uses
     * empty_control_video instead of the standard layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime,
            int totalTimePosition) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimePosition);
    }

}

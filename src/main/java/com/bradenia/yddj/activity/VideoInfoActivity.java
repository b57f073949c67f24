/*
 * On start, doBusiness reads the address and hands it to the player, which begins playback at
 * once. onPause pauses the video and onDestroy releases the player after the base teardown. The
 * back icon closes the screen.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.view.LittleVideoView;

/**
 * Full-screen player for the video whose address comes in the "url" extra (a technician's video).
 */
public class VideoInfoActivity extends BaseActivity {

    @BindView(R.id.video_player)
    public LittleVideoView videoPlayer;

    /**
     * Read once in doBusiness from the intent; the "url" extra is null if the caller did not put
     * it in.
     */
    private String url;

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_video_info;
    }

    @Override
    public void doBusiness(Context mContext) {
        url = getIntent().getStringExtra("url");
        videoPlayer.setUp(url, true, "");
        // Playback starts as soon as the screen is set up, with no tap needed.
        videoPlayer.startPlayLogic();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here keeps audio from playing on while another screen is in front.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources once the activity is gone.
        videoPlayer.release();
    }

    /**
     * The back icon's only binding; it ends the screen, and onPause and onDestroy then stop and
     * release the player.
     */
    @OnClick(R.id.iv_back)
    public void click() {
        finish();
    }
}

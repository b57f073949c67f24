package com.bradenia.yddj.activity;

import android.view.View;

import com.bradenia.yddj.R;
import com.bradenia.yddj.pushbean.TocastVo;

import org.greenrobot.eventbus.EventBus;

/**
 * The payout account screen: WithDrawalActivity's screen under the name its callers use (its own
 * _ViewBinding binds the same fields and rows). Opened with "from"=1 (WithDrawActivity), a tapped
 * row posts the payout type as a TocastVo ("1" WeChat, "2" Alipay) and closes the screen.
 */
public class InvaChooseAccountActivity extends WithDrawalActivity {

    @Override
    public void click(View view) {
        // The parent handles the tap first. The event and finish() follow only when opened with
        // "from"=1.
        super.click(view);
        if (getIntent().getIntExtra("from", 0) == 1) {
            TocastVo tocastVo = new TocastVo();
            switch (view.getId()) {
                case R.id.ll_wx:
                    tocastVo.setType("1");
                    break;
                case R.id.ll_aliy:
                    tocastVo.setType("2");
                    break;
            }
            // A tap on any other bound view posts a TocastVo with no type set and still closes the
            // screen.
            EventBus.getDefault().post(tocastVo);
            finish();
        }
    }
}

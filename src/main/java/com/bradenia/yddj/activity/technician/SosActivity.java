/*
 * Shows the time left in the current service as a per-second countdown and offers a button that
 * dials the fixed service phone number. doBusiness reads the service length in minutes and the
 * start time in milliseconds from SPUtils under "servicetime" and "starttime", subtracts the
 * elapsed time and starts a CountDownTimer. When the countdown ends both labels are hidden, and
 * onDestroy cancels a timer still running so it stops updating the views.
 */
package com.bradenia.yddj.activity.technician;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.SPUtils;

public class SosActivity extends BaseActivity {
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_lost)
    public TextView tvLost;
    /**
     * startTime is the stored start of service in epoch milliseconds, and nowTime is read once
     * when the screen opens.
     */
    private long startTime,nowTime;
    public CountDownTimer countDownTimer;
    private int serviceTime;
    @Override
    public int bindLayout() {
        return R.layout.activity_sos;
    }

    @Override
    public View bindView() {
        return null;
    }

    @OnClick({R.id.iv_back,R.id.tv_sos})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sos:
                ActivityMethod.callPhone(this,FinalDate.ServicePhone);
                break;
        }
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {
        serviceTime = (int)SPUtils.get(this,"servicetime",0);
        startTime = (long)SPUtils.get(this,"starttime",0L);
        nowTime = System.currentTimeMillis();
        // The duration is the service length minus the time already elapsed; for example 60
        // minutes started 10 minutes ago gives 3,600,000 − 600,000 = 3,000,000 ms. With nothing
        // stored, startTime is 0, the duration is negative and CountDownTimer goes straight to
        // onFinish.
        countDownTimer = new CountDownTimer(1000L*60*serviceTime-(nowTime-startTime), 1000) {
            @Override
            public void onTick(long l) {
                // The remaining milliseconds are split into days, hours, minutes and seconds; for
                // example 3,725,000 ms gives 0 days, 1 hour, 2 minutes, 5 seconds and the text
                // "1:2:5", with no zero padding.
                long day = l/(24*60*60*1000);
                long hour = (l-day*24*60*60*1000)/(60*60*1000);
                long minute = (l-day*24*60*60*1000-hour*60*60*1000)/(60*1000);
                long second = (l-day*24*60*60*1000-hour*60*60*1000-minute*60*1000)/1000;
                // Leading zero units are dropped: under an hour only "minute:second" is shown, and
                // under a minute only the seconds.
                if(hour>0){
                    tvTime.setText(hour+":"+minute+":"+second);
                }else if(minute>0){
                    tvTime.setText(minute+":"+second);
                }else{
                    tvTime.setText(""+second);
                }
            }

            @Override
            public void onFinish() {
                tvLost.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                // The timer is released here so the later check in onDestroy finds nothing left to
                // cancel.
                if (countDownTimer!=null){
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        }.start();

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}

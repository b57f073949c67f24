package com.bradenia.yddj.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on the "get code" button: while it runs the button shows the seconds left and cannot
 * be tapped; at the end it shows endText again, or its own first text when endText is empty.
 */
public class LoginTimer extends CountDownTimer {

    private TextView textView;
    private String tickText;
    private String endText;

    /**
     * tickRes is the string resource tickText was read from; tickText holds one %d for the seconds.
     */
    public LoginTimer(long millisInFuture, long countDownInterval, TextView textView, int tickRes, String tickText, String endText) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.tickText = tickText;
        // An empty endText falls back to the button's text at construction time.
        this.endText = TextUtil.isNull(endText) ? textView.getText().toString() : endText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Whole seconds, rounded down: 59999 ms shows 59.
        textView.setText(String.format(tickText, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        textView.setClickable(true);
        textView.setText(endText);
    }
}

/*
 * A full-screen popup for picking two hour-and-minute pairs on four LoopView wheels. The hour
 * wheels list "0" to "23" and the minute wheels list "00" and "30". Builder passes the context and
 * both listeners to the constructor, where initView inflates picker_time, connects each wheel's
 * selection callback to a string field and fills the wheels. showPopWin slides the picker
 * container up from the bottom of an activity. Confirm reports the four stored strings to
 * OnDateYmPickedListener; cancel or a tap on the backdrop notifies OnDisMissListener. Either way
 * the popup closes with a slide-down animation.
 */
package com.bradenia.yddj.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradenia.yddj.R;

import java.util.ArrayList;
import java.util.List;

public class TimePickerPopWin extends PopupWindow implements View.OnClickListener {


    /**
     * 最小年
     */
    private static final int DEFAULT_MIN_YEAR = 1900;


    /**
     * Because this field is static, every instance shares it, and the most recent constructor call
     * overwrites it.
     */
    private static Context mContext;

    /**
     * 确认按钮和取消
     */
    public TextView cancelBtn, confirmBtn;


    /**
     * 滚轮
     */
    public LoopView yearLoopView, monthLoopView, endHourView, endMinuteView;

    public View pickerContainerV, contentView;


    private int hourPos = 0, minutePos = 0;
    /**
     * Selections are stored as the wheel's item text, not as indexes. Each default matches the
     * first entry of its list: "0" for hours, "00" for minutes.
     */
    private String yearPos = "0";
    private String monthPos = "00";
    private String endHourPos = "0";
    private String endMinutePos = "00";

    /**
     * Both lists are created as ArrayList instances, which is why the ArrayList casts in
     * initPickerViews succeed.
     */
    public List<String> yearList = new ArrayList<String>();
    public List<String> monthList = new ArrayList<String>();

    /**
     * 监听
     */
    private OnDateYmPickedListener mListener;
    private OnDisMissListener mDismissListener;

    /**
     * Copies the builder's context and listeners, then builds the whole view tree, so the popup is
     * ready to show as soon as build() returns.
     */
    public TimePickerPopWin(Builder builder) {
        this.mContext = builder.context;
        this.mListener = builder.listener;
        this.mDismissListener = builder.dismissListener;

        initView();
    }


    public static class Builder {


        /**
         * 上下文
         */
        private Context context;

        private TimePickerPopWin.OnDateYmPickedListener listener;
        private boolean showDayMonthYear = false;

        private OnDisMissListener dismissListener;


        /**
         * 文本大小
         */
        private int viewTextSize = 25;


        public Builder(Context context, TimePickerPopWin.OnDateYmPickedListener listener, OnDisMissListener dismissListener) {
            this.context = context;
            this.listener = listener;
            this.dismissListener = dismissListener;
        }


        public TimePickerPopWin build() {
            return new TimePickerPopWin(this);
        }


        /**
         * 显示天
         */
        public Builder showDayMonthYear(boolean showDayMonthYear) {
            this.showDayMonthYear = showDayMonthYear;
            return this;
        }
    }


    public interface OnDateYmPickedListener {
        void onDateYmPickCompleted(String year, String month, String endHour, String endMinute);
    }

    public interface OnDisMissListener {
        void onDismiss();
    }

    /**
     * Pads to two characters: 7 gives "07" and 12 gives "12".
     */
    public static String format2LenStr(int num) {
        return (num < 10) ? "0" + num : String.valueOf(num);
    }

    /**
     * Appends the hour strings "0" to "23" and the minute strings "00" and "30". The two hour
     * wheels share yearList and the two minute wheels share monthList. Each call appends again,
     * and it runs only once per instance, from initView.
     */
    private void initPickerViews() {

        for (int i = 0; i < 24; i++) {
            yearList.add(i + "");
        }
        monthList.add("00");
        monthList.add("30");
        yearLoopView.setDataList((ArrayList<String>) yearList);
        monthLoopView.setDataList((ArrayList<String>) monthList);
        endMinuteView.setDataList((ArrayList<String>) monthList);
        endHourView.setDataList((ArrayList<String>) yearList);

    }


    private void initView() {
        // The view is inflated with no parent, so the root's layout params in picker_time are not
        // applied; the popup's size is set explicitly further down.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.picker_time, null);
        cancelBtn = (TextView) contentView.findViewById(R.id.btn_cancel);
        confirmBtn = (TextView) contentView.findViewById(R.id.btn_confirm);

        yearLoopView = (LoopView) contentView.findViewById(R.id.picker_year);
        endHourView = (LoopView) contentView.findViewById(R.id.picker_end_hour);
        endMinuteView = (LoopView) contentView.findViewById(R.id.picker_end_minute);
        monthLoopView = (LoopView) contentView.findViewById(R.id.picker_month);
        pickerContainerV = contentView.findViewById(R.id.container_picker);


        //滚轮
        yearLoopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(String item) {

                yearPos = item;
            }
        });
        monthLoopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(String item) {

                monthPos = item;
            }
        });

        endHourView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(String item) {


                endHourPos = item;
            }
        });
        endMinuteView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(String item) {
                endMinutePos = item;
            }
        });
        initPickerViews();


        //设置
        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        // The content view fills the whole popup, so any tap a child view does not consume reaches
        // it, and onClick treats that tap like cancel.
        contentView.setOnClickListener(this);

        //----设置PopWindow属性-----
        this.setTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.FadeInPopWin);
        this.setContentView(contentView);
        // Matching the parent in both directions makes the popup cover the window. The picker
        // container is positioned inside the inflated layout.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }


    /**
     * @param context 上下文
     * @param spValue spValue
     * @return px值
     */
    public static int spToPx(Context context, int spValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 15sp at
        // scaledDensity 1.5 gives 22.5 + 0.5 = 23 px.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }


    public void dismissPopWin() {
        // Slides the container from where it sits down by one full height of itself.
        TranslateAnimation trans = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        trans.setDuration(400);
        trans.setInterpolator(new AccelerateInterpolator());
        trans.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The window is dismissed only when the 400 ms slide ends; dismissing any earlier
                // would remove the view before the animation could play.
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        pickerContainerV.startAnimation(trans);

    }

    @Override
    public void onClick(View v) {
        // A backdrop tap and cancel both start the slide-out and notify the dismiss listener at
        // once, before the animation finishes. Confirm reports the values and closes without
        // calling the dismiss listener.
        if (v == contentView || v == cancelBtn) {
            dismissPopWin();
            mDismissListener.onDismiss();
        } else if (v == confirmBtn) {
            if (null != mListener) {
                // The stored strings are sent as-is, for example "9", "30", "17", "00", so hours
                // are not zero-padded.
                mListener.onDateYmPickCompleted(yearPos, monthPos, endHourPos, endMinutePos);
            }

            dismissPopWin();
        }
    }


    public void showPopWin(Activity activity) {
        // With a null activity this method does nothing.
        if (null != activity) {
            TranslateAnimation trans = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            // The popup is shown first so the container is attached when its slide-in starts. It
            // rises over 400 ms from one of its own heights below its resting position.
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            trans.setDuration(400);
            trans.setInterpolator(new AccelerateDecelerateInterpolator());
            pickerContainerV.startAnimation(trans);
        }
    }


}

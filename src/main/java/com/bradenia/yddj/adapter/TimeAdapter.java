/*
 * Renders the bookable time slots from TimeBean in three looks. Past slots get light grey text on
 * bg_fce9dp8. Selected slots get white text on bg_e4a500dp8. All other slots get text707070 on
 * bg_cff6dp8. isPassed is checked first, so a slot that is both past and selected still looks
 * past.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.base.TimeBean;

import java.util.List;

public class TimeAdapter extends BaseQuickAdapter<TimeBean, BaseHolder> {

          private final Context context;
       private final List<TimeBean> list;


    public TimeAdapter(int layoutResId, @Nullable List<TimeBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseHolder helper, TimeBean item) {
        helper.setText(R.id.tv_time,item.getTime());//时间

        // Every branch sets both the text colour and the background, so a recycled row never keeps
        // the look of the slot it showed before.
        if (item.isPassed()){
            ((TextView) helper.getView(R.id.tv_time)).setTextColor(context.getResources().getColor(R.color.e4e4e4));
            ((LinearLayout)helper.getView(R.id.ll_bg)).setBackgroundResource(R.drawable.bg_fce9dp8);
        }else {
            if (item.isSelected()){
                ((TextView) helper.getView(R.id.tv_time)).setTextColor(context.getResources().getColor(R.color.white));
                ((LinearLayout)helper.getView(R.id.ll_bg)).setBackgroundResource(R.drawable.bg_e4a500dp8);
            }else {
                ((TextView) helper.getView(R.id.tv_time)).setTextColor(context.getResources().getColor(R.color.text707070));
                ((LinearLayout)helper.getView(R.id.ll_bg)).setBackgroundResource(R.drawable.bg_cff6dp8);
            }
        }
    }

}

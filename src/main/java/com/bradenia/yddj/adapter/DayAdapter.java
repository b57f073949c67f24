/*
 * Renders day labels from DateItem and marks the selected one. Its cut_view marker is passed false
 * to setGone and its text takes the e7a500 colour; every other day gets true and the text707070
 * colour.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.base.DateItem;

import java.util.List;

public class DayAdapter extends BaseQuickAdapter<DateItem, BaseHolder> {

    private final Context context;
    private final List<DateItem> list;

    public DayAdapter(int layoutResId, @NonNull List<DateItem> data,Context context) {
        super(layoutResId, data);
        this.context = context;
        // list holds the same list reference that is passed to the superclass.
        this.list = data;
    }

    @Override
    public void convert(BaseHolder helper, DateItem item) {
        helper.setText(R.id.tv_day,item.getDay());
        // Both branches set the marker and the colour, so a reused view loses the highlight of the
        // day it showed before.
        if (item.isSelected()){
            helper.setGone(R.id.cut_view, false);
            TextView textView = (TextView) helper.getView(R.id.tv_day);
            textView.setTextColor(context.getResources().getColor(R.color.e7a500));
        }else {
            helper.setGone(R.id.cut_view, true);
            TextView textView = (TextView) helper.getView(R.id.tv_day);
            textView.setTextColor(context.getResources().getColor(R.color.text707070));
        }
    }
}

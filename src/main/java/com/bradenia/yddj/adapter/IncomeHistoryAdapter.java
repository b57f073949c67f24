/*
 * Binds each IncomHistoryBean to a row of three text views, copying its name, time and content
 * exactly as given. Unlike the comment adapters, it does no parsing or formatting of the time.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.IncomHistoryBean;

import java.util.List;

public class IncomeHistoryAdapter extends BaseQuickAdapter<IncomHistoryBean, BaseHolder> {

    private final Context context;

    public IncomeHistoryAdapter(int layoutResId, @NonNull List<IncomHistoryBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, IncomHistoryBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_content, item.getContent());
    }
}

/*
 * Binds each message's title, its creation time formatted as year/month/day, and its body text
 * into a list row.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.MsgBean;
import com.bradenia.yddj.util.TimeUtil;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<MsgBean.Msg, BaseHolder> {
    private final Context context;

    public MsgAdapter(int layoutResId, @NonNull List<MsgBean.Msg> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, MsgBean.Msg item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // createtime is passed to TimeUtil.formatData as returned, without the string parsing the
        // money adapters do.
        helper.setText(R.id.tv_time, TimeUtil.formatData("yyyy/MM/dd",item.getCreatetime()));
        helper.setText(R.id.tv_content,item.getMessage());


    }
}

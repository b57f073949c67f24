/*
 * Lists extension commission records from ExtensionBean.Extension, showing each one's masked
 * mobile number, creation time and commission after a "+￥" prefix.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.ExtensionBean;
import com.bradenia.yddj.util.TimeUtil;

import java.util.List;

public class ExtensionAdapter extends BaseQuickAdapter<ExtensionBean.Extension, BaseHolder> {

    private final Context context;

    public ExtensionAdapter(int layoutResId, @NonNull List<ExtensionBean.Extension> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, ExtensionBean.Extension item) {
        // Keeps characters 0–1 and 7–10 of the number, so "13812345678" shows as "13****5678"; a
        // mobile shorter than 11 characters makes substring throw.
        helper.setText(R.id.tv_name, item.getMobile().substring(0,2)+"****"+item.getMobile().substring(7,11));
        helper.setText(R.id.tv_time, TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(item.getCreatetime())));
        helper.setText(R.id.tv_money, "+\uffe5" + item.getExtension_commission());
    }
}

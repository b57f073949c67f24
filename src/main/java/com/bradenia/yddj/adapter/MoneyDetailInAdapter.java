/*
 * Fills one row per money record. Type 0 is an invitation commission titled by commission type,
 * with setGone(true) on the status view. Any other type is a withdrawal with setGone(false) and a
 * review label. The amount is shown as the raw commission text with no sign or currency prefix,
 * and the date is shown without a time.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.MoneyDetailBean;
import com.bradenia.yddj.util.TimeUtil;

import java.util.List;

public class MoneyDetailInAdapter extends BaseQuickAdapter<MoneyDetailBean.MoneyList, BaseHolder> {
    private final Context context;

    public MoneyDetailInAdapter(int layoutResId, @NonNull List<MoneyDetailBean.MoneyList> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, MoneyDetailBean.MoneyList item) {
        if (item.getType() == 0) {
            if(item.getCommissionType()==1){
                helper.setText(R.id.tv_title,"邀请技师");
            }else {
                helper.setText(R.id.tv_title,"邀请用户");
            }
            helper.setGone(R.id.tv_status,true);
        } else {
            helper.setText(R.id.tv_title,"提现");
            helper.setGone(R.id.tv_status,false);
            // Here a rejection is code 2, not -1 as in MoneyDetailAdapter; unmatched codes set no
            // text.
            switch (item.getExamineStatus()) {
                case 0:
                    helper.setText(R.id.tv_status, "审核中");
                    break;
                case 1:
                    helper.setText(R.id.tv_status, "通过");
                    break;
                case 2:
                    helper.setText(R.id.tv_status, "驳回");
                    break;
            }


        }
        // Long.parseLong throws on a null or non-numeric createtime.
        helper.setText(R.id.tv_time, TimeUtil.formatData("yyyy-MM-dd", Long.parseLong(item.getCreatetime())));
        helper.setText(R.id.tv_money, item.getCommission());


    }
}

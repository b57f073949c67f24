/*
 * Fills one row per money record. Type 0 becomes an income row with a "+￥" amount and
 * setGone(true) on the status view. Any other type becomes a withdrawal row with a "-￥" amount,
 * setGone(false) and a review-status label. The from value given at construction decides whether
 * income rows show a generic income title or name the kind of invitation.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.MoneyDetailAllbean;
import com.bradenia.yddj.util.TimeUtil;

import java.util.List;

public class MoneyDetailAdapter extends BaseQuickAdapter<MoneyDetailAllbean.MoneyDetailAll, BaseHolder> {
    private final Context context;
    private final int from;

    public MoneyDetailAdapter(int layoutResId, @NonNull List<MoneyDetailAllbean.MoneyDetailAll> data, Context context,int from) {
        super(layoutResId, data);
        this.context = context;
        this.from = from;
    }

    @Override
    public void convert(BaseHolder helper, MoneyDetailAllbean.MoneyDetailAll item) {

        if (item.getType() == 0) {
            // from 0, 1 or 2 shows the generic income title. Any other from picks the title by
            // commission type: 1 means inviting a technician, and anything else means inviting a
            // user.
            if(from==2||from==1||from==0){
                helper.setText(R.id.tv_title,"收入");
            }else {
                if(item.getCommissionType()==1){
                    helper.setText(R.id.tv_title,"邀请技师");
                }else {
                    helper.setText(R.id.tv_title,"邀请用户");
                }
            }

            helper.setGone(R.id.tv_status,true);
            helper.setText(R.id.tv_money,"+￥"+item.getCommission());
        } else {
            helper.setText(R.id.tv_title,"提现");
            helper.setText(R.id.tv_money,"-￥"+item.getCommission());
            helper.setGone(R.id.tv_status,false);
            // Review codes here are 0 pending, 1 approved and -1 rejected; other codes set no
            // status text.
            switch (item.getExamineStatus()) {
                case 0:
                    helper.setText(R.id.tv_status, "审核中");
                    break;
                case 1:
                    helper.setText(R.id.tv_status, "通过");
                    break;
                case -1:
                    helper.setText(R.id.tv_status, "驳回");
                    break;
            }


        }
        // createtime must be a numeric string, because Long.parseLong throws NumberFormatException
        // on null or non-digit text before anything is formatted.
        helper.setText(R.id.tv_time, TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss", Long.parseLong(item.getCreatetime())));


    }
}

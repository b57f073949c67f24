package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.YhjBean;
import com.bradenia.yddj.util.TimeUtil;

import java.util.List;

/**
 * Binds the member's coupons (usable, used or expired, by the row layout given): amount, type,
 * validity period and rules.
 */
public class YhjAdapter extends BaseQuickAdapter<YhjBean.Yhj, BaseHolder> {

    private Context context;

    public YhjAdapter(int layoutResId, @NonNull List<YhjBean.Yhj> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, YhjBean.Yhj item) {
        // The deduct value is shown as given, with no formatting here.
        helper.setText(R.id.tv_money, item.getDeduct());

        // Coupon type 0 is a spend-threshold coupon; every other type has no threshold.
        if (item.getCoupontype() == 0) {
            helper.setText(R.id.tv_title, "满减券");
            helper.setText(R.id.tv_activity, "满" + item.getEnough() + "可用");
        } else {
            helper.setText(R.id.tv_title, "现金券");
            helper.setText(R.id.tv_activity, "无门槛");
        }

        helper.setText(R.id.tv_bigtitle, item.getCouponname());
        // Start and end use the same yyyy-MM-dd pattern and are joined by "∽ ".
        helper.setText(R.id.tv_time, "期限:" + TimeUtil.formatData("yyyy-MM-dd", item.getTimestart())
                + "∽ " + TimeUtil.formatData("yyyy-MM-dd", item.getTimeend()));
        helper.setText(R.id.tv_role, "规则:" + item.getInstructions());
    }
}

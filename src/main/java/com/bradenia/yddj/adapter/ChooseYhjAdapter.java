/*
 * Binds each coupon to a selectable row. The row shows the amount, a type title and threshold
 * text, the coupon name, its validity range, its rules, and a check box that mirrors the item's
 * choose flag.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.YhjBean;
import com.bradenia.yddj.util.TimeUtil;

import java.util.List;

public class ChooseYhjAdapter extends BaseQuickAdapter<YhjBean.Yhj, BaseHolder> {

    private Context context;

    public ChooseYhjAdapter(int layoutResId, @NonNull List<YhjBean.Yhj> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }


    @Override
    public void convert(BaseHolder helper, YhjBean.Yhj item) {
        helper.setText(R.id.tv_money, item.getDeduct());

        // Coupon type 0 builds its threshold text from getEnough; for example, 100 gives "满100可用".
        // Every other type value is shown as a cash coupon with "无门槛" (no threshold).
        if (item.getCoupontype() == 0){
            helper.setText(R.id.tv_title,"满减券");
            helper.setText(R.id.tv_activity,"满"+item.getEnough()+"可用");

        }else {
            helper.setText(R.id.tv_title,"现金券");
            helper.setText(R.id.tv_activity,"无门槛");

        }

        helper.setText(R.id.tv_bigtitle,item.getCouponname());
        // Both ends of the validity range go through TimeUtil.formatData with the same yyyy-MM-dd
        // pattern and are joined by "∽ ".
        helper.setText(R.id.tv_time,"期限:"+TimeUtil.formatData("yyyy-MM-dd", item.getTimestart())
                +"∽ "+TimeUtil.formatData("yyyy-MM-dd", item.getTimeend()));
        helper.setText(R.id.tv_role,"规则:"+item.getInstructions() );

        // The box is set in both branches because rows are recycled; setting it only when chosen
        // would leave a tick from an earlier item showing.
        if (item.isChoose()){
            CheckBox cb_choose = helper.getView(R.id.cb_choose);
            cb_choose.setChecked(true);
        }else {
            CheckBox cb_choose = helper.getView(R.id.cb_choose);
            cb_choose.setChecked(false);
        }
    }


}

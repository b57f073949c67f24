/*
 * Shows the appointment day chips for a shop, one ShopTimeBean per row. Each chip shows its week
 * label and swaps its background between the shop_appointment image and the plain bg_c5dp8
 * drawable, based on isSelect. The selection lives in the beans, so a caller has to change the
 * flags and refresh the adapter before the highlight moves.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.ShopTimeBean;

import java.util.List;

/*预约时间段选择适配器*/
public class ShopTimedapter extends BaseQuickAdapter<ShopTimeBean, BaseHolder> {


    private final Context context;

    public ShopTimedapter(int layoutResId, @Nullable List<ShopTimeBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, ShopTimeBean item) {
        helper.setText(R.id.tv_week,item.getWeek());//星期
        if (item.isSelect()){
            helper.getView(R.id.tv_week).setBackgroundResource(R.mipmap.shop_appointment);
        }else {
            helper.getView(R.id.tv_week).setBackgroundResource(R.drawable.bg_c5dp8);
        }
    }
}

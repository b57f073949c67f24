/*
 * Shows the day chips on the technician's own appointment screen, one ShopTimeBean per row. Each
 * chip shows its week label, with the tech_text_bg image when isSelect is true and the plain
 * bg_c5dp8 drawable otherwise. The selection lives in the beans, so the caller changes the flags
 * and refreshes the adapter before the highlight moves.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.ShopTimeBean;

import java.util.List;

//技师——>我的——>预约
public class TechTimedapter extends BaseQuickAdapter<ShopTimeBean, BaseHolder> {


    private final Context context;

    public TechTimedapter(int layoutResId, @Nullable List<ShopTimeBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, ShopTimeBean item) {
        helper.setText(R.id.tv_week,item.getWeek());//星期
        if (item.isSelect()){
            helper.getView(R.id.tv_week).setBackgroundResource(R.mipmap.tech_text_bg);
        }else {
            helper.getView(R.id.tv_week).setBackgroundResource(R.drawable.bg_c5dp8);
        }
    }
}

/*
 * Fills one shop technician row from a TechnicianListBean entry. The row shows the order count,
 * favourite count, name, distance and avatar, plus a years-of-practice label worked out from the
 * working start date. BaseQuickAdapter calls convert once for each row it binds, and Glide uses
 * the stored context to load the avatar.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.TechnicianListBean;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.TimeUtil;
import com.bradenia.yddj.view.RoundCornerImageView;

import java.util.List;

//商家技师列表
public class ShopTechnicianAdapter extends BaseQuickAdapter<TechnicianListBean.TechnicianList, BaseHolder> {

    private final Context context;



    public ShopTechnicianAdapter(int layoutResId, @Nullable List<TechnicianListBean.TechnicianList> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, TechnicianListBean.TechnicianList item) {
        helper.setText(R.id.tv_ordernum,"累计接单："+item.getOrderNum());//累计接单
        helper.setText(R.id.tv_favnum,"累计收藏："+item.getFollow_num());//累计收藏
        // When TextUtil.isNull holds for the working time, true is passed to setGone for tv_money.
        // Otherwise false is passed and the years label is written into tv_price.
        if (TextUtil.isNull(item.getWorkingTime())){
            helper.setGone(R.id.tv_money,true);
        }else {
            helper.setGone(R.id.tv_money,false);
            //判断时间
            String time = TimeUtil.date2TimeStamp(item.getWorkingTime(), "yyyy-MM-dd");
            // The date is converted with the "yyyy-MM-dd" pattern, and the result is read as epoch
            // seconds (times 1000 for milliseconds). Long division cuts the gap down to whole
            // 365-day years before Math.ceil sees it. For example, a start 2.5 years ago gives
            // pass 2 and num 3. A stamp that is not numeric makes Long.parseLong throw
            // NumberFormatException.
            int pass = (int) Math.ceil((System.currentTimeMillis() - (Long.parseLong(time) * 1000)) / 1000 / 60 / 60 / 24 / 365);
            int num=pass+1;

            helper.setText(R.id.tv_price,"从业时间："+num+"年");//从业时间
        }
        helper.setText(R.id.tv_name,item.getArtificername());//名字
        // getTwoDecimal formats the distance, and "KM" is appended to it.
        helper.setText(R.id.tv_distance, ActivityMethod.getTwoDecimal(item.getDis())+"KM");//距离
        RoundCornerImageView iv_pic = helper.getView(R.id.iv_pic);
        // Concatenating with "" passes Glide a String, so a null thumb becomes the text "null".
        Glide.with(context).load(""+item.getArtificerthumb()).into(iv_pic);//logo
    }


}

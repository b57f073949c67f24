/*
 * Fills a shop list row with name, opening hours, distance, order and favourite counts, and a
 * thumbnail that shows the default picture until Glide loads it.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.ShopListBean;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.RoundCornerImageView;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<ShopListBean.ShopList, BaseHolder> {

    private final Context context;

    public ShopAdapter(int layoutResId, @Nullable List<ShopListBean.ShopList> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, ShopListBean.ShopList item) {
        helper.setText(R.id.tv_name, item.getStorename());
        // Only a start time beginning with "0:" is padded, for example "0:30" and "22:00" show as
        // "00:30-22:00". "9:00" or an end time "0:30" stay unpadded. getStarttime must not return
        // null, or startsWith throws.
        if(item.getStarttime().startsWith("0:")){
            helper.setText(R.id.tv_time, "0"+item.getStarttime()+"-"+item.getEndtime());
        }else{
            helper.setText(R.id.tv_time, item.getStarttime()+"-"+item.getEndtime());
        }
        // The distance text is whatever ActivityMethod.getTwoDecimal returns for dis, with "KM"
        // appended.
        helper.setText(R.id.tv_distance, ActivityMethod.getTwoDecimal(item.getDis())+"KM");
        // Labels read "Total orders:" and "Total favourites:".
        helper.setText(R.id.tv_ordernum, "累计接单："+item.getStore_order_num());
        helper.setText(R.id.tv_favnum, "累计收藏："+item.getFollow_num());
        RoundCornerImageView roundCornerImageView = helper.getView(R.id.iv_pic);
        ((RequestBuilder) Glide.with(context).load("" + item.getStorethumb()).placeholder(R.mipmap.deafult_pic)).into(roundCornerImageView);
    }
}

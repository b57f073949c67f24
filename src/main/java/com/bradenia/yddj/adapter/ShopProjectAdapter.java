/*
 * Binds a shop's own project to a row, showing name, duration, discounted price and thumbnail. The
 * on-sale flag and review status then choose the shelf icon, the toggle button text and the
 * setGone flags for the review and delete views.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.ShopProjectBean;
import com.bradenia.yddj.view.RoundCornerImageView;

import java.util.List;

public class ShopProjectAdapter extends BaseQuickAdapter<ShopProjectBean.ShopProject, BaseHolder> {

    private final Context context;

    public ShopProjectAdapter(int layoutResId, @Nullable List<ShopProjectBean.ShopProject> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, ShopProjectBean.ShopProject item) {
        helper.setText(R.id.tv_name, item.getProjectname());
        helper.setText(R.id.tv_time, "服务时长："+item.getProjectTime()+"分钟");
        helper.setText(R.id.tv_price, "￥"+item.getProjectDiscountprice());
        RoundCornerImageView roundCornerImageView = helper.getView(R.id.iv_pic);
        Glide.with(context).load("" + item.getProjectThumb()).into(roundCornerImageView);
        // A String switch throws NullPointerException on null. Values other than "0" and "1" leave
        // tv_up's text and the icon from the row's previous binding.
        switch (item.getIsOnline()){
            // Off sale shows the underline icon with button text "Put on sale". "1" shows the
            // online icon with "Take off sale".
            case "0":
                helper.setGone(R.id.iv_shenhe,false);
                helper.setText(R.id.tv_up,"上架");
                ((ImageView) helper.getView(R.id.iv_shenhe)).setImageResource(R.mipmap.shop_project_underline);
                break;
            case "1":
                helper.setGone(R.id.iv_shenhe,false);
                helper.setText(R.id.tv_up,"下架");
                ((ImageView) helper.getView(R.id.iv_shenhe)).setImageResource(R.mipmap.shop_project_online);
                break;
        }
        // Status 0 gives tv_shenhe false and tv_delete true, and every other status gives the
        // reverse, so exactly one of the two gets false.
        if(item.getStatus()==0){
            //审核中
            helper.setGone(R.id.tv_shenhe,false);
            helper.setGone(R.id.tv_delete,true);
        }else{
            helper.setGone(R.id.tv_shenhe,true);
            helper.setGone(R.id.tv_delete,false);
        }
    }
}

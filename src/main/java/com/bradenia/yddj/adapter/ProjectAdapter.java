/*
 * Binds a shop project to a row: name, duration in minutes, discounted price, original price drawn
 * struck through, and a thumbnail. The thumbnail shows the default picture until Glide finishes
 * loading.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.ShopProjectBean;
import com.bradenia.yddj.view.RoundCornerImageView;

import java.util.List;

public class ProjectAdapter extends BaseQuickAdapter<ShopProjectBean.ShopProject, BaseHolder> {

    private final Context context;

    public ProjectAdapter(int layoutResId, @Nullable List<ShopProjectBean.ShopProject> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, ShopProjectBean.ShopProject item) {
        helper.setText(R.id.tv_name, item.getProjectname());
        helper.setText(R.id.tv_time, "服务时长："+item.getProjectTime()+"分钟");
        helper.setText(R.id.tv_price, "¥"+item.getProjectDiscountprice());
        helper.setText(R.id.tv_old_price, "¥"+item.getProjectProductprice());
        TextView viewById = helper.getView(R.id.tv_old_price);
        ((TextView) viewById).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        RoundCornerImageView roundCornerImageView = helper.getView(R.id.iv_pic);
        ((RequestBuilder) Glide.with(context).load("" + item.getProjectThumb()).placeholder(R.mipmap.deafult_pic)).into(roundCornerImageView);
    }
}

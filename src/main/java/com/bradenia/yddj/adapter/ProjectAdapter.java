package com.bradenia.yddj.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import c.b0_2;

import com.bumptech.glide.a_2;
import com.bumptech.glide.h_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.ShopProjectBean;
import com.bradenia.yddj.view.RoundCornerImageView;

import java.util.List;

/**
 * Shop project row showing the discount price and the original price struck through.
 */
public class ProjectAdapter extends BaseQuickAdapter<ShopProjectBean.ShopProject, BaseHolder> {

    private final Context context;

    public ProjectAdapter(int layoutResId, @b0_2 List<ShopProjectBean.ShopProject> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, ShopProjectBean.ShopProject item) {
        helper.setText(R.id_2.tv_name, item.getProjectname());
        helper.setText(R.id_2.tv_time, "服务时长："+item.getProjectTime()+"分钟");
        helper.setText(R.id_2.tv_price, "¥"+item.getProjectDiscountprice());
        helper.setText(R.id_2.tv_old_price, "¥"+item.getProjectProductprice());
        TextView viewById = helper.getView(R.id_2.tv_old_price);
        ((TextView) viewById).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        RoundCornerImageView roundCornerImageView = helper.getView(R.id_2.iv_pic);
        ((h_2) a_2.D(context).j("" + item.getProjectThumb()).C0(R.mipmap.deafult_pic)).k1(roundCornerImageView);
    }
}

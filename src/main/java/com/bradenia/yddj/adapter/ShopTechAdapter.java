/*
 * Binds a shop's technician to a row with name, cumulative order count and thumbnail. The stored
 * Context serves as the Glide request scope.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.ShopTechBean;
import com.bradenia.yddj.view.RoundCornerImageView;

import java.util.List;

public class ShopTechAdapter extends BaseQuickAdapter<ShopTechBean.ShopTech, BaseHolder> {

    private final Context context;

    public ShopTechAdapter(int layoutResId, @Nullable List<ShopTechBean.ShopTech> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, ShopTechBean.ShopTech item) {
        helper.setText(R.id.tv_name, item.getArtificername());
        // Label reads "Total orders:" followed by the count as returned.
        helper.setText(R.id.tv_order, "累计接单："+item.getOrderNum());
        RoundCornerImageView roundCornerImageView = helper.getView(R.id.iv_pic);
        // The empty-string prefix makes a null thumbnail the text "null" before Glide loads it.
        Glide.with(context).load(""+item.getArtificerthumb()).into(roundCornerImageView);
    }
}

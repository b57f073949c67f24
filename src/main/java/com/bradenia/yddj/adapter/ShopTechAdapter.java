package com.bradenia.yddj.adapter;

import android.content.Context;

import c.b0_2;

import com.bumptech.glide.a_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.ShopTechBean;
import com.bradenia.yddj.view.RoundCornerImageView;

import java.util.List;

/**
 * Technician entries of a shop: name, accumulated orders and photo.
 */
public class ShopTechAdapter extends BaseQuickAdapter<ShopTechBean.ShopTech, BaseHolder> {

    private final Context context;

    public ShopTechAdapter(int layoutResId, @b0_2 List<ShopTechBean.ShopTech> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, ShopTechBean.ShopTech item) {
        helper.setText(R.id_2.tv_name, item.getArtificername());
        helper.setText(R.id_2.tv_order, "累计接单："+item.getOrderNum());
        RoundCornerImageView roundCornerImageView = helper.getView(R.id_2.iv_pic);
        // The "" prefix makes a null photo the string "null" rather than a null load.
        a_2.D(context).j(""+item.getArtificerthumb()).k1(roundCornerImageView);
    }
}

/*
 * Binds each banner item to a row that holds only a rounded image. Glide loads the image from the
 * item's image field against the constructor's context.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.AgentBannerBean;
import com.bradenia.yddj.view.RoundCornerImageView;

import java.util.List;

public class BannerAdapter extends BaseQuickAdapter<AgentBannerBean.Banner, BaseHolder> {

    private final Context context;

    public BannerAdapter(int layoutResId, @NonNull List<AgentBannerBean.Banner> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, AgentBannerBean.Banner item) {
        RoundCornerImageView iv_pic = helper.getView(R.id.iv_pic);
        // Concatenation turns the image field into a String first, so a null image is passed to
        // Glide as the text null.
        Glide.with(context).load(""+item.getImage()).into(iv_pic);

    }


}

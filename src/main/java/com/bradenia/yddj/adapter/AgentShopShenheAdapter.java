/*
 * Binds each shop awaiting review to a row with its name, address, thumbnail and a review badge.
 * Only the pending (0) and rejected (-1) statuses change the badge and buttons.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.AgentShopBean;
import com.bradenia.yddj.view.RoundCornerImageView;

import java.util.List;

public class AgentShopShenheAdapter extends BaseQuickAdapter<AgentShopBean.AgentShop, BaseHolder> {

    private final Context context;

    public AgentShopShenheAdapter(int layoutResId, @NonNull List<AgentShopBean.AgentShop> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    public void convert(BaseHolder helper, AgentShopBean.AgentShop item) {
        helper.setText(R.id.tv_name, item.getStorename());
        helper.setText(R.id.tv_address, item.getAddress());


        RoundCornerImageView iv_pic = helper.getView(R.id.iv_pic);
        // Concatenation makes the thumbnail a String, so a null field reaches Glide as the text
        // null.
        Glide.with(context).load(""+item.getStorethumb()).into(iv_pic);

        TextView tv_shenhe = helper.getView(R.id.tv_shenhe);

        // Pending passes true to setGone for tv_delete and false for tv_refused and tv_sure, and
        // rejected reverses all three flags. Each case also sets its own badge text and
        // background. Other statuses, including 1, match no case, so a recycled row keeps its
        // earlier badge and button state.
        switch (item.getStatus()) {
            case 0:
                helper.setGone(R.id.tv_delete, true);
                helper.setGone(R.id.tv_refused, false);
                helper.setGone(R.id.tv_sure, false);
                tv_shenhe.setText("待审核");
                tv_shenhe.setBackgroundResource(R.mipmap.shop_project_shenhe);
                break;
            case -1:
                helper.setGone(R.id.tv_delete, false);
                helper.setGone(R.id.tv_refused, true);
                helper.setGone(R.id.tv_sure, true);
                tv_shenhe.setText("已拒绝");
                tv_shenhe.setBackgroundResource(R.mipmap.shenhe_refused);
                break;

        }

    }


}

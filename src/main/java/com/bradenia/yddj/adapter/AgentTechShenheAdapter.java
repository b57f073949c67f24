/*
 * Binds each technician awaiting review to a row with the technician's name, address, avatar and a
 * review badge. Only the pending (0) and rejected (-1) statuses change the badge and buttons.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.AgentTechBean;
import com.bradenia.yddj.view.RoundCornerImageView;

import java.util.List;

public class AgentTechShenheAdapter extends BaseQuickAdapter<AgentTechBean.AgentTech, BaseHolder> {

    private final Context context;

    public AgentTechShenheAdapter(int layoutResId, @NonNull List<AgentTechBean.AgentTech> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    public void convert(BaseHolder helper, AgentTechBean.AgentTech item) {
        helper.setText(R.id.tv_name, item.getArtificername());
        helper.setText(R.id.tv_address, item.getAddress());


        RoundCornerImageView iv_pic = helper.getView(R.id.iv_pic);
        // Concatenation makes the avatar field a String, so a null field reaches Glide as the text
        // null.
        Glide.with(context).load(""+item.getArtificerthumb()).into(iv_pic);

        TextView tv_shenhe = helper.getView(R.id.tv_shenhe);

        // Pending gives tv_delete the setGone flag true and tv_refused and tv_sure false, and
        // rejected flips all three. Each case sets its own badge text and background. A status of
        // 1 or any other value matches no case, so the recycled row keeps its previous badge and
        // buttons.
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

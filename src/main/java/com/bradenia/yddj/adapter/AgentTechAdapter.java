/*
 * Binds each of an agent's technicians to a row with the technician's name, accumulated order
 * count and avatar. It also shows a status label and a toggle caption chosen by the business
 * status. The layout includes a technician-count view, which this adapter never fills.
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

public class AgentTechAdapter extends BaseQuickAdapter<AgentTechBean.AgentTech, BaseHolder> {

    private final Context context;

    public AgentTechAdapter(int layoutResId, @NonNull List<AgentTechBean.AgentTech> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    public void convert(BaseHolder helper, AgentTechBean.AgentTech item) {
        helper.setText(R.id.tv_name, item.getArtificername());
        helper.setText(R.id.tv_order, "累计接单："+item.getOrderNum());
        // tv_tech is never given text here; it receives the setGone flag true on every bind.
        helper.setGone(R.id.tv_tech,true);
        RoundCornerImageView iv_pic = helper.getView(R.id.iv_pic);
        Glide.with(context).load(""+item.getArtificerthumb()).into(iv_pic);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_change = helper.getView(R.id.tv_change);
        // Status 1 "可接单" (accepting orders), 2 "服务中" (in service) and 3 "休息中" (resting) all offer
        // "暂停" (pause). Only 0, "暂停中" (paused), offers "恢复" (resume). Statuses 2 and 0 share the
        // same background resource. Any other value leaves the recycled row's label and caption
        // unchanged.
        switch (item.getBusinessStatus()) {
            case 1:
                tv_status.setText("可接单");
                tv_status.setBackgroundResource(R.drawable.bg_e7a500dp8);
                tv_change.setText("暂停");
                break;
            case 2:
                tv_status.setText("服务中");
                tv_status.setBackgroundResource(R.drawable.bg_e40000dp8);
                tv_change.setText("暂停");
                break;
            case 0:
                tv_status.setText("暂停中");
                tv_status.setBackgroundResource(R.drawable.bg_e40000dp8);
                tv_change.setText("恢复");
                break;
            case 3:
                tv_status.setText("休息中");
                tv_status.setBackgroundResource(R.drawable.bg_c2dp8);
                tv_change.setText("暂停");
                break;
        }

    }

}

/*
 * Binds each of an agent's shops to a row with its name, accumulated order count, technician count
 * and thumbnail. It also shows a status label and a toggle-button caption, both chosen by the
 * shop's business status.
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

public class AgentShopAdapter extends BaseQuickAdapter<AgentShopBean.AgentShop, BaseHolder> {

    private final Context context;

    public AgentShopAdapter(int layoutResId, @NonNull List<AgentShopBean.AgentShop> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    public void convert(BaseHolder helper, AgentShopBean.AgentShop item) {
        helper.setText(R.id.tv_name, item.getStorename());
        helper.setText(R.id.tv_order, "累计接单："+item.getStore_order_num());
        helper.setText(R.id.tv_tech,"技师数量："+ item.getArtificerNu());
        RoundCornerImageView iv_pic = helper.getView(R.id.iv_pic);
        // Concatenation turns the thumbnail field into a String first, so a null field reaches
        // Glide as the text null.
        Glide.with(context).load(""+item.getStorethumb()).into(iv_pic);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_change = helper.getView(R.id.tv_change);
        // Business status 2 shows "营业中" (open) and 1 shows "休息中" (resting), and both offer "暂停"
        // (pause). Status 0 shows "暂停中" (paused) and offers "开放" (open). Each status has its own
        // label background. A value outside 0 to 2 matches no case, so the label and caption stay
        // as a recycled row had them.
        switch (item.getBusinessStatus()) {
            case 2:
                tv_status.setText("营业中");
                tv_status.setBackgroundResource(R.drawable.bg_2db993dp8);
                tv_change.setText("暂停");
                break;
            case 0:
                tv_status.setText("暂停中");
                tv_status.setBackgroundResource(R.drawable.bg_e40000dp8);
                tv_change.setText("开放");
                break;
            case 1:
                tv_status.setText("休息中");
                tv_status.setBackgroundResource(R.drawable.bg_c2dp8);
                tv_change.setText("暂停");
                break;
        }

    }

}

/*
 * Binds each project under review to one row. The row shows the project name, the service duration
 * in minutes, a ￥-prefixed discount price and a Glide-loaded thumbnail. It also shows a review
 * badge, whose text, background and action buttons all follow the item's status. Glide loads
 * images against the context passed to the constructor.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.AgentProjectBean;
import com.bradenia.yddj.view.RoundCornerImageView;

import java.util.List;

public class AgentProjectShenheAdapter extends BaseQuickAdapter<AgentProjectBean.AgentProject, BaseHolder> {

    private final Context context;

    public AgentProjectShenheAdapter(int layoutResId, @NonNull List<AgentProjectBean.AgentProject> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    public void convert(BaseHolder helper, AgentProjectBean.AgentProject item) {
        helper.setText(R.id.tv_name, item.getProjectname());
        helper.setText(R.id.tv_time, "服务时长："+item.getProjectTime()+"分钟");
        helper.setText(R.id.tv_price, "￥" + item.getProjectDiscountprice());
        RoundCornerImageView iv_pic = helper.getView(R.id.iv_pic);
        // Concatenation turns the thumbnail field into a String before Glide gets it, so a null
        // field is passed as the text null.
        Glide.with(context).load(""+item.getProjectThumb()).into(iv_pic);
        TextView tv_shenhe = helper.getView(R.id.tv_shenhe);

        // Status 1 is approved, 0 is pending and -1 is rejected, and each case sets the badge text
        // and background. Pending and rejected give tv_delete the opposite setGone flag to
        // tv_refused and tv_sure, while approved passes true to all three. Any other value matches
        // no case, so a recycled row keeps the badge and buttons of the item it showed before.
        switch (item.getStatus()) {
            case 1:
                helper.setGone(R.id.tv_delete, true);
                helper.setGone(R.id.tv_refused, true);
                helper.setGone(R.id.tv_sure, true);
                tv_shenhe.setText("已通过");
                tv_shenhe.setBackgroundResource(R.mipmap.shenhe_sure);
                break;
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

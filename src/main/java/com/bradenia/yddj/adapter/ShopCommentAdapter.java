package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RatingBar;

import c.b0_2;

import com.bumptech.glide.a_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.CommentTechBean;
import com.bradenia.yddj.util.TimeUtil;

import java.util.List;

/**
 * 店铺评论
 */
public class ShopCommentAdapter extends BaseQuickAdapter<CommentTechBean.Comment, BaseHolder> {

    /**
     * Shop reviews with rating and, when present, the shop's first reply.
     */
    private final Context context;

    public ShopCommentAdapter(int layoutResId, @b0_2 List<CommentTechBean.Comment> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, CommentTechBean.Comment item) {
        helper.setText(R.id_2.tv_name, item.getUsername());
        // createtime must be a numeric string; an empty or non-numeric value makes parseLong throw
        // and aborts the bind.
        helper.setText(R.id_2.tv_time, TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(item.getCreatetime())));
        helper.setText(R.id_2.tv_content, item.getContent());
        helper.setText(R.id_2.tv_project, "购买项目:"+item.getProjectname());
        ImageView ivHeader = helper.getView(R.id_2.iv_header);
        a_2.D(context).j("" + item.getAvatar()).k1(ivHeader);
        ((RatingBar) helper.getView(R.id_2.ratingbar)).setRating(Float.parseFloat(item.getGrade()));
        ((RatingBar) helper.getView(R.id_2.ratingbar)).setIsIndicator(true);
        // Only the first reply is shown; a null or empty list hides the reply block so recycled
        // rows lose the old reply.
        if(item.getReply()!=null&&item.getReply().size()!=0){
            helper.setGone(R.id_2.ll_reply_content,false);
            helper.setText(R.id_2.tv_replytime,TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",
                    Long.parseLong(item.getReply().get(0).getCreatetime())));
            helper.setText(R.id_2.tv_reply_content,item.getReply().get(0).getReply());
            helper.setText(R.id_2.tv_name_type,"店铺回复:");
        }else{
            helper.setGone(R.id_2.ll_reply_content,true);
        }
    }
}

/*
 * Binds a shop review row with user name, formatted time, content, purchased project, avatar and a
 * read-only star rating. It also binds the shop's first reply when one exists. Timestamps and
 * grade arrive as strings and are parsed during binding.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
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

    private final Context context;

    public ShopCommentAdapter(int layoutResId, @Nullable List<CommentTechBean.Comment> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, CommentTechBean.Comment item) {
        helper.setText(R.id.tv_name, item.getUsername());
        // createtime must be a numeric string, or parseLong throws NumberFormatException and the
        // row fails to bind. The grade below is parsed the same way with Float.parseFloat, and
        // setIsIndicator(true) keeps the stars display-only.
        helper.setText(R.id.tv_time, TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(item.getCreatetime())));
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_project, "购买项目:"+item.getProjectname());
        ImageView ivHeader = helper.getView(R.id.iv_header);
        Glide.with(context).load("" + item.getAvatar()).into(ivHeader);
        ((RatingBar) helper.getView(R.id.ratingbar)).setRating(Float.parseFloat(item.getGrade()));
        ((RatingBar) helper.getView(R.id.ratingbar)).setIsIndicator(true);
        // Only the first reply is shown, and its time string must also parse as a long. A null or
        // empty reply list sends true to setGone for ll_reply_content.
        if(item.getReply()!=null&&item.getReply().size()!=0){
            helper.setGone(R.id.ll_reply_content,false);
            helper.setText(R.id.tv_replytime,TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",
                    Long.parseLong(item.getReply().get(0).getCreatetime())));
            helper.setText(R.id.tv_reply_content,item.getReply().get(0).getReply());
            // Label reads "Shop reply:".
            helper.setText(R.id.tv_name_type,"店铺回复:");
        }else{
            helper.setGone(R.id.ll_reply_content,true);
        }
    }
}

/*
 * Binds each technician comment to a row showing the name, date, text, purchased service, star
 * rating and avatar. A reply block appears only when replies exist, and it shows just the first
 * one.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.CommentTechBean;
import com.bradenia.yddj.util.TimeUtil;
import com.bradenia.yddj.view.ImageViewPlus;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentTechBean.Comment, BaseHolder> {

    private final Context context;

    public CommentAdapter(int layoutResId, @NonNull List<CommentTechBean.Comment> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    public void convert(BaseHolder helper, CommentTechBean.Comment item) {
        helper.setText(R.id.tv_name, item.getArtificername());
        // Long.parseLong throws NumberFormatException on null or non-digit text, so each comment
        // needs a numeric createtime for the row to bind.
        helper.setText(R.id.tv_time, TimeUtil.formatData("yyyy-MM-dd", Long.parseLong(item.getCreatetime())));
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_project, "购买服务：" + item.getProjectname());

        RatingBar ratingbar = helper.getView(R.id.ratingbar);
        // The grade arrives as text: null throws NullPointerException and non-numeric text throws
        // NumberFormatException.
        ratingbar.setRating(Float.parseFloat(item.getGrade()));

        ImageViewPlus iv_header = helper.getView(R.id.iv_header);
        Glide.with(context).load("" + item.getArtificerthumb()).into(iv_header);

        // Null is checked before size(), so a missing reply list hides the block instead of
        // throwing. Only element 0 is cast to Reply and shown, and its createtime must also parse
        // as a long.
        if (item.getReply() == null || item.getReply().size() == 0) {
            helper.setGone(R.id.ll_reply_content, true);
        } else {
            helper.setGone(R.id.ll_reply_content, false);
            helper.setText(R.id.tv_replytime, TimeUtil.formatData("yyyy-MM-dd", Long.parseLong(((CommentTechBean.Reply) item.getReply().get(0)).getCreatetime())));
            helper.setText(R.id.tv_reply_content, ((CommentTechBean.Reply) item.getReply().get(0)).getReply());
        }

    }


}

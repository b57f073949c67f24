/*
 * Binds each comment to a row with the name, time text, content, purchased service, rating and
 * avatar. Unlike CommentAdapter, it parses no strings: the time is shown as given and the rating
 * is passed straight to the RatingBar.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.CommentBean;
import com.bradenia.yddj.view.ImageViewPlus;

import java.util.List;

public class CommentAgentAdapter extends BaseQuickAdapter<CommentBean, BaseHolder> {

    private final Context context;

    public CommentAgentAdapter(int layoutResId, @NonNull List<CommentBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, CommentBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_project, "购买服务：" + item.getProject());

        RatingBar ratingbar = helper.getView(R.id.ratingbar);
        ratingbar.setRating(item.getRating());

        ImageViewPlus iv_header = helper.getView(R.id.iv_header);
        // Concatenation makes the avatar field a String, so a null field reaches Glide as the text
        // null.
        Glide.with(context).load("" + item.getHead()).into(iv_header);
    }


}

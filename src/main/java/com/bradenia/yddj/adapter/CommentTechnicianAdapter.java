/*
 * Binds a review row that has a star rating: reviewer name and avatar, time, text, project and
 * grade, plus the first reply if there is one. tv_reply serves as the action label, reading 删除
 * (delete) when a reply exists and 回复 (reply) when none does. Both branches set that label, so a
 * reused row never keeps the text of the item it showed before.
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

public class CommentTechnicianAdapter extends BaseQuickAdapter<CommentTechBean.Comment, BaseHolder> {


    private final Context context;

    public CommentTechnicianAdapter(int layoutResId, @NonNull List<CommentTechBean.Comment> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, CommentTechBean.Comment item) {
        helper.setText(R.id.tv_name,item.getUsername());
        // createtime must parse as a long; null or non-numeric text makes Long.parseLong throw
        // before the row is filled.
        helper.setText(R.id.tv_time, TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(item.getCreatetime())));
        helper.setText(R.id.tv_content,item.getContent());
        helper.setText(R.id.tv_project,"购买服务："+item.getProjectname());
        RatingBar ratingBar = (RatingBar) helper.getView(R.id.ratingbar);
        // grade is numeric text, for example "4.5" gives four and a half stars; Float.parseFloat
        // throws on null or non-numeric text.
        ratingBar.setRating(Float.parseFloat(item.getGrade()));
        ImageViewPlus ivHeader = (ImageViewPlus) helper.getView(R.id.iv_header);
        Glide.with(context).load(""+item.getAvatar()).into(ivHeader);
        // An empty reply list is treated the same as null: the reply block is passed true to
        // setGone and the label offers a reply.
        if (item.getReply()!=null&&item.getReply().size()!=0){
            helper.setGone(R.id.ll_reply_content,false);
            helper.setText(R.id.tv_replytime,TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(item.getReply().get(0).getCreatetime())));
            helper.setText(R.id.tv_reply_content,item.getReply().get(0).getReply());
            helper.setText(R.id.tv_reply,"删除");
        }else {
            helper.setGone(R.id.ll_reply_content,true);
            helper.setText(R.id.tv_reply,"回复");
        }
    }

}

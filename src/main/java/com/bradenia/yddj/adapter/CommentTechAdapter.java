/*
 * Binds one review row in a technician's comment list from a CommentTechBean.Comment, showing the
 * technician's name and photo rather than the reviewer's. The row also shows the date, price,
 * review text, project, duration and thumbnail. convert runs for every visible row, including
 * reused views, so every field is rewritten each time.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.CommentTechBean;
import com.bradenia.yddj.util.TimeUtil;
import com.bradenia.yddj.view.RoundCornerImageView;

import java.util.List;

public class CommentTechAdapter extends BaseQuickAdapter<CommentTechBean.Comment, BaseHolder> {

    private final Context context;
    public CommentTechAdapter(int layoutResId, @NonNull List<CommentTechBean.Comment> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, CommentTechBean.Comment item) {
        helper.setText(R.id.tv_name,item.getArtificername());
        // Only the date is shown here ("yyyy-MM-dd"); Long.parseLong throws if createtime is null
        // or not digits.
        helper.setText(R.id.tv_time, TimeUtil.formatData("yyyy-MM-dd",Long.parseLong(item.getCreatetime())));
        helper.setText(R.id.tv_price,"\uffe5" + item.getProjectProductprice());
        helper.setText(R.id.tv_content,item.getContent());
        helper.setText(R.id.tv_project,"购买服务:"+item.getProjectname());
        helper.setText(R.id.tv_servicetime,"服务时长："+item.getProjectTime()+"分钟");
        ImageView ivHeader = (ImageView) helper.getView(R.id.iv_header);
        RoundCornerImageView ivPic = (RoundCornerImageView) helper.getView(R.id.iv_pic);
        Glide.with(context).load(""+item.getProjectThumb()).into(ivPic);
        // The "" prefix makes a null photo URL reach Glide as the text "null" instead of null.
        Glide.with(context).load(""+item.getArtificerthumb()).into(ivHeader);
        // A non-null, non-empty reply list shows only its first entry under 技师回复 (technician
        // reply); the else branch resets visibility for reused rows.
        if (item.getReply()!=null&&item.getReply().size()!=0){
            helper.setGone(R.id.ll_reply_content,false);
            helper.setText(R.id.tv_replytime,TimeUtil.formatData("yyyy-MM-dd",Long.parseLong(item.getReply().get(0).getCreatetime())));
            helper.setText(R.id.tv_reply_content,item.getReply().get(0).getReply());
            helper.setText(R.id.tv_name_type,"技师回复:");
        }else {
            helper.setGone(R.id.ll_reply_content,true);
        }
    }
}

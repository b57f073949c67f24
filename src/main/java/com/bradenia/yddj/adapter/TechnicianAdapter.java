/*
 * Builds the technician cards: cover picture, avatar, introduction, name, distance and a status
 * label. The cover height depends on the row's position. The distance shows "0KM" while no
 * latitude is known. The cover image is the first entry of a '|'-separated thumbnail list.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.TechnicianListBean;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.DensityUtils;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.view.RoundCornerImageView;

import java.util.List;

//商家技师列表
public class TechnicianAdapter extends BaseQuickAdapter<TechnicianListBean.TechnicianList, BaseHolder> {

    private final Context context;



    public TechnicianAdapter(int layoutResId, @Nullable List<TechnicianListBean.TechnicianList> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, TechnicianListBean.TechnicianList item) {

        RoundCornerImageView iv_content = helper.getView(R.id.iv_content);//图片
        // The holder at position 1 gets a 100dp cover and every other position gets 204dp,
        // converted to pixels by DensityUtils.dip2px. The new RelativeLayout params replace any
        // rules or margins the view had from XML.
        if (helper.getPosition()==1){
            iv_content.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context,100)));
        }else {
            iv_content.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context,204)));
        }
        helper.setText(R.id.tv_content,item.getArtificercontent());//服务简介
        helper.setText(R.id.tv_name,item.getArtificername());//技师姓名
        // A FinalDate.geoLat of exactly 0 counts as no location, so item.getDis() is not shown.
        if (FinalDate.geoLat==0){
            helper.setText(R.id.tv_dis,"0KM");
        }else {
            helper.setText(R.id.tv_dis, ActivityMethod.getTwoDecimal(item.getDis())+"KM");//距离
        }

        // "[|]" is a character class, so the pipe is matched literally. For example, "a.jpg|b.jpg"
        // gives split[0] = "a.jpg".
        String[] split = item.getArtificerthumbs().split("[|]");
        ((RequestBuilder) Glide.with(context).load(""+split[0]).placeholder(R.mipmap.deafult_pic)).into(iv_content);//技师图片

        ImageView iv_head = helper.getView(R.id.iv_head);
        ((RequestBuilder) Glide.with(context).load(""+item.getArtificerthumb()).placeholder(R.mipmap.head_defeault)).into(iv_head);


        TextView tv_status = helper.getView(R.id.tv_status);
        // Codes: 3 is resting, 0 is frozen, 1 is bookable and 2 is in service. Other codes leave
        // the text from the previous binding of a recycled row.
        switch (item.getBusinessStatus()){
            case 3:
                tv_status.setText("休息中");
                break;
            case 0:
                tv_status.setText("冻结");
                break;
            case 1:
                tv_status.setText("可预约");
                break;
            case 2:
                tv_status.setText("服务中");
                break;
        }
    }


}

/*
 * Binds the technician rows shown when a technician is chosen at payment: name, order count,
 * distance, years of practice and avatar. Below these sits a nested three-column grid of label
 * chips. Each bind makes a new GridLayoutManager and TechnicianRemarkAdapter for the row's inner
 * RecyclerView, so the chips always match the current item even when a row is recycled.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.TechnicianListBean;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.TimeUtil;
import com.bradenia.yddj.view.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

//技师列表（支付选择技师）
public class TechnicianChooseAdapter extends BaseQuickAdapter<TechnicianListBean.TechnicianList, BaseHolder> {

    private final Context context;



    public TechnicianChooseAdapter(int layoutResId, @Nullable List<TechnicianListBean.TechnicianList> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, TechnicianListBean.TechnicianList item) {

        helper.setText(R.id.tv_name,item.getArtificername());//名字
        helper.setText(R.id.tv_num,"累计接单："+item.getOrderNum());//累计接单
        helper.setText(R.id.tv_dis,ActivityMethod.getTwoDecimal(item.getDis())+"KM");//距离

        if (TextUtil.isNull(item.getWorkingTime())){
            helper.setGone(R.id.tv_money,true);
        }else {
            //判断时间
            String time = TimeUtil.date2TimeStamp(item.getWorkingTime(), "yyyy-MM-dd");
            // The converted stamp is also checked with TextUtil.isNull, so an empty result hides
            // tv_money before Long.parseLong can see it.
            if (TextUtil.isNull(time)){
                helper.setGone(R.id.tv_money,true);
            }else {
                // Years are whole 365-day spans plus one. For example, a start 400 days ago gives
                // 400/365 = 1, so the row shows "从业时间：2年" (2 years of practice).
                int pass = (int) Math.ceil((System.currentTimeMillis() - (Long.parseLong(time) * 1000)) / 1000 / 60 / 60 / 24 / 365);
                int num=pass+1;
                helper.setText(R.id.tv_money,"从业时间："+num+"年");//从业时间
            }
        }

        RoundCornerImageView iv_pic = helper.getView(R.id.iv_pic);
        ((RequestBuilder) Glide.with(context).load(""+item.getArtificerthumb()).placeholder(R.mipmap.deafult_pic)).into(iv_pic);//logo

        //备注和标签

        RecyclerView rv_remark = helper.getView(R.id.rv_remark);
        // Every label of the item goes to the inner grid, with no limit on how many are shown.
        ArrayList<TechnicianListBean.LabelDTO> labelDTOS =  item.getLabel();

        //备注流布局
        GridLayoutManager gridlayoutManager = new GridLayoutManager(context, 3);
        gridlayoutManager.setSmoothScrollbarEnabled(true);//是否平滑
        gridlayoutManager.setAutoMeasureEnabled(true);//自动测量
        rv_remark.setLayoutManager(gridlayoutManager);
        // Nested scrolling is off, so the inner grid does not take scroll gestures from the outer
        // list.
        rv_remark.setHasFixedSize(true);
        rv_remark.setNestedScrollingEnabled(false);
        //创建流布局适配器
        TechnicianRemarkAdapter remarkAdapter = new TechnicianRemarkAdapter(R.layout.item_remark, labelDTOS,context);
        rv_remark.setAdapter(remarkAdapter);
    }


}

/*
 * Binds the main technician list rows: name, order count, distance, years of practice, avatar, up
 * to three label chips and a status label. Only while a technician is in service does the row show
 * an estimate of the minutes until they can be booked again. That figure comes from the receive
 * time and the service length. Each bind makes a new inner grid adapter, built from a capped copy
 * of the labels, so recycled rows never show another item's chips.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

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
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.TimeUtil;
import com.bradenia.yddj.view.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

//技师列表
public class TechnicianListAdapter extends BaseQuickAdapter<TechnicianListBean.TechnicianList, BaseHolder> {

    private final Context context;



    public TechnicianListAdapter(int layoutResId, @Nullable List<TechnicianListBean.TechnicianList> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, TechnicianListBean.TechnicianList item) {

        helper.setText(R.id.tv_name,item.getArtificername());//名字

        helper.setText(R.id.tv_num,"累计接单："+item.getOrderNum());//累计接单

        // A FinalDate.geoLat of exactly 0 counts as no location, so the distance falls back to
        // "0KM".
        if (FinalDate.geoLat==0){
            helper.setText(R.id.tv_dis,"0KM");//距离
        }else {
            helper.setText(R.id.tv_dis,ActivityMethod.getTwoDecimal(item.getDis())+"KM");//距离
        }


        if (TextUtil.isNull(item.getWorkingTime())){
            helper.setGone(R.id.tv_money,true);
        }else {
            //判断时间
            String time = TimeUtil.date2TimeStamp(item.getWorkingTime(), "yyyy-MM-dd");
            // If the converted stamp is empty, tv_money is hidden before Long.parseLong can run on
            // it.
            if (TextUtil.isNull(time)){
                helper.setGone(R.id.tv_money,true);
            }else {
                // A start 2.5 years ago truncates to pass 2, so the row shows "从业时间：3年" (3 years
                // of practice).
                int pass = (int) Math.ceil((System.currentTimeMillis() - (Long.parseLong(time) * 1000)) / 1000 / 60 / 60 / 24 / 365);
                int num=pass+1;
                helper.setText(R.id.tv_money,"从业时间："+num+"年");//从业时间
            }
        }

        RoundCornerImageView iv_pic = helper.getView(R.id.iv_pic);
        ((RequestBuilder) Glide.with(context).load(""+item.getArtificerthumb()).placeholder(R.mipmap.deafult_pic)).into(iv_pic);//logo

        //备注和标签，最多显示3个

        RecyclerView rv_remark = helper.getView(R.id.rv_remark);
        ArrayList<TechnicianListBean.LabelDTO> labelDTOS =  item.getLabel();
        // Copies at most the first three labels into a new list. Five labels copy indices 0 to 2,
        // and a null label list leaves the copy empty.
        ArrayList<TechnicianListBean.LabelDTO> dtoArrayList=new ArrayList<>();
        if (labelDTOS!=null){
            for (int i=0;i<labelDTOS.size();i++){
                if (i<3){
                    dtoArrayList.add(labelDTOS.get(i));
                }
            }
        }

        //备注流布局
        GridLayoutManager gridlayoutManager = new GridLayoutManager(context, 3);
        gridlayoutManager.setSmoothScrollbarEnabled(true);//是否平滑
        gridlayoutManager.setAutoMeasureEnabled(true);//自动测量
        rv_remark.setLayoutManager(gridlayoutManager);
        rv_remark.setHasFixedSize(true);
        rv_remark.setNestedScrollingEnabled(false);
        //创建流布局适配器
        TechnicianRemarkAdapter remarkAdapter = new TechnicianRemarkAdapter(R.layout.item_remark, dtoArrayList,context);
        rv_remark.setAdapter(remarkAdapter);

        TextView tv_status = helper.getView(R.id.tv_status);
        // Logs the id, service start day and service start time on every bind.
        Log.d("==========",item.getId()+"==="+item.getService_startday()+"  "+item.getService_starttime());
        // Codes: 3 is resting, 0 is frozen, 1 is bookable and 2 is in service. Codes 0, 1 and 3
        // hide the estimate. An unknown code changes neither view.
        switch (item.getBusinessStatus()){
            case 3:
                tv_status.setText("休息中");
                helper.setGone(R.id.tv_servicelosttime,true);
                break;
            case 0:
                tv_status.setText("冻结");
                helper.setGone(R.id.tv_servicelosttime,true);
                break;
            case 1:
                tv_status.setText("可预约");
                helper.setGone(R.id.tv_servicelosttime,true);
                break;
            case 2:
                tv_status.setText("服务中");
                // The estimate is switched on, then switched off again if there is no receive time
                // or if the remainder is not positive.
                helper.setGone(R.id.tv_servicelosttime,false);
                if (TextUtil.isNull(item.getReceivetime())){
                    helper.setGone(R.id.tv_servicelosttime,true);
                }else {
                    String receivetime = item.getReceivetime();//接单时间
                    // service_time is already numeric here, and receivetime is read as seconds.
                    // For example, a service_time of 60 and an order received 45 minutes ago give
                    // sur 15, shown as "预计15分钟后可预约" (expected to be bookable in 15 minutes).
                    long sur=(item.getService_time()-(System.currentTimeMillis() / 1000 / 60 - (Long.parseLong(receivetime) / 60)));//剩余时间
                    if (sur<=0){
                        helper.setGone(R.id.tv_servicelosttime,true);
                    }else {
                        helper.setText(R.id.tv_servicelosttime,"预计"+sur+"分钟后可预约");
                    }
                }

                break;
        }
    }


}

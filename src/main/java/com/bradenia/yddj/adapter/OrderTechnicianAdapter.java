/*
 * Binds each order to a list row for the technician side, filling in a name line, project, price,
 * duration, quantity, total and thumbnail. It then maps the integer status to a label, a text
 * colour and a setGone flag for each of six action views. BaseQuickAdapter calls convert once per
 * bound row with the holder to fill. The only state is the Context kept for Glide and colour
 * lookups. Rows are recycled, so each status case sets all six flags again rather than relying on
 * what the row showed before.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.OrderBean;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.view.RoundCornerImageView;

import java.util.List;

public class OrderTechnicianAdapter extends BaseQuickAdapter<OrderBean.Order, BaseHolder> {

    /**
     * Used only during binding, both as the Glide request scope and to look up status colours from
     * resources.
     */
    private final Context context;

    public OrderTechnicianAdapter(int layoutResId, @Nullable List<OrderBean.Order> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, OrderBean.Order item) {
        // With a store name the row reads store-artificer, for example "StoreA" and "Li" give
        // "StoreA-Li". Otherwise only the artificer name is shown, and TextUtil.isNull decides
        // what counts as missing.
        if(!TextUtil.isNull(item.getStorename())){
            helper.setText(R.id.tv_name,item.getStorename()+"-"+item.getArtificername());
        }else{
            helper.setText(R.id.tv_name,item.getArtificername());
        }
        helper.setText(R.id.tv_project,item.getProjectname());
        // Labels read "Price: ¥", "Service duration: N minutes" and "Total amount: ¥". Values are
        // appended as they come, so a null getter result prints as the text null.
        helper.setText(R.id.tv_price,"价格：￥"+item.getProject_productprice());
        helper.setText(R.id.tv_servicettime,"服务时长："+item.getProject_time()+"分钟");
        helper.setText(R.id.tv_num,"x"+item.getServer_total());
        helper.setText(R.id.tv_allprice,"总金额：￥"+item.getRealprice());
        RoundCornerImageView roundCornerImageView = helper.getView(R.id.iv_pic);
        // The empty-string prefix hands Glide a String, so a null thumbnail becomes the text
        // "null" rather than a null model.
        Glide.with(context).load(""+item.getProject_thumb()).into(roundCornerImageView);
        TextView tv_status = helper.getView(R.id.tv_status);
        // Codes -4 to -1 are refund refused, refund done, refunding and cancelled, and 1 to 5 run
        // from awaiting payment to completed. Any other code matches no case, so the status text,
        // colour and action flags keep whatever the recycled row last showed.
        switch (item.getStatus()){
            // Refund refused shows a red label. tv_delete gets false while the other five action
            // views get true, the same pattern used by codes -3, -1 and 5.
            case -4:
                tv_status.setText("拒绝退款");
                tv_status.setTextColor(context.getResources().getColor(R.color.e40000));
                helper.setGone(R.id.tv_delete,false);
                helper.setGone(R.id.tv_cancel,true);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.tv_begin,true);
                helper.setGone(R.id.tv_end,true);
                helper.setGone(R.id.tv_change,true);
                break;
            case -3:
                tv_status.setText("退款完成");
                tv_status.setTextColor(context.getResources().getColor(R.color.e40000));
                helper.setGone(R.id.tv_delete,false);
                helper.setGone(R.id.tv_cancel,true);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.tv_begin,true);
                helper.setGone(R.id.tv_end,true);
                helper.setGone(R.id.tv_change,true);
                break;
            // Refunding, like awaiting payment (code 1), passes true for all six action views.
            case -2:
                tv_status.setText("退款中");
                tv_status.setTextColor(context.getResources().getColor(R.color.e40000));
                helper.setGone(R.id.tv_delete,true);
                helper.setGone(R.id.tv_cancel,true);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.tv_begin,true);
                helper.setGone(R.id.tv_end,true);
                helper.setGone(R.id.tv_change,true);
                break;
            case -1:
                tv_status.setText("已取消");
                tv_status.setTextColor(context.getResources().getColor(R.color.e40000));
                helper.setGone(R.id.tv_delete,false);
                helper.setGone(R.id.tv_cancel,true);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.tv_begin,true);
                helper.setGone(R.id.tv_end,true);
                helper.setGone(R.id.tv_change,true);
                break;
            case 1:
                tv_status.setText("待支付");
                tv_status.setTextColor(context.getResources().getColor(R.color.e40000));
                helper.setGone(R.id.tv_delete,true);
                helper.setGone(R.id.tv_cancel,true);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.tv_begin,true);
                helper.setGone(R.id.tv_end,true);
                helper.setGone(R.id.tv_change,true);
                break;
            // Awaiting acceptance is green and is the one state where two views, tv_pay and
            // tv_change, get false.
            case 2:
                tv_status.setText("待接单");
                tv_status.setTextColor(context.getResources().getColor(R.color.text_2bab2f));
                helper.setGone(R.id.tv_delete,true);
                helper.setGone(R.id.tv_cancel,true);
                helper.setGone(R.id.tv_pay,false);
                helper.setGone(R.id.tv_begin,true);
                helper.setGone(R.id.tv_end,true);
                helper.setGone(R.id.tv_change,false);
                break;
            // Awaiting service is also green, and only tv_begin gets false.
            case 3:
                tv_status.setText("待服务");
                tv_status.setTextColor(context.getResources().getColor(R.color.text_2bab2f));
                helper.setGone(R.id.tv_delete,true);
                helper.setGone(R.id.tv_cancel,true);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.tv_begin,false);
                helper.setGone(R.id.tv_end,true);
                helper.setGone(R.id.tv_change,true);
                break;
            // In service is the only state shown in the e7a500 colour, and only tv_end gets false.
            case 4:
                tv_status.setText("服务中");
                tv_status.setTextColor(context.getResources().getColor(R.color.e7a500));
                helper.setGone(R.id.tv_delete,true);
                helper.setGone(R.id.tv_cancel,true);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.tv_begin,true);
                helper.setGone(R.id.tv_end,false);
                helper.setGone(R.id.tv_change,true);
                break;
            // Completed uses the text_99 colour with the same flags as refund refused.
            case 5:
                tv_status.setText("已完成");
                tv_status.setTextColor(context.getResources().getColor(R.color.text_99));
                helper.setGone(R.id.tv_delete,false);
                helper.setGone(R.id.tv_cancel,true);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.tv_begin,true);
                helper.setGone(R.id.tv_end,true);
                helper.setGone(R.id.tv_change,true);
                break;
        }
    }
}

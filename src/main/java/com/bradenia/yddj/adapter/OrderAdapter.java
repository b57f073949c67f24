/*
 * Renders one order per row: a store and technician name, the project name, unit price, service
 * minutes, quantity and total, and a project thumbnail loaded with Glide. It then sets a status
 * label whose text and color come from the order status. The same status also sets, through
 * setGone, the flags for five action views: delete, cancel, pay, comment and the verification
 * code. Every handled status sets all five flags, so a recycled row showing a handled status keeps
 * none of the previous order's button state. Statuses outside the handled values change neither
 * the label nor the buttons.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.OrderBean;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.view.RoundCornerImageView;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.Order, BaseHolder> {
    private final Context context;

    public OrderAdapter(int layoutResId, @NonNull List<OrderBean.Order> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, OrderBean.Order item) {
        // With a store name the title reads store-technician, so store S and technician T give
        // "S-T". When TextUtil.isNull reports the store name empty, only the technician name is
        // shown.
        if (!TextUtil.isNull(item.getStorename())) {
            helper.setText(R.id.tv_name, item.getStorename()+"-"+item.getArtificername());
        } else {
            helper.setText(R.id.tv_name, item.getArtificername());
        }
        helper.setText(R.id.tv_project, item.getProjectname());
        // The labels read price, service duration in minutes, quantity and total amount; for
        // example, project_time 60 shows "服务时长：60分钟".
        helper.setText(R.id.tv_price, "价格：￥" + item.getProject_productprice());
        helper.setText(R.id.tv_servicettime, "服务时长：" + item.getProject_time() + "分钟");
        helper.setText(R.id.tv_num, "x" + item.getServer_total());
        helper.setText(R.id.tv_allprice, "总金额：￥" + item.getRealprice());
        RoundCornerImageView imageView = (RoundCornerImageView) helper.getView(R.id.iv_pic);

        // The empty-string prefix turns a null thumbnail into the text "null" before Glide loads
        // it.
        Glide.with(context).load(""+item.getProject_thumb()).into(imageView);
        TextView textView = (TextView) helper.getView(R.id.tv_status);
        // Text colors are text_99 for refund, cancelled and completed states, e40000 for awaiting
        // payment, text_2bab2f for awaiting acceptance or service, and e7a500 for in service.
        switch (item.getStatus()) {
            /** -4：拒绝退款 -3：退款完成 -2:退款中 -1:已取消 1：待支付 2：待接单 3：待服务 4:服务中 5：已完成(是否评价) */
            case -4:
                // For a refused refund, only delete gets false; cancel, pay, comment and code get
                // true.
                textView.setText("拒绝退款");
                textView.setTextColor(context.getResources().getColor(R.color.text_99));
                helper.setGone(R.id.tv_delete,false);
                helper.setGone(R.id.tv_cancel,true);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.tv_comment,true);
                helper.setGone(R.id.tv_code,true);
                break;
            case -3:
                textView.setText("退款完成");
                textView.setTextColor(context.getResources().getColor(R.color.text_99));
                helper.setGone(R.id.tv_delete,false);
                helper.setGone(R.id.tv_cancel,true);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.tv_comment,true);
                helper.setGone(R.id.tv_code,true);
                break;
            case -2:
                // A refund in progress, like status 4, passes true for all five action views.
                textView.setText("退款中");
                textView.setTextColor(context.getResources().getColor(R.color.text_99));
                helper.setGone(R.id.tv_delete,true);
                helper.setGone(R.id.tv_cancel,true);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.tv_comment,true);
                helper.setGone(R.id.tv_code,true);
                break;
            case -1:
                textView.setText("已取消");
                textView.setTextColor(context.getResources().getColor(R.color.text_99));
                helper.setGone(R.id.tv_delete,false);
                helper.setGone(R.id.tv_cancel,true);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.tv_comment,true);
                helper.setGone(R.id.tv_code,true);
                break;
            case 1:
                // Awaiting payment is the only status that gives false to pay; cancel also gets
                // false.
                textView.setText("待支付");
                textView.setTextColor(context.getResources().getColor(R.color.e40000));
                helper.setGone(R.id.tv_delete,true);
                helper.setGone(R.id.tv_cancel,false);
                helper.setGone(R.id.tv_pay,false);
                helper.setGone(R.id.tv_comment,true);
                helper.setGone(R.id.tv_code,true);
                break;
            case 2:
                // Awaiting acceptance and awaiting service both give cancel false, while pay stays
                // true.
                textView.setText("待接单");
                textView.setTextColor(context.getResources().getColor(R.color.text_2bab2f));
                helper.setGone(R.id.tv_delete,true);
                helper.setGone(R.id.tv_cancel,false);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.tv_comment,true);
                helper.setGone(R.id.tv_code,true);
                break;
            case 3:
                textView.setText("待服务");
                textView.setTextColor(context.getResources().getColor(R.color.text_2bab2f));
                helper.setGone(R.id.tv_delete,true);
                helper.setGone(R.id.tv_cancel,false);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.tv_comment,true);
                // Only status 3 gives the code view false, and it then fills that view with text.
                helper.setGone(R.id.tv_code,false);
                // Html.fromHtml renders the verify code in red #E50000 inside the big tag, after
                // the plain label, so code 1234 shows "核销码：" followed by an enlarged red 1234.
                helper.setText(R.id.tv_code,Html.fromHtml( "核销码：<font color=\"#E50000\"><big>"+item.getVerifycode()+"</big></font>"));

                break;
            case 4:
                textView.setText("服务中");
                textView.setTextColor(context.getResources().getColor(R.color.e7a500));
                helper.setGone(R.id.tv_delete,true);
                helper.setGone(R.id.tv_cancel,true);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.tv_comment,true);
                helper.setGone(R.id.tv_code,true);
                break;
            case 5:
                textView.setText("已完成");
                textView.setTextColor(context.getResources().getColor(R.color.text_99));
                // Completed orders give delete false. Comment gets false only when is_comment is
                // 0, and any nonzero value passes true.
                helper.setGone(R.id.tv_delete,false);
                helper.setGone(R.id.tv_cancel,true);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.tv_code,true);
                if(item.getIs_comment()==0){
                    helper.setGone(R.id.tv_comment,false);
                }else {
                    helper.setGone(R.id.tv_comment,true);
                }
                break;
        }

    }
}

/*
 * Renders the same order fields as OrderAdapter's rows: name, project, price, minutes, quantity,
 * total and thumbnail. Its status switch, however, only sets the label's text and color and
 * toggles no action views. Status values other than -4 to -1 and 1 to 5 set neither text nor
 * color.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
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

public class OrderShopAdapter extends BaseQuickAdapter<OrderBean.Order, BaseHolder> {
    private final Context context;

    public OrderShopAdapter(int layoutResId, @NonNull List<OrderBean.Order> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, OrderBean.Order item) {
        // The title is store-technician when TextUtil.isNull rejects the store name, and the
        // technician alone otherwise; store S and technician T give "S-T".
        if (!TextUtil.isNull(item.getStorename())) {
            helper.setText(R.id.tv_name, item.getStorename()+"-"+item.getArtificername());
        } else {
            helper.setText(R.id.tv_name, item.getArtificername());
        }
        helper.setText(R.id.tv_project, item.getProjectname());
        // Price and total get a "￥" prefix, and quantity is shown as "x" plus server_total, so 2
        // gives "x2".
        helper.setText(R.id.tv_price, "价格：￥" + item.getProject_productprice());
        // project_time is shown as minutes, so 90 gives "服务时长：90分钟".
        helper.setText(R.id.tv_servicettime, "服务时长：" + item.getProject_time() + "分钟");
        helper.setText(R.id.tv_num, "x" + item.getServer_total());
        helper.setText(R.id.tv_allprice, "总金额：￥" + item.getRealprice());
        RoundCornerImageView imageView = (RoundCornerImageView) helper.getView(R.id.iv_pic);

        // The empty-string prefix gives Glide the text "null" for a null thumbnail.
        Glide.with(context).load(""+item.getProject_thumb()).into(imageView);
        TextView textView = (TextView) helper.getView(R.id.tv_status);
        // Color groups are text_99 for refusal, refund, cancellation and completion, e40000 for
        // awaiting payment, text_2bab2f for awaiting acceptance or service, and e7a500 while in
        // service.
        switch (item.getStatus()) {
            /** -4：拒绝退款 -3：退款完成 -2:退款中 -1:已取消 1：待支付 2：待接单 3：待服务 4:服务中 5：已完成 */
            case -4:
                textView.setText("拒绝退款");
                textView.setTextColor(context.getResources().getColor(R.color.text_99));
                break;
            case -3:
                textView.setText("退款完成");
                textView.setTextColor(context.getResources().getColor(R.color.text_99));
                break;
            case -2:
                textView.setText("退款中");
                textView.setTextColor(context.getResources().getColor(R.color.text_99));
                break;
            case -1:
                textView.setText("已取消");
                textView.setTextColor(context.getResources().getColor(R.color.text_99));
                break;
            case 1:
                textView.setText("待支付");
                textView.setTextColor(context.getResources().getColor(R.color.e40000));
                break;
            case 2:
                textView.setText("待接单");
                textView.setTextColor(context.getResources().getColor(R.color.text_2bab2f));
                break;
            case 3:
                textView.setText("待服务");
                textView.setTextColor(context.getResources().getColor(R.color.text_2bab2f));
                break;
            case 4:
                // Status 4, in service, is the only status colored e7a500.
                textView.setText("服务中");
                textView.setTextColor(context.getResources().getColor(R.color.e7a500));
                break;
            case 5:
                textView.setText("已完成");
                textView.setTextColor(context.getResources().getColor(R.color.text_99));
                break;
        }

    }
}

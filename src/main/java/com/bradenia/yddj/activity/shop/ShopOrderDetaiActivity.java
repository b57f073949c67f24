/*
 * Shows one order's details. doBusiness takes orderId from the launching intent, shows a loading
 * dialog and calls orderInfo, which posts a signed JSON request for that id. On a response code of
 * 0 the order is kept in the order field. initstatus then sets the status label, its colour, and
 * which of the acceptance, start and finish time rows appear. The remaining views get prices,
 * customer data, order number, appointment and creation time. Other codes show the server message
 * as a toast.
 */
package com.bradenia.yddj.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.OrderInfoBean;
import com.bradenia.yddj.pushbean.OrderInfoVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.TimeUtil;
import com.bradenia.yddj.view.RoundCornerImageView;
import com.bradenia.yddj.view.ShopTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class ShopOrderDetaiActivity extends BaseActivity  {


    @BindView(R.id.common_topbar)
    public ShopTopbar topbar;

    @BindView(R.id.iv_pic)
    public RoundCornerImageView ivPic;

    @BindView(R.id.tv_project)
    public TextView tvProject;

    @BindView(R.id.tv_price)
    public TextView tvPrice;

    @BindView(R.id.tv_num)
    public TextView tvNum;


    @BindView(R.id.tv_servicettime)
    public TextView tvServiceTime;

    @BindView(R.id.tv_carprice)
    public TextView tvCarPrice;

    @BindView(R.id.tv_counpprice)
    public TextView tvCounpPrice;

    @BindView(R.id.tv_paymoney)
    public TextView tvPayMoney;

    @BindView(R.id.tv_custorm_name)
    public TextView tvCustormName;

    @BindView(R.id.tv_custorm_phone)
    public TextView tvCustormPhone;

    @BindView(R.id.tv_custorm_address)
    public TextView tvCustormAddress;

    @BindView(R.id.tv_orderno)
    public TextView tvOrderNo;

    @BindView(R.id.tv_service_time)
    public TextView tvOnTime;

    @BindView(R.id.tv_orderremark)
    public TextView tvOrderRemark;

    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;

    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_jiedan_time)
    public TextView tvJiedanTime;

    @BindView(R.id.tv_kaishi_time)
    public TextView tvKaishiTime;


    @BindView(R.id.tv_finish_time)
    public TextView tvFinishTime;


    /**
     * Customer block, shown only for orders whose ispackage is not 0.
     */
    @BindView(R.id.ll_member)
    public LinearLayout llMember;

    private LoadingUtils loadingUtils;

    /**
     * Comes from the extra orderId, defaults to 0 when absent, and is sent to the server as a
     * string.
     */
    private int orderId;

    /**
     * Null until the first successful response. initstatus reads its time fields, so it must be
     * assigned before initstatus runs.
     */
    private OrderInfoBean.OrderInfo order;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_order_detai;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        orderId=getIntent().getIntExtra("orderId",0);
        ActivityMethod.setShopTopbar(this,topbar,"订单详情");
        loadingUtils=new LoadingUtils(this);
        orderInfo();


    }


    /**
     * Maps a status code to label text and colour and to the visibility of the three time rows.
     * Handled codes are -4 to -1 and 1 to 5; any other value, such as 0, leaves all four views as
     * laid out. Time strings are parsed with Long.parseLong and printed by TimeUtil.formatData as
     * date, two spaces, then time. A non-numeric value in a row that is shown therefore throws
     * NumberFormatException.
     */
    private void initstatus(int status){
        switch (status){

            // The four negative codes (refund refused, refund complete, refunding, cancelled) use
            // the grey text colour. The three refund states hide every time row.
            case -4:
                tvStatus.setText("拒绝退款");
                tvStatus.setTextColor(getResources().getColor(R.color.text_99));
                tvJiedanTime.setVisibility(View.GONE);
                tvKaishiTime.setVisibility(View.GONE);
                tvFinishTime.setVisibility(View.GONE);
                break;
            case -3:
                tvStatus.setText("退款完成");
                tvStatus.setTextColor(getResources().getColor(R.color.text_99));
                tvJiedanTime.setVisibility(View.GONE);
                tvKaishiTime.setVisibility(View.GONE);
                tvFinishTime.setVisibility(View.GONE);

                break;
            case -2:
                tvStatus.setText("退款中");
                tvStatus.setTextColor(getResources().getColor(R.color.text_99));
                tvJiedanTime.setVisibility(View.GONE);
                tvKaishiTime.setVisibility(View.GONE);
                tvFinishTime.setVisibility(View.GONE);

                break;

            // The cancelled state reuses the finish row to show the cancel time. The row is hidden
            // when TextUtil.isNull reports canceltime as empty.
            case -1:
                tvStatus.setText("已取消");
                tvStatus.setTextColor(getResources().getColor(R.color.text_99));
                tvJiedanTime.setVisibility(View.GONE);
                tvKaishiTime.setVisibility(View.GONE);
                if (TextUtil.isNull(order.getCanceltime())){
                    tvFinishTime.setVisibility(View.GONE);
                }else {
                    tvFinishTime.setVisibility(View.VISIBLE);
                    tvFinishTime.setText("取消时间:"+TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(order.getCanceltime())));

                }
                break;
            // Awaiting payment (red) and awaiting acceptance (green) show no time rows.
            case 1:
                tvStatus.setText("待支付");
                tvStatus.setTextColor(getResources().getColor(R.color.e40000));
                tvJiedanTime.setVisibility(View.GONE);
                tvKaishiTime.setVisibility(View.GONE);
                tvFinishTime.setVisibility(View.GONE);

                break;

            case 2:
                tvStatus.setText("待接单");
                tvStatus.setTextColor(getResources().getColor(R.color.text_2bab2f));
                tvJiedanTime.setVisibility(View.GONE);
                tvKaishiTime.setVisibility(View.GONE);
                tvFinishTime.setVisibility(View.GONE);
                break;
            // From awaiting service onward the rows add up. Status 3 shows the acceptance time
            // only, 4 adds the service start from receivetime, and 5 adds the finish time. For
            // example, status 4 needs numeric receivingtime and receivetime but never reads
            // finishtime.
            case 3:
                tvStatus.setText("待服务");
                tvStatus.setTextColor(getResources().getColor(R.color.e7a500));
                tvJiedanTime.setVisibility(View.VISIBLE);
                tvKaishiTime.setVisibility(View.GONE);
                tvFinishTime.setVisibility(View.GONE);
                tvJiedanTime.setText("接单时间:"+ TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(order.getReceivingtime())));
                break;
            case 4:
                tvStatus.setText("服务中");
                tvStatus.setTextColor(getResources().getColor(R.color.e7a500));
                tvJiedanTime.setVisibility(View.VISIBLE);
                tvKaishiTime.setVisibility(View.VISIBLE);
                tvFinishTime.setVisibility(View.GONE);
                tvJiedanTime.setText("接单时间:"+ TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(order.getReceivingtime())));
                tvKaishiTime.setText("服务时间:"+TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(order.getReceivetime())));
                break;
            case 5:
                tvStatus.setText("已完成");
                tvStatus.setTextColor(getResources().getColor(R.color.text_99));
                tvJiedanTime.setVisibility(View.VISIBLE);
                tvKaishiTime.setVisibility(View.VISIBLE);
                tvFinishTime.setVisibility(View.VISIBLE);
                tvJiedanTime.setText("接单时间:"+ TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(order.getReceivingtime())));
                tvKaishiTime.setText("服务时间:"+TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(order.getReceivetime())));
                tvFinishTime.setText("结束时间:"+TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(order.getFinishtime())));


                break;
        }
    }


    private void orderInfo() {
        // The dialog is closed in onResponse, and also in onError unless the call was cancelled.
        loadingUtils.showProgress();
        // The same timestamp is signed and sent as time, so both fields match.
        long timeD=System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + timeD);
        OrderInfoVo vo=new OrderInfoVo();
        vo.setSign(sign);
        vo.setTime(timeD + "");
        vo.setOrderid(orderId+"");

        // Tagged with the activity so the request can be cancelled by tag.
        OkHttpUtils.postString().url(UrlConstants.ORDERINFO)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns at once and leaves the dialog as it is. Other
                        // failures only close the dialog and show no message.
                        if (call.isCanceled() ){
                            return;
                        }
                        loadingUtils.dissDialog();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Closed before the code is checked, so the dialog goes away for both
                        // success and error codes.
                        loadingUtils.dissDialog();
                        OrderInfoBean orderInfoBean = JSON.parseObject(response, OrderInfoBean.class);
                        int code = orderInfoBean.getCode();
                        String message=orderInfoBean.getMessage();
                        if (code==0){
                            // Stored first because initstatus reads its time fields.
                            order = orderInfoBean.getData();
                            initstatus(order.getStatus());
                            Glide.with(ShopOrderDetaiActivity.this).load(""+order.getProject_thumb()).into(ivPic);
                            tvProject.setText(order.getProjectname());
                            tvPrice.setText("价格：￥"+order.getProject_productprice());
                            tvNum.setText("X"+order.getServer_total());
                            tvServiceTime.setText("时长："+order.getProject_time()+"分钟");
                            tvCarPrice.setText("￥"+order.getTollprice());
                            // Toll price, discount and paid amount are printed as the server sent
                            // them after a currency sign, with the discount also prefixed by a
                            // minus.
                            tvCounpPrice.setText("-￥"+order.getDiscount());
                            tvPayMoney.setText("￥"+order.getRealprice());

                            // ispackage 0 hides the customer block and shows in-store service as
                            // the address. Any other value shows the member's name, phone and
                            // address.
                            if (order.getIspackage()==0){
                                llMember.setVisibility(View.GONE);
                                tvCustormAddress.setText("到店服务");
                            }else {
                                llMember.setVisibility(View.VISIBLE);
                                tvCustormName.setText(order.getMembername());
                                tvCustormPhone.setText(order.getMemberphone());
                                tvCustormAddress.setText(order.getMemberaddress());
                            }


                            tvOrderNo.setText("订单编号:"+order.getOrdersn());
                            // The appointment is startday and starttime joined by two spaces.
                            tvOnTime.setText("预约时间:"+order.getStartday()+"  "+order.getStarttime());
                            tvOrderRemark.setText("订单备注:"+order.getRemark());
                            // createtime must be numeric for Long.parseLong and is formatted the
                            // same way as the status time rows.
                            tvOrderTime.setText( TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(order.getCreatetime())));

                        }else {
                            // Non-zero codes show only the server message and leave the detail
                            // views unfilled.
                            ToastUtils.show(message);
                        }

                    }
                });
    }

    @Override
    public void onClick(View v) {

    }
}

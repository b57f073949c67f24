/*
 * Shows one order to a technician and drives its lifecycle actions. doBusiness reads the order id
 * from the launching intent and calls orderInfo. orderInfo posts a signed JSON request; on code 0
 * it stores the result in order, lets initstatus choose which buttons, time rows and contact views
 * show for that status, and then fills in the price, customer and schedule text. Taps in click
 * confirm through a dialog, then call one request method per action: accept, cancel, delete, start
 * with a verification code, or finish. Transfer goes through ChooseTechActivity and
 * onActivityResult to orderChange. Successful actions either reload through orderInfo or close the
 * screen, and each one posts an OrderListVo on the default EventBus.
 */
package com.bradenia.yddj.activity.technician;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.activity.ChooseTechActivity;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.OrderInfoBean;
import com.bradenia.yddj.pushbean.OrderDealVo;
import com.bradenia.yddj.pushbean.OrderInfoVo;
import com.bradenia.yddj.pushbean.OrderListVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SPUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.TimeUtil;
import com.bradenia.yddj.view.BeginServiceDialog;
import com.bradenia.yddj.view.DialogUtils;
import com.bradenia.yddj.view.RoundCornerImageView;
import com.bradenia.yddj.view.TechnicianTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:技师订单详情
 */
public class TechnicianOrderDetaiActivity extends BaseActivity {
    /**
     * Shows and hides the progress dialog around every request. It is created in doBusiness, so no
     * request may start before that.
     */
    private LoadingUtils loadingUtils;
    /**
     * Order id taken from the launching intent, 0 when the extra is absent. Every request sends it
     * as a string.
     */
    private int orderId;
    /**
     * ButterKnife injects these views from activity_order_technician_detai. initstatus shows or
     * hides most of them for each order status.
     */
    @BindView(R.id.common_topbar)
    public TechnicianTopbar topbar;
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
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.ll_member)
    public LinearLayout llMember;
    @BindView(R.id.tv_custorm_name)
    public TextView tvCustormName;
    @BindView(R.id.tv_custorm_phone)
    public TextView tvCustormPhone;
    @BindView(R.id.tv_custorm_address)
    public TextView tvCustormAddress;
    @BindView(R.id.iv_call)
    public ImageView ivCall;
    @BindView(R.id.tv_orderno)
    public TextView tvOrderNo;
    @BindView(R.id.tv_service_time)
    public TextView tvOnTime;
    @BindView(R.id.tv_orderremark)
    public TextView tvOrderRemark;
    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;
    /**
     * Rewritten once per second by the timer from initlostTime. Only status 1 makes it visible.
     */
    @BindView(R.id.tv_lost_time)
    public TextView tvLostTime;
    /**
     * Opens ChooseTechActivity to pick a technician for a transfer. initstatus shows it only for
     * status 2.
     */
    @BindView(R.id.tv_change)
    public TextView tvChange;
    /**
     * Taps here run the accept-order flow in click, which ends in orderReceiving. initstatus shows
     * it only for status 2.
     */
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.tv_begin)
    public TextView tvBegin;
    @BindView(R.id.tv_end)
    public TextView tvEnd;
    /**
     * Holds the action buttons. Only statuses -4, -3, -2, -1, 4 and 5 set its visibility, so
     * statuses 1, 2 and 3 keep whatever it had from the layout or an earlier refresh.
     */
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    /**
     * Rows for the accept, start and finish times. initstatus parses the matching order fields
     * with Long.parseLong, which throws on an empty or non-numeric value.
     */
    @BindView(R.id.tv_jiedan_time)
    public TextView tvJiedanTime;
    @BindView(R.id.tv_kaishi_time)
    public TextView tvKaishiTime;
    @BindView(R.id.tv_finish_time)
    public TextView tvFinishTime;
    /**
     * Last successfully loaded order, null until the first code-0 detail response. initstatus,
     * most click branches and every request method read it, so they depend on a completed load.
     */
    private OrderInfoBean.OrderInfo order;
    /**
     * Payment countdown used for status 1. onDestroy cancels and clears it so ticks stop writing
     * to the view.
     */
    private CountDownTimer countDownTimer;
    /**
     * Dialog that collects the verification code before service starts. Its yes listener passes
     * the entered code to orderVer.
     */
    private BeginServiceDialog beginServiceDialog;
    /**
     * Confirmation dialog for cancel, accept, delete and finish. Each tap replaces it, and the
     * listeners read this field when they run, so they close whichever dialog it holds at that
     * moment.
     */
    private DialogUtils dialogUtils;


    @Override
    public int bindLayout() {
        return R.layout.activity_order_technician_detai;
    }

    @Override
    public View bindView() {
        // No view instance is supplied here; bindLayout names the screen's layout.
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {
        // Read before any request is built, because every payload carries this id.
        orderId = getIntent().getIntExtra("orderId",0);
        ActivityMethod.setTechTopbar(this, topbar, "订单详情");
        // The loader must exist before orderInfo runs, since orderInfo shows it straight away.
        loadingUtils = new LoadingUtils(this);
        orderInfo();
    }




    /**
     * Fetches the order detail and renders it. Every action that keeps the screen open calls this
     * again, so the whole screen is redrawn for the new status instead of being patched view by
     * view.
     */
    private void orderInfo() {
        loadingUtils.showProgress();
        long currentTime = System.currentTimeMillis();
        // The signature covers only the string "time=" plus the millisecond clock. The same value
        // goes in the time field beside the order id.
        String sign = SignUtil.getSignaData("time=" + currentTime);
        OrderInfoVo infoVo = new OrderInfoVo();
        infoVo.setSign(sign);
        infoVo.setTime(currentTime + "");
        infoVo.setOrderid(orderId + "");
        OkHttpUtils
                .postString()
                .url(UrlConstants.ORDERINFO)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(infoVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns early and leaves the progress dialog as it is.
                        // Other failures only dismiss the dialog and show no message.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // Code 0 means success. Any other code shows the server's message as a
                        // toast and leaves the views unchanged.
                        OrderInfoBean infoBean = JSON.parseObject(response, OrderInfoBean.class);
                        int code = infoBean.getCode();
                        String msg = infoBean.getMessage();
                        if (code == 0) {
                            // Stored before initstatus runs, because several status branches read
                            // times from order.
                            order = infoBean.getData();
                            initstatus(order.getStatus());
                            // Appending an empty string turns a null thumbnail into the text
                            // "null" rather than passing null to Glide.
                            Glide.with(TechnicianOrderDetaiActivity.this).load(order.getProject_thumb() + "").into(ivPic);
                            tvProject.setText(order.getProjectname());
                            tvPrice.setText("价格：￥" + order.getProject_productprice());
                            tvNum.setText("X" + order.getServer_total());
                            tvServiceTime.setText("时长：" + order.getProject_time()+"分钟");
                            tvCarPrice.setText("￥" + order.getTollprice());
                            tvCounpPrice.setText("-￥" + order.getDiscount());
                            tvPayMoney.setText("￥" + order.getRealprice());
                            // Ispackage 0 hides the customer block and writes the in-store label
                            // into the address view. Any other value shows the customer's name,
                            // phone and address.
                            if (order.getIspackage()==0){
                                llMember.setVisibility(View.GONE);
                                tvCustormAddress.setText("到店服务");
                            }else {
                                llMember.setVisibility(View.VISIBLE);
                                tvCustormName.setText(order.getMembername());
                                tvCustormPhone.setText(order.getMemberphone());
                                tvCustormAddress.setText(order.getMemberaddress());
                            }
                            tvOrderNo.setText("订单编号:" + order.getOrdersn());
                            tvOnTime.setText("预约时间:" + order.getStartday() + "  " + order.getStarttime());
                            tvOrderRemark.setText("订单备注:" + order.getRemark());
                            // Creation time arrives as a numeric string. initlostTime reads the
                            // same field as seconds.
                            tvOrderTime.setText(TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss", Long.parseLong(order.getCreatetime())));
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    //订单状态 -4拒绝退款 -3退款完成 -2退款中 -1已取消 1待支付 2待接单 3待服务 4服务中 5已完成
    private void initstatus(int status) {
        // Each case sets the status label and its colour, then toggles the action buttons, time
        // rows and phone and call views for that state. Unlisted codes fall to default and leave
        // every view as it was. Because each case sets its own views, moving a view between cases
        // changes what a refresh can leave behind.
        switch (status) {
            // Statuses -4, -3 and -1 offer only delete and keep the bottom bar. Status -2 hides
            // the whole bar and offers no action.
            case -4:
                tvStatus.setText("拒绝退款");
                tvStatus.setTextColor(getResources().getColor(R.color.e40000));
                tvDelete.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvLostTime.setVisibility(View.GONE);
                tvChange.setVisibility(View.GONE);
                tvBegin.setVisibility(View.GONE);
                tvEnd.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvJiedanTime.setVisibility(View.GONE);
                tvKaishiTime.setVisibility(View.GONE);
                tvFinishTime.setVisibility(View.GONE);
                // The customer phone and call icon are hidden in every refund, cancel and
                // completed state.
                tvCustormPhone.setVisibility(View.GONE);
                ivCall.setVisibility(View.GONE);
                break;
            case -3:
                tvStatus.setText("退款完成");
                tvStatus.setTextColor(getResources().getColor(R.color.e40000));
                tvDelete.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvLostTime.setVisibility(View.GONE);
                tvChange.setVisibility(View.GONE);
                tvBegin.setVisibility(View.GONE);
                tvEnd.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvJiedanTime.setVisibility(View.GONE);
                tvKaishiTime.setVisibility(View.GONE);
                tvFinishTime.setVisibility(View.GONE);
                tvCustormPhone.setVisibility(View.GONE);
                ivCall.setVisibility(View.GONE);
                break;
            case -2:
                tvStatus.setText("退款中");
                tvStatus.setTextColor(getResources().getColor(R.color.e40000));
                tvDelete.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvLostTime.setVisibility(View.GONE);
                tvChange.setVisibility(View.GONE);
                tvBegin.setVisibility(View.GONE);
                tvEnd.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                tvJiedanTime.setVisibility(View.GONE);
                tvKaishiTime.setVisibility(View.GONE);
                tvFinishTime.setVisibility(View.GONE);
                tvCustormPhone.setVisibility(View.GONE);
                ivCall.setVisibility(View.GONE);
                break;
            case -1:
                tvStatus.setText("订单已取消");
                tvStatus.setTextColor(getResources().getColor(R.color.e40000));
                tvDelete.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvLostTime.setVisibility(View.GONE);
                tvChange.setVisibility(View.GONE);
                tvBegin.setVisibility(View.GONE);
                tvEnd.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvJiedanTime.setVisibility(View.GONE);
                tvKaishiTime.setVisibility(View.GONE);
                tvCustormPhone.setVisibility(View.GONE);
                ivCall.setVisibility(View.GONE);
                // Cancel time is optional. An empty value hides the row; otherwise the finish-time
                // row is reused with a cancel label.
                if (TextUtil.isNull(order.getCanceltime())){
                    tvFinishTime.setVisibility(View.GONE);
                }else {
                    tvFinishTime.setVisibility(View.VISIBLE);
                    tvFinishTime.setText("取消时间:"+TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss", Long.parseLong(order.getCanceltime())));
                }
                break;
            case 1:
                tvStatus.setText("待支付");
                tvStatus.setTextColor(getResources().getColor(R.color.e40000));
                tvDelete.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                // Unpaid orders show only the remaining-payment countdown. The call below starts
                // the timer that writes into this view.
                tvLostTime.setVisibility(View.VISIBLE);
                tvChange.setVisibility(View.GONE);
                tvBegin.setVisibility(View.GONE);
                tvEnd.setVisibility(View.GONE);
                tvJiedanTime.setVisibility(View.GONE);
                tvKaishiTime.setVisibility(View.GONE);
                tvFinishTime.setVisibility(View.GONE);
                tvCustormPhone.setVisibility(View.GONE);
                ivCall.setVisibility(View.GONE);
                initlostTime();
                break;
            case 2:
                tvStatus.setText("待接单");
                tvStatus.setTextColor(getResources().getColor(R.color.text_2bab2f));
                tvDelete.setVisibility(View.GONE);
                // Cancel, accept and transfer are offered only while the order waits for
                // acceptance.
                tvCancel.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                tvLostTime.setVisibility(View.GONE);
                tvChange.setVisibility(View.VISIBLE);
                tvBegin.setVisibility(View.GONE);
                tvEnd.setVisibility(View.GONE);
                tvJiedanTime.setVisibility(View.GONE);
                tvKaishiTime.setVisibility(View.GONE);
                tvFinishTime.setVisibility(View.GONE);
                // The contact views show from waiting-for-acceptance through in-service, so the
                // technician can call the customer.
                tvCustormPhone.setVisibility(View.VISIBLE);
                ivCall.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvStatus.setText("待服务");
                tvStatus.setTextColor(getResources().getColor(R.color.e7a500));
                tvDelete.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvLostTime.setVisibility(View.GONE);
                tvChange.setVisibility(View.GONE);
                // Begin leads to the verification-code dialog and then orderVer.
                tvBegin.setVisibility(View.VISIBLE);
                tvEnd.setVisibility(View.GONE);
                tvJiedanTime.setVisibility(View.VISIBLE);
                tvKaishiTime.setVisibility(View.GONE);
                tvFinishTime.setVisibility(View.GONE);
                tvCustormPhone.setVisibility(View.VISIBLE);
                ivCall.setVisibility(View.VISIBLE);
                // Requires a numeric receivingtime, because Long.parseLong throws on anything
                // else.
                tvJiedanTime.setText("接单时间:" + TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss", Long.parseLong(order.getReceivingtime())));
                break;
            case 4:
                tvStatus.setText("服务中");
                tvStatus.setTextColor(getResources().getColor(R.color.e7a500));
                tvDelete.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvLostTime.setVisibility(View.GONE);
                tvChange.setVisibility(View.GONE);
                tvBegin.setVisibility(View.GONE);
                // While service is running, only End is offered.
                tvEnd.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                tvJiedanTime.setVisibility(View.VISIBLE);
                tvKaishiTime.setVisibility(View.VISIBLE);
                tvFinishTime.setVisibility(View.GONE);
                tvCustormPhone.setVisibility(View.VISIBLE);
                ivCall.setVisibility(View.VISIBLE);
                tvJiedanTime.setText("接单时间:" + TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss", Long.parseLong(order.getReceivingtime())));
                // The start row uses receivetime, which is a different field from the
                // receivingtime shown as the accept time.
                tvKaishiTime.setText("服务时间:" + TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss", Long.parseLong(order.getReceivetime())));
                break;
            case 5:
                tvStatus.setText("已完成");
                tvStatus.setTextColor(getResources().getColor(R.color.text_99));
                tvDelete.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvLostTime.setVisibility(View.GONE);
                tvChange.setVisibility(View.GONE);
                tvBegin.setVisibility(View.GONE);
                tvEnd.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvJiedanTime.setVisibility(View.VISIBLE);
                tvKaishiTime.setVisibility(View.VISIBLE);
                // Completed orders show all three time rows and hide the contact views.
                tvFinishTime.setVisibility(View.VISIBLE);
                tvCustormPhone.setVisibility(View.GONE);
                ivCall.setVisibility(View.GONE);
                tvJiedanTime.setText("接单时间:" + TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss", Long.parseLong(order.getReceivingtime())));
                tvKaishiTime.setText("服务时间:" + TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss", Long.parseLong(order.getReceivetime())));
                tvFinishTime.setText("结束时间:" + TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss", Long.parseLong(order.getFinishtime())));
                break;

            default:
                // Unknown status codes change nothing, so the views keep their layout defaults or
                // earlier state.
                break;
        }
    }

    //剩余支付时间倒计时（自创建起15分钟）
    private void initlostTime() {
        // Builds a countdown of the 15-minute payment window. Both sides of the subtraction are
        // seconds: the clock is divided by 1000, and createtime is used as given.
        long nowTimeStamp=System.currentTimeMillis()/1000;
        //创建时间
        long createTimeStamp=Long.parseLong(order.getCreatetime());
        //相差的时间
        long lostTime=nowTimeStamp-createTimeStamp;
        // Example: an order created 300 s ago leaves 900 - 300 = 600 s, so the timer runs for
        // 600000 ms. After 15 minutes the value is zero or negative, the timer gets a non-positive
        // length, and no tick writes the label.
        long remainTime=15*60-lostTime;
        // Ticks every 1000 ms. The reference is kept so onDestroy can cancel it.
        countDownTimer = new CountDownTimer(remainTime*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {int ss = 1000;
                int mi = ss * 60;
                int hh = mi * 60;
                int dd = hh * 24;

                // Example: 125000 ms gives day 0, hour 0, minute 2, second 5. Within a 15-minute
                // window, day and hour stay 0.
                long day = millisUntilFinished / dd;
                long hour = (millisUntilFinished - day * dd) / hh;
                long minute = (millisUntilFinished - day * dd - hour * hh) / mi;
                long second = (millisUntilFinished - day * dd - hour * hh - minute * mi) / ss;
                // Leading zero units are dropped and nothing is zero-padded. So 125000 ms shows
                // 剩余时间：2:5, and 9000 ms shows 剩余时间：9.
                if (hour>0){
                    tvLostTime.setText("剩余时间："+hour+ ":" + minute+ ":" + second);
                }else {if (minute>0){
                    tvLostTime.setText("剩余时间："+minute+ ":" + second);
                }else {
                    tvLostTime.setText("剩余时间："+second);
                }
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }
    /**
     * Request code that onActivityResult matches before it starts a transfer.
     */
    public static final int CHOOSETECH = 1;
    /**
     * ButterKnife routes these seven views here. Call and transfer act at once; the other branches
     * ask for confirmation first.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_begin, R.id.tv_change, R.id.tv_delete, R.id.tv_end, R.id.tv_pay,R.id.iv_call})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                // Dials the customer phone from the loaded order.
                ActivityMethod.callPhone(this,order.getMemberphone());
                break;
            case R.id.tv_change:
                // from=1 and the order id go to the chooser. The picked technician comes back
                // through onActivityResult under CHOOSETECH.
                startActivityForResult(new Intent(this, ChooseTechActivity.class).putExtra("from",1).putExtra("orderId",orderId), CHOOSETECH);
                break;
            case R.id.tv_cancel:
                // Each tap builds a fresh dialog, and confirming it sends the cancel request.
                dialogUtils = null;
                dialogUtils = new DialogUtils(this,
                        "确认取消订单吗？",
                        2, "确定", "取消",
                        2);
                dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                    @Override
                    public void clickNo() {
                        dialogUtils.closeDialog();
                    }
                });
                dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                    @Override
                    public void clickYes() {
                        dialogUtils.closeDialog();
                        orderCancel(orderId+"");
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();
                break;
            case R.id.tv_pay:
                // Rebuilds the appointment start by joining startday and starttime and appending
                // ":00" for seconds, then converts it with TimeUtil.
                String startTime=order.getStartday()+"  "+order.getStarttime()+":00";
                String startTimeStamp=TimeUtil.date2TimeStamp(startTime,"yyyy-MM-dd HH:mm:ss");
                //现在距离开始时间差（分钟）
                long differRed=0;
                if (!TextUtil.isNull(startTimeStamp)){
                    // Whole minutes from now until the start, treating the returned timestamp as
                    // seconds. If the conversion returns an empty value, this stays 0.
                    differRed=Long.parseLong(startTimeStamp)/60-System.currentTimeMillis()/1000/60;
                }
                // Example: a start 45 minutes away gives 45, which is more than 30, so accepting
                // is refused with a toast. At 20 minutes, or with an empty conversion, the flow
                // continues.
                if (differRed>30){
                    ToastUtils.show("服务开始前30分钟才可接单");
                    return;
                }
                dialogUtils = null;
                dialogUtils = new DialogUtils(this,
                        "确认接单吗？",
                        2, "确定", "取消",
                        2);
                dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                    @Override
                    public void clickNo() {
                        dialogUtils.closeDialog();
                    }
                });
                dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                    @Override
                    public void clickYes() {
                        dialogUtils.closeDialog();
                        // Confirming sends the accept request for the current order id.
                        orderReceiving(orderId+"");
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();
                break;
            case R.id.tv_delete:
                dialogUtils = null;
                dialogUtils = new DialogUtils(this,
                        "确认删除订单吗？",
                        2, "确定", "取消",
                        2);
                dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                    @Override
                    public void clickNo() {
                        dialogUtils.closeDialog();
                    }
                });
                dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                    @Override
                    public void clickYes() {
                        dialogUtils.closeDialog();
                        orderDel(orderId+"");
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();
                break;
            case R.id.tv_begin:
                // The begin dialog hands back the entered code in clickYes.
                beginServiceDialog = null;
                beginServiceDialog = new BeginServiceDialog(this,
                        "确定", "取消",
                        2);

                beginServiceDialog.setClickNo(new BeginServiceDialog.OnNoClickLitener() {
                    @Override
                    public void clickNo() {
                        beginServiceDialog.closeDialog();
                    }
                });
                beginServiceDialog.setClickYes(new BeginServiceDialog.OnYesClickLitener() {
                    @Override
                    public void clickYes(String number) {
                        beginServiceDialog.closeDialog();
                        // Sends the code with the order's server_time. orderVer stores that
                        // duration once the server accepts the code.
                        orderVer(orderId+"",number,order.getServer_time());
                    }
                });
                beginServiceDialog.createDialog();
                beginServiceDialog.showDialog();

                break;
            case R.id.tv_end:
                dialogUtils = null;
                dialogUtils = new DialogUtils(this,
                        "确认结束服务吗？",
                        2, "确定", "取消",
                        2);
                dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                    @Override
                    public void clickNo() {
                        dialogUtils.closeDialog();
                    }
                });
                dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                    @Override
                    public void clickYes() {
                        dialogUtils.closeDialog();
                        // Confirming sends the finish request.
                        orderFinish(orderId+"");
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();
                break;
        }
    }

    /**
     * 服务完成
     * @param orderid
     */
    private void orderFinish(String orderid) {
        // Sends the finish request with the order id and the technician id from the loaded order.
        loadingUtils.showProgress();
        long currentTime = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + currentTime);
        OrderDealVo infoVo = new OrderDealVo();
        infoVo.setSign(sign);
        infoVo.setTime(currentTime + "");
        infoVo.setOrderid(orderid + "");
        infoVo.setArtificerid(order.getArtificerid()+"");
        OkHttpUtils
                .postString()
                .url(UrlConstants.FINISHORDER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(infoVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean infoBean = JSON.parseObject(response, BaseBean.class);
                        int code = infoBean.getCode();
                        String msg = infoBean.getMessage();
                        if (code == 0) {
                            // After a successful finish, resets the stored servicetime to 0.
                            // orderVer is the method that sets this value when service starts.
                            SPUtils.put(TechnicianOrderDetaiActivity.this,"servicetime",0);
                            orderInfo();
                            // Posting a new OrderListVo lets subscribers on the default bus
                            // refresh their order lists.
                            EventBus.getDefault().post(new OrderListVo());
                        } else {
                            ToastUtils.show(msg);
                        }
                    }

                });
    }
    /**
     * 核销码 开始服务
     * @param orderid
     */
    private void orderVer(String orderid,String code,int serviceTime) {
        // Starts service by sending the entered verification code with the order id, the
        // technician id, and FinalDate.TOKEN as memberid.
        loadingUtils.showProgress();
        long currentTime = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + currentTime);
        OrderDealVo infoVo = new OrderDealVo();
        infoVo.setSign(sign);
        infoVo.setTime(currentTime + "");
        infoVo.setMemberid( FinalDate.TOKEN+"");
        infoVo.setOrderid(orderid + "");
        infoVo.setArtificerid(order.getArtificerid()+"");
        infoVo.setVerifycode(code);
        OkHttpUtils
                .postString()
                .url(UrlConstants.VERIFORDER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(infoVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean infoBean = JSON.parseObject(response, BaseBean.class);
                        int code = infoBean.getCode();
                        String msg = infoBean.getMessage();
                        if (code == 0) {
                            // On success, records the service duration and the start moment in
                            // milliseconds under servicetime and starttime. It then reloads the
                            // detail, notifies the lists and opens SosActivity.
                            SPUtils.put(TechnicianOrderDetaiActivity.this,"servicetime",serviceTime);
                            SPUtils.put(TechnicianOrderDetaiActivity.this,"starttime",System.currentTimeMillis());
                            orderInfo();
                            EventBus.getDefault().post(new OrderListVo());
                            startActivity(new Intent(TechnicianOrderDetaiActivity.this, SosActivity.class));
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
    /**
     * 接单
     * @param orderid
     */
    private void orderReceiving(String orderid) {
        // The accept request carries only the sign, time, order id and technician id. Success
        // redraws through orderInfo, so the screen reflects whatever status the server now
        // reports.
        loadingUtils.showProgress();
        long currentTime = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + currentTime);
        OrderDealVo infoVo = new OrderDealVo();
        infoVo.setSign(sign);
        infoVo.setTime(currentTime + "");
        infoVo.setOrderid(orderid + "");
        infoVo.setArtificerid(order.getArtificerid()+"");
        OkHttpUtils
                .postString()
                .url(UrlConstants.RECEIVINGORDER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(infoVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean infoBean = JSON.parseObject(response, BaseBean.class);
                        int code = infoBean.getCode();
                        String msg = infoBean.getMessage();
                        if (code == 0) {
                            orderInfo();
                            EventBus.getDefault().post(new OrderListVo());
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
    /**
     * 删除订单
     * @param orderid
     */
    private void orderDel(String orderid) {
        // The delete request also sends FinalDate.TOKEN as memberid.
        loadingUtils.showProgress();
        long currentTime = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + currentTime);
        OrderDealVo infoVo = new OrderDealVo();
        infoVo.setSign(sign);
        infoVo.setTime(currentTime + "");
        infoVo.setMemberid( FinalDate.TOKEN+"");
        infoVo.setOrderid(orderid + "");
        infoVo.setArtificerid(order.getArtificerid()+"");
        OkHttpUtils
                .postString()
                .url(UrlConstants.DELORDER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(infoVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean infoBean = JSON.parseObject(response, BaseBean.class);
                        int code = infoBean.getCode();
                        String msg = infoBean.getMessage();
                        if (code == 0) {
                            // On success, the list event is posted and a toast shown before finish
                            // closes the screen. No reload follows.
                            EventBus.getDefault().post(new OrderListVo());
                            ToastUtils.show("删除成功");
                            finish();
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
    /**
     * 取消订单
     * @param orderid
     */
    private void orderCancel(String orderid) {
        // Cancel request carrying FinalDate.TOKEN as memberid. Success reloads the detail, so
        // initstatus redraws for the status the server now reports.
        loadingUtils.showProgress();
        long currentTime = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + currentTime);
        OrderDealVo infoVo = new OrderDealVo();
        infoVo.setSign(sign);
        infoVo.setTime(currentTime + "");
        infoVo.setMemberid( FinalDate.TOKEN+"");
        infoVo.setOrderid(orderid + "");
        infoVo.setArtificerid(order.getArtificerid()+"");
        OkHttpUtils
                .postString()
                .url(UrlConstants.TECHORDERCANCEL)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(infoVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean infoBean = JSON.parseObject(response, BaseBean.class);
                        int code = infoBean.getCode();
                        String msg = infoBean.getMessage();
                        if (code == 0) {
                            orderInfo();
                            EventBus.getDefault().post(new OrderListVo());
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            //状态码不是OK
            return;
        }
        // Only the transfer request code is handled. techId defaults to 0 when the extra is
        // missing.
        if (requestCode == CHOOSETECH){
            int techId = data.getIntExtra("techId", 0);
            orderChange(orderId+"",techId+"");
        }
    }
    /**
     * Moves the order from the technician on the loaded order to the one picked, sending them as
     * the before and after ids.
     */
    private void orderChange(String orderid, String afterArtificerId) {
        loadingUtils.showProgress();
        long currentTime = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + currentTime);
        OrderDealVo infoVo = new OrderDealVo();
        infoVo.setSign(sign);
        infoVo.setTime(currentTime + "");
        infoVo.setOrderid(orderid + "");
        infoVo.setBefore_artificerid(order.getArtificerid()+"");
        infoVo.setAfter_artificerid(afterArtificerId+"");
        OkHttpUtils
                .postString()
                .url(UrlConstants.TRANSFERORDER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(infoVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean infoBean = JSON.parseObject(response, BaseBean.class);
                        int code = infoBean.getCode();
                        String msg = infoBean.getMessage();
                        if (code == 0) {
                            // finish is called first, but the event post and the toast still run
                            // afterwards in this callback.
                            finish();
                            EventBus.getDefault().post(new OrderListVo());
                            ToastUtils.show("转单成功");
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }



    @Override
    public void onDestroy() {
        // Cancels the countdown so it stops ticking once the screen is gone. The timer is null
        // unless status 1 was rendered.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListener() {

    }


}

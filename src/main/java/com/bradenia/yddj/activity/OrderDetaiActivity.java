/*
 * Shows one service order, loaded from the server by the id in the launching intent, and offers
 * the actions that fit its status. doBusiness reads orderId, registers for EventBus events and
 * calls orderInfo; a successful response is stored in order, which initstatus, the binding code
 * and every click handler then read. Paying goes through pay, which asks the server for payment
 * data and hands it to initAliPay (result comes back through mHandler) or initWxPay (result comes
 * back as an EventBus BaseResp that triggers a reload). Cancel and delete post their own signed
 * requests and broadcast an OrderListVo so other screens can refresh.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.base.DateItem;
import com.bradenia.yddj.bean.OrderInfoBean;
import com.bradenia.yddj.bean.ShopProjectBean;
import com.bradenia.yddj.pushbean.OrderInfoVo;
import com.bradenia.yddj.pushbean.OrderListVo;
import com.bradenia.yddj.pushbean.PayVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.DateUtil;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.PayResult;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.TimeUtil;
import com.bradenia.yddj.view.DialogUtils;
import com.bradenia.yddj.view.DifferencePriceDialog;
import com.bradenia.yddj.view.PayPop;
import com.bradenia.yddj.view.RoundCornerImageView;
import com.bradenia.yddj.view.Topbar;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetaiActivity extends BaseActivity{

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_shop)
    public TextView tvShop;
    @BindView(R.id.iv_calltech)
    public ImageView ivCallTech;
    @BindView(R.id.tv_calltech)
    public TextView tvCallTech;
    @BindView(R.id.tv_custorm_phone)
    public TextView tvCustormPhone;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.tv_lost_time)
    public TextView tvLostTime;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.tv_addorder)
    public TextView tvAddOrder;
    @BindView(R.id.tv_difference)
    public TextView tvDifference;
    @BindView(R.id.iv_pic)
    public RoundCornerImageView ivPic;
    @BindView(R.id.rl_shop)
    public RelativeLayout rlShop;
    @BindView(R.id.tv_project)
    public TextView tvProject;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_servicettime)
    public TextView tvServiceTime;
    @BindView(R.id.tv_service_time)
    public TextView tvOnTime;
    @BindView(R.id.tv_carprice)
    public TextView tvCarPrice;
    @BindView(R.id.tv_counpprice)
    public TextView tvCounpPrice;
    @BindView(R.id.tv_paymoney)
    public TextView tvPayMoney;
    @BindView(R.id.tv_jiedan_time)
    public TextView tvJiedanTime;
    @BindView(R.id.tv_kaishi_time)
    public TextView tvKaishiTime;
    @BindView(R.id.tv_finish_time)
    public TextView tvFinishTime;
    /**
     * One dialog object shared by the delete, cancel and add-time cases; each click replaces it,
     * and the listeners read this field when they fire, so they act on the dialog that was just
     * shown.
     */
    private DialogUtils dialogUtils;
    /**
     * Filled by getItems in doBusiness; nothing else in this class reads it.
     */
    private ArrayList<DateItem>dataList=new ArrayList<>();
    /**
     * Price-difference dialog, recreated on each click; its listeners read this field when they
     * fire, so they close the instance that was just shown.
     */
    private DifferencePriceDialog cityAddDialog;

    @BindView(R.id.ll_member)
    public LinearLayout llMember;
    @BindView(R.id.tv_custorm_name)
    public TextView tvCustormName;
    
    @BindView(R.id.tv_custorm_address)
    public TextView tvCustormAddress;
    @BindView(R.id.tv_orderno)
    public TextView tvOrderNo;
    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;
    @BindView(R.id.tv_orderremark)
    public TextView tvOrderRemark;

    /**
     * Progress indicator shown by every request method and dismissed in its callbacks.
     */
    private LoadingUtils loadingUtils;
    /**
     * Created only by initlostTime for unpaid orders; onDestroy cancels it so onTick stops writing
     * to tvLostTime.
     */
    private CountDownTimer countDownTimer;
    /**
     * Taken from the "orderId" intent extra; it is 0 when the extra is missing. Every request
     * sends it as a string.
     */
    private int orderId;
    /**
     * Null until the first successful orderInfo response. Each click handler and initstatus
     * dereference it, so they assume that load has finished.
     */
    private OrderInfoBean.OrderInfo order;
    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
    /**
     * Builds six date labels starting today, with only the first one marked selected. Indexes 1
     * and 2 add one and two days; later indexes add i days and prefix a weekday character. When
     * the day passes the current month's length, it wraps and the month shown is raised by one.
     * Example: with today = 30 in a 31-day month, i = 1 gives 31 (no wrap) and i = 2 gives 32,
     * which becomes day 1 of the next month.
     */
    private ArrayList<DateItem> getItems(){
        ArrayList<DateItem> list=new ArrayList<>();
        int today= DateUtil.getCurrentDay();
        for (int i=0;i<6;i++){
            if (i == 0) {
                DateItem item=new DateItem();
                item.setDay("今天" + DateUtil.getCurrentMonth() + "/" + today);
                item.setSelected(true);
                list.add(item);
            } else if (i == 1) {
                int day=today + 1;
                DateItem item =new DateItem();
                int days=DateUtil.calDayOfMonth(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth());
                if (day > days) {
                    day = day - days;
                    item.setDay("明天" + (DateUtil.getCurrentMonth() + 1) + "/" + day);
                } else {
                    item.setDay("明天" +  DateUtil.getCurrentMonth() + "/" + day);
                }
                item.setSelected(false);
                list.add(item);
            } else if (i == 2) {
                int day=today + 2;
                DateItem item=new DateItem();
                int days=DateUtil.calDayOfMonth(DateUtil.getCurrentYear(),DateUtil.getCurrentMonth());
                if (day > days) {
                    day = day - days;
                    item.setDay("后天" + (DateUtil.getCurrentMonth() + 1) + "/" + day);
                } else {
                    item.setDay("后天" + DateUtil.getCurrentMonth() + "/" + day);
                }
                item.setSelected(false);
                list.add(item);
            } else {
                String weekName="";
                // Picks the weekday label index from the current week value plus i + 1, modulo 7.
                // Example: a week value of 2 with i = 3 gives (2 + 3 + 1) % 7 = 6, so the label is
                // the case 6 character. For a non-negative sum, every result 0 to 6 has a case.
                int d=(DateUtil.getCurrentWeek() + i + 1) % 7;
                switch (d) {
                    case 0:
                        weekName="六";
                        break;
                    case 1:
                        weekName="日";
                        break;
                    case 2:            
                        weekName="一";
                        break;
                    case 3:    
                        weekName="二";
                        break;
                    case 4:
                        weekName="三";
                        break;
                    case 5:
                        weekName="四";
                        break;
                    case 6:
                        weekName="五";
                        break;
                }
                // Only one month's length is subtracted, so the wrap is correct only while today +
                // i goes past the end of the month by less than a whole month. With at most 5 days
                // added, that always holds.
                int day=(today + i);
                DateItem item=new DateItem();
                int days=DateUtil.calDayOfMonth(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth());
                if (day > days) {
                    day = day - days;
                    item.setDay("周" + weekName + (DateUtil.getCurrentMonth() + 1) + "/" + day);
                } else {
                    item.setDay("周" + weekName + DateUtil.getCurrentMonth() + "/" + day);
                }
                item.setSelected(false);
                list.add(item);
            }
        }
        return list;
    }
    /**
     * Value of Message.what used to tag the Alipay result that the worker thread in initAliPay
     * sends to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // The extra must be an int. A missing extra leaves orderId at 0, and that 0 is what
        // orderInfo then sends.
        orderId=getIntent().getIntExtra("orderId",0);
        // Registration is needed so that onEventMainThread receives payment results. onDestroy
        // undoes it, so each register has a matching unregister.
        EventBus.getDefault().register(this);
        ActivityMethod.setTopbar(this,topbar,"订单详情");
        loadingUtils=new LoadingUtils(this);
        dataList=getItems();
        // Loads the order. Until this response arrives, order stays null and the status views keep
        // their layout defaults.
        orderInfo();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order_detai;
    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * Handles the bound buttons. Every branch reads order, so it depends on orderInfo having
     * already succeeded.
     */
    @OnClick({R.id.iv_header,R.id.tv_shop,R.id.tv_calltech,R.id.tv_delete,R.id.tv_cancel,R.id.tv_pay,R.id.tv_comment,R.id.tv_addorder,R.id.tv_difference,R.id.tv_callshop})
    public void click(View view){
        switch (view.getId()){
            case R.id.iv_header:
                // Opens the technician profile using the technician id from the loaded order.
                startActivity(new Intent(OrderDetaiActivity.this, TechnicianInfoActivity.class).putExtra("techId",order.getArtificerid()));
                break;
            case R.id.tv_shop:
                startActivity(new Intent(OrderDetaiActivity.this, ShopInfoActivity.class).putExtra("storeId",order.getStoreid()));
                break;
            case R.id.tv_calltech:
                ActivityMethod.callPhone(this,order.getArtificer_phone());
                break;
            case R.id.tv_callshop:
                ActivityMethod.callPhone(this,order.getStore_phone());
                break;
            case R.id.tv_delete:
                dialogUtils =null;
                // Confirmation dialog. Only the "yes" branch calls orderDel, which closes this
                // screen when it succeeds.
                dialogUtils=new DialogUtils(this,"确认删除订单吗？",2,"确定","取消",2);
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
            case R.id.tv_cancel:
                dialogUtils =null;
                // Same confirmation pattern as delete, but it calls orderCancel, which reloads the
                // order and keeps the screen open.
                dialogUtils=new DialogUtils(this,"确认取消订单吗？",2,"确定","取消",2);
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
                // The popup reports the chosen pay type. pay treats 1 as WeChat Pay and 2 as
                // Alipay.
                PayPop cf=new PayPop(this);
                cf.setListener(new PayPop.onChooseListener() {
                    @Override
                    public void onChooseListener(int type) {
                        pay(type);
                    }
                });
                cf.show();
                break;
            case R.id.tv_comment:
                String header, name, project, time;
                // When ispackage is 1, the comment screen gets the technician's photo and name.
                // For any other value it gets the store's portrait and name.
                if (order.getIspackage() == 1) {
                    header=order.getArtificerthumb();
                    name=order.getArtificername();
                }else {
                    header=order.getHead_portrait();
                    name=order.getStorename();
                }
                project=order.getProjectname();
                time=order.getServer_time()+"";
                startActivity(new Intent(this,OrderCommentAddActivity.class).putExtra("orderId",orderId).putExtra("header",header).putExtra("name",name).putExtra("project",project).putExtra("time",time));
                // Closes the detail screen after opening the comment screen, so that going back
                // does not show the old status with the comment button still visible.
                finish();
                break;
            case R.id.tv_addorder:
                dialogUtils =null;
                dialogUtils=new DialogUtils(this,"确认加钟吗？",2,"确定","取消",2);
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
                        // Rebuilds a minimal ShopProject from the order's project fields (thumb,
                        // name, product price as the discount price, id) for the add-time screen.
                        // The address id is sent as a string and ispackage is sent as "way".
                        ShopProjectBean.ShopProject shopProject=new ShopProjectBean.ShopProject();
                        shopProject.setProjectThumb(order.getProject_thumb());
                        shopProject.setProjectname(order.getProjectname());
                        shopProject.setProjectDiscountprice(order.getProject_productprice());
                        shopProject.setId(order.getProjectid());
                        startActivity(new Intent(OrderDetaiActivity.this,OrderClockUpActivity.class).putExtra("techId",order.getArtificerid()).putExtra("techName",order.getArtificername()).putExtra("project",shopProject).putExtra("addressId",""+order.getAddressid()).putExtra("way",order.getIspackage()));
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();
                break;
            case R.id.tv_difference:
                cityAddDialog =null;
                cityAddDialog=new DifferencePriceDialog(OrderDetaiActivity.this);
                cityAddDialog.setClickClose(new DifferencePriceDialog.OnCloseClickLitener() {
                    @Override
                    public void clickClose() {
                        cityAddDialog.closeDialog();
                    }
                });
                cityAddDialog.setClickSharee(new DifferencePriceDialog.OnShareClickLitener() {
                    @Override
                    public void clickShare(String price) {
                        cityAddDialog.closeDialog();
                        // The dialog supplies the price string typed by the user. It is passed on
                        // together with the technician and address of this order.
                        startActivity(new Intent(OrderDetaiActivity.this,OrderDifferenceActivity.class).putExtra("price",price).putExtra("techId",order.getArtificerid()).putExtra("addressId",""+order.getAddressid()));
                    }
                });
                cityAddDialog.createDialog();
                cityAddDialog.showDialog();
                break;
        }
    }
    /**
     * WeChat payment fields. initWxPay fills them from the server response, and the Runnable it
     * posts reads them later, which is why they are instance fields and not locals.
     */
    private String nonceStr;
    private String timeStamp;
    private String paySign;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private IWXAPI api;
    /**
     * Created when the activity is constructed, so it is bound to the main thread's looper, and
     * runnables posted to it run there.
     */
    private Handler wHandler = new Handler();
    /**
     * Requests payment data for this order. The signature covers only the string "time=" followed
     * by the current millis, and the same millis value is sent as time, so the server can check
     * the two against each other. On code 0, payType 2 goes to initAliPay and payType 1 to
     * initWxPay with the raw response. Any other type does nothing after a successful response.
     */
    private void pay(int payType) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        final PayVo pVo = new PayVo();
        pVo.setSign(sign);
        pVo.setTime(time + "");
        pVo.setMemberid(FinalDate.TOKEN + "");
        pVo.setOrderid(orderId+"");
        pVo.setPaytype(payType + "");
        OkHttpUtils.postString().url(UrlConstants.PAY).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(pVo))
                .tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The error callback only hides the progress indicator; the user gets no message.
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                // Parsed once here only to read code and message. The raw response string is
                // passed on, and the pay methods parse it again for their own data shape.
                BaseBean chargeBean = JSON.parseObject(response, BaseBean.class);
                if (chargeBean != null) {
                    if (chargeBean.getCode() == 0) {
                        if (payType == 2) {
                            initAliPay(response);
                        } else if (payType == 1) {
                            initWxPay(response);
                        }
                    } else {
                        ToastUtils.show(chargeBean.getMessage());
                    }
                } else {
                    ToastUtils.show("支付错误");
                }
            }
        });
    }

    /**
     * Order string for the Alipay SDK, taken from the response's "data" field. It is a field
     * because the worker Runnable reads it.
     */
    public String alipayInfo = null;

    /**
     * 调起支付宝
     */
    private void initAliPay(String res) {
        // Parses the response again with org.json. A malformed body ends in the catch block with
        // no user message.
        try {
            JSONObject object = new JSONObject(res);
            int code = object.optInt("code");
            String message = object.optString("message");
            if (code == 0) {
                alipayInfo = object.optString("data");
                // An empty or missing "data" value stops here with a failure toast, and the SDK is
                // never started.
                if (TextUtils.isEmpty(alipayInfo) || alipayInfo.equals("")) {
                    ToastUtils.show("支付失败");
                    return;
                }
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(OrderDetaiActivity.this);
                        // payV2 blocks until the Alipay flow ends and returns a result map; the
                        // true argument tells it to show its loading UI. This is why the call runs
                        // on a new thread, and why the result goes back through mHandler rather
                        // than touching views here.
                        Map<String, String> result = alipay.payV2(alipayInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // 在子线程中调用支付
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                ToastUtils.show(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates and registers the WeChat API before checking that the app is installed. The
     * response's "data" object must hold all seven keys read below; a missing key throws
     * JSONException, which is only printed, so the user sees no toast.
     */
    private void initWxPay(String res) {
        api = WXAPIFactory.createWXAPI(OrderDetaiActivity.this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        // createWXAPI has just returned the value stored in api, so this check only guards that
        // assignment.
        if (api != null) {
            if (api.isWXAppInstalled()) {
                Log.e("RechargeActivitu", "微信注册成功");
                try {
                    JSONObject object = new JSONObject(res);
                    if (object.getInt("code") == 0) {
                        JSONObject orders = object.getJSONObject("data");
                        timeStamp = orders.getString("timestamp");
                        packageValue = orders.getString("package");
                        paySign = orders.getString("sign");
                        appId = orders.getString("appid");
                        nonceStr = orders.getString("noncestr");
                        partnerId = orders.getString("partnerid");
                        prepayId = orders.getString("prepayid");
                        // Builds and sends the request on the main thread through wHandler. The
                        // payment result does not come back here; it arrives later through
                        // onEventMainThread.
                        wHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                PayReq request = new PayReq();
                                request.appId = appId;
                                request.partnerId = partnerId;
                                request.prepayId = prepayId;
                                request.nonceStr = nonceStr;
                                request.timeStamp = timeStamp;
                                request.packageValue = packageValue;
                                request.sign = paySign;
                                api.sendReq(request);
                                Log.e("++++", "调用微信支付");
                            }
                        });
                    } else {
                        ToastUtils.show("调用微信失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.show("调用微信失败");
            }
        }
    }

    /**
     * Receives the Alipay result map on the main thread; the default Handler constructor binds it
     * to the looper of the thread that creates the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The cast is unchecked; it works because the only sender puts the Map
                    // returned by payV2 into msg.obj.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only a toast is shown here. The order is not reloaded on this path,
                        // unlike the WeChat path, which calls orderInfo.
                        ToastUtils.show("支付成功");
                    } else {
                        ToastUtils.show("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Delivered on the main thread for any BaseResp posted to the default EventBus. Only errCode 0
     * reloads the order so that the new status appears; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseResp resp){
        //wxapi回调
        if(resp.errCode == 0){
           orderInfo();
        }
    }
    /**
     * Starts the payment countdown for an unpaid order. createtime is parsed as seconds since the
     * epoch and compared with the current time in seconds; the payment window is 15 minutes.
     * Example: an order created 300 s ago gives endtime = 900 - 300 = 600, so the timer runs
     * 600000 ms and ticks once a second. A non-numeric createtime makes parseLong throw.
     */
    private void initlostTime(){
        long currentTime=System.currentTimeMillis()/1000;
        long time=Long.parseLong(order.getCreatetime());
        long totime=currentTime-time;
        long limitTime=15*60;
        long endtime=limitTime-totime;
        Log.d("======",totime+"===="+endtime);
        // Each call creates a new timer and stores it in countDownTimer.
        countDownTimer = new CountDownTimer(endtime*1000, 1000) {
            @Override
            public void onTick(long l) {
                long diff=l;
                // Splits the remaining milliseconds into days, hours, minutes and seconds.
                // Example: l = 125000 gives 0 days, 0 hours, 2 minutes and 125 - 120 = 5 seconds,
                // which is shown as "2:5". Fields are not zero-padded, and leading zero parts are
                // dropped.
                long days = diff / (1000 * 60 * 60 * 24);
                long hours = (diff-days*(1000 * 60 * 60 * 24))/(1000* 60 * 60);
                long minutes = (diff-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60))/(1000* 60);
                long s = (diff/1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);
                if(hours>0){
                    tvLostTime.setText("剩余时间：" + hours + ":" + minutes+":"+s);
                }else if(minutes>0){
                    tvLostTime.setText("剩余时间：" + minutes + ":" + s);
                }else{
                    tvLostTime.setText("剩余时间："  + s);
                }
            }
            @Override
            public void onFinish() {
            }
        }.start();
    }
    /**
     * Maps the server status code to the status text, its colour and the visibility of the action
     * buttons and time rows. Each case sets visibility explicitly because the same views are
     * reused across reloads. A code with no case (for example 0 or above 5) leaves every view as
     * it was. The case branches read fields of order, so order must be assigned before this runs.
     */
    private void initstatus(int status){
        switch (status){
            case -4:
                tvStatus.setText("拒绝退款");
                tvStatus.setTextColor(getResources().getColor(R.color.text_99));
                tvDelete.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvComment.setVisibility(View.GONE);
                tvLostTime.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvJiedanTime.setVisibility(View.GONE);
                tvKaishiTime.setVisibility(View.GONE);
                tvFinishTime.setVisibility(View.GONE);
                tvDifference.setVisibility(View.GONE);
                ivCallTech.setVisibility(View.GONE);
                tvCallTech.setVisibility(View.GONE);
                tvCustormPhone.setVisibility(View.GONE);
                break;
            case -3:
                tvStatus.setText("退款完成");
                tvStatus.setTextColor(getResources().getColor(R.color.text_99));
                tvDelete.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvComment.setVisibility(View.GONE);
                tvLostTime.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvJiedanTime.setVisibility(View.GONE);
                tvKaishiTime.setVisibility(View.GONE);
                tvFinishTime.setVisibility(View.GONE);
                tvAddOrder.setVisibility(View.GONE);
                tvDifference.setVisibility(View.GONE);
                ivCallTech.setVisibility(View.GONE);
                tvCallTech.setVisibility(View.GONE);
                tvCustormPhone.setVisibility(View.GONE);
                break;
            case -2:
                tvStatus.setText("退款中");
                tvStatus.setTextColor(getResources().getColor(R.color.text_99));
                tvDelete.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvComment.setVisibility(View.GONE);
                tvLostTime.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                tvJiedanTime.setVisibility(View.GONE);
                tvKaishiTime.setVisibility(View.GONE);
                tvFinishTime.setVisibility(View.GONE);
                tvAddOrder.setVisibility(View.GONE);
                tvDifference.setVisibility(View.GONE);
                ivCallTech.setVisibility(View.GONE);
                tvCallTech.setVisibility(View.GONE);
                tvCustormPhone.setVisibility(View.GONE);
                break;
            case -1:
                tvStatus.setText("订单已取消");
                tvStatus.setTextColor(getResources().getColor(R.color.text_99));
                tvDelete.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvComment.setVisibility(View.GONE);
                tvLostTime.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvJiedanTime.setVisibility(View.GONE);
                tvKaishiTime.setVisibility(View.GONE);
                tvAddOrder.setVisibility(View.GONE);
                tvDifference.setVisibility(View.GONE);
                ivCallTech.setVisibility(View.GONE);
                tvCallTech.setVisibility(View.GONE);
                tvCustormPhone.setVisibility(View.GONE);
                // For cancelled orders, the finish-time row shows the cancel time instead, and
                // only when the server sent one.
                if(TextUtil.isNull(order.getCanceltime())){
                    tvFinishTime.setVisibility(View.GONE);
                }else{
                    tvFinishTime.setVisibility(View.VISIBLE);
                    tvFinishTime.setText("取消时间:"+TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(order.getCanceltime())));
                }
                break;
            case 1:
                tvStatus.setText("待支付");
                tvStatus.setTextColor(getResources().getColor(R.color.e40000));
                tvDelete.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                tvComment.setVisibility(View.GONE);
                tvLostTime.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                tvJiedanTime.setVisibility(View.GONE);
                tvKaishiTime.setVisibility(View.GONE);
                tvFinishTime.setVisibility(View.GONE);
                tvAddOrder.setVisibility(View.GONE);
                tvDifference.setVisibility(View.GONE);
                ivCallTech.setVisibility(View.GONE);
                tvCallTech.setVisibility(View.GONE);
                tvCustormPhone.setVisibility(View.GONE);
                // Only status 1 starts the countdown.
                initlostTime();
                break;
            case 2:
                tvStatus.setText("待接单");
                tvStatus.setTextColor(getResources().getColor(R.color.text_2bab2f));
                tvDelete.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                tvComment.setVisibility(View.GONE);
                tvLostTime.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvJiedanTime.setVisibility(View.GONE);
                tvKaishiTime.setVisibility(View.GONE);
                tvFinishTime.setVisibility(View.GONE);
                tvAddOrder.setVisibility(View.GONE);
                tvDifference.setVisibility(View.GONE);
                ivCallTech.setVisibility(View.VISIBLE);
                tvCallTech.setVisibility(View.VISIBLE);
                tvCustormPhone.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvStatus.setText("待服务");
                tvStatus.setTextColor(getResources().getColor(R.color.text_2bab2f));
                tvDelete.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                tvComment.setVisibility(View.GONE);
                tvLostTime.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                // In this status tvLostTime shows the verification code instead of a countdown.
                tvLostTime.setText("核销码:"+order.getVerifycode());
                tvJiedanTime.setVisibility(View.VISIBLE);
                tvKaishiTime.setVisibility(View.GONE);
                tvFinishTime.setVisibility(View.GONE);
                tvAddOrder.setVisibility(View.GONE);
                tvDifference.setVisibility(View.GONE);
                ivCallTech.setVisibility(View.VISIBLE);
                tvCallTech.setVisibility(View.VISIBLE);
                tvCustormPhone.setVisibility(View.VISIBLE);
                // receivingtime must be a numeric string; otherwise parseLong throws inside the
                // response callback.
                tvJiedanTime.setText("接单时间:"+TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(order.getReceivingtime())));
                break;
            case 4:
                tvStatus.setText("服务中");
                tvStatus.setTextColor(getResources().getColor(R.color.e7a500));
                tvDelete.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvComment.setVisibility(View.GONE);
                tvLostTime.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvJiedanTime.setVisibility(View.VISIBLE);
                tvKaishiTime.setVisibility(View.VISIBLE);
                tvFinishTime.setVisibility(View.GONE);
                tvAddOrder.setVisibility(View.VISIBLE);
                tvDifference.setVisibility(View.VISIBLE);
                ivCallTech.setVisibility(View.VISIBLE);
                tvCallTech.setVisibility(View.VISIBLE);
                tvCustormPhone.setVisibility(View.VISIBLE);
                tvJiedanTime.setText("接单时间:"+TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(order.getReceivingtime())));
                tvKaishiTime.setText("服务时间:"+TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(order.getReceivetime())));
                break;
            case 5:
                tvStatus.setText("已完成");
                tvStatus.setTextColor(getResources().getColor(R.color.text_99));
                tvDelete.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                // The comment button appears only when is_comment is 0, so a completed order can
                // be commented on once from here.
                if(order.getIs_comment()==0){
                    tvComment.setVisibility(View.VISIBLE);
                }else{
                    tvComment.setVisibility(View.GONE);
                }
                tvLostTime.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvJiedanTime.setVisibility(View.VISIBLE);
                tvKaishiTime.setVisibility(View.VISIBLE);
                tvFinishTime.setVisibility(View.VISIBLE);
                tvAddOrder.setVisibility(View.GONE);
                tvDifference.setVisibility(View.GONE);
                ivCallTech.setVisibility(View.GONE);
                tvCallTech.setVisibility(View.GONE);
                tvCustormPhone.setVisibility(View.GONE);
                tvJiedanTime.setText("接单时间:"+TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(order.getReceivingtime())));
                tvKaishiTime.setText("服务时间:"+TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(order.getReceivetime())));
                tvFinishTime.setText("结束时间:"+TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(order.getFinishtime())));
                break;
        }
    }
    /**
     * Unregisters from EventBus so that no payment event reaches a destroyed screen, and cancels
     * the countdown so onTick stops updating views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {//销毁掉定时器
            countDownTimer.cancel();
            countDownTimer =null;
        }
    }
    /**
     * 取消订单
     */
    private void orderCancel(String id){
        // Posts the cancel request with the same time-only signature plus the member token and
        // order id. The call is tagged with this activity, so it can be cancelled by tag; a
        // cancelled call returns early from onError without hiding the progress indicator.
        loadingUtils.showProgress();
        long time=System.currentTimeMillis();
        String sign=SignUtil.getSignaData("time=" + time);
        final OrderInfoVo iVo=new OrderInfoVo();
        iVo.setSign(sign);
        iVo.setTime(time+"");
        iVo.setMemberid(FinalDate.TOKEN+"");
        iVo.setOrderid(id);
        OkHttpUtils.postString().url(UrlConstants.CANCELORDER).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(iVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (call.isCanceled()) return;
                loadingUtils.dissDialog();
            }
            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                int code = bean.getCode();
                String msg = bean.getMessage();
                if (code == 0) {
                    // Reloads the order to show the new status and broadcasts OrderListVo so that
                    // subscribed screens can refresh.
                    orderInfo();
                    EventBus.getDefault().post(new OrderListVo());
                    ToastUtils.show("取消成功");
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }
    /**
     * 删除订单
     */
    private void orderDel(String id){
        // Same request shape as orderCancel, sent to the delete endpoint.
        loadingUtils.showProgress();
        long time=System.currentTimeMillis();
        String sign=SignUtil.getSignaData("time=" + time);
        final OrderInfoVo iVo=new OrderInfoVo();
        iVo.setSign(sign);
        iVo.setTime(time+"");
        iVo.setMemberid(FinalDate.TOKEN+"");
        iVo.setOrderid(id);
        OkHttpUtils.postString().url(UrlConstants.DELORDER).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(iVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (call.isCanceled()) return;
                loadingUtils.dissDialog();
            }
            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                int code = bean.getCode();
                String msg = bean.getMessage();
                if (code == 0) {
                    EventBus.getDefault().post(new OrderListVo());
                    ToastUtils.show("删除成功");
                    // The deleted order has nothing left to show, so the screen closes instead of
                    // reloading.
                    finish();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }
    /**
     * 订单详情
     */
    private void orderInfo(){
        // Loads the order. Unlike cancel and delete, the request carries no member id, only the
        // signature, time and order id.
        loadingUtils.showProgress();
        long time=System.currentTimeMillis();
        String sign=SignUtil.getSignaData("time=" + time);
        final OrderInfoVo iVo=new OrderInfoVo();
        iVo.setSign(sign);
        iVo.setTime(time+"");
        iVo.setOrderid(orderId+"");
        OkHttpUtils.postString().url(UrlConstants.ORDERINFO).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(iVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (call.isCanceled()) return;
                loadingUtils.dissDialog();
            }
            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                OrderInfoBean bean = JSON.parseObject(response, OrderInfoBean.class);
                int code = bean.getCode();
                String msg = bean.getMessage();
                if (code == 0) {
                    // order must be assigned before initstatus runs, because initstatus reads its
                    // cancel, receiving, start, finish and verification fields.
                    order=bean.getData();
                    initstatus(order.getStatus());
                    // Appending "" turns a null thumbnail URL into the text "null", so Glide
                    // always gets a String.
                    Glide.with(OrderDetaiActivity.this).load(order.getArtificerthumb()+"").into(ivHeader);
                    tvName.setText(order.getArtificername());
                    // When the order has no store name, the whole store row is hidden.
                    if(!TextUtil.isNull(order.getStorename())){
                        tvShop.setText(order.getStorename());
                    }else {
                        rlShop.setVisibility(View.GONE);
                    }
                    Glide.with(OrderDetaiActivity.this).load(order.getProject_thumb()+"").into(ivPic);
                    tvProject.setText(order.getProjectname());
                    tvPrice.setText("价格：￥"+bean.getData().getProject_productprice());
                    tvNum.setText("X"+bean.getData().getServer_total());
                    tvServiceTime.setText("时长："+bean.getData().getProject_time()+"分钟");
                    tvCarPrice.setText("￥" + order.getTollprice());
                    tvCounpPrice.setText("-￥" + order.getDiscount());
                    tvPayMoney.setText("￥" + order.getRealprice());
                    // An ispackage of 0 marks an in-store order, which hides the customer block.
                    // Any other value shows name, phone and address; initstatus separately sets
                    // whether the phone view is visible.
                    if (order.getIspackage() == 0) {//到店
                        llMember.setVisibility(View.GONE);
                        tvCustormAddress.setText("到店服务");
                    } else {
                        llMember.setVisibility(View.VISIBLE);
                        tvCustormName.setText(order.getMembername());
                        tvCustormPhone.setText(order.getMemberphone());
                        tvCustormAddress.setText(order.getMemberaddress());
                    }
                    tvOrderNo.setText("订单编号:"+order.getOrdersn());
                    tvOnTime.setText("预约时间:"+order.getStartday()+"  "+order.getStarttime());
                    tvOrderRemark.setText("订单备注:"+order.getRemark());
                    // Same numeric createtime that initlostTime uses as seconds. A non-numeric
                    // value throws here and stops the rest of the response handling.
                    tvOrderTime.setText(TimeUtil.formatData("yyyy-MM-dd  HH:mm:ss",Long.parseLong(order.getCreatetime())));
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }
}

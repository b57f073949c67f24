/*
 * Shows the payment screen for one order, lets the user choose WeChat Pay (payType 1) or Alipay
 * (payType 2), and runs a 15-minute countdown that closes the screen when it ends. Tapping pay
 * posts a signed PayVo to the server, and on a code-0 reply the raw response text is passed to
 * initAliPay or initWxPay according to payType. The Alipay call runs on a worker thread and
 * reports back through mHandler, while the WeChat result arrives as a BaseResp event on the main
 * thread through EventBus, which doBusiness registers and onDestroy unregisters. The pay button is
 * made unclickable while a request is in flight, and several failure branches make it clickable
 * again.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.pushbean.PayVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.DoubleFormat;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.PayResult;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.DialogUtils;
import com.bradenia.yddj.view.Topbar;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends BaseActivity {
    /**
     * Message.what tag for Alipay results posted from the worker thread; mHandler matches on it.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_lost_time)
    public TextView tvLostTime;
    @BindView(R.id.cb_wx)
    public CheckBox cbWx;
    @BindView(R.id.cb_ali)
    public CheckBox cbAli;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    //倒计时
    public CountDownTimer countDownTimer;
    //支付方式
    private int payType = 1;
    //支付价格
    private String price;
    //订单id
    private String orderId;
    //微信接口
    private IWXAPI api;
    //微信支付
    private String timeStamp;
    /**
     * Together with timeStamp, these hold the fields of the server's WeChat data object until
     * initWxPay copies them into a PayReq.
     */
    private String packageValue;
    private String paySign;
    private String appId;
    private String nonceStr;
    private String partnerId;
    private String prepayId;
    /**
     * Created during construction on the main thread, so Runnables posted to it run on the main
     * looper.
     */
    private Handler wHandler = new Handler();
    //支付宝支付
    public String alipayInfo = null;
    private DialogUtils dialogUtils;//弹框
    private LoadingUtils loadingUtils;

    /**
     * Sets up the back-confirmation dialog on the top bar, reads price and orderId from the
     * launching Intent, shows the price and starts the countdown; price must parse as a number or
     * Double.parseDouble throws here.
     */
    @Override
    public void doBusiness(Context mActivity) {
        ActivityMethod.setTopbar(this, topbar, "确认支付");
        topbar.setOnTopbarLeftClickListener(new Topbar.TopbarLeftClickListener() {
            @Override
            public void leftClick() {
                // A fresh dialog is built on each tap; confirming closes it and finishes the
                // activity, cancelling only closes it.
                dialogUtils = null;
                dialogUtils = new DialogUtils(PayActivity.this, "是否取消支付？", 2, "确定",
                        "取消", 2);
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
                        finish();
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();
            }
        });
        loadingUtils = new LoadingUtils(this);
        // Registered before any payment starts so a WeChat BaseResp can reach onEventMainThread;
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        price = getIntent().getStringExtra("price");
        orderId = getIntent().getStringExtra("orderId");
        tvPrice.setText("￥" + DoubleFormat.DF(Double.parseDouble(price)));
        // 1000 * 60 * 15 = 900000 ms in total, with one tick each second.
        countDownTimer = new CountDownTimer(1000 * 60 * 15, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Worked example with 125000 ms left: day 0, hours 0, min 125000, minute 2, second
                // 5, so the text ends "2:5" with no zero padding; sss uses the same formula as
                // hours and, because the timer never exceeds 900000 ms, it is always 0 here.
                long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                long mm = millisUntilFinished - day * 1000 * 60 * 60 * 24;
                long hours = mm / (1000 * 60 * 60);
                long min = mm - hours * 1000 * 60 * 60; // 去掉小时后的毫秒数
                long sss = mm / (1000 * 60 * 60);// 小时
                long minute = min / (1000 * 60); // 转化minute
                long second = (min - minute * 1000 * 60) / 1000;
                if (sss > 0) {
                    tvLostTime.setText("剩余支付时间：" + sss + ":" + minute + ":" + second);
                } else {
                    if (minute > 0) {
                        tvLostTime.setText("剩余支付时间：" + minute + ":" + second);
                    } else {
                        tvLostTime.setText("剩余支付时间：" + second);
                    }
                }
            }

            @Override
            public void onFinish() {
                // Expiry closes the screen whether or not payment was made.
                finish();
            }
        }.start();
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The two checkboxes act as a radio pair: each tap forces its own box checked and the other
     * unchecked, then records 1 for WeChat or 2 for Alipay.
     */
    @OnClick({R.id.cb_wx, R.id.cb_ali, R.id.tv_pay})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.cb_wx:
                cbWx.setChecked(true);
                cbAli.setChecked(false);
                payType = 1;
                break;
            case R.id.cb_ali:
                cbWx.setChecked(false);
                cbAli.setChecked(true);
                payType = 2;
                break;
            case R.id.tv_pay:
                // pay() runs only when ActivityMethod.isFastDoubleClick() returns true; the button
                // is disabled first so further taps start no second request until a failure branch
                // re-enables it.
                if (ActivityMethod.isFastDoubleClick()) {
                    tvPay.setClickable(false);
                    pay();
                }else{
                    Log.d("=========","点击过快");
                }

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling stops further ticks from writing to tvLostTime and stops onFinish from
        // calling finish() after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 支付宝支付
     */
    private void initAliPay(String data) {
        // The response is parsed again here; on code 0 its data string is the order info handed to
        // the Alipay SDK.
        try {
            JSONObject json = new JSONObject(data);
            int code = json.optInt("code");
            String msg = json.optString("message");
            if (code == 0) {
                alipayInfo = json.optString("data");
                if (TextUtils.isEmpty(alipayInfo)) {
                    ToastUtils.show("支付失败");
                    tvPay.setClickable(true);
                    return;
                }
                if (alipayInfo.equals("")) {
                    ToastUtils.show("支付失败");
                    tvPay.setClickable(true);
                    return;
                }
                // payV2 blocks until the Alipay flow ends, so it runs off the main thread; the
                // second argument is the SDK's show-loading flag.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(PayActivity.this);
                        Map<String, String> result = alipay.payV2(alipayInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // The result map goes through mHandler so the UI work in handleMessage
                        // happens on the main thread.
                        mHandler.sendMessage(msg);
                    }
                };
                // 在子线程中调起支付
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                ToastUtils.show(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the main thread at construction; for SDK_PAY_FLAG it wraps the result map in
     * PayResult and reads its status.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success closes the screen; any other status re-enables the pay button so
                        // the user can try again.
                        ToastUtils.show("支付成功");
                        finish();
                    } else {
                        ToastUtils.show("支付失败");
                        tvPay.setClickable(true);
                    }
                }
            }
        }

    };

    /**
     * 微信支付
     */
    private void initWxPay(String data) {
        // Creates and registers the WeChat API object; when WeChat is not installed the request is
        // skipped and the pay button re-enabled.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        if (api != null) {
            if (!api.isWXAppInstalled()) {
                showToast("调用微信失败");
                tvPay.setClickable(true);
            } else {
                Log.e("RechargeActivitu", "微信注册成功");
                try {
                    JSONObject jsonOBJ = new JSONObject(data);
                    // getInt and getString throw JSONException when a key is absent, which is
                    // caught below and skips sending the request.
                    int code = jsonOBJ.getInt("code");
                    if (code == 0) {
                        JSONObject json = jsonOBJ.getJSONObject("data");
                        timeStamp = json.getString("timestamp");
                        packageValue = json.getString("package");
                        paySign = json.getString("sign");
                        appId = json.getString("appid");
                        nonceStr = json.getString("noncestr");
                        partnerId = json.getString("partnerid");
                        prepayId = json.getString("prepayid");
                        // The seven stored fields are copied into a PayReq and sent on the main
                        // thread; WeChat's outcome comes back as a BaseResp to onEventMainThread.
                        wHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                PayReq req = new PayReq();
                                req.appId = appId;
                                req.partnerId = partnerId;
                                req.prepayId = prepayId;
                                req.nonceStr = nonceStr;
                                req.timeStamp = timeStamp;
                                req.packageValue = packageValue;
                                req.sign = paySign;
                                api.sendReq(req);
                                Log.e("++++", "调用微信支付");
                            }
                        });
                    } else {
                        showToast("调用微信失败");
                        tvPay.setClickable(true);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Signs the current time in milliseconds with SignUtil, fills PayVo with that time, the sign,
     * FinalDate.TOKEN, orderId and payType, and posts it as JSON; both callbacks dismiss the
     * loading dialog.
     */
    private void pay() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        PayVo payVo = new PayVo();
        payVo.setSign(sign);
        payVo.setTime("" + time);
        payVo.setMemberid("" + FinalDate.TOKEN);
        payVo.setOrderid(orderId);
        payVo.setPaytype("" + payType);
        String url = UrlConstants.PAY;
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(payVo))
                .tag(this)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(okhttp3.Call request, Exception e, int id) {
                        loadingUtils.dissDialog();
                        tvPay.setClickable(true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        if (baseBean != null) {
                            // Only code 0 continues; the raw response string is passed on because
                            // each branch re-parses its own data field.
                            if (baseBean.getCode() == 0) {
                                if (payType == 2) {
                                    initAliPay(response);
                                } else if (payType == 1) {
                                    initWxPay(response);
                                }
                            } else {
                                ToastUtils.show(baseBean.getMessage());
                                tvPay.setClickable(true);

                            }
                        } else {
                            ToastUtils.show("支付错误");
                            tvPay.setClickable(true);
                        }
                    }
                });
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread; errCode 0 closes the screen and any other
     * code re-enables the pay button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseResp resp) {
        if (resp.errCode == 0) {
            finish();
        } else {
            tvPay.setClickable(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // The back key shows the same confirmation as the top-bar button and returns before
            // super.onKeyDown, so the default back handling there is skipped; other keys fall
            // through to it.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                dialogUtils = null;
                dialogUtils = new DialogUtils(this, "是否取消支付？", 2, "确定",
                        "取消", 2);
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
                        finish();
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();


                return false;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return super.onKeyDown(keyCode, event);
    }


}

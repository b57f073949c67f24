/*
 * Runs a phone-code screen: on start it requests an SMS code for the "phone" intent extra, and
 * when the code input view reports a full code it posts that code for checking. The integer extra
 * "from" picks the SMS endpoint, the verification type and what follows success: saving the
 * returned member as the logged-in user, opening ResetPassActivity, or calling bindPhone with the
 * profile held in wxInfoBean. All three requests send the same signed, time-stamped JSON form,
 * share one loading dialog and, for sending, one countdown timer on the resend text.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.ISNeedPhoneBean;
import com.bradenia.yddj.bean.LoginBean;
import com.bradenia.yddj.bean.WxInfoBean;
import com.bradenia.yddj.dao.DbController;
import com.bradenia.yddj.dao.User;
import com.bradenia.yddj.pushbean.BindPhoneVo;
import com.bradenia.yddj.pushbean.LoginVo;
import com.bradenia.yddj.pushbean.MemberEditVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.LoginTimer;
import com.bradenia.yddj.util.SPUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.VerCodeInputView;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class SmsActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_getsms)
    public TextView tvGetCode;
    @BindView(R.id.pc_1)
    public VerCodeInputView pc_1;

    /**
     * Number taken from the intent; sent in every request and shown in tvPhone.
     */
    private String phone;
    /**
     * Set only when the input view completes a code; forwarded to ResetPassActivity as the "code"
     * extra.
     */
    private String phoneCode;
    private DbController mDbController;
    /**
     * Read from the intent with default 0; sendSms, verification and the success handling all
     * branch on it.
     */
    private int from;
    /**
     * Countdown on tvGetCode; replaced after each successful send and stopped in onDestroy.
     */
    private LoginTimer timer;
    private LoadingUtils loadingUtils;
    /**
     * Filled only when from is 2, which is also the only case that reaches bindPhone, where its
     * fields are read.
     */
    private WxInfoBean wxInfoBean;

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_sms;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    /**
     * Reached through the binding class's debouncing listener on tv_getsms; lets the user request
     * the code again.
     */
    @OnClick({R.id.tv_getsms})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_getsms:
                sendSms();
                break;
        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context context) {
        // Created before sendSms below, because sendSms calls showProgress at once.
        loadingUtils = new LoadingUtils(this);
        phone = getIntent().getStringExtra("phone");
        from = getIntent().getIntExtra("from", 0);
        if (from == 2) {
            wxInfoBean = getIntent().getParcelableExtra("wx");
        }
        tvPhone.setText("验证码正在送至 " + phone);
        // Assigned before any response can arrive, since both success paths call insertOrReplace
        // on it.
        mDbController = DbController.getInstance(this);

        // The first code is requested as soon as the screen opens; later ones come from the
        // tv_getsms click.
        sendSms();

        pc_1.setAutoWidth();
        // Each completed code starts a new verification request.
        pc_1.setOnCompleteListener(new VerCodeInputView.OnCompleteListener() {
            @Override
            public void onComplete(String verCode) {
                phoneCode = verCode;
                verification();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 发送短信
     */
    private void sendSms() {
        loadingUtils.showProgress();
        // The same millisecond reading is signed as "time=<millis>" and sent as the time field, so
        // both must come from this one value.
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        LoginVo vo = new LoginVo();
        vo.setUserMobile(phone);
        vo.setSign(sign);
        vo.setTime(time + "");
        String url = "";
        // from 0 uses SENDSMSLOGIN, 2 or 3 use SENDSMS, and any other value, such as 1, uses
        // SENDSMSPASS.
        if (from == 0) {
            url = UrlConstants.SENDSMSLOGIN;
        } else if (from == 2 || from == 3) {
            url = UrlConstants.SENDSMS;
        } else {
            url = UrlConstants.SENDSMSPASS;
        }
        com.google.gson.Gson gson = new com.google.gson.Gson();
        com.zhy.http.okhttp.OkHttpUtils
                .postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(gson.toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A cancelled call returns without touching the dialog; any other failure
                        // only hides it, with no message.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        LoginBean data = JSON.parseObject(response, LoginBean.class);
                        int code = data.getCode();
                        String message = data.getMessage();
                        // Code 0 counts as sent; any other code shows the server's message as a
                        // toast.
                        if (code == 0) {
                            tvPhone.setText("验证码已发送至 " + phone);
                            // The running countdown is cancelled and finished before a new one
                            // starts, so only one timer drives tvGetCode.
                            if (timer != null) {
                                timer.cancel();
                                timer.onFinish();
                            }
                            // Counts 60000 ms in steps of 1000 ms on the resend text.
                            timer = new LoginTimer(60000, 1000, tvGetCode, R.string.regex_timer, getString(R.string.regex_timer), "");
                            timer.start();
                        } else {
                            showToast(message);
                        }
                    }
                });
    }

    /**
     * 验证验证码
     */
    private void verification() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        LoginVo vo = new LoginVo();
        vo.setUserMobile(phone);
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setVerificationCode(phoneCode);
        // The type follows the same split as the endpoint in sendSms: from 0 sends "1", 2 or 3
        // send "0", any other value sends "2".
        if (from == 0) {
            vo.setType("1");
        } else if (from == 2||from==3) {
            vo.setType("0");
        } else {
            vo.setType("2");
        }
        com.google.gson.Gson gson = new com.google.gson.Gson();
        com.zhy.http.okhttp.OkHttpUtils
                .postString()
                .url(UrlConstants.VERIFICATION)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(gson.toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        LoginBean data = JSON.parseObject(response, LoginBean.class);
                        int code = data.getCode();
                        String message = data.getMessage();
                        if (code == 0) {
                            // With from 0, a response without a member goes to ResetPassActivity
                            // with phone, code and from; a member means the user is logged in
                            // here.
                            if (from == 0) {
                                if (data.getData().getMember() == null) {
                                    startActivity(new Intent(SmsActivity.this, ResetPassActivity.class)
                                            .putExtra("phone", phone)
                                            .putExtra("code", phoneCode)
                                            .putExtra("from", from)
                                    );
                                    finish();
                                } else {
                                    // Member ids become strings by concatenation; the member id
                                    // serves as the token.
                                    String token = data.getData().getMember().getId() + "";
                                    String agentId = data.getData().getMember().getAgentId() + "";
                                    String artificerId = data.getData().getMember().getArtificerId() + "";
                                    String storeId = data.getData().getMember().getStoreId() + "";
                                    // Values go to the FinalDate static fields for the running
                                    // process and to SPUtils for later launches; insertOrReplace
                                    // stores the member row, replacing one from an earlier login.
                                    FinalDate.TOKEN = token;
                                    FinalDate.AGENTID = agentId;
                                    FinalDate.TECHID = artificerId;
                                    FinalDate.SHOPID = storeId;
                                    mDbController.insertOrReplace(data.getData().getMember());
                                    SPUtils.put(SmsActivity.this, "isLogin", true);
                                    SPUtils.put(SmsActivity.this, "token", token);
                                    SPUtils.put(SmsActivity.this, "agentId", agentId);
                                    SPUtils.put(SmsActivity.this, "techId", artificerId);
                                    SPUtils.put(SmsActivity.this, "shopId", storeId);

                                    // Posts events so subscribers can react to the new login and
                                    // member data.
                                    EventBus.getDefault().post(new LoginBean());
                                    EventBus.getDefault().post(new MemberEditVo());

                                    // parseInt turns the stringified member id back into an int
                                    // for the alias call's sequence argument.
                                    JPushInterface.setAlias(SmsActivity.this, Integer.parseInt(token), token);

                                    finish();
                                }
                            } else if (from == 1||from==3) {
                                startActivity(new Intent(SmsActivity.this, ResetPassActivity.class)
                                        .putExtra("phone", phone)
                                        .putExtra("code", phoneCode)
                                        .putExtra("from", from)
                                );
                                finish();
                            } else if (from == 2) {
                                //绑定手机号
                                bindPhone();
                            }
                        } else {
                            showToast(message);
                        }
                    }
                });
    }

    /**
     * Sends the profile from wxInfoBean with the phone and type "1" to GETWXPBOND; on code 0 it
     * stores the member like the login path, may open ResetPassActivity, then closes LoginActivity
     * and this screen.
     */
    private void bindPhone() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        BindPhoneVo vo = new BindPhoneVo();
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setOpenid(wxInfoBean.getOpenid());
        vo.setUnionId(wxInfoBean.getUnionid());
        vo.setNickname(wxInfoBean.getNickname());
        // The numeric sex value is sent as a string.
        vo.setGender(wxInfoBean.getSex() + "");
        vo.setAvatar(wxInfoBean.getHeadimgurl());
        vo.setUserMobile(phone);
        vo.setType("1");

        com.google.gson.Gson gson = new com.google.gson.Gson();
        com.zhy.http.okhttp.OkHttpUtils
                .postString()
                .url(UrlConstants.GETWXPBOND)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(gson.toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // Any failure here only hides the dialog.
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        ISNeedPhoneBean data = JSON.parseObject(response, ISNeedPhoneBean.class);
                        int code = data.getCode();
                        String message = data.getMessage();
                        if (code == 0) {
                            // Uses the same member storage as verification's login path, but posts
                            // only MemberEditVo.
                            User member = data.getData().getMember();
                            String token = member.getId() + "";
                            String agentId = member.getAgentId() + "";
                            String artificerId = member.getArtificerId() + "";
                            String storeId = member.getStoreId() + "";
                            FinalDate.TOKEN = token;
                            FinalDate.AGENTID = agentId;
                            FinalDate.TECHID = artificerId;
                            FinalDate.SHOPID = storeId;
                            mDbController.insertOrReplace(member);
                            SPUtils.put(SmsActivity.this, "isLogin", true);
                            SPUtils.put(SmsActivity.this, "token", token);
                            SPUtils.put(SmsActivity.this, "agentId", agentId);
                            SPUtils.put(SmsActivity.this, "techId", artificerId);
                            SPUtils.put(SmsActivity.this, "shopId", storeId);

                            showToast(message);

                            EventBus.getDefault().post(new MemberEditVo());

                            JPushInterface.setAlias(SmsActivity.this, Integer.parseInt(token), token);

                            // ResetPassActivity opens only when is_need is 1; both activities
                            // finish either way.
                            if (data.getData().getIs_need() == 1) {
                                startActivity(new Intent(SmsActivity.this, ResetPassActivity.class)
                                        .putExtra("phone", phone)
                                        .putExtra("code", phoneCode)
                                        .putExtra("from", from)
                                );

                            }
                            // Closes the login screen through its static instance so it is not
                            // left under the result.
                            LoginActivity.instance.finish();
                            finish();
                        } else {
                            showToast(message);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not outlive the screen.
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }
    }
}

/*
 * Two log-in paths end in saveLogin, which stores the member and closes the screen. In the
 * password path, click checks the phone and then login posts it with the hashed password. In the
 * WeChat path, wxLogin sends an auth request whose reply comes back as an EventBus event; it then
 * runs getAccessToken, getWxInfo and wechatLogin. wechatLogin either saves the member or keeps the
 * WeChat profile in `wxInfoBean`, so the next SMS tap opens SmsActivity in binding mode. `phone`
 * is filled only by checkPhone, so every path that reads it checks first. EventBus registration in
 * doBusiness is undone in onDestroy.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SPUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TelNumMatch;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.view.Topbar;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Phone + password log-in, with the ways on to the SMS-code log-in (which registers a new phone),
 * the forgotten password and the WeChat log-in. SmsActivity finishes it through instance after a
 * WeChat phone binding; a LoginBean event (SMS log-in, register) closes it too.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Assigned in doBusiness, so it refers to the most recently started LoginActivity.
     */
    public static LoginActivity instance;

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_pass)
    public EditText etPass;

    /**
     * Written by checkPhone even when the number fails validation; login and the SMS branch read
     * it only after checkPhone returned true.
     */
    private String phone;
    /**
     * Created in doBusiness; one progress dialog spans each network chain, and every error or
     * final response dismisses it.
     */
    private LoadingUtils loadingUtils;
    private DbController mDbController;
    /**
     * Recreated on each WeChat tap by wxLogin.
     */
    private IWXAPI api;
    //微信登录后待绑定手机号的微信用户
    private WxInfoBean wxInfoBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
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
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // Published here so SmsActivity can finish this screen after a WeChat phone binding.
        instance = this;
        ActivityMethod.setTopbar(LoginActivity.this, topbar, "登录");
        loadingUtils = new LoadingUtils(this);
        mDbController = DbController.getInstance(this);
        // Without this registration the SendAuth.Resp and LoginBean subscribers below would
        // receive nothing.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.tv_login, R.id.tv_sms, R.id.tv_register, R.id.tv_forget, R.id.ll_wx})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // checkPhone also stores the trimmed number in `phone`, which login() sends.
                if (!checkPhone()) {
                    return;
                }
                // Trimming makes an all-spaces password count as empty.
                String pass = etPass.getText().toString().trim();
                if (TextUtil.isNull(pass)) {
                    ToastUtils.show("请输入密码");
                    return;
                }
                login(pass);
                break;
            //验证码登录，新手机号由SmsActivity转去注册；微信登录待绑定时为绑定手机号
            case R.id.tv_sms:
            // Both buttons fall into the same branch; which SmsActivity mode opens depends only on
            // whether a WeChat binding is pending.
            case R.id.tv_register:
                if (!checkPhone()) {
                    return;
                }
                // `wxInfoBean` is set only when wechatLogin got is_need == 1; SmsActivity then
                // gets from=2 plus the WeChat profile instead of from=0.
                if (wxInfoBean != null) {
                    startActivity(new Intent(LoginActivity.this, SmsActivity.class)
                            .putExtra("phone", phone)
                            .putExtra("from", 2)
                            .putExtra("wx", wxInfoBean));
                } else {
                    startActivity(new Intent(LoginActivity.this, SmsActivity.class)
                            .putExtra("phone", phone)
                            .putExtra("from", 0));
                }
                break;
            case R.id.tv_forget:
                startActivity(new Intent(LoginActivity.this, FindPassActivity.class));
                break;
            case R.id.ll_wx:
                wxLogin();
                break;
        }
    }

    /**
     * Reads and trims the phone field into `phone`. It shows a toast and returns false when the
     * number is empty or TelNumMatch rejects it. It returns true only for a valid number.
     */
    private boolean checkPhone() {
        phone = etPhone.getText().toString().trim();
        if (TextUtil.isNull(phone)) {
            ToastUtils.show("请输入手机号");
            return false;
        }
        if (!TelNumMatch.isValidPhoneNumber(phone)) {
            ToastUtils.show("请输入有效的手机号码");
            return false;
        }
        return true;
    }

    /**
     * 密码登录
     */
    private void login(String pass) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The same millisecond value goes into the signed string and the time field; e.g.
        // 1700000000000 is signed as "time=1700000000000" and sent as "1700000000000".
        String sign = SignUtil.getSignaData("time=" + time);
        LoginVo vo = new LoginVo();
        vo.setUserMobile(phone);
        // The password leaves the device as SignUtil.md5 of the trimmed text, not as typed.
        vo.setPassword(SignUtil.md5(pass));
        vo.setSign(sign);
        vo.setTime(time + "");
        OkHttpUtils.postString()
                .url(UrlConstants.LOGIN_URL)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns without touching the dialog; any other failure
                        // only dismisses it, with no message.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // Code 0 means success and carries the member; any other code shows the
                        // server's message.
                        LoginBean data = JSON.parseObject(response, LoginBean.class);
                        int code = data.getCode();
                        String message = data.getMessage();
                        if (code == 0) {
                            saveLogin(data.getData().getMember());
                        } else {
                            showToast(message);
                        }
                    }
                });
    }

    /**
     * 保存登录状态，与SmsActivity相同
     */
    private void saveLogin(User member) {
        // The member id serves as the token. All four ids become strings before going to both
        // FinalDate statics and SharedPreferences.
        String token = member.getId() + "";
        String agentId = member.getAgentId() + "";
        String artificerId = member.getArtificerId() + "";
        String storeId = member.getStoreId() + "";
        // The statics serve the running process, while the SPUtils values below survive a restart;
        // both are written so they agree.
        FinalDate.TOKEN = token;
        FinalDate.AGENTID = agentId;
        FinalDate.TECHID = artificerId;
        FinalDate.SHOPID = storeId;
        // Replaces any stored member row with the same key.
        mDbController.insertOrReplace(member);
        SPUtils.put(LoginActivity.this, "isLogin", true);
        SPUtils.put(LoginActivity.this, "token", token);
        SPUtils.put(LoginActivity.this, "agentId", agentId);
        SPUtils.put(LoginActivity.this, "techId", artificerId);
        SPUtils.put(LoginActivity.this, "shopId", storeId);

        // Other screens listen for LoginBean; this activity's own LoginBean subscriber also
        // receives it and calls finish().
        EventBus.getDefault().post(new LoginBean());
        EventBus.getDefault().post(new MemberEditVo());

        // parseInt requires the token to be a decimal integer; e.g. id 1024 gives sequence 1024
        // and alias "1024", while a non-numeric id throws NumberFormatException here.
        JPushInterface.setAlias(LoginActivity.this, Integer.parseInt(token), token);

        finish();
    }

    /**
     * 微信登录：授权结果由WXEntryActivity经EventBus送回
     */
    private void wxLogin() {
        // The API handle is created and registered before any request is sent.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        // Without the WeChat client, no auth request is sent and nothing else in the WeChat chain
        // runs.
        if (!api.isWXAppInstalled()) {
            showToast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The userinfo scope is what lets getWxInfo later fetch nickname, sex and avatar with the
        // resulting token.
        req.scope = "snsapi_userinfo";
        req.state = "yddj_login";
        api.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SendAuth.Resp resp) {
        // Only ERR_OK continues to the token exchange; cancel, denial or any other error code ends
        // in a toast.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            getAccessToken(resp.code);
        } else {
            showToast("微信授权失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginBean bean) {
        // Any LoginBean post, including the one from saveLogin here, closes this screen.
        finish();
    }

    /**
     * 用授权code换access_token和openid
     */
    private void getAccessToken(String code) {
        // This dialog stays up through getWxInfo and wechatLogin; each later error path or final
        // response dismisses it.
        loadingUtils.showProgress();
        OkHttpUtils.postString()
                .url(UrlConstants.GETWXCODE + "?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code")
                .content("")
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject json = JSON.parseObject(response);
                        String accessToken = json.getString("access_token");
                        // A reply without access_token is treated as a WeChat error object, and
                        // its errmsg is shown.
                        if (TextUtil.isNull(accessToken)) {
                            loadingUtils.dissDialog();
                            showToast(json.getString("errmsg"));
                            return;
                        }
                        getWxInfo(accessToken, json.getString("openid"));
                    }
                });
    }

    /**
     * 微信用户信息
     */
    private void getWxInfo(String accessToken, String openid) {
        OkHttpUtils.postString()
                .url(UrlConstants.GETWXINFO + "?access_token=" + accessToken + "&openid=" + openid)
                .content("")
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response is parsed straight into WxInfoBean and passed on with the
                        // dialog still showing.
                        wechatLogin(JSON.parseObject(response, WxInfoBean.class));
                    }
                });
    }

    /**
     * 微信登录，未绑定手机号时先绑定
     */
    private void wechatLogin(final WxInfoBean wx) {
        // Signed the same way as the password log-in: one timestamp both signed and sent.
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        BindPhoneVo vo = new BindPhoneVo();
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setOpenid(wx.getOpenid());
        vo.setUnionId(wx.getUnionid());
        vo.setNickname(wx.getNickname());
        vo.setGender(wx.getSex() + "");
        vo.setAvatar(wx.getHeadimgurl());
        OkHttpUtils.postString()
                .url(UrlConstants.GETWXPHONE)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        ISNeedPhoneBean data = JSON.parseObject(response, ISNeedPhoneBean.class);
                        int code = data.getCode();
                        String message = data.getMessage();
                        if (code == 0) {
                            // is_need == 1 means the WeChat account has no phone yet. The profile
                            // is kept and the user is told to enter a phone and request a code;
                            // any other value returns a member, which is saved.
                            if (data.getData().getIs_need() == 1) {
                                wxInfoBean = wx;
                                showToast("请输入手机号，获取验证码绑定微信");
                            } else {
                                saveLogin(data.getData().getMember());
                            }
                        } else {
                            showToast(message);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events reaching a destroyed activity; it pairs with the
        // register call in doBusiness.
        EventBus.getDefault().unregister(this);
    }
}

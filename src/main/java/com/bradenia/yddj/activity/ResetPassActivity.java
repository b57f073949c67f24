/*
 * Sets or resets a password from two entry fields and sends it to one of three server endpoints,
 * chosen by the integer "from" intent extra: 0 registers a new account, 3 sets a payment password,
 * and any other value resets the login password. doBusiness reads the extras and installs text
 * watchers that enable the finish button. click validates the input and then calls register,
 * setPass or resetPass. Each of these posts signed JSON through OkHttpUtils and handles the reply
 * in a callback. On success it saves state, posts an EventBus event where needed, and finishes the
 * activity.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.LoginBean;
import com.bradenia.yddj.bean.RegisterBean;
import com.bradenia.yddj.dao.DbController;
import com.bradenia.yddj.pushbean.LoginVo;
import com.bradenia.yddj.pushbean.PayPassVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SPUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class ResetPassActivity extends BaseActivity {

    @BindView(R.id.et_pass)
    public EditText etPass;
    @BindView(R.id.et_pass1)
    public EditText etPass1;
    @BindView(R.id.tv_finish)
    public TextView tvFinish;

    @BindView(R.id.ll_invati)
    public LinearLayout llInvati;
    @BindView(R.id.et_invati)
    public EditText etInvati;

    /**
     * Phone number from the intent, sent as the account mobile in register and resetPass.
     */
    private String phone;
    private String code;
    private String pass;
    private String pass1;
    private LoadingUtils loadingUtils;
    /**
     * Mode selector read in doBusiness; it defaults to 0 (register) when the extra is absent.
     */
    private int from;
    /**
     * Obtained in doBusiness; register stores the returned user record through it.
     */
    private DbController mDbController;

    @Override
    public int bindLayout() {
        return R.layout.activity_reset_pass;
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

    /**
     * Runs only when the button is clickable, which the watchers allow once both fields hold at
     * least 8 characters; click itself does no length check.
     */
    @OnClick(R.id.tv_finish)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                // Both fields are trimmed before comparing, so surrounding spaces never count
                // toward the password.
                pass = etPass.getText().toString().trim();
                pass1 = etPass1.getText().toString().trim();
                if (!pass.equals(pass1)) {
                    ToastUtils.show("两次密码不一致");
                    return;
                }
                // matches() must cover the whole string, so it must end in a digit with a letter
                // somewhere before it, or end in a letter with a digit before it. "abc123" passes,
                // "123456" fails, and "a1!" fails because it ends in a symbol.
                Pattern p = Pattern.compile(".*[a-zA-Z].*[0-9]|.*[0-9].*[a-zA-Z]");
                Matcher m = p.matcher(pass);
                if (!m.matches()) {
                    ToastUtils.show("密码必须包含数字和字母");
                    return;
                }
                //0 注册，3 设置支付密码，其余为找回密码
                if (from == 0) {
                    register();
                } else {
                    if (from == 3){
                        setPass();
                    }else {
                        resetPass();
                    }

                }

                break;
        }
    }

    /**
     * Scans from the last character down; an empty string has no characters to reject, so it
     * returns true.
     */
    public static boolean isNumeric(String str) {//判断字符串是否全为数字
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only ASCII letters count; an empty string throws StringIndexOutOfBoundsException from
     * charAt(0).
     */
    public static boolean isChar(String str) {//判断首字符为字母
        char c = str.charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z'))
            return true;
        return false;
    }
    //注册
    private void register(){
        // The dialog is dismissed in onResponse or in onError, but not when the call was
        // cancelled.
        loadingUtils.showProgress();
        long time=System.currentTimeMillis();
        // The signature covers only the timestamp string, for example "time=1700000000000". The
        // same value is sent as "time" so the server can rebuild and check it.
        String sign=SignUtil.getSignaData("time=" + time);
        LoginVo loginVo = new LoginVo();
        loginVo.setUserMobile(phone);
        loginVo.setSign(sign);
        loginVo.setTime("" + time);
        // Only the MD5 of the password is sent, never the plain text.
        loginVo.setPassword(SignUtil.md5(pass));
        String invati = etInvati.getText().toString().trim();
        // The invite id is set only when the optional field is non-empty; otherwise it stays unset
        // on the request object.
        if (!TextUtil.isNull(invati)){
            loginVo.setInviteid(invati);
        }
        OkHttpUtils.postString().url(UrlConstants.REGISTER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(loginVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns early, leaving the dialog untouched; other
                        // errors only close the dialog and show no message.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        RegisterBean loginBean = JSON.parseObject(response, RegisterBean.class);
                        int code = loginBean.getCode();
                        String message = loginBean.getMessage();
                        // Code 0 means success; any other code shows the server's message and
                        // keeps the screen open.
                        if (code == 0) {
                            String id2 = "" + loginBean.getData().getId();
                            String agentId = "" + loginBean.getData().getAgentId();
                            String techId = "" + loginBean.getData().getArtificerId();
                            String shopId = "" + loginBean.getData().getStoreId();
                            // The ids are kept in static FinalDate fields for the running process
                            // and in SPUtils so they outlive a restart. setPass later reads
                            // FinalDate.TOKEN as the member id.
                            FinalDate.TOKEN = id2;
                            FinalDate.AGENTID = agentId;
                            FinalDate.TECHID = techId;
                            FinalDate.SHOPID = shopId;
                            mDbController.insertOrReplace(loginBean.getData());
                            SPUtils.put(ResetPassActivity.this, "isLogin", true);
                            SPUtils.put(ResetPassActivity.this, "token", id2);
                            SPUtils.put(ResetPassActivity.this, "agentId", agentId);
                            SPUtils.put(ResetPassActivity.this, "techId", techId);
                            SPUtils.put(ResetPassActivity.this, "shopId", shopId);
                            EventBus.getDefault().post(new LoginBean());
                            // Integer.parseInt needs the user id to be a decimal integer; a value
                            // such as "null" would throw NumberFormatException here.
                            JPushInterface.setAlias(ResetPassActivity.this,Integer.parseInt(id2), id2);
                            finish();
                        } else {
                            showToast(message);
                        }
                    }
                });
    }

    /**
     * Same request shape as register, without the invite id, sent to the reset endpoint.
     */
    private void resetPass(){
        loadingUtils.showProgress();
        long time=System.currentTimeMillis();
        String sign=SignUtil.getSignaData("time=" + time);
        LoginVo loginVo = new LoginVo();
        loginVo.setUserMobile(phone);
        loginVo.setSign(sign);
        loginVo.setTime("" + time);
        loginVo.setPassword(SignUtil.md5(pass));
        OkHttpUtils.postString().url(UrlConstants.RESETPASS)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(loginVo))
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
                        LoginBean loginBean = JSON.parseObject(response, LoginBean.class);
                        int code = loginBean.getCode();
                        String message = loginBean.getMessage();
                        if (code == 0) {
                            // The server message is shown on both outcomes; only success closes
                            // the screen.
                            showToast(message);
                            finish();
                        } else {
                            showToast(message);
                        }
                    }
                });
    }

    //设置支付密码
    private void setPass(){
        loadingUtils.showProgress();
        long time=System.currentTimeMillis();
        String sign=SignUtil.getSignaData("time=" + time);
        PayPassVo vo = new PayPassVo();
        vo.setSign(sign);
        vo.setTime("" + time);
        vo.setPaypassword(SignUtil.md5(pass));
        // The member id comes from FinalDate.TOKEN, so a login or register must have set it
        // earlier in this process.
        vo.setMemberid(FinalDate.TOKEN);
        OkHttpUtils.postString().url(UrlConstants.PAYPASS)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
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
                        LoginBean promotionBean = JSON.parseObject(response, LoginBean.class);
                        int code = promotionBean.getCode();
                        String message = promotionBean.getMessage();
                        if (code == 0) {
                            showToast(message);
                            // The PayPassVo event tells subscribers that the payment password was
                            // set before this screen closes.
                            EventBus.getDefault().post(new PayPassVo());
                            finish();
                        } else {
                            showToast(message);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        phone = getIntent().getStringExtra("phone");
        // Read but not used by any request in this class.
        code = getIntent().getStringExtra("code");
        from = getIntent().getIntExtra("from", 0);
       // The invite row is shown only in register mode, the only path that reads etInvati.
       if (from==0){
           llInvati.setVisibility(View.VISIBLE);
       }else {
           llInvati.setVisibility(View.GONE);
       }
        mDbController = DbController.getInstance(this);
        etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers run the same check on both fields, so editing either one
                // re-evaluates the button. For example, 8 and 7 characters keep it grey and
                // unclickable; 8 and 8 make it orange and clickable.
                if (etPass.getText().toString().length() >= 8 && etPass1.getText().toString().length() >= 8) {
                    tvFinish.setBackgroundResource(R.mipmap.btn_fc7a00);
                    tvFinish.setClickable(true);
                } else {
                    tvFinish.setBackgroundResource(R.drawable.bg_e4dp8);
                    tvFinish.setClickable(false);
                }
            }
        });
        etPass1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPass.getText().toString().length() >= 8 && etPass1.getText().toString().length() >= 8) {
                    tvFinish.setBackgroundResource(R.mipmap.btn_fc7a00);
                    tvFinish.setClickable(true);
                } else {
                    tvFinish.setBackgroundResource(R.drawable.bg_e4dp8);
                    tvFinish.setClickable(false);
                }
            }
        });
    }
}

/*
 * Lets the user ask to withdraw a balance handed over by the screen that opened it, then reloads
 * that balance after a successful request. doBusiness reads type, id and money from the Intent,
 * colours the bar by type, and adds a watcher that keeps the amount field to two decimals. The
 * account row opens a picker, and the chosen method comes back as a TocastVo over EventBus, which
 * sets cashType. A withdraw tap checks the amount against money1 and checks cashType, then
 * withDraw posts a signed JSON request to a URL chosen by type. For types 0 to 3, a success reply
 * makes the matching get*Money call reload money1 and tvMoney.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.WebActivity;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.AgentInfoBean;
import com.bradenia.yddj.bean.MoneyDetailBean;
import com.bradenia.yddj.bean.ShopInfoBean;
import com.bradenia.yddj.bean.TechInfoBean;
import com.bradenia.yddj.pushbean.AgentInfoVo;
import com.bradenia.yddj.pushbean.BaseVo;
import com.bradenia.yddj.pushbean.TechInfoVo;
import com.bradenia.yddj.pushbean.TocastVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.DoubleFormat;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.MediaType;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public class WithDrawActivity extends BaseActivity {
    private int type;//0用户 1技师 2店主 3区域经理 4专属经理
    /**
     * Withdrawable balance and the upper limit for the amount check in click. It starts from the
     * "money" extra and is replaced by whichever refresh callback succeeds.
     */
    private double money1;
    /**
     * Owner id from the "id" extra, which defaults to 0. It is sent as the artificer, store or
     * agent id, while type 0 sends FinalDate.TOKEN instead.
     */
    private int id;
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.ev_money)
    public EditText etMoney;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_withdraw)
    public TextView tvWithDraw;
    @BindView(R.id.tv_type)
    public TextView tvType;
    private LoadingUtils loadingUtils;
    /**
     * Raw field text captured at the moment of the tap and sent unchanged as the amount.
     */
    private String money;
    /**
     * Stays empty until onEventMainThread receives a TocastVo, and click refuses to submit while
     * it is empty.
     */
    private String cashType = "";//1微信 2支付宝

    /**
     * Dispatches taps from the three views that the binding class wires to this method.
     */
    @OnClick({R.id.iv_notice, R.id.ll_account, R.id.tv_withdraw})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_notice:
                startActivity(new Intent(this, WebActivity.class).putExtra("type", 4));
                break;
            case R.id.ll_account:
                // The extra from=1 goes to the picker; in this class only the TocastVo event
                // handler sets the chosen method.
                startActivity(new Intent(this, InvaChooseAccountActivity.class).putExtra("from", 1));
                break;
            case R.id.tv_withdraw:
                money = etMoney.getText().toString();
                if (TextUtil.isNull(money)) {
                    com.hjq.toast.ToastUtils.show("请输入提现金额");
                    return;
                }
                // The checks run in order: empty text, then above balance, then not positive, then
                // no method. With a balance of 50.0, "60" stops at this check, while "0" passes it
                // and is caught by the next.
                if (Double.parseDouble(money) > money1) {
                    com.hjq.toast.ToastUtils.show("提现金额不能大于余额");
                    return;
                }
                if (Double.parseDouble(money) <= 0) {
                    com.hjq.toast.ToastUtils.show("提现金额不能为0");
                    return;
                }
                if (TextUtil.isNull(cashType)) {
                    com.hjq.toast.ToastUtils.show("请选择提现方式");
                    return;
                }

                // The int id becomes a String here; inside withDraw the parameter hides the field
                // of the same name.
                withDraw(id + "");
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_with_draw;
    }

    @Override
    public void initParms(Bundle bundle) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, "提现");
        loadingUtils = new LoadingUtils(this);
        // Must run before a TocastVo can arrive from the account picker; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // A missing "type" extra falls back to the type 0 path. A missing "money" extra leaves
        // money1 at 0, so every positive amount fails the balance check.
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getIntExtra("id", 0);
        money1 = getIntent().getDoubleExtra("money", 0);
        // Joining a double to a string uses Double.toString, so 100 shows as "100.0".
        tvMoney.setText("可提现金额:" + money1);
        if (type == 0) {
            topbar.setLayoutBackground(getResources().getColor(R.color.ff541e));
            tvWithDraw.setBackgroundResource(R.color.ff541e);
        } else if (type == 1 || type == 4) {
            topbar.setLayoutBackground(getResources().getColor(R.color.bg6b6bdf));
            tvWithDraw.setBackgroundResource(R.color.bg6b6bdf);
        } else if (type == 2) {
            topbar.setLayoutBackground(getResources().getColor(R.color.bg2db993));
            tvWithDraw.setBackgroundResource(R.color.bg2db993);
        } else if (type == 3) {
            topbar.setLayoutBackground(getResources().getColor(R.color.bg4d9bec));
            tvWithDraw.setBackgroundResource(R.color.bg4d9bec);
        }
        // For type 4 the field is locked to the full balance, so only the whole amount can be
        // requested. The text is set before the watcher is attached below, so this value is not
        // trimmed to two decimals.
        if (type == 4) {
            etMoney.setFocusable(false);
            etMoney.setEnabled(false);
            etMoney.setText("" + money1);
        }
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String temp = s.toString();
                if (temp != null && !"".equals(temp)) {
                    if (temp.contains(".")) {
                        //判断.后面有几位小数
                        int length = temp.indexOf(".") + 2 + 1;
                        if (length < temp.length()) {
                            //截取前两位小数，其他舍掉
                            temp = temp.substring(0, length);
                            // setText fires onTextChanged again with the shorter text, which now
                            // passes the length check, so the recursion stops after one round.
                            etMoney.setText(temp);
                            etMoney.setSelection(temp.length());
                        }
                    }
                    // ".5" becomes "0.5", and the nested setText again settles after one extra
                    // callback.
                    if (temp.startsWith(".")) {
                        //如果用户输入以.开头，默认为0.x
                        temp = "0" + temp;
                        etMoney.setText(temp);
                        etMoney.setSelection(temp.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Reloads the type 0 balance from COMMISSIONLIST by token. When a frozen amount is present it
     * is subtracted: commission "100" and frozen "30" give 70 through DoubleFormat.sub.
     */
    private void getMemberMoney() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // Only "time=<millis>" is signed, and the same time value goes in the body so both can be
        // matched.
        String sign = SignUtil.getSignaData("time=" + time);
        BaseVo memberVo = new AgentInfoVo();
        memberVo.setMemberid(FinalDate.TOKEN + "");
        memberVo.setSign(sign);
        memberVo.setTime(time + "");
        String json = new Gson().toJson(memberVo);
        OkHttpUtils
                .postString()
                .url(UrlConstants.COMMISSIONLIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A call cancelled through its tag returns before dismissing the dialog.
                        // Other errors only hide the dialog and show no message.
                        if (call.isCanceled()) return;
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // The request is built with Gson, but the reply is parsed with fastjson
                        // into the response bean.
                        MoneyDetailBean changeTimeBean = JSON.parseObject(response, MoneyDetailBean.class);
                        int code = changeTimeBean.getCode();
                        String message = changeTimeBean.getMessage();
                        if (code == 0) {
                            if (changeTimeBean.getData().getFrozen_commission() == null) {
                                money1 = Double.parseDouble(changeTimeBean.getData().getCommission());
                            } else {
                                money1 = DoubleFormat.sub(Double.parseDouble(changeTimeBean.getData().getCommission()), Double.parseDouble(changeTimeBean.getData().getFrozen_commission()));
                            }
                            tvMoney.setText("可提现金额:" + money1);
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });

    }


    /**
     * Reloads the type 1 balance from ARTIFICERINFO, using id as artificerid, and takes commission
     * as the whole balance with nothing frozen subtracted.
     */
    private void getTechMoney() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        TechInfoVo techinfoVo = new TechInfoVo();
        techinfoVo.setArtificerid(id + "");
        techinfoVo.setSign(sign);
        techinfoVo.setTime(time + "");

        String json = new Gson().toJson(techinfoVo);
        OkHttpUtils
                .postString()
                .url(UrlConstants.ARTIFICERINFO)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (call.isCanceled()) return;
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        TechInfoBean changeTimeBean = JSON.parseObject(response, TechInfoBean.class);
                        int code = changeTimeBean.getCode();
                        String message = changeTimeBean.getMessage();
                        if (code == 0) {
                            TechInfoBean.TechInfo data = changeTimeBean.getData();
                            money1 = Double.parseDouble(data.getCommission());
                            tvMoney.setText("可提现金额:" + money1);
                            // This class subscribes only to TocastVo, so the posted TechInfo
                            // reaches other registered subscribers only.
                            EventBus.getDefault().post(data);
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });

    }


    /**
     * Reuses TechInfoVo but fills storeid for the type 2 STORINFO lookup, then handles the reply
     * the same way as getTechMoney.
     */
    private void getShopMoney() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        TechInfoVo techinfoVo = new TechInfoVo();
        techinfoVo.setStoreid(id + "");
        techinfoVo.setSign(sign);
        techinfoVo.setTime(time + "");

        String json = new Gson().toJson(techinfoVo);
        OkHttpUtils
                .postString()
                .url(UrlConstants.STORINFO)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (call.isCanceled()) return;
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        ShopInfoBean changeTimeBean = JSON.parseObject(response, ShopInfoBean.class);
                        int code = changeTimeBean.getCode();
                        String message = changeTimeBean.getMessage();
                        if (code == 0) {
                            ShopInfoBean.ShopInfo data = changeTimeBean.getData();
                            money1 = Double.parseDouble(data.getCommission());
                            tvMoney.setText("可提现金额:" + money1);
                            EventBus.getDefault().post(data);
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });


    }

    /**
     * Type 3 version: it sends id as agentid to AGENTINFO and publishes the AgentInfo on EventBus
     * after updating the balance.
     */
    private void getAgentMoney() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        AgentInfoVo agentinfoVo = new AgentInfoVo();
        agentinfoVo.setAgentid(id + "");
        agentinfoVo.setSign(sign);
        agentinfoVo.setTime(time + "");

        String json = new Gson().toJson(agentinfoVo);
        OkHttpUtils
                .postString()
                .url(UrlConstants.AGENTINFO)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (call.isCanceled()) return;
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        AgentInfoBean changeTimeBean = JSON.parseObject(response, AgentInfoBean.class);
                        int code = changeTimeBean.getCode();
                        String message = changeTimeBean.getMessage();
                        if (code == 0) {
                            AgentInfoBean.AgentInfo data = changeTimeBean.getData();
                            money1 = Double.parseDouble(data.getCommission());
                            tvMoney.setText("可提现金额:" + money1);
                            EventBus.getDefault().post(data);
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });


    }


    /**
     * Builds one TocastVo with the sign, time, cashType and amount, and the type decides which id
     * field is filled and which endpoint receives it.
     */
    private void withDraw(String id) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        TocastVo toCashVo = new TocastVo();
        toCashVo.setSign(sign);
        toCashVo.setTime(time + "");
        toCashVo.setType(cashType);
        toCashVo.setAmount(money);
        // For a type outside 0 to 4 no branch matches, so no id is set and url stays empty.
        String url = "";

        if (type == 0) {
            // Type 0 identifies the user by the stored token instead of the id extra.
            toCashVo.setMemberid(FinalDate.TOKEN);
            url = UrlConstants.MEMBERTOCAST;
        } else if (type == 1) {
            toCashVo.setArtificerid(id + "");
            url = UrlConstants.ARTIFICERTOCASH;
        } else if (type == 2) {
            toCashVo.setStoreid(id);
            url = UrlConstants.STORETOCAST;
        } else if (type == 3) {
            toCashVo.setAgentid(id);
            url = UrlConstants.AGENTTOCAST;
        }else  if (type == 4){

            // Type 4 sends the id as artificerid like type 1, but posts to SPECIALTOCASH.
            toCashVo.setArtificerid(id + "");
            url = UrlConstants.SPECIALTOCASH;
        }
        String json = new Gson().toJson(toCashVo);
        OkHttpUtils
                .postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (call.isCanceled()) return;
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean changeTimeBean = JSON.parseObject(response, BaseBean.class);
                        int code = changeTimeBean.getCode();
                        String message = changeTimeBean.getMessage();
                        if (code == 0) {
                            com.hjq.toast.ToastUtils.show("申请提现成功");
                            // Type 4 has no reload branch, so after success money1 and the label
                            // keep their old values.
                            if (type == 0) {
                                getMemberMoney();
                            } else if (type == 1) {
                                getTechMoney();
                            } else if (type == 2) {
                                getShopMoney();
                            } else if (type == 3) {
                                getAgentMoney();
                            }
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in doBusiness, so EventBus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TocastVo msg) {
        cashType = msg.getType();
        // Only "1" selects the first label; any other value shows the second.
        if (cashType.equals("1")) {
            tvType.setText("微信");
        } else {
            tvType.setText("支付宝");
        }
    }
}

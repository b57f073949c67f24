/*
 * Agent wallet screen: it shows a balance passed in the launching intent and handles withdraw,
 * detail, account and password rows. Withdraw has two paths, chosen by the payPass flag. When it
 * is 0 the user goes to SmsActivity to set a payment password. Otherwise a PassDialog collects the
 * password, payPass(String) checks it with the server, and success opens WithDrawActivity. Two
 * EventBus subscriptions change the shared state: one sets the flag to 1 and one replaces the
 * balance. doBusiness registers with EventBus and onDestroy unregisters.
 */
package com.bradenia.yddj.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.activity.InvaChooseAccountActivity;
import com.bradenia.yddj.activity.SmsActivity;
import com.bradenia.yddj.activity.WithDrawActivity;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.DataStringBean;
import com.bradenia.yddj.bean.AgentInfoBean;
import com.bradenia.yddj.dao.DbController;
import com.bradenia.yddj.dao.User;
import com.bradenia.yddj.pushbean.PayPassVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.AgentTopbar;
import com.bradenia.yddj.view.PassDialog;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//代理商钱包页面
public class AgentMoneyBgActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public AgentTopbar topbar;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_setting)
    public TextView tvSetting;
    /**
     * Balance text, first from the "money" extra and later from AgentInfo events; the success path
     * parses it as a double, so it must hold a number.
     */
    private String money;
    private int agentId;
    /**
     * 0 means no payment password is set yet (also the default when the extra is missing); any
     * other value sends withdraw through the password dialog.
     */
    private int payPass;
    /**
     * Recreated on every withdraw click; the listeners refer to this field, so they close the
     * dialog that is current at the time of the click.
     */
    private PassDialog beginServiceDialog;
    private LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_agent_money_bg;
    }

    @Override
    public void initParms(Bundle parms) {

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
        ActivityMethod.setAgentTopbar(this, topbar, "我的钱包");
        // Must run before any event is expected; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // A missing extra yields 0, which is then passed on as the agent id to the detail, account
        // and withdraw screens.
        agentId = getIntent().getIntExtra("agentId", 0);
        money = getIntent().getStringExtra("money");
        tvMoney.setText(money);
        payPass = getIntent().getIntExtra("payPass", 0);
        loadingUtils = new LoadingUtils(this);
    }

    @OnClick({R.id.tv_withdraw, R.id.ll_moneyinfo, R.id.ll_account, R.id.ll_setting, R.id.ll_pass})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_withdraw:
                if (payPass == 0) {
                    // Uses the mobile number of the first stored user; with no stored user, get(0)
                    // throws on the empty list.
                    ArrayList<User> byList = (ArrayList<User>) DbController.getInstance(this).searchAll();
                    // from=3 tells SmsActivity which flow launched it; the same intent is built
                    // for the password row.
                    startActivity(new Intent(AgentMoneyBgActivity.this, SmsActivity.class)
                            .putExtra("phone", byList.get(0).getMobile() + "").putExtra("from", 3));
                } else {
                    beginServiceDialog = null;
                    beginServiceDialog = new PassDialog(this, "确定", "取消");
                    beginServiceDialog.setClickNo(new PassDialog.OnNoClickLitener() {
                        @Override
                        public void clickNo() {
                            beginServiceDialog.closeDialog();
                        }

                    });
                    beginServiceDialog.setClickYes(new PassDialog.OnYesClickLitener() {
                        @Override
                        public void clickYes(String message) {
                            // The dialog is closed before the check starts, and the entered text
                            // is passed on unhashed; payPass hashes it.
                            beginServiceDialog.closeDialog();
                            payPass(message);
                        }

                    });
                    beginServiceDialog.createDialog();
                    beginServiceDialog.showDialog();
                }
                break;
            case R.id.ll_moneyinfo:
                startActivity(new Intent(AgentMoneyBgActivity.this, AgentMoneyDetailActivity.class).putExtra("id", agentId));
                break;
            case R.id.ll_account://账户管理
                startActivity(new Intent(this, InvaChooseAccountActivity.class).putExtra("type", 3)
                        .putExtra("id", agentId).putExtra("from", 0));
                break;
            case R.id.ll_setting:
                break;
            case R.id.ll_pass:
                // Same SMS route as withdraw without a password, used here to set or reset the
                // payment password.
                ArrayList<User> byList = (ArrayList<User>) DbController.getInstance(this).searchAll();
                startActivity(new Intent(AgentMoneyBgActivity.this, SmsActivity.class)
                        .putExtra("phone", byList.get(0).getMobile() + "").putExtra("from", 3));
                break;
        }
    }

    /**
     * Shows the loading dialog, then builds a signed request: the sign comes from the string
     * "time=<millis>" (for example "time=1000" when the clock reads 1000), the time field holds
     * the same millis, and the password is MD5-hashed. The request is posted as JSON to the
     * CHECKPASS endpoint.
     */
    private void payPass(String pass) {
        loadingUtils.showProgress();
        long tiemstamp = System.currentTimeMillis();
        String temp = "time=" + tiemstamp;
        String sing = SignUtil.getSignaData(temp);
        PayPassVo vo = new PayPassVo();
        vo.setMemberid(FinalDate.TOKEN);
        vo.setSign(sing);
        vo.setTime(tiemstamp + "");
        vo.setPaypassword(SignUtil.md5(pass));
        String json = new Gson().toJson(vo);
        // tag(this) marks the request with this activity as its tag, and a cancelled call is
        // recognised in onError.
        OkHttpUtils.postString().url(UrlConstants.CHECKPASS).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A cancelled call returns at once and leaves the loading dialog as it is; other
                // failures only dismiss it.
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                DataStringBean bean = JSON.parseObject(response, DataStringBean.class);
                int code = bean.getCode();
                String msg = bean.getMessage();
                // Code 0 means the password was accepted; the withdraw screen gets type 3, the
                // balance as a double and the agent id, and any other code shows the server
                // message.
                if (code == 0) {
                    startActivity(new Intent(AgentMoneyBgActivity.this, WithDrawActivity.class).putExtra("type", 3)
                            .putExtra("money", Double.parseDouble(money)).putExtra("id", agentId));
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayPassVo vo) {
        payPass = 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AgentInfoBean.AgentInfo bean) {
        money = bean.getCommission();
        tvMoney.setText(money);
    }


}

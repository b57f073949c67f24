/*
 * Shows a technician's wallet: two balances and an order count passed in by the launching screen,
 * a withdrawal threshold fetched from the server, and links to money details, payout accounts and
 * pay-password setup. A withdrawal tap first checks the payPass flag. With no password set, it
 * sends the user to the SMS screen. Otherwise a PassDialog collects a password, payPass() checks
 * it on the server, and only then is WithDrawActivity opened with the matching balance. EventBus
 * events are registered in doBusiness and dropped in onDestroy; they set the password flag and
 * replace the first balance, which the click handlers later read.
 */
package com.bradenia.yddj.activity.technician;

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
import com.bradenia.yddj.bean.TechInfoBean;
import com.bradenia.yddj.dao.DbController;
import com.bradenia.yddj.dao.User;
import com.bradenia.yddj.pushbean.PayPassVo;
import com.bradenia.yddj.pushbean.TechChangeVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.PassDialog;
import com.bradenia.yddj.view.TechnicianTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TechnicianMoneyBagActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public TechnicianTopbar topbar;

    @BindView(R.id.tv_money)
    public TextView tvMoney;

    @BindView(R.id.tv_money1)
    public TextView tvMoney1;

    @BindView(R.id.tv_setting)
    public TextView tvSetting;

    @BindView(R.id.tv_num)
    public TextView tvNum;

    private LoadingUtils loadingUtils;

    /**
     * Technician id from the intent extra "id", or 0 when absent. It is sent with the threshold
     * query and passed on to the detail, account and withdrawal screens.
     */
    private int techId ;

    /**
     * 0 means no pay password is set, which sends withdrawal taps to SmsActivity; any other value
     * shows the password dialog. The PayPassVo event sets it to 1.
     */
    private int payPass ;

    /**
     * Balance text shown in tvMoney. tv_withdraw parses it as a double for the withdrawal screen,
     * and a TechInfo event replaces it with the commission.
     */
    private String money ;

    /**
     * Balance text shown in tvMoney1 and parsed for the withdrawal opened by tv_withdraw1. Only
     * the intent sets it.
     */
    private String money1 ;

    /**
     * Completed order count from the intent. It appears only inside the threshold text built by
     * num().
     */
    private int num ;

    @Override
    public int bindLayout() {
        return R.layout.activity_technician_money_bag;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {

        // Registered before any request, so the subscribers below get events for as long as the
        // screen lives; onDestroy unregisters.
        EventBus.getDefault().register(this);

        ActivityMethod.setTechTopbar(this, topbar, "我的钱包");

        loadingUtils = new LoadingUtils(this);

        techId = getIntent().getIntExtra("id", 0);

        money = getIntent().getStringExtra("money");

        money1 = getIntent().getStringExtra("money1");

        num = getIntent().getIntExtra("num", 0);

        payPass = getIntent().getIntExtra("payPass", 0);

        tvMoney.setText(money);

        tvMoney1.setText(money1);

        // Reads techId, so it must run after the extras are loaded.
        num();

    }

    @Override
    public void setListener() {
    }


    @OnClick({R.id.tv_withdraw, R.id.tv_withdraw1, R.id.ll_moneyinfo, R.id.ll_account, R.id.ll_setting, R.id.ll_pass})
    public void click(View view){
        switch (view.getId()) {
            case R.id.tv_withdraw:

                //提现
                if (payPass == 0) {
                    // Uses the mobile number of the first user in the local database, so at least
                    // one stored user must exist at this point.
                    List<User> mList = DbController.getInstance(this).searchAll();
                    startActivity(new Intent(this, SmsActivity.class).putExtra("phone", mList.get(0).getMobile()+ "").putExtra("from", 3));
                    return;
                }
                // A new dialog is built on every tap and kept in the field so its listeners can
                // close it.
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
                    public void clickYes(String pass) {
                        beginServiceDialog.closeDialog();
                        // After verification, type 2 opens the withdrawal for the money balance
                        // with WithDrawActivity type 1.
                        payPass(pass, 2);
                    }
                });
                beginServiceDialog.createDialog();
                beginServiceDialog.showDialog();

                break;
            case R.id.tv_withdraw1:
                //提现
                if (payPass == 0) {

                    List<User> mList = DbController.getInstance(this).searchAll();
                    startActivity(new Intent(this, SmsActivity.class).putExtra("phone", mList.get(0).getMobile() + "").putExtra("from", 3));
                    return;
                }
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
                    public void clickYes(String pass) {
                        beginServiceDialog.closeDialog();
                        // After verification, type 1 opens the withdrawal for the money1 balance
                        // with WithDrawActivity type 4.
                        payPass(pass, 1);
                    }
                });
                beginServiceDialog.createDialog();
                beginServiceDialog.showDialog();

                break;
            case R.id.ll_moneyinfo:
                //金额明细
                startActivity(new Intent(this, MoneyDetailActivity.class).putExtra("id", techId));
                break;
            case R.id.ll_account:
                //选择账户
                startActivity(new Intent(this, InvaChooseAccountActivity.class).putExtra("type", 1).putExtra("id", techId).putExtra("from", 0));
                break;
            case R.id.ll_pass:
                //修改密码
                List<User> mList2 = DbController.getInstance(this).searchAll();
                startActivity(new Intent(this, SmsActivity.class).putExtra("phone", mList2.get(0).getMobile() + "").putExtra("from", 3));
                break;
        }
    }

    private PassDialog beginServiceDialog; // 输入密码对话框


    /**
     * Posts the technician id, a timestamp and a signature built from that timestamp to
     * ORDERNUMUNLOCK. On code 0, the returned data is the order count needed before withdrawing,
     * and it is shown next to the local num. For example, data 10 and num 4 give a text saying 10
     * orders are needed and 4 are done. Any other code shows the server's message.
     */
    private void num() {

        loadingUtils.showProgress();

        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);

        TechChangeVo orderInfoVo = new TechChangeVo();
        orderInfoVo.setArtificerid(techId+"");
        orderInfoVo.setSign(sign);
        orderInfoVo.setTime(time + "");


        OkHttpUtils.postString()
                .url(UrlConstants.ORDERNUMUNLOCK)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderInfoVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns without touching the progress indicator. Any
                        // other failure only hides it and shows no message.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        loadingUtils.dissDialog();

                        DataStringBean dataStringBean = JSON.parseObject(response, DataStringBean.class);
                        int code = dataStringBean.getCode();
                        String message = dataStringBean.getMessage();
                        if (code == 0) {
                            tvNum.setText("订单数量满"+dataStringBean.getData()+"单之后可提现,已完成订单数量："+num);
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * Checks the entered password for the member given by FinalDate.TOKEN. The password is passed
     * through SignUtil.md5 before being sent, so the raw text is not placed in the request. Only
     * code 0 opens the withdrawal screen, with the balance chosen by type.
     */
    private void payPass(String pass, final int type) {

        loadingUtils.showProgress();

        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);

        PayPassVo orderInfoVo = new PayPassVo();
        orderInfoVo.setMemberid(FinalDate.TOKEN);
        orderInfoVo.setSign(sign);
        orderInfoVo.setTime(time + "");
        orderInfoVo.setPaypassword(SignUtil.md5(pass));

        OkHttpUtils.postString()
                .url(UrlConstants.CHECKPASS)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderInfoVo))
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

                        DataStringBean dataStringBean = JSON.parseObject(response, DataStringBean.class);
                        int code = dataStringBean.getCode();
                        String message = dataStringBean.getMessage();
                        if (code == 0) {

                            if (type == 1) {
                                // money1 must hold numeric text here or parseDouble throws; for
                                // example, "12.50" is sent as 12.5.
                                startActivity(new Intent(TechnicianMoneyBagActivity.this, WithDrawActivity.class).putExtra("type", 4).putExtra("money", Double.parseDouble(money1 )).putExtra("id", techId));
                            } else {
                                startActivity(new Intent(TechnicianMoneyBagActivity.this, WithDrawActivity.class).putExtra("type", 1).putExtra("money", Double.parseDouble(money)).putExtra("id", techId));
                            }

                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any PayPassVo posted on the bus marks the password as set, so the next withdrawal tap shows
     * the dialog instead of the SMS screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final PayPassVo payPassVo) {

        payPass = 1;

    }

    /**
     * Keeps money in step with the shown text, so a later tv_withdraw uses the updated commission.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final TechInfoBean.TechInfo data) {

        String techIncome = data.getCommission();
        money = techIncome;
        tvMoney.setText(techIncome);

    }
}

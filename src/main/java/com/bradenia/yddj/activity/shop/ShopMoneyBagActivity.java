/*
 * Shows a shop's wallet balance and leads to the withdrawal, fund detail, withdrawal account and
 * pay-password screens. The balance and a pay-password flag arrive through the intent. Withdrawing
 * with no password set opens the SMS screen; otherwise a password dialog leads to payPass(), which
 * checks the password with the server and opens WithDrawActivity on success. Two EventBus handlers
 * keep the state current: one marks the password as set and the other refreshes the balance. The
 * activity registers in doBusiness and unregisters in onDestroy.
 */
package com.bradenia.yddj.activity.shop;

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
import com.bradenia.yddj.activity.SmsActivity;
import com.bradenia.yddj.activity.WithDrawActivity;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.DataStringBean;
import com.bradenia.yddj.bean.ShopInfoBean;
import com.bradenia.yddj.dao.DbController;
import com.bradenia.yddj.dao.User;
import com.bradenia.yddj.pushbean.PayPassVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.PassDialog;
import com.bradenia.yddj.view.ShopTopbar;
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

//店铺钱包页面
public class ShopMoneyBagActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public ShopTopbar topbar;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    /**
     * Balance as text. It is shown as it is and later parsed as a double for the withdrawal
     * screen.
     */
    private String money;
    private int shopId;
    /**
     * 0 means no pay password yet; a PayPassVo event sets it to 1.
     */
    private int payPass;
    /**
     * Built again on each withdraw tap.
     */
    private PassDialog beginServiceDialog;
    private LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_money_bag;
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
        ActivityMethod.setShopTopbar(this, topbar, "我的钱包");
        EventBus.getDefault().register(this);
        shopId = getIntent().getIntExtra("id", 0);
        // Read once here; after that only the shop-info event replaces it.
        money = getIntent().getStringExtra("money");
        tvMoney.setText(money);
        payPass = getIntent().getIntExtra("payPass", 0);
        loadingUtils = new LoadingUtils(this);
    }

    @OnClick({R.id.tv_withdraw, R.id.ll_moneyinfo, R.id.ll_account, R.id.ll_pass})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_withdraw:
                //提现，未设支付密码先去设置
                if (payPass == 0) {
                    // Takes the mobile number of the first stored user for the SMS screen; an
                    // empty user table would make get(0) throw.
                    List<User> byList = DbController.getInstance(this).searchAll();
                    startActivity(new Intent(this, SmsActivity.class)
                            .putExtra("phone", byList.get(0).getMobile() + "").putExtra("from", 3));
                    return;
                }
                // The old dialog is dropped and a new one built, so the listeners below always
                // refer to the current dialog.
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
                        // The dialog closes before the request starts, and the entered text goes
                        // to payPass unchanged.
                        beginServiceDialog.closeDialog();
                        payPass(pass);
                    }
                });
                beginServiceDialog.createDialog();
                beginServiceDialog.showDialog();
                break;
            case R.id.ll_moneyinfo:
                //资金明细
                startActivity(new Intent(this, ShopMoneyDetailActivity.class).putExtra("id", shopId));
                break;
            case R.id.ll_account:
                //提现账户
                startActivity(new Intent(this, ShopChooseAccountActivity.class));
                break;
            case R.id.ll_pass:
                //支付密码
                List<User> mList = DbController.getInstance(this).searchAll();
                startActivity(new Intent(this, SmsActivity.class)
                        .putExtra("phone", mList.get(0).getMobile() + "").putExtra("from", 3));
                break;
        }
    }

    /**
     * Sends the member token, a time-based signature and the entered password as hashed by
     * SignUtil.md5. Only that hashed form is set on the request.
     */
    private void payPass(String pass) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        PayPassVo vo = new PayPassVo();
        vo.setMemberid(FinalDate.TOKEN);
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setPaypassword(SignUtil.md5(pass));
        OkHttpUtils.postString().url(UrlConstants.CHECKPASS).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A cancelled call returns early and leaves the dialog open; other errors just
                // close it.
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
                if (code == 0) {
                    // On code 0 the withdrawal screen gets type 2, the balance parsed to a double
                    // (for example "12.50" becomes 12.5) and the shop id.
                    startActivity(new Intent(ShopMoneyBagActivity.this, WithDrawActivity.class).putExtra("type", 2)
                            .putExtra("money", Double.parseDouble(money)).putExtra("id", shopId));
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

    //提现后 WithDrawActivity 发来最新店铺信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShopInfoBean.ShopInfo bean) {
        // Keeps money in step with the view, so the next withdrawal passes the new balance.
        money = bean.getCommission();
        tvMoney.setText(money);
    }
}

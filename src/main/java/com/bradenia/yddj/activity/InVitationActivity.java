/*
 * Runs the invitation-earnings screen: on start it sends four signed JSON POST requests for the
 * header image, the notice banner, the member and technician counts, and the commission figures,
 * and fills the bound views from each reply. Each request shows the shared loading dialog and
 * dismisses it in its callback. The commission reply also sets the withdrawable balance. Tapping
 * withdraw either sends the user to SMS password setup or asks for the payment password, checks it
 * with the server, and opens the withdrawal screen with that balance. An EventBus event marks the
 * password as set while the screen is open.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.RequestBuilder;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.DataStringBean;
import com.bradenia.yddj.base.NumberBean;
import com.bradenia.yddj.bean.MoneyDetailBean;
import com.bradenia.yddj.bean.NoticeBean;
import com.bradenia.yddj.dao.DbController;
import com.bradenia.yddj.dao.User;
import com.bradenia.yddj.pushbean.AgentInfoVo;
import com.bradenia.yddj.pushbean.BaseVo;
import com.bradenia.yddj.pushbean.PayPassVo;
import com.bradenia.yddj.pushbean.TocastVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.DoubleFormat;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.PassDialog;
import com.bradenia.yddj.view.RoundCornerImageView;
import com.bradenia.yddj.view.Topbar;
import com.superluo.textbannerlibrary.TextBannerView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * State shared between callbacks: money comes from the commission reply and payPass from the
 * intent or an event, and both are read later by the withdraw flow.
 */
public class InVitationActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_banner)
    public TextBannerView textBannerView;
    @BindView(R.id.tv_normal_num)
    public TextView tvNormalNum;
    @BindView(R.id.tv_tech_num)
    public TextView tvTechNum;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.iv_top)
    public RoundCornerImageView ivTop;
    /**
     * Replaced by a new dialog on each withdraw tap made while a payment password exists.
     */
    private PassDialog beginServiceDialog;
    /**
     * Withdrawable balance set only by a successful info() reply; until then it is the default
     * 0.0, and that value is what payPass() would pass on.
     */
    private double money;

    /**
     * Contents of the notices in the order the server returned them; it is refilled on each
     * successful notice reply and handed to the banner.
     */
    public List<String> labaList = new ArrayList<>();
    private LoadingUtils loadingUtils;
    /**
     * 0 means no payment password exists yet; any other value lets withdraw open the password
     * dialog.
     */
    private int payPass;

    @Override
    public int bindLayout() {
        return R.layout.activity_in_vitation;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, "邀请赚钱");
        topbar.setLayoutBackground(getResources().getColor(R.color.ff541e));
        loadingUtils = new LoadingUtils(this);
        // A caller that omits the extra gets 0, so withdraw goes to SMS setup.
        payPass = getIntent().getIntExtra("payPass", 0);
        // Must be paired with the unregister in onDestroy; from here on, PayPassVo events reach
        // onEventMainThread.
        EventBus.getDefault().register(this);
        // All four requests start at once, and their replies can arrive in any order; each one
        // dismisses the loading dialog when it completes.
        image();
        notice();
        number();
        info();
    }

    /**
     * Fetches the header image URL and loads it into ivTop with Glide, showing the bundled
     * placeholder until the image arrives.
     */
    private void image() {
        loadingUtils.showProgress();
        // The same timestamp is signed and sent as the time field. For s = 12345, the signed text
        // is "time=12345" and time is "12345".
        long s = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + s);
        BaseVo baseVo = new TocastVo();
        baseVo.setMemberid(FinalDate.TOKEN);
        baseVo.setSign(sign);
        baseVo.setTime(s + "");
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(UrlConstants.INVITATIONIMAGE)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(baseVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A cancelled call changes nothing; any other failure only dismisses the
                        // dialog, with no message to the user.
                        if (call.isCanceled()) {
                        } else {
                            loadingUtils.dissDialog();
                        }
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        loadingUtils.dissDialog();
                        DataStringBean noticeBean = JSON.parseObject(json, DataStringBean.class);
                        int code = noticeBean.getCode();
                        String message = noticeBean.getMessage();
                        // Code 0 means success; any other code shows the server message as a
                        // toast, and the image keeps its placeholder.
                        if (code == 0) {
                            ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(InVitationActivity.this).load(noticeBean.getData())
                                    .placeholder(R.mipmap.invitation_top))
                                    .dontAnimate())
                                    .into(ivTop);
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * Fetches commission data: it shows the commission text as it comes and computes the
     * withdrawable balance used by the withdraw flow.
     */
    private void info() {
        loadingUtils.showProgress();
        long s = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + s);
        BaseVo baseVo = new AgentInfoVo();
        baseVo.setMemberid(FinalDate.TOKEN + "");
        baseVo.setSign(sign);
        baseVo.setTime(s + "");
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(UrlConstants.COMMISSIONLIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(baseVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                        } else {
                            loadingUtils.dissDialog();
                        }
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        loadingUtils.dissDialog();
                        MoneyDetailBean moneyDetailBean = JSON.parseObject(json, MoneyDetailBean.class);
                        int code = moneyDetailBean.getCode();
                        String message = moneyDetailBean.getMessage();
                        if (code == 0) {
                            // The raw commission string is shown, so when a frozen amount exists,
                            // the shown figure is not the money value later passed to withdrawal.
                            tvMoney.setText(moneyDetailBean.getData().getCommission());
                            // Without a frozen amount, the balance is just the parsed commission;
                            // for "35.5" with frozen null, money becomes 35.5. With a frozen
                            // amount, DoubleFormat.sub combines the two.
                            if (moneyDetailBean.getData().getFrozen_commission() == null) {
                                money = Double.parseDouble(moneyDetailBean.getData().getCommission());
                            } else {
                                money = DoubleFormat.sub(Double.parseDouble(moneyDetailBean.getData().getCommission()), Double.parseDouble(moneyDetailBean.getData().getFrozen_commission()));
                            }

                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * Fetches the notices and feeds each one's content to the scrolling text banner.
     */
    private void notice() {
        loadingUtils.showProgress();
        long s = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + s);
        BaseVo baseVo = new TocastVo();
        baseVo.setMemberid(FinalDate.TOKEN);
        baseVo.setSign(sign);
        baseVo.setTime(s + "");
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(UrlConstants.INVITATIONNOTICE)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(baseVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                        } else {
                            loadingUtils.dissDialog();
                        }
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        loadingUtils.dissDialog();
                        NoticeBean noticeBean = JSON.parseObject(json, NoticeBean.class);
                        int code = noticeBean.getCode();
                        String message = noticeBean.getMessage();
                        if (code == 0) {
                            ArrayList<NoticeBean.Notice> data = noticeBean.getData();
                            // Clearing first means the banner shows only the entries from this
                            // reply, with none carried over.
                            labaList.clear();
                            for (int i = 0; i < data.size(); i++) {
                                labaList.add(data.get(i).getContent());
                            }
                            textBannerView.setDatas(labaList);
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * Fetches the counts of referred ordinary members and technicians and shows them in the two
     * text views.
     */
    private void number() {
        loadingUtils.showProgress();
        long s = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + s);
        BaseVo baseVo = new TocastVo();
        baseVo.setMemberid(FinalDate.TOKEN);
        baseVo.setSign(sign);
        baseVo.setTime(s + "");
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(UrlConstants.MEMBEREXTENSION)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(baseVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                        } else {
                            loadingUtils.dissDialog();
                        }
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        loadingUtils.dissDialog();
                        NumberBean numberBean = JSON.parseObject(json, NumberBean.class);
                        int code = numberBean.getCode();
                        String message = numberBean.getMessage();
                        if (code == 0) {
                            NumberBean.Number data = numberBean.getData();
                            tvNormalNum.setText(data.getMemberNum());
                            tvTechNum.setText(data.getArtificerNum());
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * One handler for all nine bound views; each branch opens a screen, and withdraw also checks
     * the password state.
     */
    @OnClick({R.id.ll_incom, R.id.ll_money, R.id.ll_moneyinfo, R.id.ll_auto, R.id.ll_custorm, R.id.tv_withdraw, R.id.ll_account, R.id.ll_tech, R.id.ll_pass})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_account://提现账户
                startActivity(new Intent(this, InvaChooseAccountActivity.class).putExtra("type", 0).putExtra("from", 0));
                break;
            case R.id.ll_auto://自动提现
                startActivity(new Intent(this, AutoIncomeActivity.class));
                break;
            case R.id.ll_pass: {//支付密码设置
                // Needs at least one user stored in the local database, since the first one's
                // mobile number is sent to the SMS screen with from = 3.
                ArrayList<User> searchAll = (ArrayList<User>) DbController.getInstance(this).searchAll();
                startActivity(new Intent(this, SmsActivity.class).putExtra("phone", searchAll.get(0).getMobile() + "").putExtra("from", 3));
                break;
            }
            case R.id.ll_custorm://普通用户推广数据
                // The same screen serves both lists: type 0 here, and type 1 for the technician
                // entry below.
                startActivity(new Intent(this, ExtensionActivity.class).putExtra("type", 0));
                break;
            case R.id.ll_incom://推广收入
                startActivity(new Intent(this, IncomActivity.class));
                break;
            case R.id.ll_tech://技师推广数据
                startActivity(new Intent(this, ExtensionActivity.class).putExtra("type", 1));
                break;
            case R.id.ll_money://钱包余额
                startActivity(new Intent(this, InvationMoneyBagActivity.class));
                break;
            case R.id.ll_moneyinfo://佣金明细
                startActivity(new Intent(this, InvaMoneyDetailActivity.class));
                break;
            // Uses the payPass field, which comes from the intent extra or from an event received
            // later.
            case R.id.tv_withdraw://提现
                if (payPass == 0) {
                    // No payment password yet: set one up via SMS first
                    ArrayList<User> searchAll = (ArrayList<User>) DbController.getInstance(this).searchAll();
                    // Same SMS route as the ll_pass branch, with the same need for a stored user.
                    startActivity(new Intent(this, SmsActivity.class).putExtra("phone", searchAll.get(0).getMobile() + "").putExtra("from", 3));
                } else {
                    beginServiceDialog = null;
                    // A new dialog with fresh callbacks is built on each tap, so the callbacks
                    // always refer to the current instance.
                    beginServiceDialog = new PassDialog(this, "确定", "取消");
                    beginServiceDialog.setClickNo(new PassDialog.OnNoClickLitener() {
                        @Override
                        public void clickNo() {
                            beginServiceDialog.closeDialog();
                        }
                    });

                    beginServiceDialog.setClickYes(new PassDialog.OnYesClickLitener() {
                        @Override
                        public void clickYes(String content) {
                            // The dialog is closed before the server check starts, so a wrong
                            // password has to be entered again from a new tap.
                            beginServiceDialog.closeDialog();
                            payPass(content);
                        }
                    });
                    beginServiceDialog.createDialog();
                    beginServiceDialog.showDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the typed payment password with the server; only a code 0 reply opens the withdrawal
     * screen.
     */
    private void payPass(String content) {
        loadingUtils.showProgress();
        long s = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + s);
        PayPassVo payPassVo = new PayPassVo();
        payPassVo.setMemberid(FinalDate.TOKEN);
        payPassVo.setSign(sign);
        payPassVo.setTime(s + "");
        // Only the MD5 hash of the typed text is put in the request.
        payPassVo.setPaypassword(SignUtil.md5(content));
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(UrlConstants.CHECKPASS)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(payPassVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                        } else {
                            loadingUtils.dissDialog();
                        }
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        loadingUtils.dissDialog();
                        DataStringBean userBean = JSON.parseObject(json, DataStringBean.class);
                        int code = userBean.getCode();
                        String message = userBean.getMessage();
                        if (code == 0) {
                            // Passes the balance computed in info(); if that reply has not yet
                            // succeeded, the value sent is 0.0.
                            startActivity(new Intent(InVitationActivity.this, WithDrawActivity.class).putExtra("type",0).putExtra("money",money));
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * Any PayPassVo posted on the default EventBus is delivered on the main thread, and the next
     * withdraw tap then opens the dialog instead of SMS setup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayPassVo model) {
        payPass = 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in doBusiness, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initParms(Bundle parms) {

    }
}

/*
 * Collects a complaint about an order and posts it to the REFUNDORDER endpoint. The user picks the
 * order on ChooseOrderActivity, and the chosen order comes back as an EventBus event. For that
 * reason the activity registers with the bus in doBusiness and unregisters in onDestroy. Confirm
 * runs checkInput, which requires an order, at least one ticked reason, a name and a phone; only
 * then does it call add to build and send the signed request. On success the screen closes; on a
 * non-zero code the server's message is shown.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.OrderBean;
import com.bradenia.yddj.pushbean.RefundOrderVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.view.Topbar;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName: ComplaintActivity
 * @Desc: 投诉的界面
 */
public class ComplaintActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_reason)
    public TextView tvReason;
    @BindView(R.id.cb_techno)
    public CheckBox cbTechNo;
    @BindView(R.id.tv_techno)
    public TextView tvTechNo;
    @BindView(R.id.cb_techunder)
    public CheckBox cbTechUnder;
    @BindView(R.id.tv_techunder)
    public TextView tvTechUnder;
    @BindView(R.id.cb_techdis)
    public CheckBox cbTechDis;
    @BindView(R.id.tv_techdis)
    public TextView tvTechDis;
    @BindView(R.id.cb_techfee)
    public CheckBox cbTechFee;
    @BindView(R.id.tv_techfee)
    public TextView tvTechFee;
    @BindView(R.id.cb_techsex)
    public CheckBox cbTechSex;
    @BindView(R.id.tv_techsex)
    public TextView tvTechSex;
    @BindView(R.id.cb_theft)
    public CheckBox cbTheft;
    @BindView(R.id.tv_theft)
    public TextView tvTheft;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_remark)
    public EditText etRemark;

    // 订单
    public static final int ORDER = 1;
    /**
     * Stays null until an order event arrives, and checkInput refuses to submit while it is null.
     */
    private OrderBean.Order order;

    // 输入数据
    private String name;
    private String phone;
    private String remark;

    private LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_complaint;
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

    @OnClick({R.id.tv_reason, R.id.tv_cofirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_reason:// 选择订单
                // Starts the chooser without asking for a result. The chosen order arrives through
                // onEventMainThread instead.
                Intent intent = new Intent(ComplaintActivity.this, ChooseOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_cofirm:// 确认
                checkInput();
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        // 设置头部
        ActivityMethod.setTopbar(this, topbar, "投诉");
        // Registration has to happen before the user opens the chooser, or the order event would
        // not be delivered here.
        EventBus.getDefault().register(this);
        loadingUtils = new LoadingUtils(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in doBusiness, so the bus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it writes to tvReason. A later event replaces the earlier
     * order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderBean.Order order) {
        // 选中的订单
        this.order = order;
        tvReason.setText(order.getOrdersn());
    }

    /**
     * @Method: checkInput
     * @Desc: 确认数据的合法性
     */
    private void checkInput() {
        // Values are read and trimmed here so that add sends the same name and phone that were
        // checked.
        name = etName.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
        remark = etRemark.getText().toString().trim();
        // Checks run in order and stop at the first failure, so each attempt shows at most one
        // toast.
        if (order == null) {
            ToastUtils.show("请选择订单");
            return;
        }
        // 至少选择一项投诉原因
        if (!cbTechNo.isChecked()
                && !cbTechUnder.isChecked()
                && !cbTechDis.isChecked()
                && !cbTechFee.isChecked()
                && !cbTechSex.isChecked()
                && !cbTheft.isChecked()) {
            ToastUtils.show("请选择投诉原因");
            return;
        }
        // The remark is not checked, so an empty remark is accepted.
        if (TextUtil.isNull(name)) {
            ToastUtils.show("请输入联系人姓名");
            return;
        }
        if (TextUtil.isNull(phone)) {
            ToastUtils.show("请输入联系电话");
            return;
        }
        // 发起申请
        add();
    }

    /**
     * @Method: add
     * @Desc: 提交投诉
     */
    private void add() {
        loadingUtils.showProgress();
        long currentTime = System.currentTimeMillis();
        String signData = SignUtil.getSignaData("time=" + currentTime);
        RefundOrderVo vo = new RefundOrderVo();
        // 基础内容
        vo.setSign(signData);
        vo.setTime(currentTime + "");// 时间戳
        // The member id field carries FinalDate.TOKEN.
        vo.setMemberid(FinalDate.TOKEN + "");// 用户token
        // 联系人信息
        vo.setContactname(name + "");
        vo.setRemark(etRemark.getText().toString());
        vo.setContactphone(phone);
        vo.setOrderid(order.getId() + "");// 订单id
        // 投诉原因
        String reason = "";
        // Labels of the ticked boxes are appended in screen order with no separator. For example,
        // ticking the first and third boxes sends those two labels back to back.
        if (cbTechNo.isChecked()) {
            reason += tvTechNo.getText();
        }
        if (cbTechUnder.isChecked()) {
            reason += tvTechUnder.getText();
        }
        if (cbTechDis.isChecked()) {
            reason += tvTechDis.getText();
        }
        if (cbTechFee.isChecked()) {
            reason += tvTechFee.getText();
        }
        if (cbTechSex.isChecked()) {
            reason += tvTechSex.getText();
        }
        if (cbTheft.isChecked()) {
            reason += tvTheft.getText();
        }
        vo.setReason(reason);
        // Gson turns the filled vo into the JSON string used as the request body.
        String content = new Gson().toJson(vo);
        // 加载数据
        OkHttpUtils.postString()
                .url(UrlConstants.REFUNDORDER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A canceled call returns without dismissing the dialog.
                        if (call.isCanceled()) {
                            return;
                        }
                        // On a network error only the dialog is hidden; the screen stays open so
                        // the user can submit again.
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean bean = JSON.parseObject(response, BaseBean.class);
                        int code = bean.getCode();
                        String message = bean.getMessage();
                        if (code == 0) {// 请求成功
                            ToastUtils.show("提交成功");
                            // Closes the complaint screen once the server returns code 0.
                            finish();
                        } else {
                            // 失败提示
                            ToastUtils.show(message);
                        }
                    }
                });

    }
}

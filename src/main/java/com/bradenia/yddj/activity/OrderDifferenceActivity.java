/*
 * Shows a top-up payment screen and turns it into an order. doBusiness reads the amount,
 * technician id and address id from the launching intent, then getProject fetches the project to
 * pay against. The plus and minus buttons change the quantity `num`, and initPrice redraws the
 * total from it. The appointment button posts the order and opens PayActivity with the returned
 * price and order id. The project that getProject stores must arrive before appointment will send
 * anything.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.DifferenceProject;
import com.bradenia.yddj.bean.OrderCreatBean;
import com.bradenia.yddj.pushbean.BaseVo;
import com.bradenia.yddj.pushbean.OrderCreatVo;
import com.bradenia.yddj.pushbean.OrderInfoVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.DateUtil;
import com.bradenia.yddj.util.DoubleFormat;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.RoundCornerImageView;
import com.bradenia.yddj.view.Topbar;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Calendar;

import okhttp3.MediaType;

public class OrderDifferenceActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.iv_pic)
    public RoundCornerImageView ivPic;
    @BindView(R.id.tv_project)
    public TextView tvProject;
    @BindView(R.id.tv_num1)
    public TextView tvNum1;
    @BindView(R.id.tv_price_all)
    public TextView tvAllPrice;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    private String price;
    private String serviceTime;
    private String addressId;
    private int techId;
    /**
     * Selects the package/address branch in appointment; only the value 1 sends addressId, and
     * nothing in this class changes it from 0.
     */
    private int way = 0;
    /**
     * Quantity of one-yuan units; starts as the integer value of the "price" extra and never drops
     * below 1 through the minus button.
     */
    private int num = 1;
    private double allPrice;
    private String discount_type = "0";
    /**
     * Filled only by a successful getProject response; appointment does nothing while it is null.
     */
    private DifferenceProject.DifferenceP project;
    private LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_order_difference;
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
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        ActivityMethod.setTopbar(this, topbar, "补差价");
        price = getIntent().getStringExtra("price");
        techId = getIntent().getIntExtra("techId", 0);
        addressId = getIntent().getStringExtra("addressId");
        // The amount extra doubles as the starting quantity because each unit costs ￥1. A null or
        // non-integer extra throws NumberFormatException here, and the screen fails to start.
        num = Integer.parseInt(price);
        tvPrice.setText("￥1");
        // The first total shows the raw extra (for example "合计:￥30"), while later totals from
        // initPrice carry two decimals ("合计:￥30.00").
        tvAllPrice.setText("合计:￥" + price);
        tvNum1.setText(num + "");
        Calendar cal = Calendar.getInstance();//使用日历类
        int hour = cal.get(Calendar.HOUR_OF_DAY);//得到小时
        int minute = cal.get(Calendar.MINUTE);//得到分钟
        // Minutes are not zero-padded, so 9:05 becomes "9:5" in the order's start time.
        serviceTime = hour + ":" + minute;
        getProject();
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick({R.id.tv_appointment, R.id.tv_add, R.id.tv_duce})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_duce:
                // The count is only lowered above 1, but the total is redrawn either way.
                if (num > 1) {
                    num -= 1;
                    tvNum1.setText(num + "");
                }
                initPrice();
                break;
            case R.id.tv_add:
                num += 1;
                tvNum1.setText(num + "");
                initPrice();
                break;
            case R.id.tv_appointment:
                checkInput();
                break;
        }
    }

    private void checkInput() {
        // The order is only sent when this check returns true; otherwise the tap is just logged.
        if (ActivityMethod.isFastDoubleClick()) {
            appointment();
        } else {
            Log.d("=========", "点击过快");
        }

    }

    private void appointment() {
        // Waits for getProject; tapping before the project has loaded silently does nothing.
        if (project == null) {
            return;
        }
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers only the timestamp, and the same millisecond value is sent as
        // `time` so the server can recheck it.
        String content = "time=" + time;
        String sign = SignUtil.getSignaData(content);
        OrderCreatVo vo = new OrderCreatVo();
        vo.setSign(sign);
        vo.setTime("" + time);
        vo.setArtificerid("" + (techId));
        vo.setMemberid("" + (FinalDate.TOKEN));
        vo.setProjectid("" + (project.getId()));
        vo.setIspackage("" + (way));
        vo.setServer_total("" + (num));
        vo.setStartday(DateUtil.getCurrentYear() + "-" + DateUtil.getCurrentMonth() + "-" + DateUtil.getCurrentDay());
        vo.setStarttime(serviceTime);
        vo.setRemark("");
        // The address id is attached only for way 1; with way at 0 it is left out of the request.
        if (way == 1) {
            vo.setAddressid("" + (addressId));
        }
        vo.setDiscount_type("" + (discount_type));
        vo.setIs_app("1");
        vo.setOrder_type("2");
        vo.setEquipment_type("1");
        Log.d("===========", vo.toString());
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.CREATORDER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo))
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // A cancelled call returns without dismissing the loading dialog.
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                OrderCreatBean bean = JSON.parseObject(response, OrderCreatBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 0) {
                    // Success hands the server's real price and order id to PayActivity, and
                    // finish removes this screen so Back does not return to it.
                    startActivity(new Intent(OrderDifferenceActivity.this, PayActivity.class)
                            .putExtra("price",""+bean.getData().getRealprice())
                            .putExtra("orderId", bean.getData().getOrderid()));
                    finish();
                } else {
                    com.hjq.toast.ToastUtils.show(message);
                }
            }
        });
    }

    private void getProject() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String content = "time=" + time;
        String sign = SignUtil.getSignaData(content);
        // Typed as BaseVo because only the sign, time and member id are set, and the Gson body
        // holds only those values.
        BaseVo vo = new OrderInfoVo();
        vo.setSign(sign);
        vo.setTime("" + time);
        vo.setMemberid("" + (FinalDate.TOKEN));
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.DIFFERENCE)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo))
                .tag(this)
                .build().execute(new StringCallback() {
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
                DifferenceProject bean = JSON.parseObject(response, DifferenceProject.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 0) {
                    // Storing the project here is what enables appointment; its thumbnail and name
                    // fill the header.
                    project = bean.getData();
                    //商品项目详情
                    com.bumptech.glide.Glide.with(OrderDifferenceActivity.this).load(project.getProjectThumb()).into(ivPic);
                    tvProject.setText(project.getProjectname());
                } else {
                    com.hjq.toast.ToastUtils.show(message);
                }
            }
        });
    }

    private void initPrice() {
        // Total is quantity times the ￥1 unit price, e.g. num 7 gives 7.0, shown as "合计:￥7.00".
        allPrice = DoubleFormat.mul(num, 1.0);
        tvAllPrice.setText("合计:￥" + String.format("%.2f", allPrice));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Shows an add-more-time order screen for one project and technician, keeps a running total in
 * step with the quantity and any coupon, and submits the order. doBusiness reads the project,
 * technician, address and service way from the launching Intent, fills the views and starts
 * listening on EventBus. Quantity buttons and coupon events all call initPrice, which rewrites the
 * shared coupon fields when a threshold is not met. The submit button goes through checkInput to
 * appointment, which posts a signed JSON order and opens PayActivity on success.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.AddressBean;
import com.bradenia.yddj.bean.GetTollBean;
import com.bradenia.yddj.bean.OrderCreatBean;
import com.bradenia.yddj.bean.ShopProjectBean;
import com.bradenia.yddj.pushbean.OrderCreatVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.DateUtil;
import com.bradenia.yddj.util.DoubleFormat;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.view.RoundCornerImageView;
import com.bradenia.yddj.view.Topbar;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Calendar;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 加钟的界面
 */
public class OrderClockUpActivity extends BaseActivity {

    /**
     * 预约时间
     */
    private static final int CHOOSETIME = 1;
    /**
     * 地址
     */
    public static final int ADDRESS = 2;
    /**
     * 优惠卷
     */
    public static final int COUPON = 3;
    /**
     * 选择技师
     */
    public static final int CHOOSETECH = 4;


    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.iv_pic)
    public RoundCornerImageView ivPic;
    @BindView(R.id.tv_project)
    public TextView tvProject;
    @BindView(R.id.tv_num1)
    public TextView tvNum1;
    @BindView(R.id.et_remark)
    public EditText etReamrk;
    @BindView(R.id.ll_tech)
    public LinearLayout llTech;
    @BindView(R.id.tv_technician)
    public TextView tvTech;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_price_all)
    public TextView tvAllPrice;
    @BindView(R.id.tv_counp)
    public TextView tvCounp;

    /**
     * 服务方式  0到店  1上门
     */
    private int way = 1;
    /**
     * Sent as the artificerid of the order; it is 0 when the Intent carries no "techId".
     */
    private int techId;
    /**
     * Service count, starting at 1; the decrement button never takes it below 1.
     */
    private int num = 1;
    private ShopProjectBean.ShopProject project;
    /**
     * Sent as the addressid only when way is 1.
     */
    private String addressId;
    private AddressBean.Address chooseAddress;

    /**
     * Total shown and recomputed by initPrice from num, the project price and the coupon fields.
     */
    private double allPrice;
    /**
     * Set once in doBusiness as unpadded "hour:minute" and sent as starttime.
     */
    private String serviceTime;
    private String techName = "";
    private GetTollBean.GetToll toll;
    private double tollPrice = 0;
    /**
     * Current service-way popup, or null once closePopupWindow has dismissed it.
     */
    public PopupWindow pop;
    private int starDay;
    private String day;
    private String starTime;
    /**
     * 优惠券是否使用  0 代表未使用优惠券   1正在使用优惠券  2正在使用满减
     */
    private String discount_type = "0";
    private LoadingUtils loadingUtils;
    /**
     * Coupon parameters kept as strings, where an empty or null value means the rule is off:
     * enough is the full-reduction threshold, deduct the amount taken off, discount the rate in
     * tenths and mycouponid the coupon sent with the order.
     */
    private String enough;
    private String mycouponid;
    private String discount;
    private String deduct;
    private String techStartTime = "";
    private String techEndTime = "";

    /**
     * 预约的网络请求
     */
    private void appointment() {
        loadingUtils.showProgress();
        // One timestamp feeds both the signed string "time=<millis>" and the time field, so the
        // sign and time sent always describe the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        String time = "time=" + currentTimeMillis;
        String signaData = SignUtil.getSignaData(time);
        OrderCreatVo orderCreat = new OrderCreatVo();
        orderCreat.setSign(signaData);
        orderCreat.setTime(currentTimeMillis + "");
        orderCreat.setArtificerid(techId + "");
        orderCreat.setMemberid(FinalDate.TOKEN + "");
        orderCreat.setProjectid(project.getId() + "");
        orderCreat.setIspackage(way + "");
        orderCreat.setServer_total(num + "");
        // Start day is the device date when the request is built, not a date chosen on screen.
        orderCreat.setStartday(DateUtil.getCurrentYear() + "-" + DateUtil.getCurrentMonth() + "-" + DateUtil.getCurrentDay());
        orderCreat.setStarttime(serviceTime);
        orderCreat.setRemark(etReamrk.getText().toString());
        if (way == 1) {
            orderCreat.setAddressid(addressId + "");
        }

        orderCreat.setDiscount_type(discount_type + "");
        orderCreat.setIs_app("1");
        // A coupon id goes out only for types "2" and "3"; for "0" or "1" any stale mycouponid
        // stays local.
        if (discount_type.equals("2") || discount_type.equals("3")) {
            orderCreat.setMycouponid(mycouponid);
        }
        orderCreat.setOrder_type("1");
        orderCreat.setEquipment_type("1");
        Log.d("===========", orderCreat.toString());
        OkHttpUtils
                .postString()
                .url(UrlConstants.CREATORDER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderCreat))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns before dismissing the progress dialog; any
                        // other error only dismisses it and shows no message.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // Code 0 opens PayActivity with the server's realprice and orderid and
                        // closes this screen; any other code shows the server message and keeps
                        // the form open.
                        OrderCreatBean orderCreat = JSON.parseObject(response, OrderCreatBean.class);
                        int code = orderCreat.getCode();
                        String message = orderCreat.getMessage();
                        if (code == 0) {
                            startActivity(new Intent(OrderClockUpActivity.this, PayActivity.class)
                                    .putExtra("price", orderCreat.getData().getRealprice() + "")
                                    .putExtra("orderId", orderCreat.getData().getOrderid()));
                            finish();
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    private void checkInput() {
        // appointment runs only when isFastDoubleClick returns true; otherwise the tap is only
        // logged.
        if (ActivityMethod.isFastDoubleClick()) {
            appointment();
        } else {
            Log.d("=========", "点击过快");
        }
    }

    /**
     * 计算价格
     */
    private void initPrice() {
        // Price string is parsed with Double.parseDouble, so a non-numeric project price throws
        // here. Taking DoubleFormat.mul as a product, num 2 at "50" with discount "8" gives 100 ×
        // (0.1 × 8) = 80.
        allPrice = DoubleFormat.mul(num, Double.parseDouble(project.getProjectDiscountprice()));
        if (!TextUtil.isNull(discount)) {
            double discount1 = DoubleFormat.mul(0.1, Double.parseDouble(discount));
            allPrice = DoubleFormat.mul(allPrice, discount1);
        }
        // With a threshold, deduct applies only once the total reaches it: enough "100", deduct
        // "20" turns 120 into 100, but a total of 80 clears every coupon field and resets
        // discount_type to "0". Raising num later does not bring the coupon back; it must be
        // chosen again.
        if (!TextUtil.isNull(enough)) {
            if (allPrice >= Double.parseDouble(enough)) {
                allPrice = DoubleFormat.sub(allPrice, Double.parseDouble(deduct));
            } else {
                enough = "";
                deduct = "";
                discount_type = "0";
                discount = "";
                tvCounp.setText("");
                tvCounp.setHint("选择优惠券");
            }
        } else if (!TextUtil.isNull(deduct)) {
            allPrice = DoubleFormat.sub(allPrice, Double.parseDouble(deduct));
        }

        // A deduction larger than the total would go negative, so the total is held at 0.01
        // instead of 0.
        if (allPrice < 0){
            allPrice = 0.01;
        }

        // Total is always displayed with two decimals, so 80 becomes "80.00".
        tvAllPrice.setText("合计:￥" + String.format("%.2f", allPrice));
    }

    /**
     * 显示服务方式
     */
    private void showPop() {
        View contentView = View.inflate(this, R.layout.layout_bottom_serviceway, null);
        TextView tvIndoor = (TextView) contentView.findViewById(R.id.tv_indoor);
        TextView tvToShop = (TextView) contentView.findViewById(R.id.tv_toshop);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Window is dimmed to half opacity while the popup shows; the dismiss listener restores
        // full opacity however the popup closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Door service only sets way to 1; in-store sets way to 0, zeroes tollPrice and reprices;
        // cancel changes nothing. All three close the popup.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_indoor:
                        way = 1;
                        break;
                    case R.id.tv_toshop:
                        way = 0;
                        tollPrice = 0;
                        initPrice();
                        break;
                }
                closePopupWindow();
            }
        };
        tvIndoor.setOnClickListener(onClickListener);
        tvToShop.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);
    }

    @OnClick({R.id.tv_appointment, R.id.tv_add,R.id.ll_counp, R.id.tv_duce})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_appointment:
                checkInput();
                break;
            case R.id.tv_add:
                // Every quantity change reprices, which can also drop a threshold coupon the new
                // total no longer reaches.
                num++;
                tvNum1.setText(num + "");
                initPrice();
                break;
            case R.id.tv_duce:
                // At num 1 the value stays put, but initPrice still runs.
                if (num > 1) {
                    num--;
                    tvNum1.setText(num + "");
                }
                initPrice();
                break;
            case R.id.ll_counp:
                // Coupon screen gets the project id and current count; the chosen coupon changes
                // fields only through onEventMainThread, not onActivityResult.
                startActivity(new Intent(this, CouponActivity.class)
                        .putExtra("projectId", project.getId())
                        .putExtra("serverTotal", num)
                );
                break;
        }
    }

    /**
     * 关闭popwindow
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            // Clearing the reference lets the next showPop build a fresh popup.
            pop = null;
        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        // Registration here is paired with the unregister in onDestroy; without it
        // onEventMainThread never receives coupon changes.
        EventBus.getDefault().register(this);
        ActivityMethod.setTopbar(OrderClockUpActivity.this, topbar, "加钟");
        techId = getIntent().getIntExtra("techId", 0);
        // Project must be present in the Intent: every following use dereferences it without a
        // null check.
        project = getIntent().getParcelableExtra("project");
        techName = getIntent().getStringExtra("techName");
        addressId = getIntent().getStringExtra("addressId");
        // Missing "way" defaults to 0 here, replacing the field's initial 1.
        way = getIntent().getIntExtra("way", 0);
        Glide.with(this)
                .load(project.getProjectThumb())
                .into(ivPic);
        tvProject.setText(project.getProjectname());
        tvTech.setText(techName);
        tvPrice.setText("￥" + project.getProjectDiscountprice());
        tvAllPrice.setText("合计:￥" + project.getProjectDiscountprice());
        // 默认服务时间为当前时间
        final Calendar ld = Calendar.getInstance();
        int nowYear = ld.get(Calendar.YEAR);
        int nowMonth = ld.get(Calendar.MONTH) + 1;
        int nowDay = ld.get(Calendar.DATE);
        int nowHour = ld.get(Calendar.HOUR_OF_DAY);
        int nowMiniute = ld.get(Calendar.MINUTE);
        // Hour and minute are not zero-padded, so 9:05 becomes "9:5" both on screen and in the
        // request.
        serviceTime = nowHour + ":" + nowMiniute;
        tvTime.setText("今天" + nowYear + "-" + nowMonth + "-" + nowDay + "  " + serviceTime);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order_clockup;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderCreatVo vo) {
        // Each branch clears the coupon fields that do not belong to the chosen type so initPrice
        // applies one rule: "1" a rate, "2" a threshold with deduction, "3" a plain deduction, "0"
        // none.
        discount_type = vo.getDiscount_type();
        tvCounp.setText(vo.getCounpName());
        if (discount_type.equals("2")) {
            mycouponid = vo.getMycouponid();
            enough = vo.getEnough();
            deduct = vo.getDeduct();
            discount = "";
        } else if (discount_type.equals("1")) {
            discount = vo.getDiscount();
            enough = "";
            deduct = "";
        } else if (discount_type.equals("3")) {
            mycouponid = vo.getMycouponid();
            deduct = vo.getDeduct();
            discount = "";
            enough = "";
        } else if (discount_type.equals("0")) {
            discount = "";
            enough = "";
            deduct = "";
            tvCounp.setHint("选择优惠券");
        }
        initPrice();
    }

}

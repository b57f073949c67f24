/*
 * Loads one shop's business figures once at start and fills seven text views from the reply, while
 * a technician-status fragment goes into the lower container. doBusiness reads the shop id,
 * creates the loading dialog, adds the fragment and then calls data(). data() posts a signed JSON
 * request. On success it writes the fields; otherwise it toasts the server's message.
 */
package com.bradenia.yddj.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.ShopDataBean;
import com.bradenia.yddj.fragment.TechStatusFragment;
import com.bradenia.yddj.pushbean.ShopDataVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.ShopTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * A shop's figures (store/manageData): all orders and today's, with no time range sent. Below them
 * TechStatusFragment lists the shop's technicians for its own date range.
 */
public class ShopDataActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public ShopTopbar topbar;

    @BindView(R.id.tv_num_all)
    public TextView tvNumAll;

    @BindView(R.id.tv_money_all)
    public TextView tvMoneyAll;

    @BindView(R.id.tv_num_todayorder)
    public TextView tvNumToday;

    @BindView(R.id.tv_money_today)
    public TextView tvMoneyToday;

    @BindView(R.id.tv_num_moneytoday)
    public TextView tvNumMoneyToday;

    @BindView(R.id.tv_money_tech)
    public TextView tvMoneyTech;

    @BindView(R.id.tv_num_cancel)
    public TextView tvNumCancel;
    /**
     * Created in doBusiness before data() runs, because data() shows it straight away.
     */
    private LoadingUtils loadingUtils;
    /**
     * Shop id from the "id" extra; it is 0 if the extra is missing and is sent as a string.
     */
    private int shopId;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_data;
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
    public void onClick(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setShopTopbar(this, topbar, "经营数据");
        shopId = getIntent().getIntExtra("id", 0);
        loadingUtils = new LoadingUtils(this);
        // replace() swaps out whatever is in the fl_tech container, so only this one fragment
        // stays there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_tech, TechStatusFragment.newInstance(0, shopId)).commit();
        data();
    }

    /**
     * Shows the progress dialog, signs the current time and posts the shop id, signature and time
     * as JSON. The request is tagged with the activity so it can be cancelled by tag.
     */
    private void data() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The same millisecond value goes into both the signed string and the time field, so both
        // must come from this one variable.
        String sign = SignUtil.getSignaData("time=" + time);
        ShopDataVo vo = new ShopDataVo();
        // The store id is sent as text, for example 12 becomes "12".
        vo.setStoreid(shopId + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        OkHttpUtils.postString()
                .url(UrlConstants.STORDATA)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns without closing the dialog. Any other error
                        // only closes it and shows no message.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        ShopDataBean bean = JSON.parseObject(response, ShopDataBean.class);
                        int code = bean.getCode();
                        String msg = bean.getMessage();
                        // Code 0 means success; any other code shows the server's message and
                        // leaves the views unchanged.
                        if (code == 0) {
                            ShopDataBean.ShopData data = bean.getData();
                            // Fills the seven views from the reply's data object: all-time and
                            // today's order counts and totals first, then today's store and
                            // technician commission and the cancelled count.
                            tvNumAll.setText(data.getOrderNum());
                            tvMoneyAll.setText(data.getOrderPrice());
                            tvNumToday.setText(data.getTodayOrderNum());
                            tvMoneyToday.setText(data.getTodayOrderPrice());
                            tvNumMoneyToday.setText(data.getStore_commission_today());
                            tvMoneyTech.setText(data.getArtificer_commission_today());
                            tvNumCancel.setText(data.getToday_order_num_cannel());
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
}

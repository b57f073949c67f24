/*
 * Loads one technician's figures once at start. doBusiness sets the top bar, reads the id, creates
 * the loading dialog and calls data(). data() posts a signed JSON request; on code 0 it writes six
 * values into the text views, otherwise it toasts the server's message.
 */
package com.bradenia.yddj.activity.technician;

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
import com.bradenia.yddj.pushbean.ShopDataVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.TechnicianTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * A technician's figures (artificer/manageData): all orders and today's. No time range is sent, so
 * the totals cover every order.
 */
public class TechDataActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public TechnicianTopbar topbar;

    @BindView(R.id.tv_num_all)
    public TextView tvNumAll;

    @BindView(R.id.tv_money_all)
    public TextView tvMoneyAll;

    @BindView(R.id.tv_num_todayorder)
    public TextView tvNumToday;

    @BindView(R.id.tv_money_today)
    public TextView tvMoneyToday;

    @BindView(R.id.tv_money_tech)
    public TextView tvMoneyTech;

    @BindView(R.id.tv_num_cancel)
    public TextView tvNumCancel;
    /**
     * Must exist before data() runs, because data() shows it first.
     */
    private LoadingUtils loadingUtils;
    /**
     * From the "id" extra; 0 when the extra is absent.
     */
    private int techId;

    @Override
    public int bindLayout() {
        return R.layout.activity_tech_data;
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
        ActivityMethod.setTechTopbar(this, topbar, "技师数据");
        techId = getIntent().getIntExtra("id", 0);
        loadingUtils = new LoadingUtils(this);
        data();
    }

    /**
     * The signature covers only "time=" and the current millis. The id and that same millis value
     * go into the body beside it, and the request is tagged with the activity so it can be
     * cancelled by tag.
     */
    private void data() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        ShopDataVo vo = new ShopDataVo();
        // The technician id is sent as text, for example 7 becomes "7". Unlike the shop screen,
        // only the artificer id is set here.
        vo.setArtificerid(techId + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        OkHttpUtils.postString()
                .url(UrlConstants.MANAGEDATA)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns early and leaves the dialog open; other errors
                        // just close it and show no message.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // Uses the same reply bean as the shop screen, but shows six of its fields
                        // and has no store-commission view.
                        ShopDataBean bean = JSON.parseObject(response, ShopDataBean.class);
                        int code = bean.getCode();
                        String msg = bean.getMessage();
                        if (code == 0) {
                            ShopDataBean.ShopData data = bean.getData();
                            tvNumAll.setText(data.getOrderNum());
                            tvMoneyAll.setText(data.getOrderPrice());
                            tvNumToday.setText(data.getTodayOrderNum());
                            tvMoneyToday.setText(data.getTodayOrderPrice());
                            tvMoneyTech.setText(data.getArtificer_commission_today());
                            tvNumCancel.setText(data.getToday_order_num_cannel());
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
}

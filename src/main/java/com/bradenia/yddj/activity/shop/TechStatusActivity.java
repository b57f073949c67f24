/*
 * Shows a shop's technicians in a three-column grid, filtered by a category and a date range.
 * doBusiness reads the shop id from the intent, sets up the list and a default range, then calls
 * tech(). tech() posts a signed JSON request and refills mList from the response, keeping only
 * entries with a non-zero business status. Tapping a category tab sets type, recolours the tabs
 * and reloads. Tapping the date label starts a two-step pick: the first onDateSet call records the
 * start, the second sets the end and reloads, and pull-to-refresh reloads with the current type
 * and range.
 */
package com.bradenia.yddj.activity.shop;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.TechStatusAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.TechStatusBean;
import com.bradenia.yddj.pushbean.ShopDataVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TimeUtil;
import com.bradenia.yddj.view.ShopTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.MediaType;

/**
 * Acts as its own OnDateSetListener, so both date dialogs report back to onDateSet, and timeType
 * tells which of the two picks is in progress.
 */
public class TechStatusActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.common_topbar)
    public ShopTopbar topbar;
    @BindView(R.id.tv_money_all)
    public TextView tvMoneyAll;
    @BindView(R.id.tv_money_tc)
    public TextView tv_money_tc;
    @BindView(R.id.tv_hour)
    public TextView tv_hour;
    @BindView(R.id.tv_add_hour)
    public TextView tv_add_hour;
    @BindView(R.id.tv_add_cancel)
    public TextView tv_add_cancel;
    @BindView(R.id.rv_order)
    public RecyclerView rv_order;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;

    /**
     * Store id sent with each request; it is 0 when the intent carries no "id" extra.
     */
    private int shopId;
    private TechStatusAdapter mAdapter;
    private LoadingUtils loadingUtils;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place on each successful
     * response.
     */
    private ArrayList<TechStatusBean.TechStatus> mList = new ArrayList<>();
    /**
     * Sent as byid; it stays 0 until a tab is tapped, so the first load sends 0.
     */
    private int type = 0;//1 上钟 2加钟 3加钟取消 4全部流水 5提成
    /**
     * Range bounds are built as year-month-day, two spaces, then the time, with no zero padding,
     * and tech() converts them with the same double-space pattern; chooseStart holds the picked
     * start day only for the label.
     */
    private String starTime = "", chooseStart;
    private String endTime = "";
    /**
     * 0 means the next date picked is the start, 1 means it is the end.
     */
    private int timeType = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_tech_status;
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

    /**
     * Five of the ids are category tabs and share one pattern: set type, then highlight the tapped
     * tab, which also reloads.
     */
    @OnClick({R.id.tv_money_all, R.id.tv_money_tc, R.id.tv_hour, R.id.tv_add_hour, R.id.tv_add_cancel, R.id.tv_time})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_money_all:
                type = 4;
                initById(tvMoneyAll, tv_money_tc, tv_hour, tv_add_hour, tv_add_cancel);
                break;
            case R.id.tv_money_tc:
                type = 5;
                initById(tv_money_tc, tvMoneyAll, tv_hour, tv_add_hour, tv_add_cancel);
                break;
            case R.id.tv_hour:
                type = 1;
                initById(tv_hour, tvMoneyAll, tv_money_tc, tv_add_hour, tv_add_cancel);
                break;
            case R.id.tv_add_hour:
                type = 2;
                initById(tv_add_hour, tvMoneyAll, tv_money_tc, tv_hour, tv_add_cancel);
                break;
            case R.id.tv_add_cancel:
                type = 3;
                initById(tv_add_cancel, tvMoneyAll, tv_money_tc, tv_hour, tv_add_hour);
                break;
            // Opens a picker preset to today; its result enters the two-step range selection in
            // onDateSet.
            case R.id.tv_time:
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(this, this,
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    /**
     * tv1 is the selected tab and gets the highlight colour, the other four get the normal colour,
     * and the list is then reloaded for the new type.
     */
    private void initById(TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5) {
        tv1.setTextColor(getResources().getColor(R.color.bg2db993));
        tv2.setTextColor(getResources().getColor(R.color.text_66));
        tv3.setTextColor(getResources().getColor(R.color.text_66));
        tv4.setTextColor(getResources().getColor(R.color.text_66));
        tv5.setTextColor(getResources().getColor(R.color.text_66));
        tech();
    }

    /**
     * Requests the list for the current type and range; only "time=" plus currentTime is signed,
     * and the same currentTime is sent as time, so the two values must stay in step.
     */
    private void tech() {
        Log.d("===========", "shopId = " + shopId);
        loadingUtils.showProgress();
        long currentTime = System.currentTimeMillis();
        String mySign = SignUtil.getSignaData("time=" + currentTime);
        ShopDataVo data = new ShopDataVo();
        data.setSign(mySign);
        data.setTime(currentTime + "");
        data.setStoreid(shopId + "");
        data.setByid(type + "");
        // Both bounds are parsed with the double-space pattern they were built with, and
        // TimeUtil's result is passed on as the timestamp string.
        data.setStarttime(TimeUtil.date2TimeStamp(starTime, "yyyy-MM-dd  HH:mm:ss"));
        data.setEndtime(TimeUtil.date2TimeStamp(endTime, "yyyy-MM-dd  HH:mm:ss"));
        Log.d("============", data.toString());
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(UrlConstants.TECHSTATUS)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(data))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A cancelled call returns without touching the loading dialog or the
                        // refresh state.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                        // The refresh is ended on both paths, so the pull-to-refresh state ends
                        // whether or not the request succeeded.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        refreshLayout.finishRefresh();
                        TechStatusBean bean = JSON.parseObject(response, TechStatusBean.class);
                        int code = bean.getCode();
                        String msg = bean.getMessage();
                        // Code 0 is success; entries whose business status is 0 are dropped, so
                        // both an empty reply and a reply holding only status-0 entries show the
                        // no-data view.
                        if (code == 0) {
                            mList.clear();
                            for (int i = 0; i < bean.getData().size(); i++) {
                                if (bean.getData().get(i).getBusinessStatus() != 0) {
                                    mList.add(bean.getData().get(i));
                                }
                            }
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            if (mList.size() == 0)
                                llNodata.setVisibility(View.VISIBLE);
                            else
                                llNodata.setVisibility(View.GONE);
                        } else {
                            // On a non-zero code the server's message is shown and the no-data
                            // view appears, while mList and the adapter keep their previous items.
                            com.hjq.toast.ToastUtils.show(msg);
                            llNodata.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        shopId = getIntent().getIntExtra("id", 0);

        ActivityMethod.setShopTopbar(this, topbar, "技师状态");

        loadingUtils = new LoadingUtils(this);

        // Three items per row; nested scrolling is turned off on the RecyclerView.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rv_order.setLayoutManager(linearLayoutManager);
        rv_order.setHasFixedSize(true);
        rv_order.setNestedScrollingEnabled(false);
        // The adapter is built over mList, the same list tech() refills.
        mAdapter = new TechStatusAdapter(R.layout.item_tech_status, mList, this);
        rv_order.setAdapter(mAdapter);

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // The default start is 10:00:00, on today if the hour is already 10 or later and on day -
        // 1 otherwise; at 9:30 the start is the previous day's 10:00:00, and at 14:00 it is
        // today's.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        if (hour >= 10) {
            starTime = year + "-" + (month + 1) + "-" + day + "  10:00:00";
        } else {
            starTime = year + "-" + (month + 1) + "-" + (day - 1) + "  10:00:00";
        }
        // The end is the current moment with unpadded fields; five past two and seven seconds in
        // the afternoon gives 14:5:7.
        endTime = year + "-" + (month + 1) + "-" + day + "  " +
                c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE) + ":" + c.get(Calendar.SECOND);

        // The label shows today as both ends of the range.
        tvTime.setText("选择日期：" + year + "/" + (month + 1) + "/" + day + "-" + year + "/" + (month + 1) + "/" + day);

        // The first load uses type 0 and the default range; the refresh listener set next calls
        // the same tech().
        tech();

        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                tech();
            }

        });
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, so 1 is added to make them comparable with newMonth
        // and usable in the strings.
        month += 1;
        Calendar c2 = Calendar.getInstance();
        int newYear = c2.get(Calendar.YEAR);
        int newMonth = c2.get(Calendar.MONTH) + 1;
        int newDay = c2.get(Calendar.DAY_OF_MONTH);
        int currentHour = c2.get(Calendar.HOUR_OF_DAY);
        // Any date after today is rejected by comparing year, then month, then day; timeType is
        // left unchanged, so the same step repeats on the next pick.
        if (year > newYear || (year == newYear && month > newMonth) || (year == newYear && month == newMonth && dayOfMonth > newDay)) {
            com.hjq.toast.ToastUtils.show("时间不能大于当前时间");
        } else {
            if (timeType == 0) {
                // The start is stored as 10:00:00 on the day before the picked day (dayOfMonth -
                // 1), while chooseStart keeps the picked day; picking day 12 stores day 11 at
                // 10:00:00.
                starTime = year + "-" + month + "-" + (dayOfMonth - 1) + "  10:00:00";
                chooseStart = year + "/" + month + "/" + dayOfMonth;
                timeType = 1;
                // A second dialog opens at once to collect the end date.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(this, this,
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            } else {
                // timeType is reset before validation, so a rejected end makes the next tap start
                // over. The check compares the end date with starTime as timestamps, both parsed
                // with a date-only pattern.
                timeType = 0;
                //转换为时间戳
                if (Long.parseLong(TimeUtil.date2TimeStamp(year + "-" + month + "-" + dayOfMonth, "yyyy-MM-dd")) < Long.parseLong(TimeUtil.date2TimeStamp(starTime, "yyyy-MM-dd"))) {
                    com.hjq.toast.ToastUtils.show("开始时间不能大于结束时间");
                } else {
                    // An end on today runs up to the current time, and an earlier end day stops at
                    // 10:00:00 on that day.
                    if (year == newYear && month == newMonth && dayOfMonth == newDay) {
                        endTime = year + "-" + month + "-" + dayOfMonth + "  " + currentHour + ":" + c2.get(Calendar.MINUTE) + ":" + c2.get(Calendar.SECOND);
                    } else {
                        endTime = year + "-" + month + "-" + dayOfMonth + "  10:00:00";
                    }
                    // The label shows the picked start day, not the day before it that starTime
                    // holds.
                    tvTime.setText("选择日期：" + chooseStart + "-" + year + "/" + month + "/" + dayOfMonth);
                    tech();
                }
            }
        }
    }
}

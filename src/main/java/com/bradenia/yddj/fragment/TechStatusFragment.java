/*
 * Shows one shop's technician status entries in a three-column grid, fetched by a signed JSON POST
 * over a date-time window. initData reads type and shopId from the arguments that newInstance
 * stores, builds the grid around the shared mList, sets a default window and loads it;
 * pull-to-refresh reloads with whatever window is current. Tapping the time label starts a
 * two-step pick: the first onDateSet sets the start and reopens the picker, the second sets the
 * end and reloads, with timeType tracking which step is next. Each response refills mList in place
 * with entries whose business status is nonzero and toggles the no-data view.
 */
package com.bradenia.yddj.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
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
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.bean.TechStatusBean;
import com.bradenia.yddj.pushbean.ShopDataVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TimeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.MediaType;

public class TechStatusFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {
    @BindView(R.id.rv_order)
    public RecyclerView rv_order;
    /**
     * Read from the "type" argument and sent as byid in every request.
     */
    private int type;
    /**
     * The same list object is given to the adapter and refilled in place by each successful
     * response.
     */
    private ArrayList<TechStatusBean.TechStatus> mList=new ArrayList<>();
    private int shopId;
    private TechStatusAdapter mAdapter;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;
    /**
     * Both window strings use "y-M-d  H:m:s" with two spaces before the time, unpadded, matching
     * the pattern tech() parses them with.
     */
    private String starTime="";
    private String endTime="";
    /**
     * 0 means the next onDateSet sets the start; 1 means it sets the end.
     */
    private int timeType=0;
    /**
     * Start date as y/m/d, kept so the label can show it once the end is chosen.
     */
    private String chooseStart;
    private LoadingUtils loadingUtils;

    public TechStatusFragment() {
    }

    /**
     * Missing keys read back as 0 in initData.
     */
    public static TechStatusFragment newInstance(int type, int shopId) {
        TechStatusFragment fragment = new TechStatusFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_techstatus;
    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_time})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                Calendar mycalendar = Calendar.getInstance();//获取Calendar对象
                // The picker opens on today and reports the choice to this fragment's onDateSet.
                DatePickerDialog dialog = new DatePickerDialog(getActivity(),this, mycalendar.get(Calendar.YEAR), mycalendar.get(Calendar.MONTH),mycalendar.get(Calendar.DAY_OF_MONTH));//创建DatePickerDialog对象
                dialog.show();  //显示DatePickerDialog组件
                break;
        }
    }
    @Override
    public void initData() {
        type = getArguments().getInt("type", 0);
        shopId = getArguments().getInt("shopId",0);
        loadingUtils=new LoadingUtils(getActivity());
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rv_order.setLayoutManager(layoutManager);
        rv_order.setHasFixedSize(true);
        rv_order.setNestedScrollingEnabled(false);
        mAdapter = new TechStatusAdapter(R.layout.item_tech_status, mList, getActivity());
        rv_order.setAdapter(mAdapter);
        Calendar mycalendar = Calendar.getInstance();//获取Calendar对象
        int year = mycalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March reads 2 and becomes 3 here.
        int month = mycalendar.get(Calendar.MONTH)+1;
        int day = mycalendar.get(Calendar.DAY_OF_MONTH);
        int hour = mycalendar.get(Calendar.HOUR_OF_DAY);
        int minute = mycalendar.get(Calendar.MINUTE);
        int second = mycalendar.get(Calendar.SECOND);
        // Default window: at 14:30 it starts 10:00 today, at 08:15 it starts 10:00 the previous
        // day; either way it ends now.
        if(hour>=10){
            starTime=year+"-"+month+"-"+day+"  "+"10:00:00";
        }else{
            starTime=year+"-"+month+"-"+(day-1)+"  "+"10:00:00";
        }
        endTime=year+"-"+month+"-"+day+"  "+hour+":"+minute+":"+second;
        // The label shows today as both ends, even when starTime falls on the previous day.
        tvTime.setText("选择日期："+year+"/"+month+"/"+day+"-"+year+"/"+month+"/"+day);
        tech();
        // Refresh reuses the current starTime and endTime rather than recomputing them.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout){
                tech();
            }
        });
    }
    /**
     * Shows progress, builds a ShopDataVo with sign, time, store id, type and both window bounds
     * converted by TimeUtil, serializes it with Gson and posts it; tag(this) ties the call to this
     * fragment.
     */
    private void tech() {
        loadingUtils.showProgress();
        long m = System.currentTimeMillis();
        // Only "time=<millis>" is signed, and the same millis go out as the time field.
        String s = SignUtil.getSignaData("time=" + m);
        ShopDataVo vo=new ShopDataVo();
        vo.setSign(s);
        vo.setTime(m+"");
        vo.setStoreid("" + shopId);
        vo.setByid(""+type);
        vo.setStarttime(TimeUtil.date2TimeStamp(starTime, "yyyy-MM-dd  HH:mm:ss"));
        vo.setEndtime(TimeUtil.date2TimeStamp(endTime, "yyyy-MM-dd  HH:mm:ss"));
        String string = new com.google.gson.Gson().toJson(vo);
        OkHttpUtils.postString()
                .url(UrlConstants.TECHSTATUS)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(string)
                .tag(this)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A cancelled call returns without closing the dialog or finishing the
                        // refresh.
                        if (call.isCanceled()){//取消了
                            return;
                        }
                       loadingUtils.dissDialog();
                        refreshLayout.finishRefresh();
                    }
                    @Override
                    public void onResponse(String body, int id) {
                        loadingUtils.dissDialog();
                        refreshLayout.finishRefresh();
                        TechStatusBean bean= JSON.parseObject(body,TechStatusBean.class);
                        int code=bean.getCode();
                        String message=bean.getMessage();
                        // Code 0 is success; with statuses 1, 0, 2 the list keeps two entries.
                        if(code==0){
                            mList.clear();
                            for(int i=0;i<bean.getData().size();i++){
                                if(bean.getData().get(i).getBusinessStatus()!=0){
                                    mList.add(bean.getData().get(i));
                                }
                            }
                            // The adapter gets the same mList instance, then is told to redraw it
                            // all.
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            if(mList.size()==0){
                                llNodata.setVisibility(View.VISIBLE);
                            }else{
                                llNodata.setVisibility(View.GONE);
                            }
                        }else{
                            // On a nonzero code the server message is shown and the no-data view
                            // revealed, leaving the old list items in place.
                            com.hjq.toast.ToastUtils.show(message);
                            llNodata.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
        // i is the year, i1 the zero-based month, i2 the day.
        int monthOfYear=i1+1;
        Calendar mycalendar = Calendar.getInstance();//获取Calendar对象
        int year = mycalendar.get(Calendar.YEAR);
        int month = mycalendar.get(Calendar.MONTH)+1;
        int day = mycalendar.get(Calendar.DAY_OF_MONTH);
        // Rejects any day after today by comparing year, then month, then day, and leaves timeType
        // unchanged.
        if(i>year||(i==year&&monthOfYear>month)||(i==year&&monthOfYear==month&&i2>day)){
            com.hjq.toast.ToastUtils.show("时间不能大于当前时间");
        }else {
            // Picking today as start before 10:00 starts at 10:00 yesterday, like initData; any
            // past day starts at 10:00 of that day.
            if(timeType==0){
                if(i==year&&monthOfYear==month&&i2==day){
                    int hour = mycalendar.get(Calendar.HOUR_OF_DAY);
                    if(hour>=10){
                        starTime=i+"-"+monthOfYear+"-"+i2+"  "+"10:00:00";
                    }else{
                        starTime=i+"-"+monthOfYear+"-"+(i2-1)+"  "+"10:00:00";
                    }
                }else{
                    starTime=i+"-"+monthOfYear+"-"+i2+"  "+"10:00:00";
                }
                chooseStart=i+"/"+monthOfYear+"/"+i2;
                timeType=1;
                // Opens a second picker at once so the next onDateSet supplies the end.
                Calendar mycalendar1 = Calendar.getInstance();//获取Calendar对象
                DatePickerDialog dialog = new DatePickerDialog(getActivity(),this, mycalendar1.get(Calendar.YEAR), mycalendar1.get(Calendar.MONTH), mycalendar1.get(Calendar.DAY_OF_MONTH));//创建DatePickerDialog对象
                dialog.show();  //显示DatePickerDialog组件
            }else{
                // Reset before validating, so after a rejected end the next tap starts again with
                // a start pick.
                timeType=0;
                String begin=i+"-"+monthOfYear+"-"+i2;
                // Compares by day only: starTime is parsed with a date-only pattern, so picking
                // the same day as start and end still passes.
                if(Long.parseLong(TimeUtil.date2TimeStamp(begin, "yyyy-MM-dd"))<Long.parseLong(TimeUtil.date2TimeStamp(starTime, "yyyy-MM-dd"))){
                    com.hjq.toast.ToastUtils.show("开始时间不能大于结束时间");
                }else{
                    // An end of today stops at the current time; an earlier end day, say the 5th,
                    // stops at 10:00 on the 6th.
                    if(i==year&&monthOfYear==month&&i2==day){
                        int hour = mycalendar.get(Calendar.HOUR_OF_DAY);
                        int minute = mycalendar.get(Calendar.MINUTE);
                        int second = mycalendar.get(Calendar.SECOND);
                        endTime=i+"-"+monthOfYear+"-"+i2+"  "+hour+":"+minute+":"+second;
                    }else{
                        endTime=i+"-"+monthOfYear+"-"+(i2+1)+"  "+"10:00:00";
                    }
                    // The label and the reload happen only after a valid end pick.
                    tvTime.setText("选择日期："+chooseStart+"-"+i+"/"+monthOfYear+"/"+i2);
                    tech();
                }
            }
        }
    }
}

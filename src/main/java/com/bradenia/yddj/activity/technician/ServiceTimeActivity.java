/*
 * Lets a technician edit a daily service window and the weekdays it applies to, then sends both to
 * the server. doBusiness reads the technician id and a TechInfo record from the intent, shows the
 * record's current start and end times, builds eight ShopTimeBean rows (a select-all row followed
 * by Monday to Sunday) and checks them from the record through initStatus. The time picker and the
 * grid taps change beginTime, endTime and mList in place. The top bar's right button passes them
 * to time(), which posts them and, on a zero response code, broadcasts TechChangeVo on EventBus
 * and closes the screen.
 */
package com.bradenia.yddj.activity.technician;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.TechTimedapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.ShopTimeBean;
import com.bradenia.yddj.bean.TechInfoBean;
import com.bradenia.yddj.pushbean.TechChangeVo;
import com.bradenia.yddj.pushbean.TechServiceTimeVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.view.TechnicianTopbar;
import com.bradenia.yddj.view.TimePickerPopWin;
import com.bradenia.yddj.url.UrlConstants;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class ServiceTimeActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public TechnicianTopbar topbar;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.rv_time)
    public RecyclerView rvTime;
    /**
     * Index 0 is the select-all entry and indexes 1 to 7 are Monday to Sunday, the fixed order
     * that initStatus and time() index into.
     */
    private String[] week = new String[]{"全选", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private ArrayList<ShopTimeBean> mList = new ArrayList<>();
    private TechTimedapter mAdapter;
    /**
     * Only beginTime and endTime are sent to the server; they start from the record and are
     * replaced whenever the picker reports a new range.
     */
    private String beginTime,endTime,beginHour,endHour,beginMinute,endMinute;
    private LoadingUtils loadingUtils;
    private TechInfoBean.TechInfo tech;
    /**
     * Technician id taken from the "id" extra, 0 when absent, and sent as the artificerid field.
     */
    private int id;

    @Override
    public int bindLayout() {
        return R.layout.activity_service_time2;
    }

    @Override
    public View bindView() {
        return null;
    }

    @OnClick({R.id.ll_time})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_time:
                // The picker reports start hour, start minute, end hour and end minute as four
                // strings; for example "09", "00", "18", "30" give beginTime "09:00", endTime
                // "18:30" and the label "09:00-18:30".
                TimePickerPopWin popWin = new TimePickerPopWin.Builder(ServiceTimeActivity.this, new TimePickerPopWin.OnDateYmPickedListener() {
                    @Override
                    public void onDateYmPickCompleted(String s1, String s2, String s3, String s4) {
                        beginHour = s1;
                        beginMinute = s2;
                        endHour = s3;
                        endMinute = s4;
                        beginTime = beginHour + ":" + beginMinute;
                        endTime = endHour + ":" + endMinute;
                        tvTime.setText(s1 + ":" + s2 + "-" + s3 + ":" + s4);
                    }


                }, new TimePickerPopWin.OnDisMissListener() {
                    // Dismissing the picker without a pick leaves the previous times in place.
                    @Override
                    public void onDismiss() {

                    }
                }).build();
                popWin.showPopWin(this);
                break;
        }
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTechTopbar(this,topbar,"服务时间");
        id = getIntent().getIntExtra("id",0);
        // The record is read here and used straight away for the label and by initStatus, so the
        // caller must supply the "tech" extra.
        tech = getIntent().getParcelableExtra("tech");
        loadingUtils = new LoadingUtils(this);
        tvTime.setText(tech.getStarttime()+"-"+tech.getEndtime());
        // Seeding from the record lets the user save day changes without opening the picker,
        // resending the current window.
        beginTime = tech.getStarttime();
        endTime = tech.getEndtime();
        topbar.setOnTopbarRightClickListener(new TechnicianTopbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                // Only the start time is checked before saving; the end time is not tested here.
                if (TextUtil.isNull(beginTime)){
                    com.hjq.toast.ToastUtils.show("请选择服务时间");
                    return;
                }
                time();

            }
        });
        // The rows must exist before initStatus, which indexes rows 0 to 7 directly.
        for (int i = 0; i < week.length; i++) {
            ShopTimeBean bean = new ShopTimeBean();
            bean.setWeek(week[i]);
            bean.setSelect(false);
            mList.add(bean);
        }
        initStatus();
        // Four columns lay the eight rows out as two rows of four.
        GridLayoutManager gridLayout = new GridLayoutManager(this, 4);
        gridLayout.setSmoothScrollbarEnabled(true);
        gridLayout.setAutoMeasureEnabled(true);
        rvTime.setLayoutManager(gridLayout);
        rvTime.setHasFixedSize(true);
        rvTime.setNestedScrollingEnabled(false);
        mAdapter = new TechTimedapter(R.layout.item_tech_time, mList,this);
        rvTime.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the select-all row sets every row, itself included, to the opposite of
                // its own current state.
                if (position == 0) {
                    if (mList.get(position).isSelect()) {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setSelect(false);
                        }
                    } else {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setSelect(true);
                        }
                    }
                } else {
                    // After toggling one day, select-all is recomputed so it is checked only when
                    // all seven days are; for example, unchecking Friday while every row is
                    // checked sets selectNum and clears row 0.
                    mList.get(position).setSelect(!mList.get(position).isSelect());
                    boolean selectNum = false;
                    for (int i = 1; i < mList.size(); i++) {
                        if (!mList.get(i).isSelect()) {
                            selectNum = true;
                        }
                    }
                    if (selectNum) {
                        mList.get(0).setSelect(false);
                    } else {
                        mList.get(0).setSelect(true);
                    }
                }
                // mList is the same list the adapter was built with, and notifyDataSetChanged
                // redraws every row after the bulk change.
                mAdapter.setNewInstance(mList);
                mAdapter.notifyDataSetChanged();
            }

        });
    }
    private void initStatus() {
        // A status of 0 leaves the day unchecked and any other value checks it.
        if (tech.getMondayStatus()==0){
            mList.get(1).setSelect(false);
        }else {
            mList.get(1).setSelect(true);
        }
        if (tech.getTuesdayStatus()==0){
            mList.get(2).setSelect(false);
        }else {
            mList.get(2).setSelect(true);
        }
        if (tech.getWednesdayStatus()==0){
            mList.get(3).setSelect(false);
        }else {
            mList.get(3).setSelect(true);
        }
        if (tech.getThursdayStatus()==0){
            mList.get(4).setSelect(false);
        }else {
            mList.get(4).setSelect(true);
        }
        if (tech.getFridayStatus()==0){
            mList.get(5).setSelect(false);
        }else {
            mList.get(5).setSelect(true);
        }
        if (tech.getSaturdayStatus()==0){
            mList.get(6).setSelect(false);
        }else {
            mList.get(6).setSelect(true);
        }
        if (tech.getSundayStatus()==0){
            mList.get(7).setSelect(false);
        }else {
            mList.get(7).setSelect(true);
        }
        // item 0 ("select all") is checked only when every weekday is checked
        boolean select = false;
        for (int i = 1; i<mList.size();i++){
            if (!mList.get(i).isSelect()){
                select = true;
            }
        }
        if (select){
            mList.get(0).setSelect(false);
        }else {
            mList.get(0).setSelect(true);
        }
    }
    /**
     * Builds a signed TechServiceTimeVo holding the chosen times and "1" or "0" for each weekday
     * row, and posts it as JSON to ARTIFICERSET.
     */
    private void time() {
        loadingUtils.showProgress();
        long t = System.currentTimeMillis();
        // The signed string and the time field come from the same timestamp t, so the server
        // receives the exact value that was signed.
        String serect = "time="+t;
        String sign = SignUtil.getSignaData(serect);
        TechServiceTimeVo techServiceTimeVo = new TechServiceTimeVo();
        techServiceTimeVo.setSign(sign);
        techServiceTimeVo.setTime(""+t);
        techServiceTimeVo.setArtificerid(""+id);
        techServiceTimeVo.setStarttime(beginTime);
        techServiceTimeVo.setEndtime(endTime);
        techServiceTimeVo.setMondayStatus(mList.get(1).isSelect()?"1":"0");
        techServiceTimeVo.setTuesdayStatus(mList.get(2).isSelect()?"1":"0");
        techServiceTimeVo.setWednesdayStatus(mList.get(3).isSelect()?"1":"0");
        techServiceTimeVo.setThursdayStatus(mList.get(4).isSelect()?"1":"0");
        techServiceTimeVo.setFridayStatus(mList.get(5).isSelect()?"1":"0");
        techServiceTimeVo.setSaturdayStatus(mList.get(6).isSelect()?"1":"0");
        techServiceTimeVo.setSundayStatus(mList.get(7).isSelect()?"1":"0");
        // The body is serialized with Gson, while the reply is parsed with fastjson; tag(this)
        // links the request to this activity.
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.ARTIFICERSET).mediaType(MediaType.parse("application/json; " +
                "charset=utf-8")).content(new com.google.gson.Gson().toJson(techServiceTimeVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // A cancelled call returns without closing the progress dialog; any other error
                // closes it and shows no message.
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean bsAble = JSON.parseObject(response, BaseBean.class);
                int code = bsAble.getCode();
                String message = bsAble.getMessage();
                // A code of 0 means success; any other code shows the server's message and keeps
                // the screen open.
                if (code == 0) {
                    com.hjq.toast.ToastUtils.show("修改成功");
                    // The change event is posted before finish() so subscribers can refresh their
                    // technician data.
                    EventBus.getDefault().post(new TechChangeVo());
                    finish();
                } else {
                    com.hjq.toast.ToastUtils.show(message);
                }
            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}

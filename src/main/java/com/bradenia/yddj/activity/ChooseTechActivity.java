/*
 * Lets the user pick a technician and returns the choice to the calling screen as an activity
 * result. The intent extra "from" picks the mode: 0, which is also the default, sends the project
 * and store ids to CHOOSETECH; any other value sends the order id to TRANSFERTECH. doBusiness
 * reads the extras, sets up the list and calls tech() once. tech() signs the request, adds the
 * stored location, and replaces mList with the rows it receives.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.TechnicianChooseAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.TechnicianListBean;
import com.bradenia.yddj.pushbean.TechVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.Topbar;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.MediaType;

public class ChooseTechActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_tech)
    public RecyclerView rvTechnician;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    private LoadingUtils loadingUtils;
    /**
     * projectId, storeId and orderId come from intent extras in doBusiness. Only the ones for the
     * chosen mode are read; the others stay 0.
     */
    private int projectId;
    private int storeId;
    private int orderId;
    private int from;

    private TechnicianChooseAdapter mAdapter;
    /**
     * Replaced outright by each successful response. The click listener reads this field, so it
     * always indexes the list last given to the adapter.
     */
    private ArrayList<TechnicianListBean.TechnicianList> mList = new ArrayList<>();

    private int page = 1;
    private int pageSize = 20;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_tech;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle bundle) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, "选择技师");
        loadingUtils = new LoadingUtils(this);
        // A missing "from" extra reads as 0, which selects store/project mode.
        from = getIntent().getIntExtra("from", 0);
        if (from == 0) {
            projectId = getIntent().getIntExtra("projectId", 0);
            storeId = getIntent().getIntExtra("storeId", 0);
        } else {
            orderId = getIntent().getIntExtra("orderId", 0);
        }
        //rv
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvTechnician.setLayoutManager(layoutManager);
        rvTechnician.setHasFixedSize(true);
        rvTechnician.setNestedScrollingEnabled(false);
        mAdapter = new TechnicianChooseAdapter(R.layout.item_techincian_choose, mList, this);
        rvTechnician.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The caller reads the extras under these keys. cityid is turned into a String by
                // concatenation; the others keep the types their getters return.
                Intent intent = new Intent();
                intent.putExtra("techId", mList.get(position).getId());
                intent.putExtra("techName", mList.get(position).getArtificername());
                intent.putExtra("startTime",mList.get(position).getStarttime());
                intent.putExtra("endTime",mList.get(position).getEndtime());
                intent.putExtra("cityid",mList.get(position).getCityid()+"");
                // RESULT_OK followed by finish hands this intent back to the screen that started
                // this activity for a result.
                ChooseTechActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });
        tech();

    }

    @Override
    public void onClick(View view) {

    }

    private void tech() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers only "time=" plus the timestamp, and that same timestamp is sent as
        // the time field.
        String sign = SignUtil.getSignaData("time=" + time);
        TechVo vo = new TechVo();
        vo.setSign(sign);
        vo.setTime(time + "");
        // The coordinates are read from FinalDate at request time and sent as strings.
        vo.setLat(FinalDate.geoLat+"");
        vo.setLnt(FinalDate.geoLng+"");
        String url;
        // The mode decides both which ids go into the body and which endpoint receives it.
        if (from == 0) {
            vo.setStoreid(storeId + "");
            vo.setProjectid(projectId + "");
            url = UrlConstants.CHOOSETECH;
        } else {
            vo.setOrderid(orderId + "");
            url = UrlConstants.TRANSFERTECH;
        }
        Log.d("=========", vo.toString()+ "===" + FinalDate.geoLat + "====" + FinalDate.geoLng);
        com.zhy.http.okhttp.OkHttpUtils.postString().url(url).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo)).tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // A network failure only hides the spinner: there is no message, and the list
                // keeps what it showed before.
                if (call.isCanceled()) {
                } else {
                    loadingUtils.dissDialog();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                TechnicianListBean bean = JSON.parseObject(response, TechnicianListBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 0) {
                    mList = bean.getData();
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                    // Since each response replaces the list, the no-data view tracks exactly the
                    // latest result.
                    if (mList.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                    }
                } else {
                    // A nonzero code shows the server's message and leaves the current list in
                    // place.
                    com.hjq.toast.ToastUtils.show(message);
                }
            }
        });
    }
}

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

import c.a0_2;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.TechnicianChooseAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.TechnicianListBean;
import com.bradenia.yddj.pushbean.TechVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.Topbar;
import com.zhy.http.okhttp.callback.d_2;

import java.util.ArrayList;

import okhttp3.r_2;

/**
 * Screen for picking a technician. When "from" is 0 it lists technicians by store and project;
 * otherwise it lists those an existing order can be transferred to. The choice is returned through
 * setResult.
 */
public class ChooseTechActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_tech)
    public RecyclerView rvTechnician;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    private LoadingUtils loadingUtils;
    private int projectId;
    private int storeId;
    private int orderId;
    private int from;

    private TechnicianChooseAdapter mAdapter;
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
        // A missing "from" extra defaults to 0, which selects the store/project mode. The ids for
        // the other mode are then left at 0.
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
            public void onItemClick(@a0_2 BaseQuickAdapter<?, ?> adapter, @a0_2 View view, int position) {
                Intent intent = new Intent();
                // The cityid is sent back as a string, while techId keeps the type of getId().
                intent.putExtra("techId", mList.get(position).getId());
                intent.putExtra("techName", mList.get(position).getArtificername());
                intent.putExtra("startTime",mList.get(position).getStarttime());
                intent.putExtra("endTime",mList.get(position).getEndtime());
                intent.putExtra("cityid",mList.get(position).getCityid()+"");
                ChooseTechActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });
        tech();

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Sends one request with no paging, even though page and pageSize are declared. Both modes
     * send the current latitude and longitude.
     */
    private void tech() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        TechVo vo = new TechVo();
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setLat(FinalDate.geoLat+"");
        vo.setLnt(FinalDate.geoLng+"");
        String url;
        if (from == 0) {
            vo.setStoreid(storeId + "");
            vo.setProjectid(projectId + "");
            // The endpoint must match the ids set just above: store and project ids for this URL,
            // the order id for the transfer URL.
            url = "http://api.example/store/getAllArtificer";
        } else {
            vo.setOrderid(orderId + "");
            url = "http://api.example/order/getTransferArtificer";
        }
        Log.d("=========", vo.toString()+ "===" + FinalDate.geoLat + "====" + FinalDate.geoLng);
        com.zhy.http.okhttp.a_2.m().h(url).j(r_2.j("application/json; charset=utf-8"))
                .i(new com.google.gson.d_2().y(vo)).g(this)
                .d().e(new d_2() {
            @Override
            public void onError(okhttp3.d_2 call, Exception e, int id) {
                // Cancelled calls keep the loading dialog showing; other errors only close it.
                if (call.V()) {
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
                    // mList is replaced rather than refilled, so the click listener reads the new
                    // list. A null data field would make the size check below throw.
                    mList = bean.getData();
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                    if (mList.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                    }
                } else {
                    com.hjq.toast.d_2.r(message);
                }
            }
        });
    }
}

/*
 * Shows the shop's service projects in a pull-to-refresh list and opens a detail screen for a
 * tapped item. doBusiness sets up the list, adapter, item clicks and refresh listener, then makes
 * the first request. project() posts a signed, paged JSON request, and its callback fills mList,
 * which the adapter draws and the click handler indexes. page is the only paging state: a refresh
 * sets it to 1, load-more increments it, and the callback uses it to decide whether to replace the
 * list or append to it.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.ProjectAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.ShopProjectBean;
import com.bradenia.yddj.pushbean.TechApplyVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.Topbar;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.Call;
import okhttp3.MediaType;

/*
* 服务项目
* */
public class ProjectActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.rv_technician)
    public RecyclerView rvTechnician;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    /**
     * The adapter is built over mList itself, so the request callback must notify it after every
     * change to the list.
     */
    private ProjectAdapter mAdapter;
    /**
     * Holds every loaded item in display order; row i in the RecyclerView is mList.get(i), which
     * the item click relies on.
     */
    private ArrayList<ShopProjectBean.ShopProject> mList = new ArrayList<>();

    private LoadingUtils loadingUtils;

    /**
     * 1-based page number sent with each request; 1 means a fresh load that replaces mList instead
     * of appending to it.
     */
    private int page = 1;
    /**
     * Items asked for per page; like page, it is sent as a string.
     */
    private int pageSize = 20;

    @Override
    public int bindLayout() {
        return R.layout.activity_project;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, "服务项目");
        loadingUtils = new LoadingUtils(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvTechnician.setLayoutManager(layoutManager);
        rvTechnician.setHasFixedSize(true);
        rvTechnician.setNestedScrollingEnabled(false);
        mAdapter = new ProjectAdapter(R.layout.item_project, mList, this);
        rvTechnician.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Opens the detail screen with no technician chosen: techId 0 and empty strings.
                // bussstatus 1 is not one of the statuses 0, 2 or 3 that ProjectInfoActivity
                // blocks before booking, so booking from here is not stopped by status.
                startActivity(new Intent(ProjectActivity.this, ProjectInfoActivity.class)
                        .putExtra("project", mList.get(i))
                        .putExtra("techId", 0)
                        .putExtra("techName", "")
                        .putExtra("startTime", "")
                        .putExtra("endTime", "")
                        .putExtra("bussstatus", 1)
                        .putExtra("cityid", ""));
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so the callback appends the next page rather than
                // replacing the list.
                page++;
                project();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback clear mList before adding the response.
                page = 1;
                project();
            }
        });
        // Load-more is switched off, so only pull-to-refresh and the call below send requests, and
        // page stays at 1.
        refresh.setEnableLoadMore(false);
        project();
    }

    //获取服务项目
    private void project() {
        loadingUtils.showProgress();
        // One timestamp feeds both the signed string and the time field, so the sign matches the
        // time sent with it.
        long timeString = System.currentTimeMillis();
        String time = "time=" + timeString;
        String sign = SignUtil.getSignaData(time);

        TechApplyVo applyVo = new TechApplyVo();
        applyVo.setSign(sign);
        applyVo.setTime(timeString + "");
        applyVo.setPage(page + "");
        applyVo.setPagesize(pageSize + "");
        Gson gson = new Gson();
        String data = gson.toJson(applyVo);

        // The request is tagged with this activity so it can be cancelled by tag.
        OkHttpUtils.postString().url(UrlConstants.PROJECTLIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(data)
                .tag(this)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A cancelled call returns here without dismissing the dialog or finishing
                        // the refresh layout.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // The loading dialog and refresh indicators are finished first, so they
                        // stop whether or not the code is 0.
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        ShopProjectBean baseBean = JSON.parseObject(s, ShopProjectBean.class);
                        int code = baseBean.getCode();
                        String msg = baseBean.getMessage();
                        if (code == 0) {
                            // Page 1 replaces the list and later pages append; for example, page 2
                            // adds its items, up to 20, after the first 20.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(baseBean.getData());
                            // setNewInstance receives the same mList the adapter already holds,
                            // and notifyDataSetChanged then redraws every row.
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            // The empty view is updated only on page 1, so an empty later page
                            // keeps the current items on screen.
                            if (page == 1) {
                                if (mList.size() == 0) {
                                    llNodata.setVisibility(View.VISIBLE);
                                } else {
                                    llNodata.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // On a non-zero code the list is left as it was and the server's
                            // message is shown.
                            ToastUtils.show(msg);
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

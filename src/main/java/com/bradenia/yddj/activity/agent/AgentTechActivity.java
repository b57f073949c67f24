/*
 * Shows an agent's technicians in a paged, pull-to-refresh list and lets the agent open a
 * technician's reviews or data screen, or pause or reopen the technician. doBusiness sets up the
 * list and its listeners, then calls tech() for page 1. tech() fills the shared mList, replacing
 * it on page 1 and appending on later pages, and page rises with load-more and falls back on
 * failure. The status button sends techLock or techUnLock straight away, with no confirm dialog.
 * Success on either one resets page to 1 and reloads the list.
 */
package com.bradenia.yddj.activity.agent;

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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.activity.technician.TechDataActivity;
import com.bradenia.yddj.adapter.AgentTechAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.AgentTechBean;
import com.bradenia.yddj.pushbean.AgentShopListVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.AgentTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.MediaType;

/*代理 技师列表*/
public class AgentTechActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public AgentTopbar topbar;
    @BindView(R.id.rv_tech)
    public RecyclerView rvTech;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;
    /**
     * This is the list the adapter is built on; tech() edits it in place and then notifies the
     * adapter.
     */
    private ArrayList<AgentTechBean.AgentTech> mList = new ArrayList<>();
    private AgentTechAdapter mAdapter;
    /**
     * Holds the last page requested, counting from 1. Load-more raises it first, and a failed
     * request lowers it back.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Read from the intent's "agentId" extra, or 0 when that extra is absent. It is sent in every
     * request.
     */
    private int agentId;
    private LoadingUtils loadingUtils;

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_agent_tech;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setAgentTopbar(this, topbar, "技师管理");
        agentId = getIntent().getIntExtra("agentId", 0);
        loadingUtils = new LoadingUtils(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
//        设置智能测量
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvTech.setLayoutManager(manager);
        rvTech.setHasFixedSize(true);
        rvTech.setNestedScrollingEnabled(false);
        // The rows use the same item layout as the store list, so the tv_change, tv_comment and
        // tv_data ids used below come from that layout.
        mAdapter = new AgentTechAdapter(R.layout.item_agent_shop, mList, this);
        rvTech.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });


        // Only these three ids reach the child-click listener; a new row button needs its id added
        // here.
        mAdapter.addChildClickViewIds(R.id.tv_change, R.id.tv_comment, R.id.tv_data);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_comment:
                        startActivity(new Intent(AgentTechActivity.this, LookTechCommentActivity.class)
                                .putExtra("id", mList.get(position).getId())
                                .putExtra("agentId", mList.get(position).getAgentid()));
                        break;
                    case R.id.tv_data:
                        startActivity(new Intent(AgentTechActivity.this, TechDataActivity.class)
                                .putExtra("id", mList.get(position).getId()));
                        break;

                    case R.id.tv_change:
                        // Status 1, 2 or 3 leads to a pause and any other value leads to a reopen,
                        // sent on the tap itself. Status 3 pauses here, whereas on the store list
                        // it prompts a reopen.
                        if (mList.get(position).getBusinessStatus() == 2
                                || mList.get(position).getBusinessStatus() == 1
                                || mList.get(position).getBusinessStatus() == 3) {
//                                暂停技师
                            techLock(mList.get(position).getId() + "");
                        } else {
//                            开放技师
                            techUnLock(mList.get(position).getId() + "");
                        }
                        break;
                }
            }
        });

        // Pull-down returns to page 1, which tech() then clears and refills. Pull-up moves to the
        // next page and appends it.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                tech();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                tech();
            }
        });

        // Loads page 1 when the screen first opens.
        tech();
    }

    /**
     * Posts one page of the technician list as signed JSON. The reply handlers use the page field
     * as it stands when the reply comes back.
     */
    private void tech() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // Only "time=<millis>" is signed, and the same time value is sent in the body.
        String sign = SignUtil.getSignaData("time=" + time);
        AgentShopListVo listVo = new AgentShopListVo();
        listVo.setAgentid(agentId + "");
        listVo.setSign(sign);
        listVo.setTime(time + "");
        listVo.setPage(page + "");
        // The status filter is fixed at "2", as in the store list.
        listVo.setStatus("2");
        listVo.setPagesize(pageSize + "");

        String s = new com.google.gson.Gson().toJson(listVo);
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(UrlConstants.AGENTTECH)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(s)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A canceled call returns before touching the dialog, the refresh state or
                        // page.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();

                        // Both finish calls cover whichever of refresh or load-more is currently
                        // running.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // Rolls back the load-more step so the same page is requested next time.
                        // For example, a failed page 4 leaves page at 3.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();

                        refresh.finishRefresh();
                        refresh.finishLoadMore();

                        AgentTechBean listBean = JSON.parseObject(response, AgentTechBean.class);
                        int code = listBean.getCode();
                        String message = listBean.getMessage();
                        if (code == 0) {
                            // Page 1 replaces the list and later pages append to it. Twenty rows
                            // plus a 7-row page 2 gives 27.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(listBean.getData());
                            // Passes mList itself back to the adapter and redraws all rows.
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();

                            // The empty view is set only on page 1.
                            if (page == 1) {
                                if (mList.size() == 0) {
                                    llNodata.setVisibility(View.VISIBLE);
                                } else {
                                    llNodata.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            // For a non-zero code, page is rolled back in the same way, then the
                            // server's message is shown as a toast.
                            if (page > 1) {
                                page--;
                            }
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }


    //    锁定技师
    private void techLock(String artificerId) {
        // Pauses one technician. It uses the same agentId, sign and time as tech(), with
        // artificerid in place of the paging fields.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        AgentShopListVo listVo = new AgentShopListVo();
        listVo.setAgentid(agentId + "");
        listVo.setSign(sign);
        listVo.setTime(time + "");
        listVo.setArtificerid(artificerId);

        String s = new com.google.gson.Gson().toJson(listVo);
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(UrlConstants.AGENTSTECHLOCK)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(s)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A canceled call returns at once. Any other failure only closes the
                        // progress dialog and shows no message.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();

                        BaseBean shopBean = JSON.parseObject(response, BaseBean.class);
                        int code = shopBean.getCode();
                        String message = shopBean.getMessage();
                        // Success reloads from page 1, so the row shows the status the server now
                        // holds.
                        if (code == 0) {
                            page = 1;
                            tech();
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }

    //    解锁技师
    private void techUnLock(String artificerId) {
        // Reopens one technician. It matches techLock apart from the unlock address, including the
        // page-1 reload on success.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        AgentShopListVo listVo = new AgentShopListVo();
        listVo.setAgentid(agentId + "");
        listVo.setSign(sign);
        listVo.setTime(time + "");
        listVo.setArtificerid(artificerId);

        String s = new com.google.gson.Gson().toJson(listVo);
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(UrlConstants.AGENTSTECHUNLOCK)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(s)
                .tag(this)
                .build()
                .execute(new StringCallback() {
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

                        BaseBean shopBean = JSON.parseObject(response, BaseBean.class);
                        int code = shopBean.getCode();
                        String message = shopBean.getMessage();
                        if (code == 0) {
                            page = 1;
                            tech();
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
    public void onClick(View view) {

    }
}

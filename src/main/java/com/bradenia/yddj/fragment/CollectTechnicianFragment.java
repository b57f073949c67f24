/*
 * Lists the technicians the current member follows, 20 per page, using the stored location and
 * token. tech() is the only loader: initData calls it once, pull-to-refresh calls it with page
 * reset to 1, load-more raises page first, and any TechFollowVo posted on EventBus reloads page 1.
 * The response callbacks share the page counter with these triggers. They clear the list for page
 * 1 and append for later pages, and they lower the counter again when a request fails or returns a
 * non-zero code. EventBus registration in initData is paired with unregistration in onDestroy.
 */
package com.bradenia.yddj.fragment;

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
import com.bradenia.yddj.R;
import com.bradenia.yddj.activity.TechnicianInfoActivity;
import com.bradenia.yddj.adapter.TechnicianListAdapter;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.bean.TechnicianListBean;
import com.bradenia.yddj.pushbean.TechFollowVo;
import com.bradenia.yddj.pushbean.TechVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我关注的技师
 */

public class CollectTechnicianFragment extends BaseFragment {

    /**
     * Gives the fragment an empty arguments Bundle; no arguments are read.
     */
    public static CollectTechnicianFragment newInstance() {
        CollectTechnicianFragment cartFragment = new CollectTechnicianFragment();
        cartFragment.setArguments(new Bundle());
        return cartFragment;
    }


    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.rv_technician)
    public RecyclerView rvTechnician;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    private LoadingUtils loadingUtils;

    private TechnicianListAdapter mAdapter;
    private ArrayList<TechnicianListBean.TechnicianList> mList = new ArrayList<>();
    /**
     * One-based page number; both the triggers and the callbacks read and change it.
     */
    private int page = 1;
    private int pageSize = 20;


    /**
     * Signs "time=" plus the timestamp, then posts location, page, page size and the token as
     * memberid in a JSON body tagged with this fragment.
     */
    private void tech() {
        loadingUtils.showProgress();
        long timeMillis = System.currentTimeMillis();
        String st = "time=" + timeMillis;
        String sign = SignUtil.getSignaData(st);
        TechVo techVo = new TechVo();
        techVo.setSign(sign);
        techVo.setTime(timeMillis + "");
        techVo.setLat(FinalDate.geoLat + "");
        techVo.setLnt(FinalDate.geoLng + "");
        techVo.setPage(page + "");
        techVo.setPagesize(pageSize + "");
        // memberid carries FinalDate.TOKEN, so the list is for whichever member that value holds
        // when the call is made.
        techVo.setMemberid(FinalDate.TOKEN);
        OkHttpUtils.postString()
                .url(UrlConstants.FOLLOWARTIFICERLIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(techVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Cancelled calls return before any UI or page state is touched.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                        // Both indicators are finished, since the request may have come from
                        // either gesture.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // Rolls back the load-more increment, so failing on page 4 leaves page at
                        // 3; page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        TechnicianListBean techListBean = JSON.parseObject(response, TechnicianListBean.class);
                        int code = techListBean.getCode();
                        String message = techListBean.getMessage();
                        if (code == 0) {
                            // Page 1 replaces the rows and later pages append; two full pages give
                            // 40 rows.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(techListBean.getData());
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            // The empty placeholder is decided on page 1 only, so an empty later
                            // page does not show it over earlier rows.
                            if (page == 1) {
                                if (mList.size() == 0) {
                                    llNodata.setVisibility(View.VISIBLE);
                                } else {
                                    llNodata.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // A server-side failure also rolls the page back, so the next
                            // load-more retries the same page.
                            if (page > 1) {
                                page--;
                            }
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    @Override
    public void initData() {
        loadingUtils = new LoadingUtils(getActivity());
        // Must be balanced by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvTechnician.setLayoutManager(manager);
        rvTechnician.setHasFixedSize(true);
        rvTechnician.setNestedScrollingEnabled(false);
        mAdapter = new TechnicianListAdapter(R.layout.item_techincian_list, mList, getActivity());
        rvTechnician.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position maps into mList, the list the adapter displays, to take the
                // technician id.
                startActivity(new Intent(getActivity(), TechnicianInfoActivity.class)
                        .putExtra("techId", mList.get(position).getId()));
            }
        });


        this.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request and is lowered again if the request fails.
                page = page + 1;
                tech();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to the first page; its response clears the list before filling it again.
                page = 1;
                tech();
            }
        });
        tech();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads page 1 on any TechFollowVo event without reading it; delivered on the main thread
     * because the reload touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TechFollowVo substationPushVo) {
        page = 1;
        tech();
    }

    @Override
    public int getLayoutId() {
        // The same layout as the followed-store list, so both bind rv_technician.
        return R.layout.fragment_collect_tech;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

}

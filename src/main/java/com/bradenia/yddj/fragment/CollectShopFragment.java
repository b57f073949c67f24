/*
 * Lists the stores the current member follows, 20 per page, sorted against the stored location. A
 * single page counter is shared by the pull-to-refresh and load-more handlers, the network
 * callbacks and the EventBus handler: refresh and events reset it to 1, load-more raises it, and a
 * failed call lowers it again. Page 1 replaces the list and later pages append to it. The fragment
 * registers with EventBus in initData and unregisters in onDestroy, so every TechFollowVo posted
 * while it is alive reloads the first page.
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
import com.bradenia.yddj.activity.ShopInfoActivity;
import com.bradenia.yddj.adapter.ShopAdapter;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.bean.ShopListBean;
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
 * 我关注的店铺
 */

public class CollectShopFragment extends BaseFragment {

    /**
     * Sets an empty Bundle so the fragment has an arguments object, even though it reads none.
     */
    public static CollectShopFragment newInstance() {
        CollectShopFragment cartFragment = new CollectShopFragment();
        cartFragment.setArguments(new Bundle());
        return cartFragment;
    }

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.rv_technician)
    public RecyclerView rvShop;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    private LoadingUtils loadingUtils;

    private ShopAdapter mAdapter;
    private ArrayList<ShopListBean.ShopList> mList = new ArrayList<>();
    /**
     * One-based page number sent with every request; the callbacks read it to decide between
     * clearing and appending.
     */
    private int page = 1;
    private int pageSize = 20;


    /**
     * Builds a signed request from the timestamp, the stored latitude and longitude, the page, the
     * page size and FinalDate.TOKEN as memberid, then posts it as JSON tagged with this fragment.
     */
    private void shop() {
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
        techVo.setMemberid(FinalDate.TOKEN);
        OkHttpUtils.postString()
                .url(UrlConstants.FOLLOWSTORELIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(techVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns early, so the dialog, the page counter and the
                        // refresh indicators are left as they are.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                        // Undoes the load-more increment, so a failed request for page 3 leaves
                        // page at 2 and the next load-more asks for 3 again; page 1 is never
                        // lowered.
                        if (page > 1) {
                            page = page - 1;
                        }
                        // Both indicators are finished because either a refresh or a load-more may
                        // have started this request.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        ShopListBean techListBean = JSON.parseObject(response, ShopListBean.class);
                        int code = techListBean.getCode();
                        String message = techListBean.getMessage();
                        if (code == 0) {
                            // Only page 1 clears, so a refresh replaces the rows while page 2
                            // appends; for example, 20 rows plus a second page of 20 gives 40.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(techListBean.getData());
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            // The placeholder is updated only for page 1, so an empty later page
                            // leaves the existing rows and hides no data.
                            if (page == 1) {
                                if (mList.size() == 0) {
                                    llNodata.setVisibility(View.VISIBLE);
                                } else {
                                    llNodata.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // On a non-zero code the server message is shown and the rows are left
                            // unchanged.
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    @Override
    public void initData() {
        loadingUtils = new LoadingUtils(getActivity());
        // Registration here must be paired with the unregister call in onDestroy; otherwise the
        // bus keeps a reference to a destroyed fragment.
        EventBus.getDefault().register(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvShop.setLayoutManager(manager);
        rvShop.setHasFixedSize(true);
        rvShop.setNestedScrollingEnabled(false);
        mAdapter = new ShopAdapter(R.layout.item_shop, mList, getActivity());
        rvShop.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes mList, which is the same list the adapter was given through
                // setNewInstance, so the row and its store id match.
                startActivity(new Intent(getActivity(), ShopInfoActivity.class)
                        .putExtra("storeId", mList.get(position).getId()));
            }
        });


        this.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request and is lowered again if the request fails.
                page = page + 1;
                shop();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again from the first page, and its response clears the list
                // before adding the new rows.
                page = 1;
                shop();
            }
        });
        shop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event's contents are not read; any TechFollowVo triggers a reload of page 1. The handler
     * is delivered on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TechFollowVo substationPushVo) {
        page = 1;
        shop();
    }

    @Override
    public int getLayoutId() {
        // This layout is shared with the followed-technician list, which is why the store
        // RecyclerView is bound to rv_technician.
        return R.layout.fragment_collect_tech;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

}

/*
 * Shows a paged, pull-to-refresh list of the member's orders and hands the tapped order back to
 * whoever listens on EventBus. doBusiness sets up the list, the adapter and the refresh listeners,
 * then loads the first page. order() builds a signed JSON request from the shared page field and
 * posts it. Its callback either replaces the rows (page 1) or appends them to mList. The refresh
 * and load-more listeners and the callback all read and change page, so it always names the page
 * most recently requested, or the last good one after a failure.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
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
import com.bradenia.yddj.adapter.OrderShopAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.OrderBean;
import com.bradenia.yddj.pushbean.OrderListVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * bindView returns null and the other lifecycle overrides are empty, so all setup happens in
 * doBusiness.
 */
public class ChooseOrderActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.rv_order)
    public RecyclerView rv_order;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    /**
     * Created in doBusiness; order() shows it on each request, and every callback that is not a
     * cancellation dismisses it.
     */
    private LoadingUtils loadingUtils;

    private OrderShopAdapter mAdapter;
    /**
     * This same list instance is given to the adapter and read by position in the click listener,
     * so row positions and list indexes match. It is only cleared when a page-1 response succeeds.
     */
    private ArrayList<OrderBean.Order> mList = new ArrayList<>();

    /**
     * 1-based page number; both it and pageSize are sent as strings in the request body.
     */
    private int page = 1;
    private int pageSize = 20;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_order;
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
        ActivityMethod.setTopbar(this, topbar, "选择订单");
        loadingUtils = new LoadingUtils(this);
        //列表的展示
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rv_order.setLayoutManager(layoutManager);
        rv_order.setHasFixedSize(true);
        rv_order.setNestedScrollingEnabled(false);
        mAdapter = new OrderShopAdapter(R.layout.item_order_shop, mList,this);
        rv_order.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Posts the list's own OrderBean.Order object, not a copy, then closes the screen.
                EventBus.getDefault().post(mList.get(position));
                finish();
            }
        });

        //刷新
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request is made, and a failed load-more
                // request steps it back.
                page++;
                order();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback clear the list before adding, so a
                // refresh replaces the rows instead of appending to them.
                page = 1;
                order();
            }
        });
        // Initial load of page 1, made once the listeners are in place.
        order();
    }

    private void order(){
        loadingUtils.showProgress();
        // The same millisecond value is used in the signed text and sent as the time field. For
        // example, time 1000 gives the signed input "time=1000" and the field "1000".
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        OrderListVo vo=new OrderListVo();
        vo.setSign(sign);
        vo.setTime(time+"");
        vo.setPage(page+"");
        vo.setPagesize(pageSize+"");
        vo.setMemberid(FinalDate.TOKEN+"");
        vo.setStatus("5");
        // The request body is Gson JSON of the OrderListVo, sent as UTF-8 JSON and tagged with
        // this activity.
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.ORDERLIST).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo)).tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // A canceled call does nothing here: the spinner, refresh state and page are left
                // as they are.
                if (call.isCanceled()) {
                } else {
                    // Page 1 never drops below 1. If a load-more from page 2 to 3 fails, page goes
                    // back to 2, so the next load-more asks for 3 again.
                    if (page > 1) {
                        page--;
                    }
                    loadingUtils.dissDialog();
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // The spinner and both refresh animations are stopped before parsing, whatever
                // code the server returns.
                loadingUtils.dissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                OrderBean orderBean = JSON.parseObject(response, OrderBean.class);
                int code = orderBean.getCode();
                String message = orderBean.getMessage();
                if (code == 0) {
                    // Only page 1 clears the list; later pages append. For example, 20 rows
                    // followed by a load-more returning 5 rows gives 25 rows.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(orderBean.getData());
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                    // The no-data view is only updated on page-1 responses, so an empty later page
                    // leaves it unchanged.
                    if (page == 1) {
                        if (mList.size() == 0) {
                            llNodata.setVisibility(View.VISIBLE);
                        } else {
                            llNodata.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A nonzero code undoes the page step just as a network error does, shows the
                    // server's message, and leaves the list untouched.
                    if (page > 1) {
                        page--;
                    }
                    com.hjq.toast.ToastUtils.show(message);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}

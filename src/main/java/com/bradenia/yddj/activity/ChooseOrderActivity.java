package com.bradenia.yddj.activity;

import android.content.Context;
import android.os.Bundle;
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
import com.bradenia.yddj.adapter.OrderShopAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.OrderBean;
import com.bradenia.yddj.pushbean.OrderListVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.callback.d_2;

import ja.j_2;

import java.util.ArrayList;

import na.e_2;

import okhttp3.r_2;

import org.greenrobot.eventbus.c_2;

/**
 * Screen that lists the member's orders in pages and hands the tapped order back to the caller by
 * posting it on the event bus, then closes.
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

    private LoadingUtils loadingUtils;

    private OrderShopAdapter mAdapter;
    private ArrayList<OrderBean.Order> mList = new ArrayList<>();

    /**
     * Page numbers start at 1; pull-to-refresh resets to 1 and load-more increments before
     * fetching.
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
            public void onItemClick(@a0_2 BaseQuickAdapter<?, ?> adapter, @a0_2 View view, int position) {
                // The selected order object itself is posted, so any subscriber receives the same
                // instance held in mList.
                c_2.f().o(mList.get(position));
                finish();
            }
        });

        //刷新
        refresh.R(new e_2() {
            @Override
            public void onLoadMore(@a0_2 j_2 refreshLayout) {
                // The page is incremented before the request is made, so a failed load-more
                // request still leaves the page advanced.
                page++;
                order();
            }

            @Override
            public void onRefresh(@a0_2 j_2 refreshLayout) {
                page = 1;
                order();
            }
        });
        order();
    }

    /**
     * Fetches one page of orders, always with status "5", and signs the request with the current
     * time.
     */
    private void order(){
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers only the time string, and the same time value is also sent,
        // presumably so both can be checked against each other.
        String sign = SignUtil.getSignaData("time=" + time);
        OrderListVo vo=new OrderListVo();
        vo.setSign(sign);
        vo.setTime(time+"");
        vo.setPage(page+"");
        vo.setPagesize(pageSize+"");
        vo.setMemberid(FinalDate.TOKEN+"");
        vo.setStatus("5");
        com.zhy.http.okhttp.a_2.m().h("http://api.example/order/orderList").j(r_2.j("application/json; charset=utf-8"))
                .i(new com.google.gson.d_2().y(vo)).g(this)
                .d().e(new d_2() {
            @Override
            public void onError(okhttp3.d_2 call, Exception e, int id) {
                // When the call was cancelled, the dialog and refresh indicators are left as they
                // are.
                if (call.V()) {
                } else {
                    loadingUtils.dissDialog();
                    refresh.J();
                    refresh.g();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Both refresh and load-more indicators are stopped whichever gesture started the
                // request.
                loadingUtils.dissDialog();
                refresh.J();
                refresh.g();
                OrderBean orderBean = JSON.parseObject(response, OrderBean.class);
                int code = orderBean.getCode();
                String message = orderBean.getMessage();
                if (code == 0) {
                    // Only the first page replaces the list; later pages are appended, so
                    // repeating a page duplicates rows.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(orderBean.getData());
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                    // The empty view is only updated on page 1, so an empty later page keeps the
                    // rows already shown.
                    if (page == 1) {
                        if (mList.size() == 0) {
                            llNodata.setVisibility(View.VISIBLE);
                        } else {
                            llNodata.setVisibility(View.GONE);
                        }
                    }
                } else {
                    com.hjq.toast.d_2.r(message);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}

/*
 * Shows a store's orders as a paged list filtered by status, date range and order number, and lets
 * the user open an order or cancel it after confirming. order() builds a signed request from the
 * shared page, filter and status fields. Pull-to-refresh, both EventBus events and a successful
 * cancel reset page to 1 before calling it, while load-more increments page. Its callback clears
 * the list only for page 1, so later pages append. The EventBus registration made in initData is
 * undone in onDestroy.
 */
package com.bradenia.yddj.fragment;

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
import com.bradenia.yddj.R;
import com.bradenia.yddj.activity.shop.ShopOrderDetaiActivity;
import com.bradenia.yddj.adapter.OrderShopAdapter;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.bean.OrderBean;
import com.bradenia.yddj.bean.OrderTimeBean;
import com.bradenia.yddj.pushbean.OrderInfoVo;
import com.bradenia.yddj.pushbean.OrderListVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopOrderFragment extends BaseFragment {

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @BindView(R.id.rv_order)
    public RecyclerView rv_order;

    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    /**
     * type is sent as the order status and shopId as the store id. Both read as 0 when the
     * argument is absent.
     */
    private int type,shopId;

    private LoadingUtils loadingUtils;

    private OrderShopAdapter mAdapter;

    private DialogUtils dialogUtils;

    private ArrayList<OrderBean.Order> mList = new ArrayList<>();

    /**
     * A 1-based page index shared by every caller of order(). Resetting it to 1 replaces the list,
     * and incrementing it appends. With 20 rows per request, page 1 followed by two load-mores
     * asks for page 3, the third block of 20.
     */
    private int page = 1;
    private int pageSize = 20;

    /**
     * These filters are set only by the OrderTimeBean event. They stay empty strings until then
     * and persist across refresh and load-more.
     */
    private String startTime = "";
    private String endTime = "";
    private String orderNo = "";

    /**
     * The store id is stored under "shopId", the key initData reads.
     */
    public static ShopOrderFragment newInstance(int type, int storeId){

        ShopOrderFragment pf = new ShopOrderFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type",type);

        bundle.putInt("shopId",storeId);
        pf.setArguments(bundle);

        return pf;
    }

    private void order(){

        loadingUtils.showProgress();

        // A single clock reading is used for both the signed "time=" string and the time field, so
        // they match.
        long times = System.currentTimeMillis();

        String time = "time="+times;
        String sign = SignUtil.getSignaData(time);
        OrderListVo vo = new OrderListVo();

        vo.setSign(sign);
        vo.setTime(times+"");
        vo.setPage(page+"");
        vo.setPagesize(pageSize+"");
        vo.setStoreid(shopId+"");
        vo.setStatus(type+"");
        vo.setStrat(startTime);
        vo.setEnd(endTime);
        vo.setOrdersn(orderNo);

        OkHttpUtils.postString()
                .url(UrlConstants.ORDERLIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A cancelled call returns early and leaves the dialog and the refresh
                        // indicators untouched.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                        // Both finish calls are made because the callback does not know whether
                        // refresh or load-more started the request, so whichever indicator is
                        // running stops.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();

                        OrderBean bean = JSON.parseObject(response, OrderBean.class);

                        int code = bean.getCode();

                        String message = bean.getMessage();

                        if (code == 0){

                            // Clearing before addAll makes page 1 replace the list. With 20 rows
                            // shown, a refresh returning 5 leaves 5 rows, while a load-more
                            // returning 5 leaves 25.
                            if (page == 1){
                                mList.clear();
                            }

                            mList.addAll(bean.getData());

                            // mList is the same object the adapter already holds, so this and the
                            // notify call redraw every row.
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();

                            // The empty-state view is only re-evaluated for page 1. An empty later
                            // page keeps the existing rows and leaves the view as it was.
                            if (page ==1 ){
                                if (mList.size() == 0) {
                                    llNodata.setVisibility(View.VISIBLE);
                                } else {
                                    llNodata.setVisibility(View.GONE);
                                }
                            }
                        }else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });

    }

    /**
     * Cancels one order by id, sending FinalDate.TOKEN as the member id. On success it reloads
     * from page 1 and posts an empty OrderInfoVo on EventBus so that any subscriber to that type
     * can react.
     */
    private void orderCancel(String orderId){

        loadingUtils.showProgress();

        long times = System.currentTimeMillis();

        String time = "time="+times;
        String sign = SignUtil.getSignaData(time);
        OrderInfoVo vo = new OrderInfoVo();

        vo.setSign(sign);
        vo.setTime(times+"");
        vo.setMemberid(FinalDate.TOKEN+"");
        vo.setOrderid(orderId);

        OkHttpUtils.postString()
                .url(UrlConstants.CANCELORDER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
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
                        BaseBean bean = JSON.parseObject(response, BaseBean.class);

                        int code = bean.getCode();
                        String message = bean.getMessage();

                        if (code == 0){
                            // page is reset before order() so the list is replaced and shows the
                            // cancelled order's new state.
                            page=1;
                            order();
                            EventBus.getDefault().post(new OrderInfoVo());
                        }else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

        // This registration pairs with unregister in onDestroy. EventBus requires the class to
        // have @Subscribe methods, and the two onEventMainThread methods provide them.
        EventBus.getDefault().register(this);

        type = getArguments().getInt("type",0);
        shopId = getArguments().getInt("shopId",0);

        loadingUtils = new LoadingUtils(getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity() );
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rv_order.setLayoutManager(layoutManager);
        rv_order.setHasFixedSize(true);
        rv_order.setNestedScrollingEnabled(false);
        mAdapter = new OrderShopAdapter(R.layout.item_order_shop, mList, getActivity());

        rv_order.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull  BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes mList, which backs the adapter, so the tapped row opens the
                // matching order's id.
                startActivity(new Intent(getActivity(), ShopOrderDetaiActivity.class)
                        .putExtra("orderId",mList.get(position).getId()));
            }
        });
        // Only tv_cancel delivers child clicks, so other views inside a row never reach the child
        // listener.
        mAdapter.addChildClickViewIds(R.id.tv_cancel);
        mAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A new dialog is built on each tap and kept in the field so the yes and no
                // callbacks can close it.
                dialogUtils = new DialogUtils(getActivity(), "确认取消订单吗？", 2, "确定", "取消", 2);
                dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                    @Override
                    public void clickNo() {
                        dialogUtils.closeDialog();
                    }
                });
                dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                    @Override
                    public void clickYes() {
                        // The dialog closes before the request. The position captured at tap time
                        // picks which order id is cancelled.
                        dialogUtils.closeDialog();
                        orderCancel(mList.get(position).getId() + "");
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();
            }
        });
        // Load-more advances one page and appends the results. Refresh goes back to page 1 and
        // replaces the list.
        refresh.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page+1;
                order();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                order();
            }
        });
        order();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the main thread, where order() and its UI updates
     * run. The event sets new filters and restarts at page 1.
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEventMainThread(OrderTimeBean timeVo){
        page = 1;
        startTime = timeVo.getStartTime();
        endTime = timeVo.getEndTime();
        orderNo = timeVo.getOrderNo();
        Log.d("=========",startTime+"===="+endTime);
        order();
    }

    /**
     * Any posted OrderListVo reloads page 1 with the current filters. The event's own contents are
     * ignored.
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEventMainThread(OrderListVo timeVo){
        page = 1;
        order();
    }
}

package com.bradenia.yddj.fragment;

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
import com.bradenia.yddj.R;
import com.bradenia.yddj.activity.shop.ShopOrderDetaiActivity;
import com.bradenia.yddj.adapter.OrderShopAdapter;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.bean.OrderBean;
import com.bradenia.yddj.bean.OrderTimeBean;
import com.bradenia.yddj.pushbean.OrderInfoVo;
import com.bradenia.yddj.pushbean.OrderListVo;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.a_2;

import ja.j_2;

import java.util.ArrayList;

import okhttp3.r_2;

import org.greenrobot.eventbus.c_2;
import org.greenrobot.eventbus.g_2;

public class ShopOrderFragment extends BaseFragment {

    @BindView(R.id_2.refresh)
    public SmartRefreshLayout refresh;

    @BindView(R.id_2.rv_order)
    public RecyclerView rv_order;

    @BindView(R.id_2.ll_nodata)
    public LinearLayout llNodata;

    private int type,shopId;

    private LoadingUtils loadingUtils;

    private OrderShopAdapter mAdapter;

    private DialogUtils dialogUtils;

    private ArrayList<OrderBean.Order> mList = new ArrayList<>();

    private int page = 1;
    private int pageSize = 20;

    private String startTime = "";
    private String endTime = "";
    private String orderNo = "";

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

        a_2.m()
                .h("http://api.example/order/orderList")
                .j(r_2.j("application/json; charset=utf-8"))
                .i(new com.google.gson.d_2().y(vo))
                .g(this)
                .d()
                .e(new com.zhy.http.okhttp.callback.d_2() {
                    @Override
                    public void onError(okhttp3.d_2 call, Exception e, int id) {
                        if (call.V()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                        refresh.J();
                        refresh.g();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        loadingUtils.dissDialog();
                        refresh.J();
                        refresh.g();

                        OrderBean bean = JSON.parseObject(response, OrderBean.class);

                        int code = bean.getCode();

                        String message = bean.getMessage();

                        if (code == 0){

                            if (page == 1){
                                mList.clear();
                            }

                            mList.addAll(bean.getData());

                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();

                            if (page ==1 ){
                                if (mList.size() == 0) {
                                    llNodata.setVisibility(View.VISIBLE);
                                } else {
                                    llNodata.setVisibility(View.GONE);
                                }
                            }
                        }else {
                            com.hjq.toast.d_2.r(message);
                        }
                    }
                });

    }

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

        a_2.m()
                .h("http://api.example/order/orderCancel")
                .j(r_2.j("application/json; charset=utf-8"))
                .i(new com.google.gson.d_2().y(vo))
                .g(this)
                .d()
                .e(new com.zhy.http.okhttp.callback.d_2() {
                    @Override
                    public void onError(okhttp3.d_2 call, Exception e, int id) {
                        if (call.V()) {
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
                            page=1;
                            order();
                            c_2.f().o(new OrderInfoVo());
                        }else {
                            com.hjq.toast.d_2.r(message);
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

        c_2.f().t(this);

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
            public void onItemClick(@a0_2  BaseQuickAdapter<?, ?> adapter, @a0_2 View view, int position) {
                startActivity(new Intent(getActivity(), ShopOrderDetaiActivity.class)
                        .putExtra("orderId",mList.get(position).getId()));
            }
        });
        refresh.R(new na.e_2() {
            @Override
            public void onLoadMore(@a0_2 j_2 refreshLayout) {
                page = page+1;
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        c_2.f().y(this);
    }

    @g_2(threadMode = org.greenrobot.eventbus.j_2.MAIN)
    public void onEventMainThread(OrderTimeBean timeVo){
        page = 1;
        startTime = timeVo.getStartTime();
        endTime = timeVo.getEndTime();
        orderNo = timeVo.getOrderNo();
        Log.d("=========",startTime+"===="+endTime);
        order();
    }

    @g_2(threadMode = org.greenrobot.eventbus.j_2.MAIN)
    public void onEventMainThread(OrderListVo timeVo){
        page = 1;
        order();
    }
}

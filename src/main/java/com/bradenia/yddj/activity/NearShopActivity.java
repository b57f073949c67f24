/*
 * Lists shops near the stored coordinates in pages of 20, with pull-to-refresh and load-more. Both
 * gestures adjust page and then call shop, which posts a signed JSON request. The callback
 * replaces the list on page 1 or appends to it on later pages, then updates the adapter and the
 * no-data view. Tapping a row opens ShopInfoActivity for that shop's id.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.ShopAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.ShopListBean;
import com.bradenia.yddj.pushbean.TechVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.Topbar;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

public class NearShopActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_shop)
    public RecyclerView rvShop;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;
    private ShopAdapter mAdapter;
    private LoadingUtils loadingUtils;
    /**
     * The adapter's backing list; shop() rewrites it and the item click reads it by position.
     */
    private ArrayList<ShopListBean.ShopList> mList = new ArrayList<>();
    /**
     * page is 1-based and is the page sent with the next request; pageSize is the fixed count
     * asked for each time.
     */
    private int page = 1, pageSize = 20;

    @Override
    public void onClick(View v) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_near_shop;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle bundle) {

    }

    @Override
    public void doBusiness(Context context) {
        ActivityMethod.setTopbar(this, topbar, "附近店铺");
        loadingUtils = new LoadingUtils(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvShop.setLayoutManager(manager);
        rvShop.setHasFixedSize(true);
        rvShop.setNestedScrollingEnabled(false);
        mAdapter = new ShopAdapter(R.layout.item_shop, mList,this);
        rvShop.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the id from mList at the tapped position, so the list and the adapter must
                // stay in step.
                startActivity(new Intent(NearShopActivity.this, ShopInfoActivity.class).putExtra("storeId",mList.get(position).getId()));
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances before the request. onError steps it back: a failed load that
                // moved page from 2 to 3 returns it to 2, so the next load-more asks for 3 again.
                page++;
                shop();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response clear mList instead of appending to it.
                page = 1;
                shop();
            }
        });
        shop();
    }

    @Override
    public void setListener() {

    }

    private void shop() {
        loadingUtils.showProgress();
        long mTime = System.currentTimeMillis();
        // The signature covers only the time string. The same mTime goes in the time field, so the
        // two match.
        String singaXQK = SignUtil.getSignaData("time=" + mTime);
        TechVo vo = new TechVo();
        vo.setSign(singaXQK);
        vo.setTime(mTime + "");
        // The coordinates come from FinalDate's shared values and are sent as strings, as are page
        // and pagesize.
        vo.setLat(FinalDate.geoLat+"");
        vo.setLnt(FinalDate.geoLng+"");
        vo.setPage(page + "");
        vo.setPagesize(pageSize + "");
        Log.d("============", vo.toString());
        // The request is tagged with this activity, and its body is the TechVo serialized to JSON
        // by Gson.
        OkHttpUtils.postString().url(UrlConstants.SHOPNEAR)
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(vo)).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled request returns here without touching the dialog, page or
                        // refresh layout.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                        if (page > 1) {
                            page--;
                        }
                        // Both finish calls run, since either a refresh or a load-more may have
                        // started this request.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        ShopListBean model = JSON.parseObject(response, ShopListBean.class);
                        int code = model.getCode();
                        String msg = model.getMessage();
                        // Code 0 means success. Any other code only shows the server's message and
                        // leaves the list and page as they are.
                        if (0 == code) {
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(model.getData());
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            // The no-data view is decided only on page 1, so an empty later page
                            // leaves the shops already loaded on screen.
                            if(page == 1){
                                if(mList.size() == 0){
                                    llNodata.setVisibility(View.VISIBLE);
                                }else {
                                    llNodata.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
}

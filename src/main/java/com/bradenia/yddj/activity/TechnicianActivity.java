/*
 * Shows a paged, filterable list of technicians and fetches each page from the server as a signed
 * JSON POST. doBusiness sets up the three lists, starts the first technician fetch and loads the
 * label and store choices for the side drawer. The fields sex, page, sort, lableId and shopId hold
 * the current query: click handlers and list taps change them, and AllTech reads all of them each
 * time it builds a request. Pull-to-refresh, tab taps and the drawer's confirm button restart at
 * page 1, load-more moves the page forward, and a failed or rejected load steps it back.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.ScreenAdapter;
import com.bradenia.yddj.adapter.ScreenShopAdapter;
import com.bradenia.yddj.adapter.TechnicianListAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.ScreenBean;
import com.bradenia.yddj.bean.ShopListBean;
import com.bradenia.yddj.bean.TechProjectBean;
import com.bradenia.yddj.bean.TechnicianListBean;
import com.bradenia.yddj.pushbean.BaseVo;
import com.bradenia.yddj.pushbean.ShopListVo;
import com.bradenia.yddj.pushbean.TechApplyVo;
import com.bradenia.yddj.pushbean.TechVo;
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

public class TechnicianActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_sort)
    public TextView tvCategray;
    @BindView(R.id.tv_sort1)
    public TextView tvSort;
    @BindView(R.id.tv_city)
    public TextView tvDistance;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.rv_technician)
    public RecyclerView rvTechnician;
    private TechnicianListAdapter mAdapter;
    /**
     * Backs mAdapter and holds every loaded page in order; it is cleared only when a page-1
     * response succeeds.
     */
    private ArrayList<TechnicianListBean.TechnicianList> mList = new ArrayList<>();
    //筛选
    @BindView(R.id.drawerlayout)
    public DrawerLayout drawerLayout;
    //性别女
    @BindView(R.id.tv_women)
    public TextView tvWomen;
    //性别男
    @BindView(R.id.tv_men)
    public TextView tvMen;
    //所属门店
    @BindView(R.id.rv_shop)
    public RecyclerView rvShop;
    private ScreenShopAdapter shopAdapter;
    /**
     * shop() replaces this list with the server's on success, so the tap and reset handlers always
     * index the list delivered last.
     */
    private ArrayList<ShopListBean.ShopList> shopList = new ArrayList<>();
    //价格区间
    @BindView(R.id.rv_price)
    public RecyclerView rvPrice;
    private ScreenAdapter priceAdapter;
    private ArrayList<ScreenBean> priceList = new ArrayList<>();
    @BindView(R.id.iv_category)
    public ImageView ivCategory;
    @BindView(R.id.iv_category1)
    public ImageView ivCategory1;
    @BindView(R.id.iv_category2)
    public ImageView ivCategory2;
    //标签
    @BindView(R.id.rv_lable)
    public RecyclerView rvLable;
    //标签
    private ScreenAdapter lableAdapter;
    /**
     * lable() likewise replaces this list on success instead of filling it in place.
     */
    private ArrayList<TechProjectBean.TechProject> lableList = new ArrayList<>();
    private LoadingUtils loadingUtils;
    /**
     * sex is 0 for any, 1 for men and 2 for women; sort is 0, 1 or 2 depending on the tab tapped;
     * type comes from the launching intent and picks nearby (2) or recommended (1) mode.
     */
    private int sex = 0, page = 1, pageSize = 20, sort = 0, type;
    /**
     * Empty strings mean no label or store has been picked, and they are sent as they are;
     * tv_reset puts both back to empty.
     */
    private String lableId = "", shopId = "";
    //无数据页面
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    @Override
    public void setListener() {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_technician;
    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, "技师");
        loadingUtils = new LoadingUtils(this);
        // Read once; the default 0, or any value other than 1 or 2, makes AllTech send neither the
        // nearby nor the recommended flag.
        type = getIntent().getIntExtra("type", 0);
        //技师列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvTechnician.setLayoutManager(linearLayoutManager);
        rvTechnician.setHasFixedSize(true);
        rvTechnician.setNestedScrollingEnabled(false);
        mAdapter = new TechnicianListAdapter(R.layout.item_techincian_list, mList, this);
        rvTechnician.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes mList directly, which lines up with the adapter because
                // setNewInstance is always given this same list.
                startActivity(new Intent(TechnicianActivity.this, TechnicianInfoActivity.class).putExtra("techId", mList.get(position).getId()));
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes onResponse clear mList before adding, so a refresh
                // replaces rather than appends.
                page = 1;
                AllTech();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request is sent; AllTech lowers it again on
                // failure, so a failed page 3 drops back to 2 and the next load-more asks for 3
                // again.
                page++;
                AllTech();
            }
        });
        // The first fetch uses page 1, sort 0, sex 0 and no label or store filter.
        AllTech();
        //所属门店
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rvShop.setLayoutManager(gridLayoutManager);
        rvShop.setHasFixedSize(true);
        rvShop.setNestedScrollingEnabled(false);
        shopAdapter = new ScreenShopAdapter(R.layout.item_screen, shopList, this);
        rvShop.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single choice: every store is unmarked before the tapped one is marked, and the
                // choice only takes effect when tv_sure triggers a new fetch.
                for (int i = 0; i < shopList.size(); i++) {
                    shopList.get(i).setSelected(false);
                }
                shopList.get(position).setSelected(true);
                shopAdapter.setNewInstance(shopList);
                shopAdapter.notifyDataSetChanged();
                // Stored as text, so a store id of 12 becomes "12" in the storeid field.
                shopId = shopList.get(position).getId() + "";
            }
        });
        //标签
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2);
        gridLayoutManager1.setSmoothScrollbarEnabled(true);
        gridLayoutManager1.setAutoMeasureEnabled(true);
        rvLable.setLayoutManager(gridLayoutManager1);
        rvLable.setHasFixedSize(true);
        rvLable.setNestedScrollingEnabled(false);
        lableAdapter = new ScreenAdapter(R.layout.item_screen, lableList, this);
        rvLable.setAdapter(lableAdapter);
        lableAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same single-choice pattern as the store grid, writing the chosen label id into
                // lableId.
                for (int i = 0; i < lableList.size(); i++) {
                    lableList.get(i).setChoose(false);
                }
                lableList.get(position).setChoose(true);
                lableAdapter.setNewInstance(lableList);
                lableAdapter.notifyDataSetChanged();
                lableId = lableList.get(position).getId() + "";
            }
        });
        // Both requests fill the drawer and run alongside AllTech; each shows and dismisses the
        // shared loading dialog on its own.
        lable();
        shop();
        //设置DrawerLayout不可滑动
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Builds a TechVo from the current query fields and posts it to the technician list endpoint;
     * the callback merges the rows into mList or undoes the page step.
     */
    private void AllTech() {
        loadingUtils.showProgress();
        // One timestamp feeds both the signature input and the time field, so the two always carry
        // the same value.
        long nowTime = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + nowTime);
        TechVo baseVo = new TechVo();
        baseVo.setSign(sign);
        baseVo.setTime(nowTime + "");
        baseVo.setLat(FinalDate.geoLat + "");
        baseVo.setLnt(FinalDate.geoLng + "");
        baseVo.setPage(page + "");
        baseVo.setPagesize(pageSize + "");
        baseVo.setByid(sort + "");
        baseVo.setGender(sex + "");
        // type 2 asks for nearby technicians and type 1 for recommended ones; these are exclusive,
        // and other values send neither flag.
        if (type == 2) {
            baseVo.setIsnearby("1");
        } else if (type == 1) {
            baseVo.setIsrecommend("1");
        }
        baseVo.setLabel_id(lableId);
        baseVo.setStoreid(shopId);
        // Gson turns the TechVo into the JSON body, and the activity is set as the request tag, as
        // in shop() and lable().
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.ALLARTIFICER)
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new com.google.gson.Gson().toJson(baseVo)).tag(TechnicianActivity.this).build().execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // A cancelled call returns before the dialog or the refresh indicators are
                // touched.
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // Undoes the load-more step so the same page is requested next time; page 1 is
                // never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                TechnicianListBean techBean = JSON.parseObject(response, TechnicianListBean.class);
                int code = techBean.getCode();
                String msg = techBean.getMessage();
                // Code 0 is the success case; any other code shows the server's message as a
                // toast.
                if (code == 0) {
                    // Only a first page replaces the list, and later pages append; with pageSize
                    // 20, page 1 gives up to 20 rows and page 2 brings the list to up to 40.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(techBean.getData());
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                    //无数据的页面
                    if (page == 1) {
                        // The empty-state view is only updated on page 1, so an empty later page
                        // leaves the earlier rows and the view as they were.
                        if (mList.size() == 0) {
                            llNodata.setVisibility(View.VISIBLE);
                        } else {
                            llNodata.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A rejected later page is rolled back the same way as a network error.
                    if (page > 1) {
                        page--;
                    }
                    com.hjq.toast.ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Handles the three sort tabs, the drawer's open and confirm buttons, and the gender and reset
     * controls inside the drawer.
     */
    @OnClick({R.id.ll_sort, R.id.ll_region, R.id.ll_screen, R.id.tv_men, R.id.tv_women, R.id.tv_reset, R.id.tv_sure, R.id.ll_category})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_category:
                //分类
                tvCategray.setTextColor(getResources().getColor(R.color.fc7600));
                tvSort.setTextColor(getResources().getColor(R.color.text707070));
                tvDistance.setTextColor(getResources().getColor(R.color.text707070));
                ivCategory.setVisibility(View.VISIBLE);
                ivCategory1.setVisibility(View.GONE);
                ivCategory2.setVisibility(View.GONE);
                // sort 0 goes out as byid; the tab also resets to page 1 and refetches straight
                // away.
                sort = 0;
                page = 1;
                AllTech();
                break;
            case R.id.ll_sort:
                // 排序
                tvCategray.setTextColor(getResources().getColor(R.color.text707070));
                tvSort.setTextColor(getResources().getColor(R.color.fc7600));
                tvDistance.setTextColor(getResources().getColor(R.color.text707070));
                ivCategory.setVisibility(View.GONE);
                ivCategory1.setVisibility(View.VISIBLE);
                ivCategory2.setVisibility(View.GONE);
                // sort 1 with the same reset to page 1 and refetch.
                sort = 1;
                page = 1;
                AllTech();
                break;
            case R.id.ll_region:
                //距离
                tvCategray.setTextColor(getResources().getColor(R.color.text707070));
                tvSort.setTextColor(getResources().getColor(R.color.text707070));
                tvDistance.setTextColor(getResources().getColor(R.color.fc7600));
                ivCategory.setVisibility(View.GONE);
                ivCategory1.setVisibility(View.GONE);
                ivCategory2.setVisibility(View.VISIBLE);
                // sort 2 with the same reset to page 1 and refetch.
                sort = 2;
                page = 1;
                AllTech();
                break;
            case R.id.ll_screen:
                // The drawer is locked closed, so it cannot be swiped open and this button is how
                // it is shown.
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.tv_men:
                // Gender only changes the pending query; nothing is fetched until tv_sure.
                sex = 1;
                tvMen.setBackgroundResource(R.drawable.bg_e7a500whitedp8);
                tvMen.setTextColor(getResources().getColor(R.color.e7a500));
                tvWomen.setBackgroundResource(R.drawable.bg_e4whitedp8);
                tvWomen.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.tv_women:
                sex = 2;
                tvWomen.setBackgroundResource(R.drawable.bg_e7a500whitedp8);
                tvWomen.setTextColor(getResources().getColor(R.color.e7a500));
                tvMen.setBackgroundResource(R.drawable.bg_e4whitedp8);
                tvMen.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.tv_reset:
                // Clears every drawer filter and selection mark but does not refetch; the cleared
                // query goes out on the next confirm, tab tap or refresh.
                sex = 0;
                shopId = "";
                lableId = "";
                tvWomen.setBackgroundResource(R.drawable.bg_e4whitedp8);
                tvWomen.setTextColor(getResources().getColor(R.color.black));
                tvMen.setBackgroundResource(R.drawable.bg_e4whitedp8);
                tvMen.setTextColor(getResources().getColor(R.color.black));
                for (int i = 0; i < shopList.size(); i++) {
                    shopList.get(i).setSelected(false);
                }
                for (int i = 0; i < lableList.size(); i++) {
                    lableList.get(i).setChoose(false);
                }
                shopAdapter.notifyDataSetChanged();
                lableAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_sure:
                // Applies the drawer choices, starting again from the first page.
                drawerLayout.closeDrawer(Gravity.END);
                page = 1;
                AllTech();
                break;
        }

    }

    /**
     * Loads up to 20 stores (page 1, size 20) for the drawer grid, with the business status and
     * preferred flag fixed.
     */
    private void shop() {
        loadingUtils.showProgress();
        long nowTime = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + nowTime);
        ShopListVo baseVo = new ShopListVo();
        baseVo.setSign(sign);
        baseVo.setTime(nowTime + "");
        baseVo.setPage("1");
        baseVo.setPagesize("20");
        baseVo.setBusiness_status("2");
        baseVo.setIs_preferred("0");
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.STORELIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new com.google.gson.Gson().toJson(baseVo)).tag(TechnicianActivity.this).build().execute(new StringCallback() {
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
                ShopListBean bean = JSON.parseObject(response, ShopListBean.class);
                int code = bean.getCode();
                String msg = bean.getMessage();
                if (code == 0) {
                    // Replacing the field means later taps and resets work on this new list.
                    shopList = bean.getData();
                    shopAdapter.setNewInstance(shopList);
                    shopAdapter.notifyDataSetChanged();
                } else {
                    com.hjq.toast.ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Loads the label choices for the drawer; the request carries only the signature and the time.
     */
    private void lable() {
        loadingUtils.showProgress();
        long nowTime = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + nowTime);
        // Declared as BaseVo, so only sign and time are set even though a TechApplyVo is built.
        BaseVo baseVo = new TechApplyVo();
        baseVo.setSign(sign);
        baseVo.setTime(nowTime + "");
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.LABLELIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new com.google.gson.Gson().toJson(baseVo)).tag(TechnicianActivity.this).build().execute(new StringCallback() {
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
                TechProjectBean bean = JSON.parseObject(response, TechProjectBean.class);
                int code = bean.getCode();
                String msg = bean.getMessage();
                if (code == 0) {
                    // Replaced in the same way as shopList, so later label taps index this new
                    // list.
                    lableList = bean.getData();
                    lableAdapter.setNewInstance(lableList);
                    lableAdapter.notifyDataSetChanged();
                } else {
                    com.hjq.toast.ToastUtils.show(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}

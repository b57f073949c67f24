/*
 * Shows a paged, pull-to-refresh list of technicians and a right-side drawer of filters, and turns
 * the user's choices into the fields of one signed JSON request. The fields sort, sex, lableId,
 * shopId and page hold the current query. The three tab clicks, the refresh gestures and the
 * drawer's confirm button set them and call AllTech, which posts them and either replaces or
 * appends to mList depending on page. initData wires the three lists and starts three requests:
 * the technicians, plus labels and stores that fill the drawer's two grids. Drawer choices only
 * change fields, and nothing reloads until tv_sure is pressed.
 */
package com.bradenia.yddj.fragment;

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
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.activity.TechnicianInfoActivity;
import com.bradenia.yddj.adapter.ScreenAdapter;
import com.bradenia.yddj.adapter.ScreenShopAdapter;
import com.bradenia.yddj.adapter.TechnicianListAdapter;
import com.bradenia.yddj.base.BaseFragment;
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
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import okhttp3.MediaType;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Description: 技师
 */
public class TechnicianFragment extends BaseFragment {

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
    private LoadingUtils loadingUtils;
    private TechnicianListAdapter mAdapter;
    /**
     * Backing list of the technician RecyclerView; the same instance is handed to the adapter, so
     * adapter positions index straight into it, which the item click handler relies on.
     */
    private ArrayList<TechnicianListBean.TechnicianList> mList = new ArrayList<>();
    @BindView(R.id.drawerlayout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.tv_women)
    public TextView tvWomen;
    @BindView(R.id.tv_men)
    public TextView tvMen;
    @BindView(R.id.rv_shop)
    public RecyclerView rvShop;
    @BindView(R.id.rv_price)
    public RecyclerView rvPrice;
    @BindView(R.id.rv_lable)
    public RecyclerView rvLable;
    @BindView(R.id.iv_category)
    public ImageView ivCategory;
    @BindView(R.id.iv_category1)
    public ImageView ivCategory1;
    @BindView(R.id.iv_category2)
    public ImageView ivCategory2;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;
    private ScreenShopAdapter shopAdapter;
    private ArrayList<ShopListBean.ShopList> shopList = new ArrayList<>();
    private ScreenAdapter priceAdapter;
    private ArrayList<ScreenBean> priceList = new ArrayList<>();
    private ScreenAdapter lableAdapter;
    private ArrayList<TechProjectBean.TechProject> lableList = new ArrayList<>();
    /**
     * Gender filter sent as gender: 0 at start and after tv_reset, 1 after tv_men, 2 after
     * tv_women.
     */
    private int sex = 0;
    /**
     * 1-based page of the technician list; 1 makes AllTech replace the list, higher values make it
     * append.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Sent as byid: 0, 1 or 2 for the ll_category, ll_sort and ll_region tabs respectively.
     */
    private int sort = 0;
    /**
     * Label and store filters, sent as label_id and storeid; the empty string is both the starting
     * value and what tv_reset restores.
     */
    private String lableId = "";
    private String shopId = "";

    /**
     * Posts the current query to the technician list endpoint and merges the result into mList, so
     * the caller must set page first. Only the time is signed: the signature is computed over the
     * text time=<millis>, and the same millis value is sent as time, so both must come from the
     * one reading taken here.
     */
    private void AllTech() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String signData = "time=" + time;
        String sign = SignUtil.getSignaData(signData);
        TechVo vo = new TechVo();
        vo.setSign(sign);
        vo.setTime(time + "");
        // Location is read from the shared FinalDate fields at call time, not held by this
        // fragment.
        vo.setLat(FinalDate.geoLat + "");
        vo.setLnt(FinalDate.geoLng + "");
        vo.setPage(page + "");
        vo.setPagesize(pageSize + "");
        vo.setByid(sort + "");
        vo.setGender(sex + "");
        vo.setLabel_id(lableId);
        vo.setStoreid(shopId);
        OkHttpUtils
                .postString()
                .url(UrlConstants.ALLARTIFICER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A cancelled call leaves the spinner and refresh states alone, since the
                        // views may already be unbound.
                        if (call.isCanceled()) {
                            return;
                        }
                        // On a real failure the spinner and both refresh states are ended so the
                        // list does not stay stuck loading, and page is rolled back. After a
                        // failed load-more the next pull asks for that page again.
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The spinner and both refresh animations are ended before parsing, so
                        // they stop even when the server returns a non-zero code.
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        TechnicianListBean bean = JSON.parseObject(response, TechnicianListBean.class);
                        int code = bean.getCode();
                        String msg = bean.getMessage();
                        if (code == 0) {
                            // Page 1 replaces the list, so a refresh, tab change or confirm drops
                            // old rows. Other pages append: 20 rows on page 1 plus 20 on page 2
                            // gives 40 in mList.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(bean.getData());
                            // setNewInstance is given mList itself, so the adapter keeps sharing
                            // the fragment's list.
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            // The empty view is decided only on page 1. A later page that returns
                            // no rows leaves the loaded rows and llNodata as they are.
                            if (page == 1) {
                                if (mList.size() == 0) {
                                    llNodata.setVisibility(View.VISIBLE);
                                } else {
                                    llNodata.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // On a non-zero code only the server message is shown; mList is not
                            // changed and page keeps the value the request was made with.
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static TechnicianFragment newInstance() {
        TechnicianFragment fragment = new TechnicianFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fills the drawer's store grid with one request for page 1 with a page size of 20,
     * business_status 2 and is_preferred 1; there is no paging for this list.
     */
    private void shop() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String signData = "time=" + time;
        String sign = SignUtil.getSignaData(signData);
        ShopListVo vo = new ShopListVo();
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setPage("1");
        vo.setPagesize("20");
        vo.setBusiness_status("2");
        vo.setIs_preferred("1");
        OkHttpUtils
                .postString()
                .url(UrlConstants.STORELIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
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
                        ShopListBean lsitBean = JSON.parseObject(response, ShopListBean.class);
                        int code = lsitBean.getCode();
                        String msg = lsitBean.getMessage();
                        if (code == 0) {
                            // The field is swapped for the response list instead of being filled;
                            // the store click handler and tv_reset read the field, so they act on
                            // this new list.
                            shopList = lsitBean.getData();
                            shopAdapter.setNewInstance(shopList);
                            shopAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * Fills the drawer's label grid; the request carries only the signed time.
     */
    private void lable() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String signData = "time=" + time;
        String sign = SignUtil.getSignaData(signData);
        // A TechApplyVo is used through its BaseVo type, so only sign and time are set on it.
        BaseVo vo = new TechApplyVo();
        vo.setSign(sign);
        vo.setTime(time + "");
        OkHttpUtils
                .postString()
                .url(UrlConstants.LABLELIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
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
                        TechProjectBean bean = JSON.parseObject(response, TechProjectBean.class);
                        int code = bean.getCode();
                        String msg = bean.getMessage();
                        if (code == 0) {
                            // As in shop(), the field is swapped for the response list, which the
                            // label click handler and tv_reset then change in place.
                            lableList = bean.getData();
                            lableAdapter.setNewInstance(lableList);
                            lableAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_technician;
    }

    @Override
    public void initView(final View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        ActivityMethod.setTopbar(getActivity(), topbar, "技师");
        // loadingUtils must exist before AllTech, lable and shop run below, since each calls
        // showProgress on it at once.
        loadingUtils = new LoadingUtils(getActivity());
        topbar.setleftImgGone();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvTechnician.setLayoutManager(linearLayoutManager);
        rvTechnician.setHasFixedSize(true);
        rvTechnician.setNestedScrollingEnabled(false);
        // The adapter is built over mList and must be attached before the first AllTech, whose
        // callback calls setNewInstance on it.
        mAdapter = new TechnicianListAdapter(R.layout.item_techincian_list, mList, getActivity());
        rvTechnician.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the detail screen with the tapped technician's id under the extra key
                // techId.
                startActivity(new Intent(getActivity(), TechnicianInfoActivity.class).putExtra("techId", mList.get(position).getId()));
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request so AllTech fetches the next slice and
                // appends it.
                page++;
                AllTech();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to 1 makes AllTech clear mList before adding the response.
                page = 1;
                AllTech();
            }
        });
        // First load uses page 1, sort 0, gender 0 and empty label and store ids.
        AllTech();
        // Stores are laid out two per row in the drawer.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvShop.setLayoutManager(manager);
        rvShop.setHasFixedSize(true);
        rvShop.setNestedScrollingEnabled(false);
        shopAdapter = new ScreenShopAdapter(R.layout.item_screen, shopList, getActivity());
        rvShop.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single choice: every store is unmarked, then the tapped one is marked and its id
                // becomes shopId. The technician list is not reloaded until tv_sure.
                for (int i = 0; i < shopList.size(); i++) {
                    shopList.get(i).setSelected(false);
                }
                shopList.get(position).setSelected(true);
                shopAdapter.setNewInstance(shopList);
                shopAdapter.notifyDataSetChanged();
                shopId = shopList.get(position).getId() + "";
            }
        });

        GridLayoutManager manager2 = new GridLayoutManager(getActivity(), 2);
        manager2.setSmoothScrollbarEnabled(true);
        manager2.setAutoMeasureEnabled(true);
        rvLable.setLayoutManager(manager2);
        rvLable.setHasFixedSize(true);
        rvLable.setNestedScrollingEnabled(false);
        lableAdapter = new ScreenAdapter(R.layout.item_screen, lableList, getActivity());
        rvLable.setAdapter(lableAdapter);
        lableAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same single-choice pattern for labels, setting lableId; it takes effect only on
                // tv_sure.
                for (int i = 0; i < lableList.size(); i++) {
                    lableList.get(i).setChoose(false);
                }
                lableList.get(position).setChoose(true);
                lableAdapter.setNewInstance(lableList);
                lableAdapter.notifyDataSetChanged();
                lableId = lableList.get(position).getId() + "";
            }
        });
        // The label and store adapters are created above so that these requests' callbacks find
        // them.
        lable();
        shop();
        // Locking the drawer closed stops swipes from opening it; it opens only through openDrawer
        // on ll_screen and is closed by tv_sure.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * One handler for all eight clicks, chosen by view id. The three tabs change sort and reload
     * at once, while the gender buttons, tv_reset and the grid picks only edit state that tv_sure
     * applies by reloading from page 1.
     */
    @OnClick({R.id.ll_category, R.id.ll_sort, R.id.ll_region, R.id.ll_screen, R.id.tv_women, R.id.tv_men, R.id.tv_reset, R.id.tv_sure})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_category:
                // The chosen tab gets the fc7600 text color and its indicator image, and the other
                // two tabs revert to text707070 with their images hidden.
                tvCategray.setTextColor(getActivity().getResources().getColor(R.color.fc7600));
                tvSort.setTextColor(getActivity().getResources().getColor(R.color.text707070));
                tvDistance.setTextColor(getActivity().getResources().getColor(R.color.text707070));
                ivCategory.setVisibility(View.VISIBLE);
                ivCategory1.setVisibility(View.GONE);
                ivCategory2.setVisibility(View.GONE);
                // Changing the sort restarts at page 1 so the list is replaced, not appended to.
                sort = 0;
                page = 1;
                AllTech();
                break;
            case R.id.ll_sort:
                tvCategray.setTextColor(getActivity().getResources().getColor(R.color.text707070));
                tvSort.setTextColor(getActivity().getResources().getColor(R.color.fc7600));
                tvDistance.setTextColor(getActivity().getResources().getColor(R.color.text707070));
                ivCategory.setVisibility(View.GONE);
                ivCategory1.setVisibility(View.VISIBLE);
                ivCategory2.setVisibility(View.GONE);
                sort = 1;
                page = 1;
                AllTech();
                break;
            case R.id.ll_region:
                tvCategray.setTextColor(getActivity().getResources().getColor(R.color.text707070));
                tvSort.setTextColor(getActivity().getResources().getColor(R.color.text707070));
                tvDistance.setTextColor(getActivity().getResources().getColor(R.color.fc7600));
                ivCategory.setVisibility(View.GONE);
                ivCategory1.setVisibility(View.GONE);
                ivCategory2.setVisibility(View.VISIBLE);
                sort = 2;
                page = 1;
                AllTech();
                break;
            case R.id.ll_screen:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.tv_women:
                // The two gender buttons swap backgrounds and text colors so only the chosen one
                // looks selected.
                sex = 2;
                tvWomen.setBackgroundResource(R.drawable.bg_e7a500whitedp8);
                tvWomen.setTextColor(getActivity().getResources().getColor(R.color.e7a500));
                tvMen.setBackgroundResource(R.drawable.bg_e4whitedp8);
                tvMen.setTextColor(getActivity().getResources().getColor(R.color.black));
                break;
            case R.id.tv_men:
                sex = 1;
                tvMen.setBackgroundResource(R.drawable.bg_e7a500whitedp8);
                tvMen.setTextColor(getActivity().getResources().getColor(R.color.e7a500));
                tvWomen.setBackgroundResource(R.drawable.bg_e4whitedp8);
                tvWomen.setTextColor(getActivity().getResources().getColor(R.color.black));
                break;
            case R.id.tv_reset:
                // Reset restores gender, store and label to their starting values and unmarks
                // every grid item in place, so notifyDataSetChanged is enough without
                // setNewInstance. It does not reload; the list keeps the old filter until tv_sure.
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
                // Confirm closes the drawer and reloads from page 1 with whatever drawer state is
                // current.
                drawerLayout.closeDrawer(Gravity.END);
                page = 1;
                AllTech();
                break;
        }
    }

}

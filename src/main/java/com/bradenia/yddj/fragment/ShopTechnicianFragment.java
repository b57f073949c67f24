/*
 * Shows the technicians of one store in a pull-to-refresh list, fetched page by page from
 * UrlConstants.ALLARTIFICER. newInstance stores the store id in the arguments. initData reads it
 * back, sets up the list, the refresh listeners and the row tap, then asks for page 1.
 * technician() posts a signed JSON request, and its callback either replaces the list (page 1) or
 * appends to it (later pages), setting the empty view only for the first page. The page field is
 * shared by the refresh listener and the callback, which rolls it back when a later page fails.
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
import com.bradenia.yddj.adapter.ShopTechnicianAdapter;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.bean.TechnicianListBean;
import com.bradenia.yddj.pushbean.TechVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import okhttp3.MediaType;

//商家详情 技师
public class ShopTechnicianFragment extends BaseFragment {

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @BindView(R.id.rv_technician)
    public RecyclerView rvTechnician;

    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    private LoadingUtils loadingUtils;

    /**
     * Store whose technicians are listed; it is 0 if the arguments lack it.
     */
    private int storeId;

    /**
     * 1-based number of the page being requested; onLoadMore raises it before the call, and a
     * failure lowers it again.
     */
    private int page = 1;
    private int pageSize = 20;

    private ShopTechnicianAdapter mAdapter;

    /**
     * Backing list owned by this fragment and handed to the adapter; the row tap reads positions
     * from it, so it must stay in step with what the adapter shows.
     */
    private ArrayList<TechnicianListBean.TechnicianList> mList = new ArrayList<>();

    public static ShopTechnicianFragment newInstance(int storeId){

        ShopTechnicianFragment pf = new ShopTechnicianFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("storeId",storeId);
        pf.setArguments(bundle);

        return pf;
    }

    private void technician(){

        loadingUtils.showProgress();

        // The same millisecond timestamp feeds both the signed string and the time field, so the
        // two sent values match.
        long times = System.currentTimeMillis();

        String time = "time="+times;
        String sign = SignUtil.getSignaData(time);
        TechVo vo = new TechVo();

        vo.setStoreid(storeId+"");
        // The location comes from the static FinalDate.geoLat and geoLng as they stand when the
        // request is built.
        vo.setLat(FinalDate.geoLat+"");
        vo.setLnt(FinalDate.geoLng+"");
        vo.setPage(page+"");
        vo.setPagesize(pageSize+"");
        vo.setSign(sign);
        vo.setTime(times+"");

        OkHttpUtils.postString()
                .url(UrlConstants.ALLARTIFICER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A cancelled call returns here before the dialog is dismissed or the
                        // refresh layout is finished.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again: if page 3 fails, page goes back to 2, and the next
                        // swipe requests 3. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();

                        TechnicianListBean bean = JSON.parseObject(response, TechnicianListBean.class);

                        int code = bean.getCode();
                        String message = bean.getMessage();

                        if (code == 0){
                            // Only a first page clears old rows; later pages are appended, so 20
                            // rows on page 2 after 20 on page 1 leave 40 in the list.
                            if (page == 1){
                                mList.clear();
                            }
                            mList.addAll(bean.getData());
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            // The empty view is decided only on the first page; an empty later
                            // page leaves it as it was.
                            if (page == 1){
                                if (mList.size() == 0){
                                    llNodata.setVisibility(View.VISIBLE);
                                }else {
                                    llNodata.setVisibility(View.GONE);
                                }
                            }

                        }else {
                            // A non-zero code is handled like a failure: the page is rolled back
                            // and the server message is shown.
                            if (page > 1) {
                                page--;
                            }
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_technician_shop;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

        // Reads the store id put in by newInstance; this must happen before technician() runs,
        // since the request sends it.
        storeId = getArguments().getInt("storeId",0);

        loadingUtils = new LoadingUtils(getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity() );
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvTechnician.setLayoutManager(layoutManager);
        rvTechnician.setHasFixedSize(true);
        rvTechnician.setNestedScrollingEnabled(false);
        mAdapter = new ShopTechnicianAdapter(R.layout.item_shop_technician, mList, getActivity());

        rvTechnician.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull  BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the tapped technician's id under the extra techId.
                startActivity(new Intent(getActivity(), TechnicianInfoActivity.class)
                        .putExtra("techId",mList.get(position).getId()));
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                technician();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                technician();
            }
        });

        technician();
    }
}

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
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.activity.ProjectInfoActivity;
import com.bradenia.yddj.adapter.ProjectAdapter;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.bean.ShopProjectBean;
import com.bradenia.yddj.pushbean.BaseVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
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

/*
 * 项目 (tab 2): ProjectActivity's list as a tab, over all online projects (project/getAllProjectList)
 * */
public class ProjectFragment extends BaseFragment {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.rv_technician)
    public RecyclerView rvTechnician;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    private ProjectAdapter mAdapter;
    private ArrayList<ShopProjectBean.ShopProject> mList = new ArrayList<>();

    private LoadingUtils loadingUtils;

    private int page = 1;
    private int pageSize = 20;

    public static ProjectFragment newInstance() {
        ProjectFragment fragment = new ProjectFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        ActivityMethod.setTopbar(getActivity(), topbar, "项目");
        topbar.setleftImgGone();
        loadingUtils = new LoadingUtils(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvTechnician.setLayoutManager(layoutManager);
        rvTechnician.setHasFixedSize(true);
        rvTechnician.setNestedScrollingEnabled(false);
        mAdapter = new ProjectAdapter(R.layout.item_project, mList, getActivity());
        rvTechnician.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                startActivity(new Intent(getActivity(), ProjectInfoActivity.class)
                        .putExtra("project", mList.get(position))
                        .putExtra("techId", 0)
                        .putExtra("techName", "")
                        .putExtra("startTime", "")
                        .putExtra("endTime", "")
                        .putExtra("bussstatus", 1)
                        .putExtra("cityid", ""));
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                project();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                project();
            }
        });
        project();
    }

    //获取全部项目
    private void project() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        BaseVo vo = new BaseVo();
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setPage(page + "");
        vo.setPagesize(pageSize + "");
        OkHttpUtils.postString()
                .url(UrlConstants.ALLPROJECT)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        ShopProjectBean bean = JSON.parseObject(response, ShopProjectBean.class);
                        int code = bean.getCode();
                        String message = bean.getMessage();
                        if (code == 0) {
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(bean.getData());
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            if (page == 1) {
                                if (mList.size() == 0) {
                                    llNodata.setVisibility(View.VISIBLE);
                                } else {
                                    llNodata.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (page > 1) {
                                page--;
                            }
                            ToastUtils.show(message);
                        }
                    }
                });
    }
}

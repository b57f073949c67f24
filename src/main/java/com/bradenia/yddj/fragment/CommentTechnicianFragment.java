/*
 * Shows a paged, pull-to-refresh list of comments, keeping only those whose ispackage flag is 1,
 * from the same comment list endpoint used for the other comment tab. initData builds the list,
 * adapter and refresh handlers and then makes the first call. The handlers only set page before
 * calling comment(), whose callback clears or appends to mList and rolls page back on failure.
 * mList and page are shared between the handlers and the asynchronous callback.
 */
package com.bradenia.yddj.fragment;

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
import com.bradenia.yddj.adapter.CommentTechAdapter;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.bean.CommentTechBean;
import com.bradenia.yddj.pushbean.BaseVo;
import com.bradenia.yddj.pushbean.CommentVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.Call;
import okhttp3.MediaType;

public class CommentTechnicianFragment extends BaseFragment {
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.rv_technician)
    public RecyclerView rvTechnician;
    private CommentTechAdapter mAdapter;
    private int type;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;
    /**
     * List owned here and passed to the adapter; page-1 successes clear it, later pages grow it.
     */
    private ArrayList<CommentTechBean.Comment> mList = new ArrayList<>();
    /**
     * Current 1-based page, read inside comment() rather than passed in, so it must be set before
     * each call.
     */
    private int page = 1;
    /**
     * Requested page size; filtering after arrival means fewer rows than this may be added.
     */
    private int pageSize = 20;
    private LoadingUtils loadingUtils;

    /**
     * Builds a signed request from the member token, timestamp, page and page size and posts it as
     * JSON, handling the reply on the callback.
     */
    private void comment() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // Only the "time=" string with the current millis is signed; that millis value is also
        // placed in the body.
        String sign = SignUtil.getSignaData("time=" + time);
        BaseVo params = new CommentVo();
        params.setMemberid(FinalDate.TOKEN);
        params.setSign(sign);
        params.setTime(time + "");
        params.setPage(page+"");
        params.setPagesize(pageSize+"");
        OkHttpUtils.postString().url(UrlConstants.COMMENTLIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params)).tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Cancelled calls are dropped before any dialog or refresh-header handling.
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // Reverses onLoadMore's increment: a failed page 2 sets page back to 1, so the
                // next pull-up requests page 2 again. Page 1 stays 1.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int i) {
                loadingUtils.dissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // A code of 0 counts as success; otherwise the message from the reply is toasted.
                CommentTechBean bean = JSON.parseObject(response, CommentTechBean.class);
                int code = bean.getCode();
                String text = bean.getMessage();
                if (code == 0) {
                    // Refresh (page 1) rebuilds the list; load more appends.
                    if (page == 1)
                        mList.clear();
                    // this list only shows entries with ispackage == 1
                    for (int j = 0; j < bean.getData().size(); j++) {
                        if (bean.getData().get(j).getIspackage()==1) {
                            mList.add(bean.getData().get(j));
                        }
                    }
                    // mList is both the adapter's current data and the argument here, followed by
                    // a full data-set change notice.
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                    // Empty state is set only from page-1 results, so an empty later page does not
                    // show it.
                    if (page==1) {
                        if (mList.size() == 0) {
                            llNodata.setVisibility(View.VISIBLE);
                        } else {
                            llNodata.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Rolls back a failed load more the same way as the error callback before
                    // showing the message.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.show(text);
                }
            }
        });
    }

    /**
     * Puts status into the arguments as "type", read back in initData with default 0.
     */
    public static CommentTechnicianFragment newInstance(int status) {
        CommentTechnicianFragment fragment = new CommentTechnicianFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", status);
        fragment.setArguments(bundle);
        return fragment;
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
        loadingUtils = new LoadingUtils(getActivity());
        type = getArguments().getInt("type", 0);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvTechnician.setLayoutManager(manager);
        // Fixed size marks the RecyclerView's own bounds as independent of adapter changes; nested
        // scrolling is switched off for it.
        rvTechnician.setHasFixedSize(true);
        rvTechnician.setNestedScrollingEnabled(false);
        mAdapter = new CommentTechAdapter(R.layout.item_comment_tech, mList, getActivity());
        rvTechnician.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        // Refresh resets page to 1 and load more advances it by one; both then reuse comment().
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                comment();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                comment();
            }
        });
        // Initial request for page 1.
        comment();
    }
}

/*
 * Lists a store's reviews in two recycler views, one filled from the comment list endpoint and one
 * from the fict comment endpoint. Both lists share the same store id, page, page size and rating
 * filter, and every trigger (first load, filter tap, pull to refresh, load more) calls comment()
 * and commentFict() together. Page 1 replaces a list's contents and higher pages append to it.
 * Each response is checked against the page and filter it was requested with, so a late reply to a
 * superseded request leaves the lists untouched.
 */
package com.bradenia.yddj.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.ShopCommentAdapter;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.bean.CommentTechBean;
import com.bradenia.yddj.pushbean.CommentVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import okhttp3.MediaType;

public class ShopCommentFragment extends BaseFragment {

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.rv_technician)
    public RecyclerView rvComment;

    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.tv_good)
    public TextView tvGood;
    @BindView(R.id.tv_middle)
    public TextView tvMiddle;
    @BindView(R.id.tv_bad)
    public TextView tvBad;
    @BindView(R.id.rv_comment_fict)
    public RecyclerView rvCommentFict;
    /*
    店铺id*/
    private int storeId;
    /**
     * mAdapter shows mList in rvComment and mAdapter1 shows mList1 in rvCommentFict; each adapter
     * is built over its list, and the list object is later mutated in place.
     */
    private ShopCommentAdapter mAdapter, mAdapter1;


    private LoadingUtils loadingUtils;

    /*
    0=全部、1=好评、2=中评、3=差评*/
    private int type = 0;
    /**
     * Accumulated rows across pages; cleared only when a successful page-1 response arrives.
     */
    private ArrayList<CommentTechBean.Comment> mList = new ArrayList<>(), mList1 = new ArrayList<>();
    /**
     * Shared by both requests. onLoadMore increments it, onRefresh and the filter taps reset it to
     * 1, and comment() steps it back when a load fails.
     */
    private int page = 1;
    private int pageSize = 20;

    /**
     * Requests one page of reviews filtered by type, signing with the current time, then merges
     * the result into mList.
     */
    private void comment() {
        loadingUtils.showProgress();
        // Page and filter are captured here, when the request is built, so the callback can
        // compare them with the fields as they stand when the reply arrives.
        final int reqPage = page;
        final int reqType = type;
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        CommentVo commentVo = new CommentVo();
        commentVo.setStoreid(storeId + "");
        commentVo.setSign(sign);
        commentVo.setTime(time + "");
        commentVo.setPage(page + "");
        commentVo.setPagesize(pageSize + "");
        commentVo.setEvaluate(type + "");

        OkHttpUtils.postString().url(UrlConstants.COMMENTLIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(commentVo)).tag(this).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // When call.isCanceled() is true this returns early, leaving the dialog and the refresh
                // layout as they are.
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // A failed load-more rolls page back, so the next load-more asks for the same page
                // again. For example, if loading page 3 fails, page returns to 2 and the next
                // load-more asks for page 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                CommentTechBean base = JSON.parseObject(response, CommentTechBean.class);
                int code = base.getCode();
                String msg = base.getMessage();
                if (code == 0) {
                    // Drops replies to superseded requests. For example, tap the good filter (type
                    // 1) and then the bad filter (type 3) before the first reply returns: the
                    // first reply carries reqType 1, type is now 3, so it is ignored. The refresh
                    // indicators are still finished above this check.
                    if (reqPage != page || reqType != type) {
                        return;
                    }
                    // Page 1 replaces the list; later pages append, so page 2 adds up to 20 more
                    // rows after the first 20.
                    if(page==1){
                        mList.clear();
                    }
                   mList.addAll(base.getData());
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A non-zero code also rolls back a load-more page, the same as a network
                    // error.
                    if (page > 1) {
                        page--;
                    }
                    com.hjq.toast.ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Same request shape, page, filter and stale-reply check as comment(), but sent to the fict
     * endpoint and merged into mList1. A failed request leaves page as it is.
     */
    private void commentFict() {
        loadingUtils.showProgress();
        final int reqPage = page;
        final int reqType = type;
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        CommentVo commentVo = new CommentVo();
        commentVo.setStoreid(storeId + "");
        commentVo.setSign(sign);
        commentVo.setTime(time + "");
        commentVo.setPage(page + "");
        commentVo.setPagesize(pageSize + "");
        commentVo.setEvaluate(type + "");

        OkHttpUtils.postString().url(UrlConstants.FICTCOMMENT)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(commentVo)).tag(this).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                CommentTechBean base = JSON.parseObject(response, CommentTechBean.class);
                int code = base.getCode();
                String msg = base.getMessage();
                if (code == 0) {
                    if (reqPage != page || reqType != type) {
                        return;
                    }
                    if(page==1){
                        mList1.clear();
                    }
                    mList1.addAll(base.getData());
                    mAdapter1.setNewInstance(mList1);
                    mAdapter1.notifyDataSetChanged();
                } else {
                    com.hjq.toast.ToastUtils.show(msg);
                }
            }
        });
    }

    public static ShopCommentFragment newInstance(int storeId) {
        ShopCommentFragment fragment = new ShopCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("storeId", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The first view gets the selected look (white text, bg_e4a500dp8) and the other three get the
     * unselected look, so callers pass the tapped tab first.
     */
    private void setbg(TextView tvView, TextView tvView1, TextView tvView2, TextView tvView3) {
        tvView.setTextColor(getResources().getColor(R.color.white));
        tvView.setBackgroundResource(R.drawable.bg_e4a500dp8);
        tvView1.setTextColor(getResources().getColor(R.color.text707070));
        tvView1.setBackgroundResource(R.drawable.bg_f6dp8);
        tvView2.setTextColor(getResources().getColor(R.color.text707070));
        tvView2.setBackgroundResource(R.drawable.bg_f6dp8);
        tvView3.setTextColor(getResources().getColor(R.color.text707070));
        tvView3.setBackgroundResource(R.drawable.bg_f6dp8);
    }

    /**
     * Each filter tab sets type (0 all, 1 good, 2 middle, 3 bad), resets page to 1 so both replies
     * replace the lists, and reloads both lists.
     */
    @OnClick({R.id.tv_all, R.id.tv_good, R.id.tv_middle, R.id.tv_bad})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                setbg(tvAll, tvGood, tvMiddle, tvBad);
                type = 0;
                page = 1;
                comment();
                commentFict();
                break;
            case R.id.tv_good:
                type = 1;
                setbg(tvGood, tvAll, tvMiddle, tvBad);
                page = 1;
                comment();
                commentFict();
                break;
            case R.id.tv_middle:
                setbg(tvMiddle, tvAll, tvGood, tvBad);
                type = 2;
                page = 1;
                comment();
                commentFict();
                break;
            case R.id.tv_bad:
                type = 3;
                page = 1;
                setbg(tvBad, tvAll, tvGood, tvMiddle);
                comment();
                commentFict();
                break;
            default:
                break;
        }
    }




    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment_shop;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        loadingUtils = new LoadingUtils(getActivity());
        storeId = getArguments().getInt("storeId", 0);
        //设置RecyclerView管理器

        LinearLayoutManager m = new LinearLayoutManager(getActivity());
        m.setSmoothScrollbarEnabled(true);
        m.setAutoMeasureEnabled(true);
        // Each RecyclerView needs its own LinearLayoutManager; one instance cannot be attached to
        // two recycler views.
        rvComment.setLayoutManager(m);
        rvComment.setHasFixedSize(true);
        // Nested scrolling is off on both lists, so they move with the enclosing scroll instead of
        // scrolling on their own.
        rvComment.setNestedScrollingEnabled(false);

        // The adapter is created over mList itself, so later addAll and clear calls show up after
        // notifyDataSetChanged.
        mAdapter = new ShopCommentAdapter(R.layout.item_comment_shop, mList,getActivity());
        rvComment.setAdapter(mAdapter);
        LinearLayoutManager m1 = new LinearLayoutManager(getActivity());
        m1.setSmoothScrollbarEnabled(true);
        m1.setAutoMeasureEnabled(true);
        rvCommentFict.setLayoutManager(m1);
        rvCommentFict.setHasFixedSize(true);
        rvCommentFict.setNestedScrollingEnabled(false);

         mAdapter1 = new ShopCommentAdapter(R.layout.item_comment_shop, mList1,getActivity());
        rvCommentFict.setAdapter(mAdapter1);
        refresh.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more raises the shared page before both requests read it, so both endpoints
                // fetch the same page number.
                page++;
                comment();
                commentFict();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                comment();
                commentFict();
            }
        });
        // The first load uses type 0 and page 1, the field defaults.
        comment();
        commentFict();
    }
}

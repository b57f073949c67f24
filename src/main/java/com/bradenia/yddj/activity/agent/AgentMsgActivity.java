/*
 * Message list for the agent, loaded from the server one page at a time into a RecyclerView
 * wrapped in a SmartRefreshLayout. Pull-to-refresh resets page to 1 and load-more increments it;
 * both then call getmessage. getmessage posts a signed request, replaces or extends mList
 * depending on the page, and shows the empty view. When a request fails or returns a non-zero
 * code, page is stepped back, so the next load-more asks again for the same page.
 */
package com.bradenia.yddj.activity.agent;

import android.content.Context;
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
import com.bradenia.yddj.adapter.MsgAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.MsgBean;
import com.bradenia.yddj.pushbean.MessageListVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.AgentTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.Call;
import okhttp3.MediaType;

//消息
public class AgentMsgActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public AgentTopbar topbar;
    @BindView(R.id.rv_msg)
    public RecyclerView rvMsg;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;
    private LoadingUtils loadingUtils;
    /**
     * Single backing list shared with the adapter; page 1 clears it and later pages append to it.
     */
    private ArrayList<MsgBean.Msg> mList = new ArrayList<>();
    private MsgAdapter mAdapter;
    /**
     * 1-based page number; it is changed before the request is sent and rolled back if the request
     * fails.
     */
    private int page = 1;
    private int pageSize = 20;
    @Override
    public int bindLayout() {
        return R.layout.activity_agent_msg;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setAgentTopbar(this, topbar, "消息");
        loadingUtils = new LoadingUtils(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvMsg.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView its own bounds don't depend on adapter contents, which
        // saves relayout on item changes.
        rvMsg.setHasFixedSize(true);
        rvMsg.setNestedScrollingEnabled(false);
        mAdapter = new MsgAdapter(R.layout.item_msg, mList, this);
        rvMsg.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page first, so the request below asks for the next page; a failure
                // undoes this.
                page++;
                getmessage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset to 1 so the response replaces the list instead of appending to it.
                page = 1;
                getmessage();
            }
        });
        getmessage();
    }

    /**
     * Sends message type "4", the member token, page and page size, all as strings, along with a
     * sign of "time=<millis>" and the same millis. The request is posted as JSON to the
     * MESSAGELIST endpoint, and the response is handled on the callback.
     */
    private void getmessage() {
        loadingUtils.showProgress();
        long tiemstamp = System.currentTimeMillis();
        String temp = "time=" + tiemstamp;
        String sing = SignUtil.getSignaData(temp);
        MessageListVo vo = new MessageListVo();
        vo.setSign(sing);
        vo.setTime(tiemstamp + "");
        vo.setMessagetype("4");
        vo.setMemberid(FinalDate.TOKEN);
        vo.setPage(page + "");
        vo.setPagesize(pageSize + "");
        String json = new Gson().toJson(vo);
        OkHttpUtils.postString().url(UrlConstants.MESSAGELIST).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A cancelled call returns before the loading dialog and refresh indicators are
                // finished.
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // Undoing the increment keeps a retry on the same page: if loading page 3 fails,
                // page goes back to 2 and the next load-more asks for 3 again. Page 1 is never
                // lowered.
                if (page > 1) {
                    page--;
                }

            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                MsgBean bean = JSON.parseObject(response, MsgBean.class);
                int code = bean.getCode();
                String msg = bean.getMessage();
                if (code == 0) {
                    // Only a first-page response clears old items, so a refresh replaces the list
                    // while load-more appends to it.
                    if (page == 1) {
                        mList.clear();
                    }
                    ArrayList<MsgBean.Msg> data = bean.getData();
                    mList.addAll(data);
                    // The adapter is given the same mList instance and then told the whole data
                    // set changed.
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                    // The empty view is updated only on page 1, because a later page can only add
                    // to an already non-empty list.
                    if (page == 1) {
                        if (mList.size() == 0) {
                            llNodata.setVisibility(View.VISIBLE);
                        } else {
                            llNodata.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A non-zero code is treated like a network error for paging, and the server
                    // message is shown.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.show(msg);
                }
            }
        });
    }


}

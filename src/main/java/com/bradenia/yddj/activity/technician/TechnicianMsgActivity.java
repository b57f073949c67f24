/*
 * Shows a paged list of messages for the current member. doBusiness sets up the list, the adapter
 * and pull-to-refresh, then loads the first page. getmessage() sends the shared page and pageSize
 * with message type "2". Its callback replaces the list for page 1 and appends to it for later
 * pages. Refresh and load-more both change page before calling getmessage(), and a failure steps
 * page back so the same page is requested again.
 */
package com.bradenia.yddj.activity.technician;

import android.content.Context;
import android.os.Bundle;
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
import com.bradenia.yddj.adapter.MsgAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.MsgBean;
import com.bradenia.yddj.pushbean.MessageListVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.TechnicianTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

public class TechnicianMsgActivity extends BaseActivity {


    @BindView(R.id.common_topbar)
    public TechnicianTopbar topbar;

    @BindView(R.id.rv_msg)
    public RecyclerView rvMsg;

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    /**
     * Backing list owned by this activity and handed to the adapter; it is cleared only when page
     * 1 arrives.
     */
    private ArrayList<MsgBean.Msg> mList = new ArrayList<>();
    private MsgAdapter mAdapter;
    private LoadingUtils loadingUtils;
    /**
     * Page number starting at 1, shared by refresh, load-more and the request callback.
     */
    private int page = 1;
    private int pageSize = 20;

    @Override
    public int bindLayout() {
        return R.layout.activity_technician_msg;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {

        ActivityMethod.setTechTopbar(this, topbar, "消息");

        loadingUtils = new LoadingUtils(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvMsg.setLayoutManager(linearLayoutManager);
        rvMsg.setHasFixedSize(true);
        rvMsg.setNestedScrollingEnabled(false);
        mAdapter = new MsgAdapter(R.layout.item_msg, mList, this);
        rvMsg.setAdapter(mAdapter);
        // Item taps are accepted but do nothing.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; the callback undoes this if the load fails.
                page++;
                getmessage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback clear the old items before adding the new
                // ones.
                page = 1;
                getmessage();
            }
        });

        getmessage();

    }

    @Override
    public void setListener() {
    }


    /**
     * Builds a request with a timestamp and signature for the member in FinalDate.TOKEN and posts
     * it to MESSAGELIST. On every outcome that is not a cancellation, both the refresh and
     * load-more indicators are finished, whichever one started the call.
     */
    private void getmessage() {

        loadingUtils.showProgress();

        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);

        MessageListVo msgPushVo = new MessageListVo();

        msgPushVo.setSign(sign);
        msgPushVo.setTime(time + "");
        msgPushVo.setMessagetype("2");
        msgPushVo.setMemberid(FinalDate.TOKEN);
        msgPushVo.setPage(page+"");
        msgPushVo.setPagesize(pageSize+"");

        OkHttpUtils.postString()
                .url(UrlConstants.MESSAGELIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(msgPushVo))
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
                        // Steps back from a failed load-more. For example, a failed page 3 leaves
                        // page at 2, so the next pull asks for page 3 again. Page 1 is never
                        // reduced.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();

                        MsgBean msgBean = JSON.parseObject(response, MsgBean.class);
                        int code = msgBean.getCode();
                        String message = msgBean.getMessage();
                        if (code == 0) {

                            if (page == 1) {
                                mList.clear();
                            }
                            ArrayList<MsgBean.Msg> data = msgBean.getData();
                            mList.addAll(data);
                            // The same list instance is passed in each time, and the full notify
                            // redraws every row.
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();

                            // The empty-state view is set only for the first page; a later empty
                            // page leaves it as it was.
                            if (page == 1) {
                                if (mList.size() == 0) {
                                    llNodata.setVisibility(View.VISIBLE);
                                } else {
                                    llNodata.setVisibility(View.GONE);

                                }
                            }

                        } else {
                            // A non-zero code rolls back a load-more the same way a network
                            // failure does, before the server's message is shown.
                            if (page > 1) {
                                page--;
                            }
                            ToastUtils.show(message);
                        }
                    }
                });
    }


}

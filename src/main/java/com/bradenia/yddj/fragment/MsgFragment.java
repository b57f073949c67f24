/*
 * Shows a paged list of messages of the kind given by "type", with pull-to-refresh and load-more.
 * The refresh layout's listener sets page (back to 1 on refresh, up by one on load more) and then
 * calls getmessage. getmessage posts a signed JSON request for that page of pageSize items. On
 * success, page 1 clears the list before the new items are appended, and only page 1 decides
 * whether the no-data layout shows. On failure the page number is stepped back, so the next load
 * more asks for the same page again. Tapping an item opens its detail only when type is 1.
 */
package com.bradenia.yddj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.bradenia.yddj.activity.MsgInfoActivity;
import com.bradenia.yddj.adapter.MsgAdapter;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.bean.MsgBean;
import com.bradenia.yddj.pushbean.MessageListVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

public class MsgFragment extends BaseFragment {


    @BindView(R.id.rv_msg)
    public RecyclerView rvMsg;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    private MsgAdapter mAdapter;
    private ArrayList<MsgBean.Msg> mList = new ArrayList();
    private int type;
    private LoadingUtils loadingUtils;
    /**
     * Number of items requested per page, sent as a string.
     */
    private int pageSize =20;
    /**
     * 1-based page index, set by the refresh listener before each request and stepped back when a
     * request for a later page fails.
     */
    private int page = 1;

    /**
     * 加载消息列表
     */
    private void getmessage() {

        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData("time=" + time);

        MessageListVo vo = new MessageListVo();
        vo.setSign(signaData);
        vo.setTime(time + "");
        // The message kind and paging values are sent as strings; for example, page 2 with
        // pageSize 20 sends "2" and "20".
        vo.setMessagetype(type+"");
        vo.setMemberid(FinalDate.TOKEN);
        vo.setPage(page+"");
        vo.setPagesize(pageSize+"");
        String json = new Gson().toJson(vo);
        OkHttpUtils.postString().url(UrlConstants.MESSAGELIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A cancelled call leaves the dialog, the refresh spinners and page untouched.
                if (call.isCanceled()) return;
                loadingUtils.dissDialog();
                // Both finish calls are made because this one callback serves both refresh and
                // load more.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // Undoes the increment from onLoadMore: if loading page 3 fails, page goes back to
                // 2, so the next load more retries page 3.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                MsgBean baseBean = JSON.parseObject(response, MsgBean.class);
                int code = baseBean.getCode();
                String message = baseBean.getMessage();
                if (code == 0) {
                    // A refresh starts over, so old items are dropped before the first page is
                    // appended; later pages are appended after the existing items.
                    if (page == 1) {
                        mList.clear();
                    }
                    ArrayList<MsgBean.Msg> listsTem=baseBean.getData();
                    mList.addAll(listsTem);
                    // mList stays the same object, so the adapter keeps sharing it with the item
                    // click handler, which indexes mList by position.
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                    //没有数据则显示空页面
                    if (page == 1) {
                        if (mList.size() == 0) {
                            llNodata.setVisibility(View.VISIBLE);
                        }else {
                            llNodata.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Same step-back as in onError, here for a response with a non-zero code.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.show(message);
                }
            }

        });


    }


    public static MsgFragment newInstance(int type) {
        MsgFragment f = new MsgFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        loadingUtils = new LoadingUtils(getActivity());

        // Must be read before the first getmessage call, because the request sends it.
        type = getArguments().getInt("type", 0);
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rvMsg.setLayoutManager(mLayoutManager);
        rvMsg.setHasFixedSize(true);
        rvMsg.setNestedScrollingEnabled(false);
        mAdapter = new MsgAdapter(R.layout.item_msg, mList, getActivity());
        rvMsg.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Only type 1 opens MsgInfoActivity, passing the tapped item as a Parcelable
                // extra; other types ignore taps.
                if (type == 1) {
                    startActivity(new Intent(getActivity(), MsgInfoActivity.class).putExtra("msg", (Parcelable) mList.get(position)));
                }
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; the callbacks decrement it if the load fails.
                page++;
                getmessage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getmessage();}
        });

        // Initial load, with page still at 1.
        getmessage();
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }

}

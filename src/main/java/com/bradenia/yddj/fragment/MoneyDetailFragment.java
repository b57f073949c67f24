/*
 * Shows a list of money-detail entries fetched from the server in one request. newInstance stores
 * an int type in the arguments; initData reads it, sets up the RecyclerView with a
 * MoneyDetailAdapter over mList and then calls info(), which posts a signed JSON body and, on
 * success, hands the returned list to the adapter and reveals the no-data view if it is empty. A
 * non-zero response code is shown to the user as a toast.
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
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.MoneyDetailAdapter;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.bean.MoneyDetailAllbean;
import com.bradenia.yddj.pushbean.AgentInfoVo;
import com.bradenia.yddj.pushbean.BaseVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

public class MoneyDetailFragment extends BaseFragment {


    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.rv_order)
    public RecyclerView rv_order;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    /**
     * Read from the arguments in initData, defaulting to 0 when the argument is absent.
     */
    private int type;
    private LoadingUtils loadingUtils;
    private MoneyDetailAdapter mAdapter;
    /**
     * Starts empty so the adapter has a list at creation; a successful response replaces it with
     * the server's list rather than adding to it.
     */
    private ArrayList<MoneyDetailAllbean.MoneyDetailAll> mList = new ArrayList<>();

    /**
     * Needs loadingUtils and mAdapter, which initData creates before calling this. The signature
     * covers only the text "time=" followed by the current millisecond time, and the same time is
     * sent as a string: for a time of 12345 the sign is computed from "time=12345" and the time
     * field is "12345".
     */
    private void info() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = "time=" + time;
        String signData = SignUtil.getSignaData(sign);

        BaseVo baseVo = new AgentInfoVo();
        baseVo.setMemberid("" + FinalDate.TOKEN);
        baseVo.setSign(signData);
        baseVo.setTime("" + time);
        String s = new Gson().toJson(baseVo);


        // Tagging the request with this fragment lets it be cancelled by that tag.
        OkHttpUtils.postString()
                .url(UrlConstants.CASHLISTALL)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(s)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // A cancelled call returns without touching the progress dialog; any other
                        // failure only closes the dialog and shows no message.
                        if (call.isCanceled()) return;
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        MoneyDetailAllbean moneyDetailAllbean = JSON.parseObject(response, MoneyDetailAllbean.class);
                        int code = moneyDetailAllbean.getCode();
                        String message = moneyDetailAllbean.getMessage();
                        // Code 0 means success; any other code shows the server's message and
                        // leaves the list unchanged.
                        if (code == 0) {
                            mList = moneyDetailAllbean.getData();
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            // An empty result shows the no-data view; a non-empty one leaves its
                            // visibility as it was.
                            if (mList.size() == 0) {
                                llNodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    public static MoneyDetailFragment newInstance(int type) {
        MoneyDetailFragment fragment = new MoneyDetailFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // getArguments() is expected to be non-null, which holds when the fragment was built
        // through newInstance.
        type = getArguments().getInt("type", 0);
        loadingUtils = new LoadingUtils(getActivity());
        //布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //                使LinearLayoutManager平滑滚动
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        //绑定
        rv_order.setLayoutManager(layoutManager);
        //避免重新计算大小
        rv_order.setHasFixedSize(true);
        //使RecyclerView嵌套滚动顺畅
        rv_order.setNestedScrollingEnabled(false);

        // The adapter wraps the initial empty mList before any data arrives; the last argument is
        // passed to the adapter as is.
        mAdapter = new MoneyDetailAdapter(R.layout.item_money_detail, mList, getActivity(), 3);

        rv_order.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter< ?, ? > adapter, @NonNull View view, int position) {
            }
        });

        // The request is sent last, after the adapter and loading dialog exist, because its
        // callbacks use both.
        info();
    }


}

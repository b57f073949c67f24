/*
 * Shows one agent's money-detail list: it reads a type and an agent id from its arguments, sends
 * one signed JSON POST, and fills a RecyclerView with the result. initData must run after the
 * views are bound, because it configures rv_order and then calls info(), whose callback writes to
 * the adapter and to llNodata. The list is loaded once when the fragment starts. The refresh
 * layout is bound but has no listener, so pulling it does not reload the data.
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
import com.bradenia.yddj.pushbean.TocastVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Arguments are read in initData rather than in the constructor, so newInstance is the way to pass
 * type and agentId.
 */
public class AgentMoneyDetailInFragment extends BaseFragment {

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.rv_order)
    public RecyclerView rv_order;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    //-1 全部，不传 type
    private int type, agentId;
    private LoadingUtils loadingUtils;
    private MoneyDetailAdapter mAdapter;

    /**
     * Starts empty and is replaced, not appended to, when a successful response arrives.
     */
    private ArrayList<MoneyDetailAllbean.MoneyDetailAll> mList = new ArrayList<>();

    /**
     * Signs only the string "time=" plus the current milliseconds, sends the same timestamp in the
     * body, and posts agentid and optionally type as JSON; the call is tagged with this fragment.
     */
    private void info() {
        loadingUtils.showProgress();
        long timeMillis = System.currentTimeMillis();
        String st = "time=" + timeMillis;
        String sign = SignUtil.getSignaData(st);
        TocastVo toastVo = new TocastVo();
        toastVo.setAgentid(agentId + "");
        toastVo.setSign(sign);
        toastVo.setTime(timeMillis + "");
        // A type of -1 leaves the type field unset, so the request carries no type filter; any
        // other value, including the default 0, is sent as a string such as "0".
        if (type != -1) {
            toastVo.setType(type + "");
        }
        OkHttpUtils.postString()
                .url(UrlConstants.AGENTCASHLISTALL)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(toastVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns before the loading dialog is dismissed, and
                        // nothing else is updated.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        MoneyDetailAllbean moneyDetailAllbean = JSON.parseObject(response, MoneyDetailAllbean.class);
                        int code = moneyDetailAllbean.getCode();
                        String message = moneyDetailAllbean.getMessage();
                        if (code == 0) {
                            // The field now refers to the server's list, and setNewInstance hands
                            // that same list to the adapter, so the list given to the adapter
                            // constructor is no longer the one displayed.
                            mList = moneyDetailAllbean.getData();

                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            // The placeholder's visibility follows the size of the new list: zero
                            // rows show it and one or more rows hide it.
                            if (mList.size() == 0) {
                                llNodata.setVisibility(View.VISIBLE);
                            } else {
                                llNodata.setVisibility(View.GONE);
                            }
                        } else {
                            // On a non-zero code the server message is shown and the previous rows
                            // stay on screen.
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    //-1 全部
    public static AgentMoneyDetailInFragment newInstance(int type, int agentId) {
        AgentMoneyDetailInFragment fragment = new AgentMoneyDetailInFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putInt("agentId", agentId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initData() {
        // A missing argument falls back to 0; for type this is not -1, so a type of "0" is sent.
        type = getArguments().getInt("type", 0);
        agentId = getArguments().getInt("agentId", 0);
        loadingUtils = new LoadingUtils(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rv_order.setLayoutManager(manager);
        rv_order.setHasFixedSize(true);
        rv_order.setNestedScrollingEnabled(false);
        // The adapter starts out sharing mList, which is still empty at this point.
        mAdapter = new MoneyDetailAdapter(R.layout.item_money_detail, mList, getActivity(), 0);
        rv_order.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        // Runs after the adapter is attached, so the response callback always has an adapter to
        // fill.
        info();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the refresh, rv_order and ll_nodata ids, because the binding
        // below requires each of them.
        return R.layout.fragment_order;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {


    }

}

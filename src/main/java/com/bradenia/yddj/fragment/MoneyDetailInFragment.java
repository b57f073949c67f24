/*
 * Shows a list of commission entries fetched from the server in one request. newInstance stores an
 * int type in the arguments; initData reads it, sets up the RecyclerView with a
 * MoneyDetailInAdapter over mList and then calls info(), which posts a signed JSON body and, on
 * success, passes the commission list from the response to the adapter and reveals the no-data
 * view if it is empty. A non-zero response code is shown as a toast.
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
import com.bradenia.yddj.adapter.MoneyDetailInAdapter;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.bean.MoneyDetailBean;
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

public class MoneyDetailInFragment extends BaseFragment {


    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.rv_order)
    public RecyclerView rv_order;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    /**
     * Read from the arguments in initData, falling back to 0 when the key is missing.
     */
    private int type;
    private LoadingUtils loadingUtils;
    private MoneyDetailInAdapter mAdapter;
    /**
     * Begins as an empty list so the adapter can be built before data arrives; a successful
     * response swaps in a new list instead of appending.
     */
    private ArrayList<MoneyDetailBean.MoneyList> mList = new ArrayList<>();

    /**
     * Depends on loadingUtils and mAdapter, both set up in initData before this runs. Only the
     * string "time=" plus the current millisecond time is signed, and that same time goes in the
     * body as text; with a time of 678 the signed input is "time=678" and the time field is "678".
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


        // The fragment is the request tag, so the request can be cancelled by that tag.
        OkHttpUtils.postString()
                .url(UrlConstants.COMMISSIONLIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(s)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // For a cancelled call nothing else runs, not even closing the dialog;
                        // other failures just close it without a message.
                        if (call.isCanceled()) return;
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        MoneyDetailBean moneyDetailBean = JSON.parseObject(response, MoneyDetailBean.class);
                        int code = moneyDetailBean.getCode();
                        String message = moneyDetailBean.getMessage();
                        // Only code 0 counts as success; otherwise the server's message is toasted
                        // and the current list stays.
                        if (code == 0) {
                            // The list sits one level below the response's data object, under its
                            // commission list.
                            mList = moneyDetailBean.getData().getCommissionlist();
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            // The no-data view becomes visible only for an empty result; otherwise
                            // its visibility is left unchanged.
                            if (mList.size() == 0) {
                                llNodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    public static MoneyDetailInFragment newInstance(int type) {
        MoneyDetailInFragment fragment = new MoneyDetailInFragment();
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
        // Assumes arguments were set, as newInstance does.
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

        // Unlike the cash list screen, this adapter takes no extra int argument; it starts with
        // the empty mList.
        mAdapter = new MoneyDetailInAdapter(R.layout.item_money_detail, mList, getActivity());

        rv_order.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter< ?, ? > adapter, @NonNull View view, int position) {
            }
        });

        // Called after the adapter and loading dialog are created, since the response and error
        // callbacks both use them.
        info();
    }


}

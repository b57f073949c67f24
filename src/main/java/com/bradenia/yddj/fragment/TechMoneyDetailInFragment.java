/*
 * Loads one technician's cash records in a single request with no paging and shows them in a list
 * with an empty-state view. newInstance puts type and techId in the arguments. initData reads them
 * back, builds the list and its tap handler, then calls info(). info() posts a signed JSON body to
 * UrlConstants.TECHCASHLISTALL, and its callback swaps the whole list for the response data.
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
import com.bradenia.yddj.activity.technician.MoneyDetailInfoActivity;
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
 * Lists the technician's cash records (type -1 all, 0 income, 1 expense) in one request; a tapped
 * record opens MoneyDetailInfoActivity with its type.
 */
public class TechMoneyDetailInFragment extends BaseFragment {

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @BindView(R.id.rv_order)
    public RecyclerView rv_order;

    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    //-1 全部，不传 type
    private int type, techId;

    private LoadingUtils loadingUtils;

    private MoneyDetailAdapter mAdapter;

    private ArrayList<MoneyDetailAllbean.MoneyDetailAll> mList = new ArrayList<>();

    public static TechMoneyDetailInFragment newInstance(int type, int techId) {
        TechMoneyDetailInFragment fragment = new TechMoneyDetailInFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putInt("techId", techId);
        fragment.setArguments(b);
        return fragment;
    }

    private void info() {
        loadingUtils.showProgress();
        long timeMillis = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + timeMillis);
        TocastVo vo = new TocastVo();
        vo.setArtificerid(techId + "");
        vo.setSign(sign);
        vo.setTime(timeMillis + "");
        // For -1, setType is skipped, so the body carries whatever TocastVo holds by default; any
        // other value, such as 0 or 1, is sent as a string.
        if (type != -1) {
            vo.setType(type + "");
        }
        OkHttpUtils.postString()
                .url(UrlConstants.TECHCASHLISTALL)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns without dismissing the loading dialog.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        MoneyDetailAllbean bean = JSON.parseObject(response, MoneyDetailAllbean.class);
                        int code = bean.getCode();
                        String message = bean.getMessage();
                        if (code == 0) {
                            // mList is replaced by the response list rather than filled, and the
                            // adapter is given that same list, so the tap handler, which reads
                            // mList, indexes the rows the adapter shows.
                            mList = bean.getData();
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            // With no paging, every successful response decides the empty view:
                            // zero records shows it, and any record hides it.
                            if (mList.size() == 0) {
                                llNodata.setVisibility(View.VISIBLE);
                            } else {
                                llNodata.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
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
        // Both values default to 0 when the arguments lack them, so a missing type asks for type
        // 0, not for all records.
        type = getArguments().getInt("type", 0);
        techId = getArguments().getInt("techId", 0);
        loadingUtils = new LoadingUtils(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rv_order.setLayoutManager(manager);
        rv_order.setHasFixedSize(true);
        rv_order.setNestedScrollingEnabled(false);
        mAdapter = new MoneyDetailAdapter(R.layout.item_money_detail, mList, getActivity(), 2);
        rv_order.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the detail screen with the tapped record's own type under the extra type,
                // not this fragment's filter type.
                startActivity(new Intent(getActivity(), MoneyDetailInfoActivity.class).putExtra("type", mList.get(position).getType()));
            }
        });
        // info() is called only here; this class sets no listener on refresh, so a swipe does not
        // call info() again.
        info();
    }
}

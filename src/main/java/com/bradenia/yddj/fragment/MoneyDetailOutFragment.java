/*
 * Fetches a list of money detail records from the server once and shows it in a RecyclerView.
 * initData reads the "type" argument and builds the loading dialog, list layout and adapter, then
 * calls info. info posts a signed JSON request and, when the response code is zero, swaps the
 * parsed records into the adapter. The adapter and loading helper must exist before info runs,
 * because both callbacks use them. An empty result shows the no-data layout, and a non-zero code
 * shows the server message as a toast.
 */
package com.bradenia.yddj.fragment;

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
import com.bradenia.yddj.adapter.MoneyDetailAdapter;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.bean.MoneyDetailAllbean;
import com.bradenia.yddj.pushbean.AgentInfoVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

public class MoneyDetailOutFragment extends BaseFragment {


    @BindView(R.id.rv_order)
    public RecyclerView rv_order;

    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    /**
     * Created in initData; info replaces its backing list on each successful response.
     */
    private MoneyDetailAdapter mAdapter;
    /**
     * Starts empty so the adapter has a list when it is created; info later points this field at
     * the response's list instead of filling it.
     */
    private ArrayList<MoneyDetailAllbean.MoneyDetailAll> mList = new ArrayList();
    /**
     * Read from the arguments in initData; nothing else in this class reads it.
     */
    private int type;
    private LoadingUtils loadingUtils;

    /**
     * 获取详情列表数据
     */
    private void info() {
        // Shown before the request; both callbacks dismiss it, except onError when the call was
        // cancelled.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers only the "time=<millis>" string, so the same timestamp must go into
        // the time field for the two to match.
        String signaData = SignUtil.getSignaData("time=" + time);
        AgentInfoVo vo = new AgentInfoVo();
        // Concatenating with "" turns TOKEN into a String whatever its declared type.
        vo.setMemberid(FinalDate.TOKEN + "");
        vo.setSign(signaData);
        vo.setTime(time + "");

        String json = new Gson().toJson(vo);
        OkHttpUtils.postString().url(UrlConstants.CASHLIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A cancelled call returns without dismissing the dialog.
                if (call.isCanceled()) return;
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                // The response is parsed with fastjson, while the request body was built with
                // Gson.
                MoneyDetailAllbean baseBean = JSON.parseObject(response, MoneyDetailAllbean.class);
                int code = baseBean.getCode();
                String message = baseBean.getMessage();
                if (code == 0) {
                    // Replaces mList with the server's list, so the list the adapter was created
                    // with is no longer this field.
                    mList = baseBean.getData();
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                    // Only shows the no-data layout; nothing in this class hides it again.
                    if (mList.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * Stores type in the argument Bundle so initData can read it, including after the fragment is
     * recreated from its arguments.
     */
    public static MoneyDetailOutFragment newInstance(int type) {
        MoneyDetailOutFragment f = new MoneyDetailOutFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * 加载数据
     */
    @Override
    public void initData() {
        // Falls back to 0 when the key is missing; getArguments returns null if no arguments were
        // set, which would throw here.
        type = getArguments().getInt("type", 0);
        loadingUtils = new LoadingUtils(getActivity());

        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rv_order.setLayoutManager(mLayoutManager);
        rv_order.setHasFixedSize(true);
        rv_order.setNestedScrollingEnabled(false);
        // The trailing 3 is passed to the adapter as is.
        mAdapter = new MoneyDetailAdapter(R.layout.item_money_detail, mList, getActivity(), 3);
        rv_order.setAdapter(mAdapter);
        // The listener body is empty, so taps do nothing.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });

        // Loads the list once; no refresh listener is attached to the refresh layout in this
        // class.
        info();
    }



    @Override
    public int getLayoutId() {
        // This layout must contain rv_order, ll_nodata and refresh, which the binding class looks
        // up by id.
        return R.layout.fragment_order;
    }
}

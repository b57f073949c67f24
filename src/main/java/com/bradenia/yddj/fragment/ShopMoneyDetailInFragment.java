/*
 * Loads one store's money-detail records in a single request and shows them in a list, with an
 * empty-state view when nothing comes back. newInstance packs a type and a store id into the
 * fragment arguments, and initData reads them back, builds the loading dialog, list and adapter,
 * then calls info(). info() sends a signed JSON POST, and its callback either puts the server's
 * list into the adapter or shows the server's message as a toast. The loading dialog and the
 * adapter are created in initData, so info() may only run after initData has set them up.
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

import java.util.ArrayList;

import okhttp3.MediaType;

public class ShopMoneyDetailInFragment extends BaseFragment {

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @BindView(R.id.rv_order)
    public RecyclerView rv_order;

    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    /**
     * Both values come from the fragment arguments, and a missing key reads as 0. A type of -1
     * leaves the type out of the request.
     */
    private int shopId,type;

    private LoadingUtils loadingUtils;

    private MoneyDetailAdapter mAdapter;

    /**
     * Starts empty so the adapter has a list when it is built. info() later replaces this
     * reference with the server's list rather than filling the existing one.
     */
    private ArrayList<MoneyDetailAllbean.MoneyDetailAll> mList = new ArrayList<>();

    /**
     * The keys "type" and "shopId" must match the ones initData reads, or the values silently fall
     * back to 0.
     */
    public static ShopMoneyDetailInFragment newInstance(int type, int shopId){

        ShopMoneyDetailInFragment pf = new ShopMoneyDetailInFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type",type);

        bundle.putInt("shopId",shopId);
        pf.setArguments(bundle);

        return pf;
    }

    private void info(){

        loadingUtils.showProgress();

        // One clock reading feeds both the signed string and the time field, so the two always
        // agree. For example, a reading of 5000 signs "time=5000" and sends time "5000".
        long times = System.currentTimeMillis();

        String time = "time="+times;
        String sign = SignUtil.getSignaData(time);
        TocastVo vo = new TocastVo();

        vo.setStoreid(shopId+"");

        vo.setSign(sign);
        vo.setTime(times+"");
        // newInstance(-1, 7) sends storeid "7", sign and time with no type. newInstance(2, 7) also
        // sends type "2".
        if (type!=-1){
            vo.setType(type+"");
        }

        OkHttpUtils.postString()
                .url(UrlConstants.STORECASHLISTALL)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A cancelled call returns before dismissing, which leaves the dialog to
                        // whoever cancelled the call.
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

                        // Code 0 is the only success value. Any other code shows the server
                        // message and leaves the current list as it was.
                        if (code == 0){
                            mList = bean.getData();
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            // The empty-state view is re-evaluated after each successful load, so
                            // a later load that returns rows hides it again.
                            if (mList.size() == 0){
                                llNodata.setVisibility(View.VISIBLE);
                            }else {
                                llNodata.setVisibility(View.GONE);
                            }
                        }else {
                            com.hjq.toast.ToastUtils.show(message);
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

        type = getArguments().getInt("type",0);
        shopId = getArguments().getInt("shopId",0);

        // This must be created before info() runs, because info() shows the progress dialog
        // straight away.
        loadingUtils = new LoadingUtils(getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity() );
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rv_order.setLayoutManager(layoutManager);
        rv_order.setHasFixedSize(true);
        rv_order.setNestedScrollingEnabled(false);
        mAdapter = new MoneyDetailAdapter(R.layout.item_money_detail, mList, getActivity(),1);

        rv_order.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull  BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });

        // This is the only load. Nothing in this class requests the list again.
        info();

    }
}

/*
 * Loads a technician's labels from the server into a three-column grid, lets the user toggle each
 * label's chosen flag, and adds labels picked on another screen. doBusiness reads the technician
 * id from the intent, sets up the top bar and grid, then calls lable(). The top bar's right action
 * opens TechLableActivity for a result. onActivityResult stores the returned ids and calls add(),
 * and a successful add calls lable() again so the grid reloads. Both requests post signed JSON and
 * share the progress dialog held in loadingUtils, showing it before sending and dismissing it in
 * the callbacks.
 */
package com.bradenia.yddj.activity.technician;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.LableAddAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.TechProjectBean;
import com.bradenia.yddj.pushbean.TechInfoVo;
import com.bradenia.yddj.pushbean.TechLableAddVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.LableAddDialog;
import com.bradenia.yddj.view.TechnicianTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

public class TechLableAddActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public TechnicianTopbar topbar;
    @BindView(R.id.rv_lable)
    public RecyclerView rvlable;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;
    private LableAddAdapter mAdapter;
    /**
     * Backs the adapter; lable() replaces this reference with the server's list on success and
     * hands the same list to the adapter, so later toggles and the ids sent to the picker read
     * from it.
     */
    private ArrayList<TechProjectBean.TechProject> mList = new ArrayList<>();
    private LableAddDialog lableAddDialog;
    private ArrayList<String> lable = new ArrayList<>();
    private ArrayList<String> ids = new ArrayList<>();
    private LoadingUtils loadingUtils;
    /**
     * Technician id from the "id" extra, 0 when the extra is absent; sent as artificerid on both
     * the load and the add request.
     */
    private int id;
    /**
     * Request code for the label picker; onActivityResult reacts only to this code.
     */
    public static final int LABLE = 9;
    private int type;
    /**
     * Ids returned by the picker under "ids"; add() joins them into one string.
     */
    private ArrayList<String> lableIds = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_tech_lable_add;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(final Context mContext) {
        ActivityMethod.setTechTopbar(this, topbar, "我的标签");
        id = getIntent().getIntExtra("id", 0);
        loadingUtils = new LoadingUtils(this);
        topbar.setOnTopbarRightClickListener(new TechnicianTopbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                // Collects the ids of the labels now shown, as strings, e.g. items with ids 3 and
                // 7 give "3" and "7". They go to the picker as "lableIds" along with type 1.
                ArrayList<String> ids = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    ids.add(mList.get(i).getId() + "");
                }
                startActivityForResult(new Intent(TechLableAddActivity.this, TechLableActivity.class).putExtra("type", 1).putExtra("lableIds", ids), LABLE);
            }
        });
        // Three label cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvlable.setLayoutManager(layoutManager);
        rvlable.setHasFixedSize(true);
        rvlable.setNestedScrollingEnabled(false);
        mAdapter = new LableAddAdapter(R.layout.item_textview, mList, this);
        rvlable.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Flips the tapped label's chosen flag in place and redraws the whole grid;
                // nothing is sent to the server here.
                mList.get(position).setChoose(!mList.get(position).isChoose());
                mAdapter.setNewInstance(mList);
                mAdapter.notifyDataSetChanged();
            }
        });

        // First load, made once the views and adapter exist so the response can be shown.
        lable();
    }

    /**
     * Posts the current time, a signature over "time=<millis>" and the technician id to
     * ARTIFICERLABLE. A response code of 0 swaps in the returned data and updates the empty view;
     * any other code shows the server's message as a toast.
     */
    private void lable() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        TechInfoVo infoVo = new TechInfoVo();
        infoVo.setSign(sign);
        infoVo.setTime(time + "");
        infoVo.setArtificerid(id + "");
        OkHttpUtils.postString().url(UrlConstants.ARTIFICERLABLE).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(infoVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Calls cancelled through this activity's tag return without touching the dialog;
                // any other failure only dismisses it, with no message to the user.
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();

            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                TechProjectBean techProjectBean = (TechProjectBean) JSON.parseObject(response, TechProjectBean.class);
                int code = techProjectBean.getCode();
                String message = techProjectBean.getMessage();
                if (code == 0) {
                    mList = techProjectBean.getData();
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                    // An empty list shows the ll_nodata placeholder; one or more items hide it.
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
    public void onClick(View v) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing; the returned intent is read only after
        // RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case LABLE:
                lableIds = data.getStringArrayListExtra("ids");

                add();
                break;
            default:
                break;

        }
    }

    /**
     * Sends the picked ids, signed the same way as lable(), to ARTIFICERADDLABLE. The grid is not
     * changed locally; it is refreshed from the server once the add succeeds.
     */
    private void add() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        TechLableAddVo techLableAddVo = new TechLableAddVo();
        techLableAddVo.setSign(sign);
        techLableAddVo.setTime(time + "");
        techLableAddVo.setArtificerid(id + "");
        // comma-separated list of the chosen label ids
        String lableString = "";
        // Joins with commas and no trailing separator, e.g. ["4","9","12"] becomes "4,9,12"; an
        // empty list leaves the string empty.
        for (int i = 0; i < lableIds.size(); i++) {
            if (i == 0) {
                lableString = lableString + lableIds.get(i);
            } else {
                lableString = lableString + "," + lableIds.get(i);
            }
        }
        techLableAddVo.setLabel_ids(lableString);
        OkHttpUtils.postString().url(UrlConstants.ARTIFICERADDLABLE).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(techLableAddVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();

            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean baseBean = (BaseBean) JSON.parseObject(response, BaseBean.class);
                int code = baseBean.getCode();
                String message = baseBean.getMessage();
                if (code == 0) {
                    // Reloads so the grid shows the labels the server now holds, including the
                    // ones just added.
                    lable();
                } else {
                    ToastUtils.show(message);
                }
            }
        });


    }
}

/*
 * Loads the label list from the server and shows it in a grid where each tap toggles a label's
 * chosen flag. The top bar's right button returns the chosen labels to the caller. In type 1 the
 * caller can pass "lableIds", which lable() matches against the loaded ids to mark them in
 * advance. mList is used by the adapter, the tap handler and the confirm handler, so all three see
 * the same flags.
 */
package com.bradenia.yddj.activity.technician;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.LableAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.TechProjectBean;
import com.bradenia.yddj.pushbean.TechApplyVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.TechnicianTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Picks technician labels from a three-column grid (type 1: several at once). The picked ids go
 * back under "ids" and their names under "lable".
 */
public class TechLableActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public TechnicianTopbar topbar;
    @BindView(R.id.rv_lable)
    public RecyclerView rvlable;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;
    private LableAdapter mAdapter;
    private LoadingUtils loadingUtils;
    /**
     * Replaced by the server's list on each successful load, and the adapter is given the new list
     * right after.
     */
    private ArrayList<TechProjectBean.TechProject> mList = new ArrayList<>();
    /**
     * Ids as strings. They are matched against each label's id turned into text, so id 5 matches
     * "5".
     */
    private ArrayList<String> lableIds = new ArrayList<>();
    /**
     * From the "type" extra; 0 when absent. Only type 1 reads previously chosen ids.
     */
    private int type;

    @Override
    public int bindLayout() {
        return R.layout.activity_tech_lable;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTechTopbar(this, topbar, "选择标签");
        loadingUtils = new LoadingUtils(this);
        type = getIntent().getIntExtra("type", 0);
        //1多选，带之前选中的标签
        if (type == 1 && getIntent().getStringArrayListExtra("lableIds") != null) {
            lableIds = getIntent().getStringArrayListExtra("lableIds");
        }
        topbar.setOnTopbarRightClickListener(new TechnicianTopbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                // Collects in list order, so ids and names follow the grid order, not the order of
                // taps.
                ArrayList<String> ids = new ArrayList<>();
                String name = "";
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isChoose()) {
                        ids.add("" + mList.get(i).getId());
                        // Each name is followed by three spaces, so labels A and B give "A   B
                        // ".
                        name += mList.get(i).getLabelname() + "   ";
                    }
                }
                // Confirming with nothing chosen shows a toast and keeps the screen open.
                if (ids.size() == 0) {
                    ToastUtils.show("请选择标签");
                    return;
                }
                Intent i = new Intent();
                i.putStringArrayListExtra("ids", ids);
                i.putExtra("lable", name);
                setResult(RESULT_OK, i);
                finish();
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvlable.setLayoutManager(layoutManager);
        rvlable.setHasFixedSize(true);
        rvlable.setNestedScrollingEnabled(false);
        mAdapter = new LableAdapter(R.layout.item_textview, mList, this);
        rvlable.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Toggles the flag on the shared item; tapping twice makes it unchosen again.
                mList.get(position).setChoose(!mList.get(position).isChoose());
                // Hands the same list over again and redraws the whole grid.
                mAdapter.setNewInstance(mList);
                mAdapter.notifyDataSetChanged();
            }
        });
        // Called last, after the adapter exists, because the reply handler passes the list to
        // mAdapter.
        lable();
    }

    /**
     * Loads all labels and marks the ones passed in as already chosen.
     */
    private void lable() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        TechApplyVo vo = new TechApplyVo();
        vo.setSign(sign);
        vo.setTime(time + "");
        OkHttpUtils.postString().url(UrlConstants.LABLELIST).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(vo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A cancelled call returns early and leaves the dialog open; other errors only
                // close it.
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                TechProjectBean bean = JSON.parseObject(response, TechProjectBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 0) {
                    mList = bean.getData();
                    // Nested scan: each passed id is checked against every label. A duplicate id
                    // marks the same label again, and an unknown id marks nothing.
                    for (int k = 0; k < lableIds.size(); k++) {
                        for (int j = 0; j < mList.size(); j++) {
                            if (lableIds.get(k).equals("" + mList.get(j).getId())) {
                                mList.get(j).setChoose(true);
                            }
                        }
                    }
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                    // An empty list shows the no-data view; otherwise that view is hidden.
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
}

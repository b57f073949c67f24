/*
 * Shows one technician's projects and lets the technician add more. doBusiness runs after
 * BaseActivity has set the layout and bound the views: it reads the technician and shop ids, wires
 * the top bar and grid, and calls project() to load the list. The top-bar button opens the picker;
 * onActivityResult hands the returned ids to add(), and a successful add calls project() again so
 * the grid is refreshed from the server. mList is the shared state: project() replaces it, and the
 * button reads it to send the ids already shown.
 */
package com.bradenia.yddj.activity.technician;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.TechProjectAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.TechProjectBean;
import com.bradenia.yddj.pushbean.TechInfoVo;
import com.bradenia.yddj.pushbean.TechLableAddVo;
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
 * The technician's own projects in a three-column grid. The top-bar right button opens
 * TechnicianProjectActivity (projects of the technician's shop, or the platform's when storeId is
 * 0); the picked ids are posted and the list is reloaded.
 */
public class TechnicianProjectAddActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public TechnicianTopbar topbar;
    @BindView(R.id.rv_lable)
    public RecyclerView rvlable;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;
    private TechProjectAdapter mAdapter;
    /**
     * Replaced, not filled, by each successful load; the top-bar button reads it to collect the
     * ids already in the grid.
     */
    private ArrayList<TechProjectBean.TechProject> mList = new ArrayList<>();
    /**
     * Ids returned by the picker, set in onActivityResult just before add() reads them.
     */
    private ArrayList<String> projectIds = new ArrayList<>();
    private LoadingUtils loadingUtils;
    /**
     * Both come from intent extras and are 0 when absent; id goes out as the artificer id on every
     * request.
     */
    private int id, storeId;
    /**
     * Request code that routes the picker's result to add().
     */
    public static final int PROJECT = 8;

    @Override
    public int bindLayout() {
        return R.layout.activity_technician_project_add;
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
        ActivityMethod.setTechTopbar(this, topbar, "我的项目");
        id = getIntent().getIntExtra("id", 0);
        storeId = getIntent().getIntExtra("storeId", 0);
        loadingUtils = new LoadingUtils(this);
        topbar.setOnTopbarRightClickListener(new TechnicianTopbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                // Current project ids as strings, e.g. projects 3 and 7 give ["3","7"], sent to
                // the picker as projectIds together with type 1 and the shop id.
                ArrayList<String> ids = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    ids.add(mList.get(i).getId() + "");
                }
                startActivityForResult(new Intent(TechnicianProjectAddActivity.this, TechnicianProjectActivity.class).putExtra("type", 1)
                        .putExtra("storeId", storeId).putExtra("projectIds", ids), PROJECT);
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvlable.setLayoutManager(layoutManager);
        rvlable.setHasFixedSize(true);
        rvlable.setNestedScrollingEnabled(false);
        // The adapter starts on the empty list; project() later swaps in the loaded list through
        // setNewInstance.
        mAdapter = new TechProjectAdapter(R.layout.item_textview, mList, this);
        rvlable.setAdapter(mAdapter);

        project();
    }

    /**
     * Loads the projects this technician offers.
     */
    private void project() {
        loadingUtils.showProgress();
        // The same millisecond value is both signed, as "time=<ms>", and sent in the body, so the
        // signature and the time field must come from this one variable.
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        TechInfoVo infoVo = new TechInfoVo();
        infoVo.setSign(sign);
        infoVo.setTime(time + "");
        infoVo.setArtificerid(id + "");
        // Tagged with the activity so pending requests can be cancelled by that tag; the body is
        // infoVo serialised to JSON by Gson.
        OkHttpUtils.postString().url(UrlConstants.ARTIFICERPROJECT).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(infoVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A cancelled call returns without touching the progress dialog; any other error
                // only dismisses it, with no message shown.
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                // Inside these callbacks the int id parameter is the request id and hides the
                // technician id field.
                loadingUtils.dissDialog();
                TechProjectBean bean = JSON.parseObject(response, TechProjectBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 0) {
                    // The field now points at the server's list, so the next top-bar tap sends
                    // exactly these ids.
                    mList = bean.getData();
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                    // An empty result shows the no-data view instead of a blank grid.
                    if (mList.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                    }
                } else {
                    // A non-zero code keeps the old list and only shows the server's message.
                    ToastUtils.show(message);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other non-OK result changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PROJECT) {
            // Replaces the earlier picks as a whole with the returned list.
            projectIds = data.getStringArrayListExtra("ids");
            add();
        }
    }

    /**
     * Posts the picked project ids (comma-separated) for this technician, then reloads the list.
     */
    private void add() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        TechLableAddVo vo = new TechLableAddVo();
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setArtificerid(id + "");
        // Joins the ids with commas and no leading separator: ["3","7","12"] becomes "3,7,12", and
        // an empty list leaves the string empty.
        String idString = "";
        for (int i = 0; i < projectIds.size(); i++) {
            if (i == 0) {
                idString = idString + projectIds.get(i);
            } else {
                idString = idString + "," + projectIds.get(i);
            }
        }
        vo.setIds(idString);
        // Same signing, JSON body and tagging as project(), posted to the add endpoint.
        OkHttpUtils.postString().url(UrlConstants.ARTIFICERPROJECTADD).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(vo)).tag(this).build().execute(new StringCallback() {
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
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                int code = baseBean.getCode();
                String message = baseBean.getMessage();
                // On success the grid is reloaded from the server rather than patched locally.
                if (code == 0) {
                    project();
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }
}

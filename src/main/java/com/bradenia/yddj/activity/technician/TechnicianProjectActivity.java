/*
 * Lets a technician choose service projects from a three-column grid and hands the choices back to
 * the caller. doBusiness reads the launch mode from the intent, makes the top bar's right button
 * the confirm action, builds the grid and calls project(). project() posts a signed request and
 * fills mList. In type 1 mode the request also carries storeId, and the projects whose ids arrive
 * in projectIds start out marked. A tap flips a project's choose flag in mList, and confirming
 * returns the chosen ids and names with RESULT_OK.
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

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.ProjectAddAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.TechProjectBean;
import com.bradenia.yddj.pushbean.ShopProjectAddVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.TechnicianTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.MediaType;

public class TechnicianProjectActivity extends BaseActivity {
    @BindView(R.id.rv_lable)
    public RecyclerView rvlable;
    @BindView(R.id.common_topbar)
    public TechnicianTopbar topbar;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;
    private ProjectAddAdapter mAdapter;
    private LoadingUtils loadingUtils;
    /**
     * Shared by the adapter, the tap handler and the confirm button; project() replaces it with
     * the server's list.
     */
    private ArrayList<TechProjectBean.TechProject> mList = new ArrayList<>();
    private ArrayList<String> lable = new ArrayList<>();
    private ArrayList<String> ids = new ArrayList<>();
    /**
     * Ids to show as already chosen; filled only in type 1 mode, and then replaced by the intent's
     * list, which is null when that extra is absent.
     */
    private ArrayList<String> projectIds = new ArrayList<>();
    /**
     * type 1 means the screen was opened from a store screen; a storeId of 0 means no store id was
     * passed.
     */
    private int type, storeId;

    private void project() {
        this.loadingUtils.showProgress();
        //签名参数
        long time = System.currentTimeMillis();
        String signa = "time=" + time;
        String sign = SignUtil.getSignaData(signa);
        ShopProjectAddVo projectVo = new ShopProjectAddVo();
        projectVo.setSign(sign);
        projectVo.setTime(time + "");
        // The store id is sent only when type is nonzero and an id was supplied; otherwise the
        // request carries just time and sign.
        if (type != 0) {
            //门店
            if (storeId != 0) {
                projectVo.setStoreid(storeId + "");
            }
        }
        String json = new com.google.gson.Gson().toJson(projectVo);
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(UrlConstants.PROJECTLIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }
                        // On failure only the loading dialog is closed, so the grid and the
                        // no-data view stay as they were.
                        loadingUtils.dissDialog();
                    }


                    @Override
                    public void onResponse(String msg, int i) {
                        loadingUtils.dissDialog();
                        TechProjectBean bean = JSON.parseObject(msg, TechProjectBean.class);
                        int code = bean.getCode();
                        String message = bean.getMessage();
                        if (code == 0) {
                            mList = bean.getData();
                            // Marks each returned project whose id, compared as a string, matches
                            // a passed id; e.g. projectIds ["12"] sets choose on the project with
                            // id 12. This takes projectIds.size() × mList.size() comparisons.
                            if (projectIds != null) {
                                //之前选中
                                for (int k = 0; k < projectIds.size(); k++) {
                                    for (int j = 0; j < mList.size(); j++) {
                                        if (projectIds.get(k).equals("" + mList.get(j).getId())) {
                                            mList.get(j).setChoose(true);
                                        }
                                    }
                                }
                            }
                            // The adapter must be handed the list again because mList now refers
                            // to a different object than the one given to it in doBusiness.
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            // The empty-state view appears only when the server returns zero
                            // projects.
                            if (mList.size() == 0) {
                                llNodata.setVisibility(View.VISIBLE);
                            } else {
                                llNodata.setVisibility(View.GONE);
                            }
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_technician_project;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void setListener() {
    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTechTopbar(this, topbar, "服务项目");
        loadingUtils = new LoadingUtils(this);
        type = getIntent().getIntExtra("type", 0);
        //1从门店过来
        if (type == 1) {
            storeId = getIntent().getIntExtra("storeId", 0);
            projectIds = getIntent().getStringArrayListExtra("projectIds");
        }
        topbar.setOnTopbarRightClickListener(new TechnicianTopbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                // name joins each chosen project's name followed by three spaces, so choosing A
                // and B gives "A   B   ".
                String name = "";
                boolean b = false;//是否选择了项目
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isChoose()) {
                        b = true;
                        ids.add("" + mList.get(i).getId());
                        name += mList.get(i).getProjectname() + "   ";
                    }
                }
                // Confirming with nothing chosen only shows a toast and keeps the screen open.
                if (!b) {
                    com.hjq.toast.ToastUtils.show("请选择项目");
                    return;
                }
                Intent i = new Intent();
                i.putStringArrayListExtra("ids", ids);
                i.putExtra("project", name);
                // The caller reads the "ids" list and the "project" text from this result intent.
                setResult(RESULT_OK, i);
                finish();
            }
        });
        // Lays out three projects per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvlable.setLayoutManager(layoutManager);
        rvlable.setHasFixedSize(true);
        rvlable.setNestedScrollingEnabled(false);
        mAdapter = new ProjectAddAdapter(R.layout.item_textview, mList, this);
        rvlable.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Flips the tapped item's flag; position indexes mList directly, so the adapter
                // must show mList in the same order.
                mList.get(position).setChoose(!mList.get(position).isChoose());//改变选中的标记
                mAdapter.setNewInstance(mList);
                mAdapter.notifyDataSetChanged();
            }
        });
        // Requested last, after mAdapter exists, because the reply hands the new list to mAdapter.
        project();
    }

    @Override
    public void onClick(View v) {
    }
}

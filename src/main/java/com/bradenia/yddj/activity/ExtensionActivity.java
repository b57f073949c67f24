/*
 * Loads one list from the server for the current member and shows it, choosing between two
 * variants by the type extra. doBusiness sets the top bar colour and title, sets up the list and
 * adapter, then calls info. info sends a signed JSON request to one of two endpoints chosen by the
 * same type, and puts the returned list into the adapter. An empty result shows the no-data
 * layout.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.ExtensionAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.ExtensionBean;
import com.bradenia.yddj.pushbean.AgentInfoVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.Topbar;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.MediaType;

public class ExtensionActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_extension)
    public RecyclerView rvExtension;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;
    /**
     * A value of 0, which is also the default when the extra is missing, selects the first title
     * and the EXTENSION endpoint; any other value selects the second title and EXTENTECH.
     */
    private int type;
    private LoadingUtils loadingUtils;
    private ArrayList<ExtensionBean.Extension> mList = new ArrayList<>();
    private ExtensionAdapter mAdapter;

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_extension;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {
        topbar.setLayoutBackground(getResources().getColor(R.color.ff541e));
        loadingUtils = new LoadingUtils(this);
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            ActivityMethod.setTopbar(this, topbar, "推广用户");
        } else {
            ActivityMethod.setTopbar(this, topbar, "推广技师");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvExtension.setLayoutManager(linearLayoutManager);
        rvExtension.setHasFixedSize(true);
        rvExtension.setNestedScrollingEnabled(false);
        mAdapter = new ExtensionAdapter(R.layout.item_extension, mList, this);
        rvExtension.setAdapter(mAdapter);

        info();
    }

    /**
     * The signature covers only "time=<millis>", and the same millis reading is sent in the time
     * field along with the member token.
     */
    private void info() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String signa = "time=" + time;
        signa = SignUtil.getSignaData(signa);
        AgentInfoVo vo = new AgentInfoVo();
        vo.setMemberid(FinalDate.TOKEN + "");
        vo.setSign(signa);
        vo.setTime(time + "");
        String url = "";
        if (type == 0) {
            url = UrlConstants.EXTENSION;
        } else {
            url = UrlConstants.EXTENTECH;
        }
        com.zhy.http.okhttp.OkHttpUtils
                .postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A cancelled call returns without closing the loading dialog; the request
                        // is tagged with the activity so it can be cancelled by that tag.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        ExtensionBean bean = JSON.parseObject(response, ExtensionBean.class);
                        int code = bean.getCode();
                        String message = bean.getMessage();
                        if (code == 0) {
                            // The adapter is given the server's list itself rather than a copy
                            // merged into the old one, so from here on mList and the adapter share
                            // that list.
                            mList = bean.getData();
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            // Zero items shows the no-data layout and any other count hides it; a
                            // failing code only shows the server message and leaves both as they
                            // were.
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
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

}

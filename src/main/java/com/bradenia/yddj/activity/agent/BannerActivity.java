/*
 * Lists an agent's banners in a RecyclerView and lets the user add, edit or delete them.
 * doBusiness reads agentId from the launching intent, sets up the adapter and click handlers,
 * registers on EventBus, and then calls info. info posts a signed request and swaps the returned
 * list into the adapter. Add and edit open BannerAddActivity with agentId, and with the chosen
 * banner for edits. Delete asks for confirmation, then del posts the removal and reloads through
 * info on success. Any BannerAddVo posted on EventBus also triggers info.
 */
package com.bradenia.yddj.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.BannerAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.AgentBannerBean;
import com.bradenia.yddj.pushbean.AgentInfoVo;
import com.bradenia.yddj.pushbean.BannerAddVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.AgentTopbar;
import com.bradenia.yddj.view.DialogUtils;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BannerActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public AgentTopbar topbar;

    @BindView(R.id.rv_banner)
    public RecyclerView rvBanner;

    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    /**
     * Read from the 'agentId' intent extra, and 0 when that extra is missing. It is sent with
     * every request and passed on to BannerAddActivity.
     */
    private int agentId;
    private BannerAdapter mAdapter;
    /**
     * Backing data of the adapter, and the list that the position-based edit and delete handlers
     * index into.
     */
    private ArrayList<AgentBannerBean.Banner> mList = new ArrayList<>();
    private LoadingUtils loadingUtils;

    /**
     * Holds the latest delete confirmation dialog so its own yes and no listeners can close it.
     */
    private DialogUtils dialogUtils;

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_banner;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    /**
     * Deletes the banner with the given id. The body carries agentId, the id as imageid, and the
     * current millis as a string. It also carries a SignUtil signature of the text 'time=' plus
     * those millis; for example, millis 12345 signs 'time=12345'. On code 0 it shows a success
     * toast and reloads through info; otherwise it shows the server message.
     */
    private void del(String id) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String unside = "time=" + time;
        String sign = SignUtil.getSignaData(unside);
        BannerAddVo sendMessage = new BannerAddVo();
        sendMessage.setAgentid("" + agentId);
        sendMessage.setSign(sign);
        sendMessage.setTime("" + time);
        sendMessage.setImageid(id);
        OkHttpUtils.postString().url(UrlConstants.DELBANNER).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(sendMessage)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A cancelled call returns at once; any other failure only dismisses the loading
                // dialog, with no message.
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                // The reply is parsed with fastjson into a BaseBean; code 0 means success.
                BaseBean baseBean = com.alibaba.fastjson.JSON.parseObject(response, BaseBean.class);
                int code = baseBean.getCode();
                String msg = baseBean.getMessage();
                if (code == 0) {
                    ToastUtils.show("删除成功");
                    info();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }
    /**
     * Fetches the agent's banner list, signed the same way as del, and shows the loading dialog
     * until a reply or a non-cancel failure arrives.
     */
    private void info() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String unside = "time=" + time;
        String sign = SignUtil.getSignaData(unside);
        AgentInfoVo sendMessage = new AgentInfoVo();
        sendMessage.setAgentid("" + agentId);
        sendMessage.setSign(sign);
        sendMessage.setTime("" + time);
        OkHttpUtils.postString().url(UrlConstants.BANNERLIST).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(sendMessage)).tag(this).build().execute(new StringCallback() {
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
                AgentBannerBean baseBean = com.alibaba.fastjson.JSON.parseObject(response, AgentBannerBean.class);
                int code = baseBean.getCode();
                String msg = baseBean.getMessage();
                if (code == 0) {
                    // Both mList and the adapter now refer to the fetched list, so later positions
                    // from row clicks index into the data on screen.
                    mList = baseBean.getData();
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                    // The empty-state view is shown only when the server returns zero banners and
                    // is hidden otherwise.
                    if (mList.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }


    @Override
    public void doBusiness(Context mContext) {
        // The loading helper must exist before info runs at the end of this method. Registering
        // here pairs with the unregister in onDestroy.
        ActivityMethod.setAgentTopbar(this, topbar, "banner管理");
        loadingUtils = new LoadingUtils(this);
        EventBus.getDefault().register(this);
        topbar.setOnTopbarRightClickListener(new AgentTopbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                // No 'banner' extra is passed, which puts BannerAddActivity in add mode.
                startActivity(new Intent(BannerActivity.this, BannerAddActivity.class).putExtra("agentId", agentId));
            }
        });

        // The listener above reads agentId only when clicked, so it sees the value stored here.
        agentId = getIntent().getIntExtra("agentId", 0);

        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this);
        mLayoutManager1.setSmoothScrollbarEnabled(true);
        mLayoutManager1.setAutoMeasureEnabled(true);
        rvBanner.setLayoutManager(mLayoutManager1);
        rvBanner.setHasFixedSize(true);
        rvBanner.setNestedScrollingEnabled(false);
        // The adapter starts on the still-empty mList until info fills it.
        mAdapter = new BannerAdapter(R.layout.item_banner, mList, this);
        rvBanner.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        // Only the edit and delete views inside each row report child clicks.
        mAdapter.addChildClickViewIds(R.id.tv_edit, R.id.tv_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {

                switch (view.getId()) {
                    case R.id.tv_edit:
                        // Passing the row's banner as the 'banner' extra puts BannerAddActivity in
                        // edit mode.
                        startActivity(new Intent(BannerActivity.this, BannerAddActivity.class).putExtra("agentId", agentId).putExtra("banner",mList.get(position)));
                        break;
                    case R.id.tv_delete:
                        dialogUtils = null;
                        // A new dialog is built for every delete tap; the confirm handler captures
                        // position and reads the id from mList only when confirmed.
                        dialogUtils = new DialogUtils(BannerActivity.this, "确认删除Banner吗？", 2,
                                "确定", "取消", 2);
                        //点击取消的响应
                        dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                            @Override
                            public void clickNo() {
                                dialogUtils.closeDialog();
                            }
                        });
                        //点击确定的响应
                        dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                            @Override
                            public void clickYes() {
                                dialogUtils.closeDialog();
                                // The id sent is the banner's numeric id converted to a string.
                                del(mList.get(position).getId() + "");
                            }
                        });
                        dialogUtils.createDialog();
                        dialogUtils.showDialog();
                        break;

                }
            }
        });
        info();
    }

    /**
     * Runs on the main thread for every BannerAddVo posted, as BannerAddActivity does after a
     * save, and reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BannerAddVo bean) {
        info();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}

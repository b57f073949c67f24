/*
 * Shows an agent's stores in a paged, pull-to-refresh list and lets the agent open a store's
 * reviews or data screen, or pause or reopen the store. doBusiness sets up the list, the
 * row-button listener and the refresh listener, then calls shop() for page 1. shop() posts a
 * signed JSON request and, on success, either replaces (page 1) or appends to mList, the list the
 * adapter was built on. The page field is shared state: load-more raises it before the request, a
 * failed request lowers it back, and a successful pause or reopen resets it to 1 and reloads. A
 * status change passes through a confirm dialog before shopLock or shopUnLock is sent.
 */
package com.bradenia.yddj.activity.agent;

import android.content.Context;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.activity.shop.ShopDataActivity;
import com.bradenia.yddj.adapter.AgentShopAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.AgentShopBean;
import com.bradenia.yddj.pushbean.AgentShopListVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.AgentTopbar;
import com.bradenia.yddj.view.DialogUtils;
import com.bradenia.yddj.url.UrlConstants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.MediaType;

/*代理 店铺列表*/
public class AgentShopActivity extends BaseActivity {

    /**
     * The four view fields below are assigned directly by AgentShopActivity_ViewBinding, which
     * looks each one up by these ids and throws if any is absent.
     */
    @BindView(R.id.common_topbar)
    public AgentTopbar topbar;
    @BindView(R.id.rv_shop)
    public RecyclerView rvShop;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;
    /**
     * This is the adapter's data list: mAdapter is built on this same instance, so shop() edits it
     * in place and then notifies the adapter.
     */
    private ArrayList<AgentShopBean.AgentShop> mList = new ArrayList<>();
    private AgentShopAdapter mAdapter;
    /**
     * Holds the last page requested, counting from 1. onLoadMore raises it before the request, and
     * a failed request lowers it back.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Read from the launching intent's "agentId" extra, or 0 if that extra is absent. It is sent
     * with every request from this screen.
     */
    private int agentId;
    private LoadingUtils loadingUtils;
    /**
     * Holds the dialog for the current status change, so its yes and no callbacks can close it. A
     * new one is made on each tv_change tap.
     */
    private DialogUtils dialogUtils;

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_agent_shop;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setAgentTopbar(this, topbar, "店铺管理");
        agentId = getIntent().getIntExtra("agentId", 0);
        loadingUtils = new LoadingUtils(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
//        设置智能测量
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvShop.setLayoutManager(manager);
        rvShop.setHasFixedSize(true);
        rvShop.setNestedScrollingEnabled(false);
        mAdapter = new AgentShopAdapter(R.layout.item_agent_shop, mList, this);
        rvShop.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });


        // Only these three child ids reach the listener below. A new button in the row needs its
        // id added here as well.
        mAdapter.addChildClickViewIds(R.id.tv_change, R.id.tv_data, R.id.tv_comment);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_comment:
                        // Passes the store id and the item's own agent id, which is taken from the
                        // row's data, not from this activity's agentId.
                        startActivity(new Intent(AgentShopActivity.this, LookShopCommentActivity.class)
                                .putExtra("id", mList.get(position).getId())
                                .putExtra("agentId", mList.get(position).getAgentid()));
                        break;

                    case R.id.tv_data:
                        startActivity(new Intent(AgentShopActivity.this, ShopDataActivity.class)
                                .putExtra("id", mList.get(position).getId()));
                        break;

                    case R.id.tv_change:
                        // Status 1 or 2 prompts a pause; any other value, for example 0 or 3,
                        // prompts a reopen. The same test in clickYes picks which request is sent.
                        String msg = (mList.get(position).getBusinessStatus() != 1 && mList.get(position).getBusinessStatus() != 2) ? "确认开放该店铺吗？" : "确认暂停该店铺吗？";
                        dialogUtils = null;
                        dialogUtils = new DialogUtils(AgentShopActivity.this, msg,
                                2, "确定", "取消", 2);
                        dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                            @Override
                            public void clickNo() {
                                dialogUtils.closeDialog();
                            }
                        });
                        dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                            @Override
                            public void clickYes() {
                                dialogUtils.closeDialog();
                                // The status is read again when the user confirms, from the item
                                // at this position in mList at that moment.
                                if (mList.get(position).getBusinessStatus() != 1 && mList.get(position).getBusinessStatus() != 2) {
                                    //                                开放店铺
                                    shopUnLock(mList.get(position).getId() + "");
                                } else {
                                    //                                    暂停店铺
                                    shopLock(mList.get(position).getId() + "");

                                }
                            }
                        });
                        dialogUtils.createDialog();
                        dialogUtils.showDialog();
                        break;
                }
            }
        });

        // Pull-down restarts at page 1, which shop() then clears and refills. Pull-up asks for the
        // next page and appends it: after pages 1 and 2 have loaded, it sets page to 3 before the
        // request.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                shop();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                shop();
            }
        });

        // Loads page 1 when the screen first opens.
        shop();
    }

    /**
     * Posts one page of the store list. The callbacks test the page field as it stands when the
     * reply arrives, not the value that was sent.
     */
    private void shop() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // Only "time=<millis>" is signed. The same time value is also sent in the body, so both
        // must come from this single read.
        String sign = SignUtil.getSignaData("time=" + time);
        AgentShopListVo listVo = new AgentShopListVo();
        listVo.setAgentid(agentId + "");
        listVo.setSign(sign);
        listVo.setTime(time + "");
        listVo.setPage(page + "");
        // The status filter is always sent as "2" for this list.
        listVo.setStatus("2");
        listVo.setPagesize(pageSize + "");

        // The body is built with Gson and posted as a JSON string; the reply is parsed with
        // fastjson below.
        String s = new com.google.gson.Gson().toJson(listVo);
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(UrlConstants.AGENTSTORE)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(s)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A canceled call returns at once, leaving the progress dialog, the
                        // refresh state and page untouched.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();

                        // Both finish calls are made because the layout may be in either the
                        // refresh state or the load-more state.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // Undoes the load-more step so the next pull-up asks for the same page
                        // again. For example, a failed page 3 leaves page at 2. Page 1 is never
                        // lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();

                        refresh.finishRefresh();
                        refresh.finishLoadMore();

                        // A code of 0 counts as success; any other code shows the reply's message
                        // as a toast.
                        AgentShopBean shopBean = JSON.parseObject(response, AgentShopBean.class);
                        int code = shopBean.getCode();
                        String message = shopBean.getMessage();
                        if (code == 0) {
                            // Page 1 replaces the list and later pages append to it. With 20 rows
                            // shown, a page-2 reply of 20 rows gives 40.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(shopBean.getData());
                            // Hands the same mList instance back to the adapter and redraws every
                            // row.
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();

                            // The empty view is decided only on page 1; an empty later page leaves
                            // it as it was.
                            if (page == 1) {
                                if (mList.size() == 0) {
                                    llNodata.setVisibility(View.VISIBLE);
                                } else {
                                    llNodata.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            // A non-zero code on a later page rolls page back, in the same way as
                            // the error path.
                            if (page > 1) {
                                page--;
                            }
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }


    //    锁定商铺
    private void shopLock(String shopId) {
        // Sends a pause request for one store id. agentId, sign and time are built as in shop(),
        // but with storeid in place of page, status and pagesize.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        AgentShopListVo listVo = new AgentShopListVo();
        listVo.setAgentid(agentId + "");
        listVo.setSign(sign);
        listVo.setTime(time + "");
        listVo.setStoreid(shopId);

        String s = new com.google.gson.Gson().toJson(listVo);
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(UrlConstants.AGENTSTORELOCK)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(s)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A canceled call returns at once. Any other failure only closes the
                        // progress dialog and shows no message.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();

                        BaseBean shopBean = JSON.parseObject(response, BaseBean.class);
                        int code = shopBean.getCode();
                        String message = shopBean.getMessage();
                        // On success the whole list is reloaded from page 1, so the row shows the
                        // status the server now holds instead of being changed locally.
                        if (code == 0) {
                            page = 1;
                            shop();
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }

    //    解锁商铺
    private void shopUnLock(String shopId) {
        // Works like shopLock but posts to the unlock address. Success reloads page 1 in the same
        // way.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        AgentShopListVo listVo = new AgentShopListVo();
        listVo.setAgentid(agentId + "");
        listVo.setSign(sign);
        listVo.setTime(time + "");
        listVo.setStoreid(shopId);

        String s = new com.google.gson.Gson().toJson(listVo);
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(UrlConstants.AGENTSTOREUNLOCK)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(s)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();

                        BaseBean shopBean = JSON.parseObject(response, BaseBean.class);
                        int code = shopBean.getCode();
                        String message = shopBean.getMessage();
                        if (code == 0) {
                            page = 1;
                            shop();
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
    public void onClick(View view) {

    }
}

/*
 * Shows an agent's technicians, filtered by review status, in a paged pull-to-refresh list, and
 * lets the agent approve, refuse or delete each one. initData reads status and agentId, registers
 * with EventBus, sets up the list, the row and button taps and the refresh listeners, then loads
 * page 1 through tech(). A button tap opens a confirm dialog whose yes action calls techDeal()
 * with the matching endpoint. On success, techDeal posts an AgentShopListVo event, and
 * onEventMainThread answers it by reloading from page 1. The page field is shared by the
 * listeners, the event handler and tech()'s callback.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.activity.agent.TechShenheInfoActivity;
import com.bradenia.yddj.adapter.AgentTechShenheAdapter;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.bean.AgentTechBean;
import com.bradenia.yddj.pushbean.AgentShopListVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*代理 技师审核列表 status 1 待审核 -1 已拒绝*/
public class TechShenheFragment extends BaseFragment {

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.rv_order)
    public RecyclerView rv_order;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    /**
     * status is sent as the list filter; agentId names the agent in both the list and the action
     * requests. Both default to 0 when the arguments lack them.
     */
    private int status, agentId;
    private LoadingUtils loadingUtils;
    /**
     * Holds the current confirm dialog so its own button handlers can close it; each showDialog
     * replaces it.
     */
    private DialogUtils dialogUtils;
    private AgentTechShenheAdapter mAdapter;
    private ArrayList<AgentTechBean.AgentTech> mList = new ArrayList<>();
    /**
     * 1-based page number; onLoadMore raises it before tech() runs, and it is lowered again when
     * that page fails.
     */
    private int page = 1;
    private int pageSize = 20;

    public static TechShenheFragment newInstance(int status, int agentId) {
        TechShenheFragment fragment = new TechShenheFragment();
        Bundle b = new Bundle();
        b.putInt("status", status);
        b.putInt("agentId", agentId);
        fragment.setArguments(b);
        return fragment;
    }

    private void tech() {
        loadingUtils.showProgress();
        // One timestamp feeds both the sign input and the time field, so the two sent values
        // match.
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        AgentShopListVo listVo = new AgentShopListVo();
        listVo.setAgentid(agentId + "");
        listVo.setSign(sign);
        listVo.setTime(time + "");
        listVo.setPage(page + "");
        listVo.setPagesize(pageSize + "");
        listVo.setStatus(status + "");
        OkHttpUtils.postString()
                .url(UrlConstants.AGENTTECH)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(listVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call stops here without closing the dialog or finishing the
                        // refresh.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // Rolls back the load-more increment so the same page is asked for next
                        // time: if page 2 fails, page returns to 1, and the next swipe requests 2
                        // again.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        AgentTechBean techBean = JSON.parseObject(response, AgentTechBean.class);
                        int code = techBean.getCode();
                        String message = techBean.getMessage();
                        if (code == 0) {
                            // Page 1 replaces the rows and later pages append; for example, 20
                            // rows on page 1 plus 5 on page 2 give 25.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(techBean.getData());
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            // Only the first page decides the empty view; an empty later page
                            // leaves it as it was.
                            if (page == 1) {
                                if (mList.size() == 0) {
                                    llNodata.setVisibility(View.VISIBLE);
                                } else {
                                    llNodata.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // A non-zero code is handled like a network failure: the page is
                            // rolled back and the server message is shown.
                            if (page > 1) {
                                page--;
                            }
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    //    通过 / 拒绝 / 删除 技师
    private void techDeal(String url, String artificerId) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        AgentShopListVo listVo = new AgentShopListVo();
        listVo.setAgentid(agentId + "");
        listVo.setSign(sign);
        listVo.setTime(time + "");
        // Reuses the list request type, but sets only the agent id, sign, time and technician id,
        // with no page or status.
        listVo.setArtificerid(artificerId);
        OkHttpUtils.postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(listVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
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
                        // Success does not edit mList here; the posted event reaches every
                        // registered subscriber of AgentShopListVo, this fragment included, which
                        // reloads its list from page 1.
                        if (baseBean.getCode() == 0) {
                            EventBus.getDefault().post(new AgentShopListVo());
                        } else {
                            ToastUtils.show(baseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Asks for confirmation before an action; the yes handler captures url and artificerId, so
     * nothing is sent unless yes is tapped.
     */
    private void showDialog(String msg, final String url, final String artificerId) {
        dialogUtils = null;
        dialogUtils = new DialogUtils(getActivity(), msg, 2, "确定", "取消", 2);
        dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
            @Override
            public void clickNo() {
                dialogUtils.closeDialog();
            }
        });
        dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
            @Override
            public void clickYes() {
                // Closes the dialog, then sends the request to the url chosen by the tapped
                // button.
                dialogUtils.closeDialog();
                techDeal(url, artificerId);
            }
        });
        dialogUtils.createDialog();
        dialogUtils.showDialog();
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
        // Registration happens here and is undone in onDestroy; without it, the reload event
        // posted by techDeal would not reach this fragment.
        EventBus.getDefault().register(this);
        status = getArguments().getInt("status", 0);
        agentId = getArguments().getInt("agentId", 0);
        loadingUtils = new LoadingUtils(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rv_order.setLayoutManager(manager);
        rv_order.setHasFixedSize(true);
        rv_order.setNestedScrollingEnabled(false);
        mAdapter = new AgentTechShenheAdapter(R.layout.item_agent_shenhe, mList, getActivity());
        rv_order.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the whole tapped row object under the extra tech.
                startActivity(new Intent(getActivity(), TechShenheInfoActivity.class)
                        .putExtra("tech", mList.get(position)));
            }
        });
        // Only clicks on these three child ids reach the child click listener set below.
        mAdapter.addChildClickViewIds(R.id.tv_sure, R.id.tv_refused, R.id.tv_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The technician id is turned into a string before the switch, since techDeal
                // sends it as text in artificerid.
                String artificerId = mList.get(position).getId() + "";
                // Each button maps to its own prompt and endpoint: tv_sure to AGENTTECHADOPT,
                // tv_refused to AGENTTECHREFUSE, tv_delete to TECHDEL; any other id does nothing.
                switch (view.getId()) {
                    case R.id.tv_sure:
                        showDialog("是否确认通过？", UrlConstants.AGENTTECHADOPT, artificerId);
                        break;
                    case R.id.tv_refused:
                        showDialog("是否拒绝该技师？", UrlConstants.AGENTTECHREFUSE, artificerId);
                        break;
                    case R.id.tv_delete:
                        showDialog("确认删除该技师吗？", UrlConstants.TECHDEL, artificerId);
                        break;
                }
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                tech();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                tech();
            }
        });
        tech();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initData; after this, posted events no longer call
        // tech() on this destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    //    审核、删除后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AgentShopListVo listVo) {
        // Any AgentShopListVo post, whatever its fields, resets to page 1 and reloads;
        // ThreadMode.MAIN runs this on the main thread, so tech() can touch views.
        page = 1;
        tech();
    }
}

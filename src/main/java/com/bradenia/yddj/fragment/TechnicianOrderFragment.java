/*
 * Shows a technician's orders in a paged list and runs each order action against the server.
 * initData reads the arguments, builds the adapter over mList, wires the row buttons and
 * pull-to-refresh, and loads page 1. Each row button opens a confirm dialog, or a chooser
 * activity, and then calls one of the private request methods. Every request sends a timestamp and
 * a value from SignUtil.getSignaData as JSON. On success, each action posts an OrderListVo on the
 * default EventBus; onEventMainThread receives it and reloads page 1. The fields page, mList and
 * orderId are shared between the click handlers, the network callbacks and onActivityResult.
 */
package com.bradenia.yddj.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.activity.ChooseTechActivity;
import com.bradenia.yddj.activity.OrderCommentAddActivity;
import com.bradenia.yddj.activity.technician.SosActivity;
import com.bradenia.yddj.activity.technician.TechnicianOrderDetaiActivity;
import com.bradenia.yddj.adapter.OrderTechnicianAdapter;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.bean.OrderBean;
import com.bradenia.yddj.pushbean.OrderDealVo;
import com.bradenia.yddj.pushbean.OrderListVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SPUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.TimeUtil;
import com.bradenia.yddj.view.BeginServiceDialog;
import com.bradenia.yddj.view.DialogUtils;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The layout id comes from getLayoutId, and the views are bound through the BindView fields before
 * initData runs, since initData uses them straight away.
 */
public class TechnicianOrderFragment extends BaseFragment {
    /**
     * This is the same list instance that is handed to the adapter in initData. It is cleared when
     * page 1 arrives and appended to for later pages, so click positions index straight into it.
     */
    private ArrayList<OrderBean.Order> mList = new ArrayList<>();
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    /**
     * A new dialog is stored here on each cancel, end, delete or accept click, so the dialog's own
     * buttons close whichever dialog was created last.
     */
    private DialogUtils dialogUtils;
    private BeginServiceDialog beginServiceDialog;
    /**
     * Holds the id of the order picked for transfer between launching ChooseTechActivity and the
     * result arriving in onActivityResult, because the request code alone does not carry it.
     */
    private int orderId;

    /**
     * Created in initData, so every request method must run after initData.
     */
    private LoadingUtils loadingUtils;

    private OrderTechnicianAdapter mAdapter;
    @BindView(R.id.rv_order)
    public RecyclerView rv_order;

    /**
     * This is a 1-based page index. onLoadMore raises it before calling order, and a failed load
     * lowers it again, so the next pull asks for the same page.
     */
    private int page = 1;
    private int pageSize = 20;

    /**
     * Stores type and techId in the arguments Bundle, where initData reads them back. type is sent
     * as the status field of the list request, and techId as the technician id in every request.
     */
    public static TechnicianOrderFragment newInstance(int type, int techId) {
        TechnicianOrderFragment subscriptionFragment = new TechnicianOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("techId", techId);
        subscriptionFragment.setArguments(bundle);
        return subscriptionFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * Loads the current page of orders with a JSON POST. On success it merges the result into
     * mList and refreshes the adapter. In every non-cancelled outcome it stops both the refresh
     * and the load-more indicators.
     */
    private void order() {
        loadingUtils.showProgress();
        // The millisecond time is sent as the time field, and the same value, in the form
        // time=<ms>, is the input passed to SignUtil.getSignaData.
        String time = System.currentTimeMillis() + "";
        String sign = "time=" + time;
        sign = SignUtil.getSignaData(sign);
        OrderListVo orderListVo = new OrderListVo();
        orderListVo.setSign(sign);
        orderListVo.setTime("" + time);
        orderListVo.setPage(page + "");
        orderListVo.setPagesize(pageSize + "");
        orderListVo.setArtificerid(techId + "");
        orderListVo.setStatus(type + "");
        // Tagging the request with this fragment lets it be cancelled by tag, and the cancelled
        // check in onError then leaves the UI untouched.
        OkHttpUtils.postString()
                .url(UrlConstants.ORDERLIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderListVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns before touching the dialog, the refresh layout
                        // or page.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // This undoes the increment from onLoadMore. For example, if loading page
                        // 3 fails, page drops back to 2, and the next load-more asks for page 3
                        // again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // The response is parsed with fastjson even though the request body was
                        // written with Gson. A code of 0 means success.
                        OrderBean orderBean = JSON.parseObject(response, OrderBean.class);
                        int code = orderBean.getCode();
                        String msg = orderBean.getMessage();
                        if (code == 0) {
                            // Page 1 replaces the list, so a refresh, or a reload triggered by an
                            // event, drops stale rows. Later pages append to it.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(orderBean.getData());
                            // The adapter is handed the same mList again, and then notified, so it
                            // shows the merged rows.
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            // The empty view is only updated for page 1. A load-more that returns
                            // no rows leaves it as it was.
                            if (page == 1) {
                                if (mList.size() == 0) {
                                    llNodata.setVisibility(View.VISIBLE);
                                } else {
                                    llNodata.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // A non-zero code also rolls back a load-more page, just as a network
                            // error does, and then shows the server message.
                            if (page > 1) {
                                page--;
                            }
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * 取消订单
     */
    private void orderCancel(String orderid) {
        loadingUtils.showProgress();
        String time = System.currentTimeMillis() + "";
        String sign = "time=" + time;
        sign = SignUtil.getSignaData(sign);
        OrderDealVo orderDealVo = new OrderDealVo();
        orderDealVo.setSign(sign);
        orderDealVo.setTime("" + time);
        orderDealVo.setMemberid(FinalDate.TOKEN + "");
        orderDealVo.setOrderid(orderid);
        orderDealVo.setArtificerid(techId + "");
        OkHttpUtils.postString()
                .url(UrlConstants.TECHORDERCANCEL)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderDealVo))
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
                        int code = baseBean.getCode();
                        String msg = baseBean.getMessage();
                        if (code == 0) {
                            // This fragment receives this event itself in onEventMainThread, which
                            // resets page to 1 and calls order. Any other subscriber on the
                            // default bus receives it as well.
                            EventBus.getDefault().post(new OrderListVo());
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * 转单
     */
    private void orderChange(String orderid, String afterTechid) {
        loadingUtils.showProgress();
        String time = System.currentTimeMillis() + "";
        String sign = "time=" + time;
        sign = SignUtil.getSignaData(sign);
        OrderDealVo orderDealVo = new OrderDealVo();
        orderDealVo.setSign(sign);
        orderDealVo.setTime("" + time);
        orderDealVo.setOrderid(orderid);
        orderDealVo.setBefore_artificerid(techId + "");
        orderDealVo.setAfter_artificerid(afterTechid);
        OkHttpUtils.postString()
                .url(UrlConstants.TRANSFERORDER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderDealVo))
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
                        int code = baseBean.getCode();
                        String msg = baseBean.getMessage();
                        if (code == 0) {
                            EventBus.getDefault().post(new OrderListVo());
                            ToastUtils.show("转单成功");
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * 删除
     */
    private void orderDel(String orderid) {
        loadingUtils.showProgress();
        String time = System.currentTimeMillis() + "";
        String sign = "time=" + time;
        sign = SignUtil.getSignaData(sign);
        OrderDealVo orderDealVo = new OrderDealVo();
        orderDealVo.setSign(sign);
        orderDealVo.setTime("" + time);
        orderDealVo.setMemberid(FinalDate.TOKEN + "");
        orderDealVo.setOrderid(orderid);
        orderDealVo.setArtificerid(techId + "");
        OkHttpUtils.postString()
                .url(UrlConstants.DELORDER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderDealVo))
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
                        int code = baseBean.getCode();
                        String msg = baseBean.getMessage();
                        if (code == 0) {
                            EventBus.getDefault().post(new OrderListVo());
                            ToastUtils.show("删除成功");
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * 完成订单
     */
    private void orderFinish(String orderid) {
        loadingUtils.showProgress();
        String time = System.currentTimeMillis() + "";
        String sign = "time=" + time;
        sign = SignUtil.getSignaData(sign);
        OrderDealVo orderDealVo = new OrderDealVo();
        orderDealVo.setSign(sign);
        orderDealVo.setTime("" + time);
        orderDealVo.setOrderid(orderid);
        orderDealVo.setArtificerid(techId + "");
        OkHttpUtils.postString()
                .url(UrlConstants.FINISHORDER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderDealVo))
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
                        int code = baseBean.getCode();
                        String msg = baseBean.getMessage();
                        if (code == 0) {
                            // This clears the servicetime value that orderVer saved when the
                            // service started.
                            SPUtils.put(getActivity(), "servicetime", 0);
                            EventBus.getDefault().post(new OrderListVo());
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * 接单
     */
    private void orderReceiving(String orderid) {
        loadingUtils.showProgress();
        String time = System.currentTimeMillis() + "";
        String sign = "time=" + time;
        sign = SignUtil.getSignaData(sign);
        OrderDealVo orderDealVo = new OrderDealVo();
        orderDealVo.setSign(sign);
        orderDealVo.setTime("" + time);
        orderDealVo.setOrderid(orderid);
        orderDealVo.setArtificerid(techId + "");
        OkHttpUtils.postString()
                .url(UrlConstants.RECEIVINGORDER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderDealVo))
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
                        int code = baseBean.getCode();
                        String msg = baseBean.getMessage();
                        if (code == 0) {
                            EventBus.getDefault().post(new OrderListVo());
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * 确认服务
     */
    private void orderVer(String orderid, String verifycode, int servertime) {
        loadingUtils.showProgress();
        String time = System.currentTimeMillis() + "";
        String sign = "time=" + time;
        sign = SignUtil.getSignaData(sign);
        OrderDealVo orderDealVo = new OrderDealVo();
        orderDealVo.setSign(sign);
        orderDealVo.setTime("" + time);
        orderDealVo.setMemberid(FinalDate.TOKEN + "");
        orderDealVo.setOrderid(orderid);
        orderDealVo.setArtificerid(techId + "");
        orderDealVo.setVerifycode(verifycode);
        OkHttpUtils.postString()
                .url(UrlConstants.VERIFORDER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderDealVo))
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
                        int code = baseBean.getCode();
                        String msg = baseBean.getMessage();
                        if (code == 0) {
                            // The service length and the start time in milliseconds are saved only
                            // after the server accepts the code. SosActivity is then opened while
                            // the list reloads.
                            SPUtils.put(getActivity(), "servicetime", servertime);
                            SPUtils.put(getActivity(), "starttime", System.currentTimeMillis());
                            EventBus.getDefault().post(new OrderListVo());
                            startActivity(new Intent(getActivity(), SosActivity.class));
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * Sent as the status filter of the list request. It is 0 when the argument is missing.
     */
    private int type;
    /**
     * The technician id used in every request. It is 0 when the argument is missing.
     */
    private int techId;

    @Override
    public void initData() {
        type = getArguments().getInt("type", 0);
        techId = getArguments().getInt("techId", 0);
        loadingUtils = new LoadingUtils(getActivity());
        // Registering here is paired with unregistering in onDestroy. Without it, the success
        // events from the actions would not reload this list.
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rv_order.setLayoutManager(linearLayoutManager);
        rv_order.setHasFixedSize(true);
        rv_order.setNestedScrollingEnabled(false);
        // The adapter is built over mList itself, so changes to mList show after
        // notifyDataSetChanged.
        mAdapter = new OrderTechnicianAdapter(R.layout.item_order_technician, mList, getActivity());
        rv_order.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Opens the detail screen for the tapped row, passing the order id as the orderId
                // extra.
                startActivity(new Intent(getActivity(), TechnicianOrderDetaiActivity.class).putExtra("orderId", mList.get(i).getId()));
            }
        });
        // The adapter only reports child clicks for ids registered here, so a new row button needs
        // its id added here as well as a case in the switch below.
        mAdapter.addChildClickViewIds(R.id.tv_delete, R.id.tv_pay, R.id.tv_comment, R.id.tv_cancel, R.id.tv_begin, R.id.tv_end, R.id.tv_change);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_begin:
                        // Each tap builds a fresh dialog. Its Yes handler uses the position
                        // captured at the time of the tap, so the order it acts on is the row as
                        // it was when tapped.
                        beginServiceDialog = null;
                        beginServiceDialog = new BeginServiceDialog(getActivity(), "确定", "取消", 2);
                        beginServiceDialog.setClickNo(new BeginServiceDialog.OnNoClickLitener() {
                            @Override
                            public void clickNo() {
                                beginServiceDialog.closeDialog();
                            }
                        });
                        beginServiceDialog.setClickYes(new BeginServiceDialog.OnYesClickLitener() {
                            @Override
                            public void clickYes(String verifyCode) {
                                beginServiceDialog.closeDialog();
                                // 提交验证码，开始服务
                                orderVer(mList.get(position).getId() + "", verifyCode, mList.get(position).getServer_time());
                            }
                        });
                        beginServiceDialog.createDialog();
                        beginServiceDialog.showDialog();
                        break;
                    case R.id.tv_comment:
                        startActivity(new Intent(getActivity(), OrderCommentAddActivity.class));
                        break;
                    case R.id.tv_change:
                        orderId = mList.get(position).getId();
                        // orderId is kept in the field because the chooser's result comes back
                        // later in onActivityResult under request code CHOOSETECH.
                        startActivityForResult(new Intent(getActivity(), ChooseTechActivity.class).putExtra("from", 1).putExtra("orderId", orderId), CHOOSETECH);
                        break;
                    case R.id.tv_pay:
                        // Joins the start day and time with two spaces and appends :00, so a start
                        // time of 14:30 becomes 14:30:00, and parses the result with the same
                        // two-space pattern.
                        String stime = TimeUtil.date2TimeStamp(mList.get(position).getStartday() + "  " + mList.get(position).getStarttime() + ":00", "yyyy-MM-dd  HH:mm:ss");
                        long futureMin = 0;
                        if (!TextUtil.isNull(stime)) {
                            long t = Long.parseLong(stime);
                            // The arithmetic treats the stamp as seconds and gives whole minutes
                            // until the start. For example, a start 2400 seconds ahead gives 40
                            // minutes. If TextUtil.isNull rejects stime, futureMin stays 0.
                            futureMin = t / 60 - System.currentTimeMillis() / 1000 / 60;
                        }
                        // The test is strict: exactly 30 minutes, or a start that is already past
                        // (a negative value), lets the order be accepted. With 40 minutes, the
                        // code shows a toast and returns without a dialog.
                        if (futureMin > 30) {
                            ToastUtils.show("服务开始前30分钟才可接单");
                            return;
                        }
                        dialogUtils = null;
                        dialogUtils = new DialogUtils(getActivity(), "确认接单吗？", 2, "确定", "取消", 2);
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
                                orderReceiving(mList.get(position).getId() + "");
                            }
                        });
                        dialogUtils.createDialog();
                        dialogUtils.showDialog();
                        break;
                    case R.id.tv_cancel:
                        dialogUtils = null;
                        dialogUtils = new DialogUtils(getActivity(), "确认取消订单吗？", 2, "确定", "取消", 2);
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
                                orderCancel(mList.get(position).getId() + "");
                            }
                        });
                        dialogUtils.createDialog();
                        dialogUtils.showDialog();
                        break;
                    // The end-service button runs orderFinish after the user confirms, following
                    // the same dialog pattern as cancel and delete.
                    case R.id.tv_end:
                        dialogUtils = null;
                        dialogUtils = new DialogUtils(getActivity(), "确认结束服务吗？", 2, "确定", "取消", 2);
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
                                orderFinish(mList.get(position).getId() + "");
                            }
                        });
                        dialogUtils.createDialog();
                        dialogUtils.showDialog();
                        break;
                    case R.id.tv_delete:
                        dialogUtils = null;
                        dialogUtils = new DialogUtils(getActivity(), "确认删除订单吗？", 2, "确定", "取消", 2);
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
                                orderDel(mList.get(position).getId() + "");
                            }
                        });
                        dialogUtils.createDialog();
                        dialogUtils.showDialog();
                        break;
                }
            }
        });
        // Load more raises page before fetching, and refresh resets it to 1. Both use order, which
        // finishes both indicators in its callbacks.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                order();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                order();
            }
        });

        // The first load of page 1 happens once the list and the listeners are in place.
        order();
    }

    /**
     * The request code for ChooseTechActivity, matched again in onActivityResult.
     */
    public static final int CHOOSETECH = 0x01;

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that is not RESULT_OK, such as the user leaving the chooser, ends here without
        // a transfer.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CHOOSETECH:
                // The chosen technician comes back as the techId extra, or 0 if it is absent, and
                // is paired with the orderId stored when the transfer button was tapped.
                int id = data.getIntExtra("techId", 0);
                orderChange(orderId + "", id + "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber that was registered in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * This runs on the main thread, because order touches views and the loading dialog. Each
     * OrderListVo posted on the default bus, including one from this fragment's own actions,
     * reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderListVo orderListVo) {
        page = 1;
        order();
    }


}

/*
 * Shows the member's orders for one status in a paged list with pull-to-refresh and load-more, and
 * runs delete, cancel, pay and review actions from each row. Every server call is a JSON POST
 * carrying a signature over the current time and the member token. List results are written into
 * mList, the same list the adapter renders. After a successful cancel, delete or payment an
 * OrderListVo is posted on EventBus, and every registered OrderFragment reloads from page 1.
 * Payment first fetches pay data from the server, then passes it to the Alipay SDK on a worker
 * thread or to the WeChat SDK.
 */
package com.bradenia.yddj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.activity.OrderCommentAddActivity;
import com.bradenia.yddj.activity.OrderDetaiActivity;
import com.bradenia.yddj.adapter.OrderAdapter;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.bean.OrderBean;
import com.bradenia.yddj.pushbean.OrderInfoVo;
import com.bradenia.yddj.pushbean.OrderListVo;
import com.bradenia.yddj.pushbean.PayVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.PayResult;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.DialogUtils;
import com.bradenia.yddj.view.PayPop;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderFragment extends BaseFragment{

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.rv_order)
    public RecyclerView rv_order;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    private OrderAdapter mAdapter;
    /**
     * Backing rows shared with the adapter; page 1 replaces them and later pages append, and click
     * positions index straight into this list.
     */
    private ArrayList<OrderBean.Order> mList=new ArrayList<>();
    private LoadingUtils loadingUtils;
    /**
     * Status filter sent with every list request; read from the arguments in initData, 0 when
     * absent.
     */
    private int type;
    /**
     * 1-based page counter; with pageSize 20, page 3 asks for rows 41 to 60.
     */
    private int page=1;
    private int pageSize=20;
    private DialogUtils dialogUtils;
    /**
     * The what value that marks an Alipay result message for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created when the fragment is constructed, so it posts to that thread's looper; initWxPay
     * sends the WeChat request through it.
     */
    private   Handler wHandler=new Handler();

    /**
     * Keeps the status in the fragment arguments, so it is still there when the system recreates
     * the fragment.
     */
    public static OrderFragment newInstance(int type){
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initData() {
        type = getArguments().getInt("type", 0);
        // Must exist before order() runs below, because every request shows and dismisses this
        // loader.
        loadingUtils=new LoadingUtils(getActivity());

        // Registration is needed for both @Subscribe methods and is undone in onDestroy.
        EventBus.getDefault().register(this);
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setSmoothScrollbarEnabled(true);
        ms.setAutoMeasureEnabled(true);
        rv_order.setLayoutManager(ms);
        rv_order.setHasFixedSize(true);
        rv_order.setNestedScrollingEnabled(false);
        // The adapter gets the same mList instance, so later changes to mList show after a notify.
        mAdapter = new OrderAdapter(R.layout.item_order,mList,getActivity());
        rv_order.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                startActivity(new Intent(getActivity(), OrderDetaiActivity.class).putExtra("orderId",mList.get(position).getId()));
            }
        });
        // Only these four child views dispatch to the child click listener below; any other tap
        // opens the order detail.
        mAdapter.addChildClickViewIds(R.id.tv_delete,R.id.tv_pay,R.id.tv_comment,R.id.tv_cancel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter quickAdapter, @NonNull View view, int position) {
                switch (view.getId()){
                    case R.id.tv_delete://删除订单
                        // The dialog is kept in a field, and its callbacks read that field when
                        // clicked, so they always close the dialog opened last.
                        dialogUtils=null;
                        dialogUtils=new DialogUtils(getActivity(), "确认删除订单吗？", 2, "确定", "取消", 2);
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
                                // The list is not changed here; the row disappears only after a
                                // successful response triggers a reload.
                                orderDel(mList.get(position).getId()+"");
                            }
                        });
                        dialogUtils.createDialog();
                        dialogUtils.showDialog();
                        break;
                    case R.id.tv_pay://支付
                        PayPop pop=new PayPop(getActivity());
                        pop.setListener(new PayPop.onChooseListener() {
                            @Override
                            public void onChooseListener(int way) {//1微信支付 2支付宝支付
                                // The chosen way is passed unchanged as payType; pay() acts only
                                // on 1 and 2.
                                pay(mList.get(position).getId()+"",way);
                            }
                        });
                        pop.show();
                        break;
                    case R.id.tv_comment://评价
                        String header;
                        String name;
                        // Package orders show the artificer's thumbnail and name on the review
                        // screen, and other orders show the store's portrait and name.
                        if(mList.get(position).getIspackage()==1){//有套餐
                            header=mList.get(position).getArtificerthumb();
                            name=mList.get(position).getArtificername();
                        }else {
                            header=mList.get(position).getHead_portrait();
                            name=mList.get(position).getStorename();
                        }
                        String project=mList.get(position).getProjectname();
                        String time=(mList.get(position).getServer_time()+"");
                        // The review screen gets the order id plus the header, name, project and
                        // time strings picked above.
                        startActivity(new Intent(getActivity(), OrderCommentAddActivity.class).putExtra("orderId",mList.get(position).getId()).putExtra("header",header).putExtra("name",name).putExtra("project",project).putExtra("time",time));
                        break;
                    case R.id.tv_cancel:
                        dialogUtils=null;
                        // Same confirm flow as delete, but the yes button calls orderCancel.
                        dialogUtils=new DialogUtils(getActivity(), "确认取消订单吗？", 2, "确定", "取消", 2);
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
                                orderCancel(mList.get(position).getId()+"");
                            }
                        });
                        dialogUtils.createDialog();
                        dialogUtils.showDialog();
                        break;
                }
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request and is rolled back on failure, so a
                // failed load-more asks for that page again on the next try.
                page++;
                order();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onResponse clear mList before adding the fresh rows.
                page=1;
                order();
            }
        });



        // First load, with page still 1.
        order();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any OrderListVo on the bus, including one this fragment posted itself, reloads the list from
     * the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderListVo vo) {
        page=1;
        order();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseResp vo) {
        if(vo.errCode == 0){
            EventBus.getDefault().post(new OrderListVo());
        }
    }

    /**
     * Builds the list request; the signature covers only the "time=<millis>" text, for example
     * "time=1700000000000", while page, size, member and status go unsigned in the body.
     */
    private void order(){
        loadingUtils.showProgress();
        long t=System.currentTimeMillis();
        String p="time="+t;
        String sign= SignUtil.getSignaData(p);
        OrderListVo vo=new OrderListVo();
        vo.setSign(sign);
        vo.setTime(t+"");
        vo.setPage(page+"");
        vo.setPagesize(pageSize+"");
        vo.setMemberid(FinalDate.TOKEN+"");
        vo.setStatus(type+"");

        // Tagging with this lets the calls be cancelled by tag; a cancelled call reaches onError
        // with isCanceled true.
        OkHttpUtils
                .postString().url(UrlConstants.ORDERLIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A cancelled call returns here without touching the loader, the refresh
                        // layout or page.
                        if(call.isCanceled()){//请求已取消则忽略
                            return;
                        }
                        loadingUtils.dissDialog();
                        // Both finish calls run whichever gesture started the load, so neither
                        // spinner is left running.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // A response code of 0 means success; any other code is shown as a toast
                        // from the message field.
                        OrderBean orderBean= JSON.parseObject(response,OrderBean.class);
                        int code=orderBean.getCode();
                        String message=orderBean.getMessage();
                        if (code==0){
                            // Page 1 replaces the rows and later pages append, for example 20
                            // existing rows plus a second page of 15 gives 35.
                            if(page==1)mList.clear();
                            mList.addAll(orderBean.getData());
                            // The same list is handed back to the adapter, and the full notify
                            // redraws every row.
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            // The empty view is updated only on page 1, so a load-more that
                            // returns nothing leaves it as it was.
                            if(page==1){
                               if(mList.size()==0)llNodata.setVisibility(View.VISIBLE);
                               else llNodata.setVisibility(View.GONE);
                            }

                        }else {
                            ToastUtils.show(message);
                            // A failed first page shows the empty view, but the old rows stay in
                            // mList, and a failed later page undoes the page advance.
                            if(page==1)llNodata.setVisibility(View.VISIBLE);
                            if (page > 1) {
                                page--;
                            }
                        }
                    }
                });
    }

    /**
     * Sends a signed cancel request for one order; on success the OrderListVo post reloads the
     * list instead of editing mList here.
     */
    private void orderCancel(String orderId){
        loadingUtils.showProgress();
        long t=System.currentTimeMillis();
        String p="time="+t;
        String sign= SignUtil.getSignaData(p);
        OrderInfoVo vo=new OrderInfoVo();
        vo.setSign(sign);
        vo.setTime(t+"");
        vo.setMemberid(FinalDate.TOKEN+"");
        vo.setOrderid(orderId);
        OkHttpUtils
                .postString().url(UrlConstants.CANCELORDER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if(call.isCanceled()){//请求已取消则忽略
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean baseBean= JSON.parseObject(response,BaseBean.class);
                        int code=baseBean.getCode();
                        String message=baseBean.getMessage();
                        if (code==0){
                            EventBus.getDefault().post(new OrderListVo());
                            ToastUtils.show("取消成功");
                        }else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * Same request shape as orderCancel but to the delete endpoint; the row disappears through the
     * reload that follows.
     */
    private void orderDel(String orderId){
        loadingUtils.showProgress();
        long t=System.currentTimeMillis();
        String p="time="+t;
        String sign= SignUtil.getSignaData(p);
        OrderInfoVo vo=new OrderInfoVo();
        vo.setSign(sign);
        vo.setTime(t+"");
        vo.setMemberid(FinalDate.TOKEN+"");
        vo.setOrderid(orderId);
        OkHttpUtils
                .postString().url(UrlConstants.DELORDER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if(call.isCanceled()){//请求已取消则忽略
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean baseBean= JSON.parseObject(response,BaseBean.class);
                        int code=baseBean.getCode();
                        String message=baseBean.getMessage();
                        if (code==0){
                            EventBus.getDefault().post(new OrderListVo());
                            ToastUtils.show("删除成功");
                        }else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * 支付宝支付相关类***********************************
     */
    public String alipayInfo = null;
    /**
     * Receives the Alipay result map from the payment thread and turns it into a toast, and on
     * success posts the list-reload event.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show("支付成功");
                        EventBus.getDefault().post(new OrderListVo());
                    } else {
                        ToastUtils.show("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };
    /**
     * The WeChat pay fields are filled from the pay response in initWxPay and read later by the
     * runnable that builds the PayReq.
     */
    private IWXAPI api;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String paySign;
    /**
     * Parses the raw pay response a second time with org.json; when code is 0 and data holds an
     * order string, that string is handed to the Alipay SDK.
     */
    private void initAliPay(String response){
        try {
            JSONObject jsonObject=new JSONObject(response);
            int code=jsonObject.optInt("code");
            String msg=jsonObject.optString("message");
            if (code==0) {
                 // optString returns an empty string when data is missing, and the check below
                 // catches that case.
                 alipayInfo=jsonObject.optString("data");
                if (TextUtils.isEmpty(alipayInfo) || alipayInfo.equals("")) {
                    ToastUtils.show("支付失败");
                    return;
                }
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 构造PayTask 对象
                        PayTask alipay = new PayTask(getActivity());
                        // 调用支付接口，获取支付结果
                        Map<String, String> result = alipay.payV2(alipayInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // Hands the result map to mHandler so the toast and the event post run on
                        // the handler's thread, not on the payment thread.
                        mHandler.sendMessage(msg);// 5.发送message至handler对象
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();


            } else {
                ToastUtils.show(msg);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }


    /**
     * Registers with the WeChat SDK, reads the seven prepay fields from data, and posts a PayReq;
     * the payment outcome comes back later as a BaseResp event, not here.
     */
    private void initWxPay(String response){
        api= WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (api!=null) {
            // When WeChat is not installed, only the failure toast is shown and the response is
            // never parsed.
            if (api.isWXAppInstalled()) {
                Log.e("RechargeActivitu", "微信注册成功");
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code=jsonObject.getInt("code");
                    if (code==0){
                        // getString throws if any field is missing, so a partial data object jumps
                        // to the catch and no request is sent.
                        JSONObject data=jsonObject.getJSONObject("data");
                        timeStamp=data.getString("timestamp");
                        packageValue=data.getString("package");
                        paySign=data.getString("sign");
                        appId=data.getString("appid");
                        nonceStr=data.getString("noncestr");
                        partnerId=data.getString("partnerid");
                        prepayId=data.getString("prepayid");
                        // The request is built and sent on wHandler's thread from the fields just
                        // stored.
                        wHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                PayReq request = new PayReq();
                                request.appId = appId;
                                request.partnerId = partnerId;
                                request.prepayId= prepayId;
                                request.nonceStr= nonceStr;
                                request.timeStamp= timeStamp;
                                request.packageValue= packageValue;
                                request.sign= paySign;
                                api.sendReq(request);
                                Log.e("++++","调用微信支付");
                            }
                        });
                    }else {
                        ToastUtils.show("调用微信失败");
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }else {
                ToastUtils.show("调用微信失败");
            }
        }
    }

    /**
     * Asks the server for payment data for one order, then passes the same response text to the
     * Alipay or WeChat handler that matches payType.
     */
    private void pay(String orderId,int payType){
        loadingUtils.showProgress();
        long t=System.currentTimeMillis();
        String p="time="+t;
        String sign= SignUtil.getSignaData(p);
        PayVo vo=new PayVo();
        vo.setSign(sign);
        vo.setTime(t+"");
        vo.setMemberid(FinalDate.TOKEN+"");
        vo.setOrderid(orderId);
        vo.setPaytype(payType+"");
        OkHttpUtils
                .postString().url(UrlConstants.PAY)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // On a network failure only the loader is dismissed, and no message is
                        // shown.
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // The response is read as BaseBean only to check code and message; the
                        // SDK-specific fields are parsed again from the raw text.
                        BaseBean baseBean= JSON.parseObject(response,BaseBean.class);
                        if(baseBean!=null){
                            if (baseBean.getCode()==0){
                                if (payType==2){//支付宝支付
                                    initAliPay(response);
                                }
                                else if(payType==1){//微信支付
                                    initWxPay(response);
                                }
                            }else {
                                ToastUtils.show(baseBean.getMessage());
                            }
                        }else {
                            // A null parse result falls through to this generic error toast.
                            ToastUtils.show("支付错误");
                        }
                    }
                });
    }




}

/*
 * Lets the user pick either one coupon or the member-level discount for an order, and hands that
 * pick back through an EventBus OrderCreatVo before finishing. doBusiness reads projectId and
 * serverTotal from the starting intent and sets up the list, then sends two signed JSON POSTs:
 * memberdiscount fills the level row and the discount field, and coupon fills mList. The checkbox
 * and the choose flags on mList items hold the selection, and the top bar's right action reads
 * them to decide what to post.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.ChooseYhjAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.DiscountBean;
import com.bradenia.yddj.bean.YhjBean;
import com.bradenia.yddj.pushbean.ChooseCounpVo;
import com.bradenia.yddj.pushbean.OrderCreatVo;
import com.bradenia.yddj.pushbean.OrderListVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class CouponActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_coupon)
    public RecyclerView rvCoupon;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.cb_choose)
    public CheckBox cbChoose;
    @BindView(R.id.tv_discount)
    public TextView tvDistount;
    @BindView(R.id.tv_levename)
    public TextView tvLeveName;
    private LoadingUtils loadingUtils;
    private int projectId;
    /**
     * Order total taken from the intent and sent unchanged as server_total in every coupon
     * request.
     */
    private int serverTotal;
    //每页请求数量
    private int pageSize = 20;
    //当前请求页数
    private int page = 1;
    /**
     * Backs the adapter directly; each item's choose flag marks a selected coupon, and the item
     * click handler clears every flag before setting one.
     */
    private ArrayList<YhjBean.Yhj> mList = new ArrayList<>();
    private ChooseYhjAdapter mAdapter;
    /**
     * Null until memberdiscount succeeds; while it is null and the level box is checked, the right
     * action does nothing.
     */
    private DiscountBean.Discount discount;

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, "选择优惠劵");
        topbar.setOnTopbarRightClickListener(new Topbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                // A checked box means the member-level discount is the choice; otherwise mList is
                // scanned for flagged coupons.
                if (cbChoose.isChecked()) {
                    if (discount == null) {
                        return;
                    }
                    //选择等级折扣
                    OrderCreatVo orderCreatVo = new OrderCreatVo();
                    // Discount type "1" is used for the level discount. The name joins level name,
                    // discount and a suffix character, e.g. level Gold with discount 8.5 gives
                    // Gold8.5 plus the suffix.
                    orderCreatVo.setDiscount_type("1");
                    orderCreatVo.setCounpName(discount.getLevelname() + discount.getDiscount() + "折");
                    orderCreatVo.setDiscount(discount.getDiscount());
                    EventBus.getDefault().post(orderCreatVo);
                    finish();
                } else {
                    boolean isChoose = false;
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isChoose()) {
                            OrderCreatVo orderCreatVo = new OrderCreatVo();
                            // A coupontype of 0 posts discount type "2" and any other value posts
                            // "3"; the coupon's id, name, enough and deduct values go with it.
                            if (mList.get(i).getCoupontype() == 0) {
                                orderCreatVo.setDiscount_type("2");
                            } else {
                                orderCreatVo.setDiscount_type("3");
                            }
                            orderCreatVo.setMycouponid(mList.get(i).getId() + "");
                            orderCreatVo.setCounpName(mList.get(i).getCouponname());
                            orderCreatVo.setEnough(mList.get(i).getEnough());
                            orderCreatVo.setDeduct(mList.get(i).getDeduct());
                            // Each flagged item is posted; the screen finishes only if at least
                            // one was, otherwise it stays open and shows a toast.
                            EventBus.getDefault().post(orderCreatVo);
                            isChoose = true;
                        }
                    }
                    if (!isChoose) {
                        com.hjq.toast.ToastUtils.show("请选择优惠券");
                    } else {
                        finish();
                    }
                }

            }
        });
        loadingUtils = new LoadingUtils(this);
        // Both extras default to 0 when the caller did not supply them, and are sent as they are
        // in the coupon request.
        projectId = getIntent().getIntExtra("projectId", 0);
        serverTotal = getIntent().getIntExtra("serverTotal", 0);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvCoupon.setLayoutManager(linearLayoutManager);
        rvCoupon.setHasFixedSize(true);
        rvCoupon.setNestedScrollingEnabled(false);
        mAdapter = new ChooseYhjAdapter(R.layout.item_yhj, mList, this);
        rvCoupon.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Picking a coupon switches off the level choice and leaves the tapped item as the
                // only flagged one before the list is redrawn.
                cbChoose.setChecked(false);
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setChoose(false);
                }
                mList.get(position).setChoose(true);
                mAdapter.setNewInstance(mList);
                mAdapter.notifyDataSetChanged();
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, which makes the response replace mList
                // instead of adding to it.
                page = 1;
                coupon();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // With load-more off, page never moves past 1, so only the first page of pageSize (20)
        // items is ever requested.
        refresh.setEnableLoadMore(false);
        memberdiscount();
        coupon();
    }

    /**
     * Posts a signed JSON request with the member token, projectId, serverTotal, page and
     * pageSize, then loads the returned coupons into mList.
     */
    private void coupon() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature is built only from the string "time=<millis>", and the same millis value
        // is sent as time, so both must come from this one reading.
        String signa = "time=" + time;
        signa = SignUtil.getSignaData(signa);
        ChooseCounpVo vo = new ChooseCounpVo();
        vo.setSign(signa);
        vo.setTime(time + "");
        vo.setMemberid(FinalDate.TOKEN + "");
        vo.setProjectid(projectId + "");
        vo.setServer_total(serverTotal + "");
        vo.setIs_app("1");
        vo.setPage(page + "");
        vo.setPagesize(pageSize + "");
        com.zhy.http.okhttp.OkHttpUtils
                .postString()
                .url(UrlConstants.COUPON)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A cancelled call returns before touching the dialog or the refresh
                        // layout; the request is tagged with the activity so it can be cancelled
                        // by that tag.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                        // Both refresh and load-more are ended on success and on failure, so the
                        // pull indicator stops however the request ends.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        YhjBean bean = JSON.parseObject(response, YhjBean.class);
                        int code = bean.getCode();
                        String message = bean.getMessage();
                        // Code 0 means success; on page 1 the old items are dropped first, while
                        // later pages would be appended.
                        if (code == 0) {
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(bean.getData());
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Any other code shows the server's message and leaves mList as it
                            // was.
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * Fetches the member's level discount with the same time-based signing. On success it stores
     * the result in discount, which enables the level choice, and shows the value and level name.
     */
    private void memberdiscount() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String signa = "time=" + time;
        signa = SignUtil.getSignaData(signa);
        OrderListVo vo = new OrderListVo();
        vo.setSign(signa);
        vo.setTime(time + "");
        vo.setMemberid(FinalDate.TOKEN + "");
        com.zhy.http.okhttp.OkHttpUtils
                .postString()
                .url(UrlConstants.MEMBERDISCOUNT)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo))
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
                        DiscountBean bean = JSON.parseObject(response, DiscountBean.class);
                        int code = bean.getCode();
                        String message = bean.getMessage();
                        if (code == 0) {
                            discount = bean.getData();
                            tvDistount.setText(bean.getData().getDiscount() + "折");
                            tvLeveName.setText("约定到家会员·" + bean.getData().getLevelname());
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.ll_leve, R.id.tv_nocoupon})
    public void click(View v) {
        switch (v.getId()) {
            // Choosing no coupon posts discount type "0" with an empty coupon name and closes the
            // screen.
            case R.id.tv_nocoupon:
                //不使用优惠劵
                OrderCreatVo orderCreatVo = new OrderCreatVo();
                orderCreatVo.setDiscount_type("0");
                orderCreatVo.setCounpName("");
                EventBus.getDefault().post(orderCreatVo);
                finish();
                break;
            case R.id.ll_leve:
                //点击会员选项
                cbChoose.setChecked(true);
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setChoose(false);
                }
                mAdapter.setNewInstance(mList);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

}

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

import c.a0_2;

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
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.callback.d_2;

import ja.j_2;

import java.util.ArrayList;

import na.e_2;

import okhttp3.r_2;

import org.greenrobot.eventbus.c_2;

public class CouponActivity extends BaseActivity {

    @BindView(R.id_2.common_topbar)
    public Topbar topbar;
    @BindView(R.id_2.rv_coupon)
    public RecyclerView rvCoupon;
    @BindView(R.id_2.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id_2.cb_choose)
    public CheckBox cbChoose;
    @BindView(R.id_2.tv_discount)
    public TextView tvDistount;
    @BindView(R.id_2.tv_levename)
    public TextView tvLeveName;
    private LoadingUtils loadingUtils;
    private int projectId;
    private int serverTotal;
    //每页请求数量
    private int pageSize = 20;
    //当前请求页数
    private int page = 1;
    private ArrayList<YhjBean.Yhj> mList = new ArrayList<>();
    private ChooseYhjAdapter mAdapter;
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
                if (cbChoose.isChecked()) {
                    //选择等级折扣
                    OrderCreatVo orderCreatVo = new OrderCreatVo();
                    orderCreatVo.setDiscount_type("1");
                    orderCreatVo.setCounpName(discount.getLevelname() + discount.getDiscount() + "折");
                    orderCreatVo.setDiscount(discount.getDiscount());
                    c_2.f().o(orderCreatVo);
                    finish();
                } else {
                    boolean isChoose = false;
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isChoose()) {
                            OrderCreatVo orderCreatVo = new OrderCreatVo();
                            if (mList.get(i).getCoupontype() == 0) {
                                orderCreatVo.setDiscount_type("2");
                            } else {
                                orderCreatVo.setDiscount_type("3");
                            }
                            orderCreatVo.setMycouponid(mList.get(i).getId() + "");
                            orderCreatVo.setCounpName(mList.get(i).getCouponname());
                            orderCreatVo.setEnough(mList.get(i).getEnough());
                            orderCreatVo.setDeduct(mList.get(i).getDeduct());
                            c_2.f().o(orderCreatVo);
                            isChoose = true;
                        }
                    }
                    if (!isChoose) {
                        com.hjq.toast.d_2.r("请选择优惠券");
                    } else {
                        finish();
                    }
                }

            }
        });
        loadingUtils = new LoadingUtils(this);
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
            public void onItemClick(@a0_2 BaseQuickAdapter<?, ?> adapter, @a0_2 View view, int position) {
                cbChoose.setChecked(false);
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setChoose(false);
                }
                mList.get(position).setChoose(true);
                mAdapter.setNewInstance(mList);
                mAdapter.notifyDataSetChanged();
            }
        });
        refresh.R(new e_2() {

            @Override
            public void onRefresh(@a0_2 j_2 refreshLayout) {
                page = 1;
                coupon();
            }

            @Override
            public void onLoadMore(@a0_2 j_2 refreshLayout) {

            }
        });
        refresh.l0(false);
        memberdiscount();
        coupon();
    }

    private void coupon() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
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
        com.zhy.http.okhttp.a_2
                .m()
                .h("http://api.example/coupon/chooseCoupon")
                .j(r_2.j("application/json; charset=utf-8"))
                .i(new com.google.gson.d_2().y(vo))
                .g(this)
                .d()
                .e(new d_2() {
                    @Override
                    public void onError(okhttp3.d_2 call, Exception e, int id) {
                        if (call.V()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                        refresh.J();
                        refresh.g();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        refresh.J();
                        refresh.g();
                        YhjBean bean = JSON.parseObject(response, YhjBean.class);
                        int code = bean.getCode();
                        String message = bean.getMessage();
                        if (code == 0) {
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(bean.getData());
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            com.hjq.toast.d_2.r(message);
                        }
                    }
                });
    }

    private void memberdiscount() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String signa = "time=" + time;
        signa = SignUtil.getSignaData(signa);
        OrderListVo vo = new OrderListVo();
        vo.setSign(signa);
        vo.setTime(time + "");
        vo.setMemberid(FinalDate.TOKEN + "");
        com.zhy.http.okhttp.a_2
                .m()
                .h("http://api.example/member/memberDiscount")
                .j(r_2.j("application/json; charset=utf-8"))
                .i(new com.google.gson.d_2().y(vo))
                .g(this)
                .d()
                .e(new d_2() {
                    @Override
                    public void onError(okhttp3.d_2 call, Exception e, int id) {
                        if (call.V()) {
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
                            com.hjq.toast.d_2.r(message);
                        }
                    }
                });
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id_2.ll_leve, R.id_2.tv_nocoupon})
    public void click(View v) {
        switch (v.getId()) {
            case R.id_2.tv_nocoupon:
                //不使用优惠劵
                OrderCreatVo orderCreatVo = new OrderCreatVo();
                orderCreatVo.setDiscount_type("0");
                orderCreatVo.setCounpName("");
                c_2.f().o(orderCreatVo);
                finish();
                break;
            case R.id_2.ll_leve:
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

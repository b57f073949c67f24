/*
 * Shows the promotion-income screen: after the top bar is set, two fixed history entries go into a
 * list that an IncomeHistoryAdapter renders in a RecyclerView. The money text view is bound but
 * never filled here. Of the two clickable views, only the "withdraw now" view does anything: it
 * opens the account chooser.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.IncomeHistoryAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.IncomHistoryBean;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.Topbar;

import java.util.ArrayList;

public class IncomActivity extends BaseActivity{
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.rv_history)
    public RecyclerView rvHistory;
    private IncomeHistoryAdapter mAdapter;
    /**
     * The adapter is given this list, so any change to it must be followed by a notify on mAdapter
     * to show up.
     */
    private ArrayList<IncomHistoryBean> mList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_incom;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, "推广受益");
        topbar.setLayoutBackground(getResources().getColor(R.color.ff541e));
        // The list holds only these two entries; nothing is fetched from the server.
        IncomHistoryBean incomHistoryBean = new IncomHistoryBean();
        incomHistoryBean.setName("100****0000");
        incomHistoryBean.setTime("2021/10/21");
        incomHistoryBean.setContent("新用户注册到账￥50.00元");
        mList.add(incomHistoryBean);

        IncomHistoryBean incomHistoryBean2 = new IncomHistoryBean();
        incomHistoryBean2.setName("100****0000");
        incomHistoryBean2.setTime("2021/10/21");
        incomHistoryBean2.setContent("新用户注册到账￥50.00元");
        mList.add(incomHistoryBean2);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the list size itself to its content, and since nested scrolling is
        // off, scrolling is left to the enclosing layout.
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvHistory.setLayoutManager(linearLayoutManager);
        rvHistory.setHasFixedSize(true);
        rvHistory.setNestedScrollingEnabled(false);
        mAdapter = new IncomeHistoryAdapter(R.layout.item_incom_history, mList, this);
        rvHistory.setAdapter(mAdapter);

    }

    /**
     * tv_drawwithhistory is bound here but has no case, so it falls through to default and does
     * nothing.
     */
    @OnClick({R.id.tv_drawwithhistory,R.id.tv_drawwith})
    public void click(View view){
        switch (view.getId()) {
            case R.id.tv_drawwith://立即提现
                // No extras are passed, unlike the account entry in InVitationActivity, which
                // sends type 0 and from 0.
                startActivity(new Intent(this, InvaChooseAccountActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initParms(Bundle parms) {

    }
}

/*
 * Shows the wallet screen. doBusiness titles and colours the top bar. click is wired to four views
 * through the binding, and it opens either the money detail screen or the receiving account
 * screen, depending on the tapped view's id.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.Topbar;

public class InvationMoneyBagActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;

    /**
     * Each id listed here gets a debounced listener in the binding that calls this method, so
     * binding fails if any of these views is missing from the layout.
     */
    @OnClick({R.id.tv_withdraw, R.id.ll_moneyinfo, R.id.ll_account, R.id.ll_setting})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_withdraw://提现功能

                break;
            case R.id.ll_moneyinfo://资金明细
                // No "item" extra is passed, so the detail screen opens on its first tab.
                startActivity(new Intent(this, InvaMoneyDetailActivity.class));
                break;
            case R.id.ll_account://收款账号
                startActivity(new Intent(this, InvaChooseAccountActivity.class));
                break;
            case R.id.ll_setting:
                break;
        }
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_invation_money_bag;
    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, "我的钱包");
        topbar.setLayoutBackground(getResources().getColor(R.color.ff541e));
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}

package com.bradenia.yddj.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.Topbar;

/**
 * Automatic withdrawal (自动提现), opened from the invitation screen. The app has no request for it,
 * so the screen shows its title only.
 */
public class AutoIncomeActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;

    @Override
    public int bindLayout() {
        return R.layout.activity_auto_income;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, "自动提现");
        topbar.setLayoutBackground(getResources().getColor(R.color.ff541e));
    }

    @Override
    public void onClick(View v) {

    }
}

/*
 * Shows a "提现账户" screen with two tappable rows whose click cases are empty, so tapping them has no
 * effect beyond the binding. doBusiness sets the title and a fixed bar colour.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.Topbar;

public class WithDrawalActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_wx)
    public TextView tvWx;
    @BindView(R.id.tv_aliy)
    public TextView tvAliy;

    @Override
    public int bindLayout() {
        return R.layout.activity_with_drawal;
    }
    /**
     * Both cases are empty, so the rows react to taps without doing anything.
     */
    @OnClick({R.id.ll_wx,R.id.ll_aliy})
    public void click(View view){
        switch (view.getId()){
            case R.id.ll_wx:

                break;
            case R.id.ll_aliy:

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
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this,topbar,"提现账户");
        // Uses the same fixed colour that WithDrawActivity uses for type 0.
        topbar.setLayoutBackground(getResources().getColor(R.color.ff541e));
    }
}

/*
 * Shows a screen for choosing an account type: it titles the top bar and opens ShopAccountActivity
 * with an int extra "type" of 0 for the ll_wx row or 1 for the ll_aliy row.
 */
package com.bradenia.yddj.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.ShopTopbar;

public class ShopChooseAccountActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public ShopTopbar topbar;
    @BindView(R.id.tv_wx)
    public TextView tvWx;
    @BindView(R.id.tv_aliy)
    public TextView tvAliy;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_choose_account;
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
        ActivityMethod.setShopTopbar(ShopChooseAccountActivity.this,topbar,"提现账户");
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.ll_wx, R.id.ll_aliy})
    public void click(View view) {

        // Both rows open the same activity and only the type extra differs, so ShopAccountActivity
        // has to read "type" to tell them apart; any other id falls through with no action.
        switch (view.getId()) {
            case R.id.ll_wx:
                startActivity(new Intent(ShopChooseAccountActivity.this, ShopAccountActivity.class).putExtra("type", 0));
                break;
            case R.id.ll_aliy:
                startActivity(new Intent(ShopChooseAccountActivity.this, ShopAccountActivity.class).putExtra("type", 1));
                break;
        }
    }
}

/*
 * Screen for entering a withdrawal account name and account. The "type" extra chooses the account
 * field's hint: 0, also the default when the extra is absent, gives one kind of account and any
 * other value the other.
 */
package com.bradenia.yddj.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.ShopTopbar;

public class ShopAccountActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public ShopTopbar topbar;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_account)
    public EditText etAccount;

    /**
     * Read once in doBusiness; nothing else here changes it.
     */
    private int type;

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_account;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

        ActivityMethod.setShopTopbar(ShopAccountActivity.this, topbar, "设置提现账户");
        type = getIntent().getIntExtra("type", 0);
        // Only the hint changes with type; both fields and the confirm view stay the same.
        if (type == 0) {
            etAccount.setHint("请输入微信账户");
        } else {
            etAccount.setHint("请输入支付宝账户");
        }

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.tv_confirm})
    public void click(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }
}

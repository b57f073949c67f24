/*
 * Screen for setting a withdrawal account, with name and account input fields under a technician
 * top bar. The "type" extra picks which hint the account field shows, and tapping the
 * choose-account row opens TechChooseAccountActivity.
 */
package com.bradenia.yddj.activity.technician;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.TechnicianTopbar;

public class TechAccountActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public TechnicianTopbar topbar;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_account)
    public EditText etAccount;
    private int type;
    @Override
    public int bindLayout() {
        return R.layout.activity_tech_account;
    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * Both clickable views arrive here and are told apart by their view id.
     */
    @OnClick({R.id.ll_choose_account,R.id.tv_confirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_account:
                // Opened with startActivity rather than for a result, so nothing is returned to
                // this screen from it.
                startActivity(new Intent(this,TechChooseAccountActivity.class));
                break;
            case R.id.tv_confirm:
                break;
        }
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTechTopbar(this,topbar,"设置提现账户");
        // type defaults to 0 when the extra is absent; 0 shows the first hint and any other value
        // shows the second.
        type = getIntent().getIntExtra("type",0);
        if (type==0){
            etAccount.setHint("请输入微信账户");
        }else {
            etAccount.setHint("请输入支付宝账户");
        }

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}

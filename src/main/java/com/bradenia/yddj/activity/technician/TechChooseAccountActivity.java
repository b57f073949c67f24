/*
 * Screen with two account rows; tapping one opens TechAccountActivity with an integer "type" extra
 * that tells which row was chosen. doBusiness does the only setup, putting a title in the topbar;
 * the other base-class hooks are left empty.
 */
package com.bradenia.yddj.activity.technician;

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
import com.bradenia.yddj.view.TechnicianTopbar;

public class TechChooseAccountActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public TechnicianTopbar topbar;
    @BindView(R.id.tv_aliy)
    public TextView tvAliy;
    @BindView(R.id.tv_wx)
    public TextView tvWx;

    @Override
    public int bindLayout() {
        return R.layout.activity_tech_choose_account;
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
    public void onClick(View v) {
    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTechTopbar(this, this.topbar, "提现账户");
    }

    /**
     * Row ll_wx sends type 0 and ll_aliy sends type 1, under the key "type". A click from any
     * other id starts nothing, because both branches test for a specific id.
     */
    @OnClick({R.id.ll_wx, R.id.ll_aliy})
    public void click(View v) {
        int id = v.getId();
        if (id != R.id.ll_aliy) {
            if (id == R.id.ll_wx) {
                startActivity(new Intent(this, TechAccountActivity.class).putExtra("type", 0));
            }
        } else {
            startActivity(new Intent(this, TechAccountActivity.class).putExtra("type", 1));
        }
    }
}

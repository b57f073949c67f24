/*
 * Shows the outcome of an onboarding application. The "from" intent extra picks the kind: 0 is a
 * store, 1 is a technician and any other value is an agent. The "status" extra picks pending (0)
 * or rejected (anything else). doBusiness reads both extras and then sets the top bar title and
 * colour, the icon, the headline and the tip for that pair. It writes to views held in the
 * annotated fields. The customer-service button passes FinalDate.ServicePhone to
 * ActivityMethod.callPhone.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.view.Topbar;

public class SettledResultActivity extends BaseActivity {

    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    private int from;
    /**
     * 0 means the application is awaiting review; every other value is treated as rejected, so
     * status 2, for example, shows the rejection icon and text.
     */
    private int status = 0; //0-待审核 其他-入驻被拒绝

    /**
     * SettledResultActivity_ViewBinding routes clicks on the custorm view here through a
     * debouncing listener, so the id check is the only dispatch needed.
     */
    @OnClick({R.id.custorm})
    public void click(View view) {
        if (view.getId() == R.id.custorm) {
            ActivityMethod.callPhone(this, FinalDate.ServicePhone);
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        // Missing extras fall back to 0, so an intent carrying neither shows the pending store
        // screen.
        from = getIntent().getIntExtra("from", 0);
        status = getIntent().getIntExtra("status", 0);
        if (from == 0) {   //店铺
            ActivityMethod.setTopbar(this, topbar, "店铺入驻");
            topbar.setLayoutBackground(getResources().getColor(R.color.bg2db993));
            // Each branch sets the same three views, so all three are always replaced whichever
            // pair is chosen.
            if (status == 0) {
                ivStatus.setImageResource(R.mipmap.settleing);
                tvStatus.setText("您的店铺入驻申请正在审核中");
                tvTip.setText("预计审核时间1-3个工作日");
            } else {
                ivStatus.setImageResource(R.mipmap.settlerefued);
                tvStatus.setText("您的店铺入驻已被拒绝");
                tvTip.setText("有任何问题请联系客服");
            }
        } else if (from == 1) {  //技师
            ActivityMethod.setTopbar(this, topbar, "技师入驻");
            topbar.setLayoutBackground(getResources().getColor(R.color.bg6b6bdf));
            if (status == 0) {
                ivStatus.setImageResource(R.mipmap.settleing);
                tvStatus.setText("您的技师入驻申请正在审核中");
                tvTip.setText("预计审核时间1-3个工作日");
            } else {
                ivStatus.setImageResource(R.mipmap.settlerefued);
                tvStatus.setText("您的技师入驻已被拒绝");
                tvTip.setText("有任何问题请联系客服");
            }
        } else {  //代理
            ActivityMethod.setTopbar(this, topbar, "代理入驻");
            topbar.setLayoutBackground(getResources().getColor(R.color.bg4d9bec));
            if (status == 0) {
                ivStatus.setImageResource(R.mipmap.settleing);
                tvStatus.setText("您的代理入驻申请正在审核中");
                tvTip.setText("预计审核时间1-3个工作日");
            } else {
                ivStatus.setImageResource(R.mipmap.settlerefued);
                tvStatus.setText("您的代理入驻已被拒绝");
                tvTip.setText("有任何问题请联系客服");
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_settled_result;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setListener() {

    }
}

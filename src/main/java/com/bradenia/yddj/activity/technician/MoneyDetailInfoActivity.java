/*
 * Shows the detail screen for one money record and chooses its title and amount colour from the
 * "type" intent extra. doBusiness sets only the topbar and the amount's text colour.
 */
package com.bradenia.yddj.activity.technician;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.TechnicianTopbar;

public class MoneyDetailInfoActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public TechnicianTopbar topbar;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_code)
    public TextView tvCode;
    @BindView(R.id.tv_code1)
    public TextView tvCode1;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;

    private int type;

    @Override
    public int bindLayout() {
        return R.layout.activity_money_detail_info;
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
    public void onClick(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // Type 0, which is also the default when the extra is missing, means income with the
        // e40000 colour; every other value, such as 1, is treated as expense with the text_66
        // colour.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            ActivityMethod.setTechTopbar(this, topbar, "收入");
            tvMoney.setTextColor(getResources().getColor(R.color.e40000));
        } else {
            ActivityMethod.setTechTopbar(this, topbar, "支出");
            tvMoney.setTextColor(getResources().getColor(R.color.text_66));
        }
    }

}

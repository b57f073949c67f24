/*
 * Shows a screen with a topbar and one text field, and checks that field when the confirm view is
 * tapped. The base class drives the setup hooks; doBusiness sets the topbar title, and the bound
 * click method reads the trimmed input and stops with a toast prompt when it is empty.
 */
package com.bradenia.yddj.activity.technician;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.view.TechnicianTopbar;
import com.hjq.toast.ToastUtils;

public class ChangeTechActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public TechnicianTopbar topbar;
    @BindView(R.id.et_code)
    public EditText etCode;

    private String code;

    @Override
    public int bindLayout() {
        return R.layout.activity_change_tech;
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

    /**
     * Reached through the binding class, which wraps this method in a debouncing click listener on
     * the confirm view.
     */
    @OnClick({R.id.tv_cofirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_cofirm:
                // Trimming first means input made only of spaces counts as empty in the check
                // below.
                code = etCode.getText().toString().trim();
                if (TextUtil.isNull(code)) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTechTopbar(this, topbar, "转单");
    }
}

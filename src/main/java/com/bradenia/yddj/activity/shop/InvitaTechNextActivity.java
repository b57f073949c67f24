/*
 * Shows a store's invite code, received from the launching Intent, and copies it to the clipboard
 * when the copy view is tapped. It is opened from the technician list screen with the code under
 * the "code" extra.
 */
package com.bradenia.yddj.activity.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.ShopTopbar;
import com.hjq.toast.ToastUtils;

public class InvitaTechNextActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public ShopTopbar topbar;
    @BindView(R.id.tv_shop_code)
    public TextView tvCode;

    private String code;

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_invita_tech_next;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

        ActivityMethod.setShopTopbar(InvitaTechNextActivity.this, topbar, "邀请技师");
        // With no "code" extra, code is null and the TextView shows nothing.
        code = getIntent().getStringExtra("code");
        tvCode.setText(code);

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.tv_copy})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard gets the text currently displayed, so it matches what the user
                // sees rather than re-reading the field.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", tvCode.getText().toString()));
                // The toast confirms the copy whatever the text was, including an empty one.
                ToastUtils.show("已复制到剪切板");
                break;
            default:
                break;
        }
    }
}

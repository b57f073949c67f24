package com.bradenia.yddj.view;

import android.content.Context;
import android.text.InputType;

/**
 * Dialog asking for the pay password; the same dialog as BeginServiceDialog, with the field
 * turned into a hidden text field (a pay password set through ResetPassActivity holds letters and
 * digits). clickYes receives the typed password.
 */
public class PassDialog extends BeginServiceDialog {

    public PassDialog(Context context, String sBtnYes, String sBtnNo) {
        super(context, sBtnYes, sBtnNo, 0);
    }

    @Override
    public void createDialog() {
        super.createDialog();
        // This replaces the input type set by the parent's createDialog, so it must run after
        // super.createDialog().
        tv_content.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        tv_content.setHint("请输入支付密码");
    }
}

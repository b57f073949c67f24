/*
 * Builds a non-cancelable dialog in which the user types a code and then confirms or cancels, with
 * the trimmed code handed to a caller-supplied listener. Callers must register listeners with
 * setClickYes and setClickNo before createDialog, because createDialog attaches button handlers
 * only for listeners already set. createDialog must also run before the first showDialog, which
 * builds the dialog from the builder. Neither button closes the dialog itself; the caller does
 * that through closeDialog.
 */
package com.bradenia.yddj.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bradenia.yddj.R;
import com.bradenia.yddj.util.TextUtil;
import com.hjq.toast.ToastUtils;

public class BeginServiceDialog {

    private Context context;
    public EditText tv_content;
    private String title;
    private String sBtnYes, sBtnNo;
    private AlertDialog.Builder builder;
    private Dialog mDialog;
    private Button btnYes, btnCancel;
    private int from;
    private View view = null;
    private OnYesClickLitener yesClickLitener = null;
    private OnNoClickLitener noClickLitener = null;

    /**
     * Only the button labels and from are stored here; the views exist only after createDialog.
     */
    public BeginServiceDialog(Context context, String sBtnYes, String sBtnNo, int from) {
        this.context = context;
        this.sBtnYes = sBtnYes;
        this.sBtnNo = sBtnNo;
        this.from = from;
    }

    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void createDialog() {
        builder = new AlertDialog.Builder(context);
        view = LayoutInflater.from(context).inflate(R.layout.beginservice_dialog, null);
        tv_content = view.findViewById(R.id.et_code);
        btnYes = view.findViewById(R.id.feedback_btn_yes);
        btnCancel = view.findViewById(R.id.feedback_btn_cancel);
        btnYes.setText(sBtnYes);
        btnCancel.setText(sBtnNo);

        if (from == 2) {
            btnYes.setBackgroundResource(R.mipmap.btn_tech_yes);
        } else {
            btnYes.setBackgroundResource(R.mipmap.btn_tech_yes);
        }


        if (yesClickLitener != null) {
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If TextUtil.isNull is true for the trimmed text, a toast asks for the code
                    // and clickYes is not called.
                    String code = tv_content.getText().toString().trim();
                    if (TextUtil.isNull(code)) {
                        ToastUtils.show("请输入核销码");
                        return;
                    }
                    yesClickLitener.clickYes(code);

                }
            });
        }

        if (noClickLitener != null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noClickLitener.clickNo();
                }
            });
        }

        builder.setView(view);
        // With cancelable false, the back key and touches outside do not close the dialog, so
        // closing it is left to closeDialog.
        builder.setCancelable(false);
    }

    public void setClickNo(OnNoClickLitener noClickLitener) {
        this.noClickLitener = noClickLitener;
    }


    public void setClickYes(OnYesClickLitener yesClickLitener) {
        this.yesClickLitener = yesClickLitener;
    }


    /**
     * The first call shows the dialog from the builder and keeps it; later calls reshow that same
     * instance, so views built by a later createDialog are never shown by this method.
     */
    public void showDialog() {
        if (mDialog != null) {
            mDialog.show();
        } else {
            mDialog = builder.show();
        }
    }

    public interface OnYesClickLitener {
        void clickYes(String code);
    }

    public interface OnNoClickLitener {
        void clickNo();
    }
}

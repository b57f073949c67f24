/*
 * Builds a non-cancelable dialog for entering a price difference, with a sure button that passes
 * the trimmed entry to one listener and a cancel text that reports to another. A text watcher
 * clears the field whenever its text starts with "0", and the sure handler rejects an empty entry
 * or a plain "0" with a toast. Listeners must be set before createDialog, createDialog must
 * precede the first showDialog, and closing is left to closeDialog.
 */
package com.bradenia.yddj.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradenia.yddj.R;
import com.hjq.toast.ToastUtils;

public class DifferencePriceDialog {

    private Context context;
    private AlertDialog.Builder builder;
    private Dialog mDialog;
    private View view = null;
    /**
     * These public views are null until createDialog assigns them from the inflated layout.
     */
    public TextView ivClose;
    public EditText etCity;
    public TextView tvSure;
    private OnShareClickLitener shareClickLitener = null;
    private OnCloseClickLitener closeClickLitener = null;

    public DifferencePriceDialog(Context context) {
        this.context = context;
    }


    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    // limits input to two decimal places
    private InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            if (TextUtils.isEmpty(source)) {
                return null;
            }
            String tem = dest.toString();
            String[] temp = tem.split("\\.");
            if (temp.length > 1) {
                int decimalLength = temp[1].length();
                int newLength = decimalLength + 1;
                int excess = newLength - 2;
                if (excess > 0) {
                    return source.subSequence(start, end - excess);
                }
            }
            return null;
        }
    };

    public void createDialog() {
        builder = new AlertDialog.Builder(context);
        view = LayoutInflater.from(context).inflate(R.layout.cityadd_dialog, null);
        ivClose = view.findViewById(R.id.tv_cancel);
        etCity = view.findViewById(R.id.et_city);
        tvSure = view.findViewById(R.id.tv_sure);

        if (shareClickLitener != null) {
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rejects blank input and exactly "0": "  " trims to empty and "0" matches, so
                    // both show the toast and stop, while "12.5" is passed on unchanged as a
                    // string.
                    if (TextUtils.isEmpty(etCity.getText().toString().trim())||etCity.getText().toString().trim().equals("0")){
                        ToastUtils.show("请输入差价");
                        return;
                    }
                    shareClickLitener.clickShare(etCity.getText().toString().trim());
                }
            });
        }

        if (closeClickLitener != null) {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeClickLitener.clickClose();
                }
            });
        }

        // Runs after every edit: "0" or "0.5" begins with "0" and is wiped at once, so values
        // below 1 cannot be typed, while "10" is kept.
        etCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().startsWith("0")) {

                } else {
                    // setText runs this watcher again with empty text, which does not start with
                    // "0", so the clearing stops after one round.
                    etCity.setText("");
                }
            }
        });

        builder.setView(view);
        builder.setCancelable(false);
    }

    public void setClickClose(OnCloseClickLitener closeClickLitener) {
        this.closeClickLitener = closeClickLitener;
    }

    /**
     * Registers the listener that receives the entered price; createDialog reads it once, so it
     * must be set before that call.
     */
    public void setClickSharee(OnShareClickLitener shareClickLitener) {
        this.shareClickLitener = shareClickLitener;
    }


    /**
     * The first call builds and keeps the dialog; later calls reshow it, with whatever text the
     * field still holds.
     */
    public void showDialog() {
        if (mDialog != null) {
            mDialog.show();
        } else {
            mDialog = builder.show();
        }
    }

    public interface OnCloseClickLitener {
        void clickClose();
    }

    public interface OnShareClickLitener {
        void clickShare(String price);

    }
}

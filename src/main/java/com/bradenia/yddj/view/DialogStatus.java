/*
 * Builds a non-cancelable dialog around an input field, with a confirm and a cancel button;
 * confirm passes the field's trimmed text to the yes listener. Several constructors fill different
 * subsets of the labels and settings, and contentType picks the field's text gravity. Listeners
 * must be set before createDialog, createDialog must precede the first showDialog, and dismissing
 * is left to closeDialog.
 */
package com.bradenia.yddj.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bradenia.yddj.R;

/**
 * 消息dialog
 */
public class DialogStatus {
    private Context context;
    private String content;
    private String title;
    private String sBtnYes, sBtnNo;
    private AlertDialog.Builder builder;
    private Dialog mDialog;
    private Button btnYes, btnCancel;
    /**
     * Picks the input field's gravity in createDialog: 0 centres vertically, 1 left-aligns, and
     * any other value centres both ways.
     */
    private int contentType = 0;
    private int from;
    public String yuanyin;
    private View view = null;
    private OnYesClickLitener yesClickLitener = null;
    private OnNoClickLitener noClickLitener = null;

    public DialogStatus(Context context, String title, String content, int contentType, String sBtnYes, String sBtnNo) {
        this.context = context;
        this.content = content;
        this.title = title;
        this.contentType = contentType;
        this.sBtnYes = sBtnYes;
        this.sBtnNo = sBtnNo;
    }

    /**
     * Without a no-button label sBtnNo stays null, and createDialog passes that null to the cancel
     * button's setText, leaving it without a label.
     */
    public DialogStatus(Context context, String title, String content, int contentType, String sBtnYes) {
        this.context = context;
        this.content = content;
        this.title = title;
        this.contentType = contentType;
        this.sBtnYes = sBtnYes;
    }


    public DialogStatus(Context context, String content, int contentType, String sBtnYes) {
        this.context = context;
        this.content = content;
        this.contentType = contentType;
        this.sBtnYes = sBtnYes;

    }

    /**
     * The only constructor that sets from; the others leave it at 0.
     */
    public DialogStatus(Context context, String content, int contentType, String sBtnYes, String sBtnNo, int from) {
        this.context = context;
        this.content = content;
        this.contentType = contentType;
        this.sBtnYes = sBtnYes;
        this.sBtnNo = sBtnNo;
        this.from = from;
    }

    /**
     * The only constructor that sets the public yuanyin field.
     */
    public DialogStatus(Context context, String content, int contentType, String sBtnYes, String sBtnNo, String yuanyin) {
        this.context = context;
        this.content = content;
        this.contentType = contentType;
        this.sBtnYes = sBtnYes;
        this.sBtnNo = sBtnNo;
        this.yuanyin = yuanyin;
    }

    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    public void createDialog() {
        builder = new AlertDialog.Builder(context);
        view = LayoutInflater.from(context).inflate(R.layout.status_dialog, null);

        // Declared final so the anonymous click handler below can read the field when the button
        // is pressed.
        final EditText tv_content = view.findViewById(R.id.et_time);
        btnYes = view.findViewById(R.id.feedback_btn_yes);
        btnCancel = view.findViewById(R.id.feedback_btn_cancel);

        btnYes.setText(sBtnYes);
        btnCancel.setText(sBtnNo);
        if (from == 2) {
            btnYes.setBackgroundResource(R.mipmap.btn_tech_yes);
        } else {
            btnYes.setBackgroundResource(R.mipmap.btn_tech_yes);
        }

        if (contentType == 0) {
            tv_content.setGravity(Gravity.CENTER_VERTICAL);
        } else if (contentType == 1) {
            tv_content.setGravity(Gravity.LEFT);
        } else {
            tv_content.setGravity(Gravity.CENTER);
        }


        if (yesClickLitener != null) {
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The text is read at click time and passed on even when empty, since no check
                    // is made here.
                    yesClickLitener.clickYes(tv_content.getText().toString().trim());

                }
            });
        }

        // A cancel listener set after createDialog is never attached, so the cancel button then
        // does nothing when pressed.
        if (noClickLitener != null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noClickLitener.clickNo();
                }
            });
        }

        builder.setView(view);
        // Not cancelable, so the back key and outside touches leave the dialog open until
        // closeDialog runs.
        builder.setCancelable(false);
    }

    public void setClickNo(OnNoClickLitener noClickLitener) {
        this.noClickLitener = noClickLitener;
    }


    public void setClickYes(OnYesClickLitener yesClickLitener) {
        this.yesClickLitener = yesClickLitener;
    }


    /**
     * Reuses the dialog from the first call; later calls to createDialog do not change what is
     * shown.
     */
    public void showDialog() {
        if (mDialog != null) {
            mDialog.show();
        } else {
            mDialog = builder.show();
        }
    }


    public interface OnYesClickLitener {
        void clickYes(String yuanyin);
    }

    public interface OnNoClickLitener {
        void clickNo();
    }

}

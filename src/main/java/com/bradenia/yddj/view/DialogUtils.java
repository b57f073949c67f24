/*
 * Builds a non-cancelable message dialog that shows a fixed text with confirm and cancel buttons,
 * and reports each press to an optional listener with no arguments. Constructors store the
 * message, labels and layout choice; createDialog turns them into views. Listeners must be
 * registered before createDialog, which attaches handlers only for those already set. createDialog
 * must precede the first showDialog, and closing is left to closeDialog.
 */
package com.bradenia.yddj.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bradenia.yddj.R;

/**
 * 消息dialog
 */
public class DialogUtils {
    private Context context;
    private String content;
    private String title;
    private String sBtnYes, sBtnNo;
    private AlertDialog.Builder builder;
    private Dialog mDialog;
    private Button btnYes, btnCancel;
    /**
     * Sets the message's gravity in createDialog: 0 centres vertically, 1 left-aligns, and
     * anything else centres both ways.
     */
    private int contentType = 0;
    private int from;
    public String yuanyin;
    private View view = null;
    private OnYesClickLitener yesClickLitener = null;
    private OnNoClickLitener noClickLitener = null;

    /**
     * Every constructor stores content, which createDialog writes into the message view.
     */
    public DialogUtils(Context context, String title, String content, int contentType, String sBtnYes, String sBtnNo) {
        this.context = context;
        this.content = content;
        this.title = title;
        this.contentType = contentType;
        this.sBtnYes = sBtnYes;
        this.sBtnNo = sBtnNo;
    }

    public DialogUtils(Context context, String title, String content, int contentType, String sBtnYes) {
        this.context = context;
        this.content = content;
        this.title = title;
        this.contentType = contentType;
        this.sBtnYes = sBtnYes;
    }


    /**
     * Leaves sBtnNo null, so the cancel button gets a null label in createDialog and shows no
     * text.
     */
    public DialogUtils(Context context, String content, int contentType, String sBtnYes) {
        this.context = context;
        this.content = content;
        this.contentType = contentType;
        this.sBtnYes = sBtnYes;

    }

    public DialogUtils(Context context, String content, int contentType, String sBtnYes, String sBtnNo, int from) {
        this.context = context;
        this.content = content;
        this.contentType = contentType;
        this.sBtnYes = sBtnYes;
        this.sBtnNo = sBtnNo;
        this.from = from;
    }

    public DialogUtils(Context context, String content, int contentType, String sBtnYes, String sBtnNo, String yuanyin) {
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
        view = LayoutInflater.from(context).inflate(R.layout.feedback_dialog, null);

        // A plain text view for the message; with no input field here, clickYes carries no value.
        TextView tv_content = view.findViewById(R.id.feedback_dialog_content);
        btnYes = view.findViewById(R.id.feedback_btn_yes);
        btnCancel = view.findViewById(R.id.feedback_btn_cancel);

        tv_content.setText(content);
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


        // The handler is attached only when a yes listener was set before this call; otherwise the
        // confirm button does nothing when pressed.
        if (yesClickLitener != null) {
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    yesClickLitener.clickYes();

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
        // Not cancelable, so the back key and outside touches leave the dialog open until
        // closeDialog is called.
        builder.setCancelable(false);
    }

    public void setClickNo(OnNoClickLitener noClickLitener) {
        this.noClickLitener = noClickLitener;
    }


    public void setClickYes(OnYesClickLitener yesClickLitener) {
        this.yesClickLitener = yesClickLitener;
    }


    /**
     * The first call creates and keeps the dialog; later calls reshow that same instance instead
     * of building a new one.
     */
    public void showDialog() {
        if (mDialog != null) {
            mDialog.show();
        } else {
            mDialog = builder.show();
        }
    }


    public interface OnYesClickLitener {
        void clickYes();
    }

    public interface OnNoClickLitener {
        void clickNo();
    }

}

/*
 * Builds a modal dialog with one text field and confirm and cancel buttons, and passes the trimmed
 * field text to a confirm callback. Callers set the callbacks, then call createDialog, then
 * showDialog; closeDialog hides the dialog. The first showDialog creates the Dialog from the
 * builder, and later calls re-show that same instance.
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

public class LableAddDialog {

    private       Context             context;
    private       String              title;
    private       AlertDialog.Builder builder;
    private       View                view           = null;
    private       String              sBtnYes;

    private       String              sBtnNo;
    /**
     * Public so callers can read or prefill the input; clickYes receives this text with
     * surrounding whitespace trimmed.
     */
    public EditText tv_content;
    private Button  btnYes, btnCancel;
    private OnYesClickLitener yesClickLitener = null;
    private OnNoClickLitener  noClickLitener  = null;
    private int    from;
    
    public LableAddDialog(Context context, String sBtnYes, String sBtnNo, int  from) {
        this.context = context;
        this.sBtnYes = sBtnYes;
        this.sBtnNo = sBtnNo;
        this.from = from;
    }

    /**
     * Null until the first showDialog, so closeDialog checks it before dismissing.
     */
    private Dialog mDialog;

    /**
     * Does nothing if the dialog was never shown or is already hidden, so repeated calls do no
     * harm.
     */
    public void closeDialog() {
        if (null != mDialog && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    /**
     * Call this after setClickYes and setClickNo, because a listener is attached only if its
     * callback is already set here. Neither button dismisses the dialog on its own, so the
     * callbacks must call closeDialog.
     */
    public void createDialog() {
        builder = new AlertDialog.Builder(context);
        view = LayoutInflater.from(context).inflate(R.layout.lableadd_dialog, null);
        tv_content =  view.findViewById(R.id.et_code);
        btnYes = (Button) view.findViewById(R.id.feedback_btn_yes);
        btnCancel = (Button) view.findViewById(R.id.feedback_btn_cancel);
        // 设置按钮文字
        btnYes.setText(sBtnYes);
        btnCancel.setText(sBtnNo);
        if (from==2){
        btnYes.setBackgroundResource(R.mipmap.btn_tech_yes);
    }else {
        btnYes.setBackgroundResource(R.mipmap.btn_tech_yes);
    }
        if (yesClickLitener != null) {
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yesClickLitener.clickYes(tv_content.getText().toString().trim());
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
        builder.setCancelable(false); // 设置 点击返回键 不起作用
    }

    public void setClickNo(OnNoClickLitener noClickLitener) {
        this.noClickLitener = noClickLitener;
    }

    public void setClickYes(OnYesClickLitener yesClickLitener) {
        this.yesClickLitener = yesClickLitener;
    }

    /**
     * Requires createDialog first, because builder stays null until then. Later calls re-show the
     * stored dialog without rebuilding it, even if createDialog ran again.
     */
    public void showDialog() {
        if (null != mDialog) {
            mDialog.show(); 
         } else {
            mDialog = builder.show(); 
        }
    }

    /**
     * 确认按钮 事件回调
     */
    public interface OnYesClickLitener {
        void clickYes(String content);
    }

    /**
     * 取消按钮 事件回调
     */
    public interface OnNoClickLitener {
        void clickNo();
    }

}

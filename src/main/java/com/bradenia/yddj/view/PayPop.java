/*
 * Inflates a three-option layout into a dialog with no title, pinned to the bottom of the screen
 * at full width. Every option tap goes to onClick, which closes the dialog before telling the
 * listener anything.
 */
package com.bradenia.yddj.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bradenia.yddj.R;

/**
 * Bottom sheet asking how to pay. Tapping a way closes it and reports 1 for WeChat or 2 for
 * Alipay to the listener; cancel just closes it.
 */
public class PayPop extends Dialog implements View.OnClickListener {

    private onChooseListener listener;

    public PayPop(Context context) {
        super(context);
        // requestWindowFeature has to run before setContentView; Android throws if it comes after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_pay, null);
        setContentView(view);
        view.findViewById(R.id.tv_pop_pay_wx).setOnClickListener(this);
        view.findViewById(R.id.tv_pop_pay_ali).setOnClickListener(this);
        view.findViewById(R.id.tv_pop_pay_cancel).setOnClickListener(this);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Setting the layout on the window makes the sheet span the screen width instead of
            // the default dialog width.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setListener(onChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the null check means the dialog closes even when no listener is set.
        dismiss();
        int id = v.getId();
        if (listener == null) {
            return;
        }
        if (id == R.id.tv_pop_pay_wx) {
            listener.onChooseListener(1);
        } else if (id == R.id.tv_pop_pay_ali) {
            listener.onChooseListener(2);
        }
    }

    public interface onChooseListener {
        void onChooseListener(int way);
    }
}

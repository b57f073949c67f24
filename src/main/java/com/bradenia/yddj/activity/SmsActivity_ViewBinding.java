/*
 * Connects SmsActivity's fields to views in its layout and sends clicks on tv_getsms to click().
 * The constructor finds tv_phone, tv_getsms and pc_1 as required views, and unbind() clears those
 * fields and removes the click listener.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.VerCodeInputView;

import butterknife.internal.DebouncingOnClickListener;

public class SmsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind then throws IllegalStateException.
     */
    private SmsActivity target;

    private View tvGetCodeView;

    @UiThread
    public SmsActivity_ViewBinding(SmsActivity target) {
        // Uses the window's decor view as the root for finding views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmsActivity_ViewBinding(final SmsActivity target, View source) {
        this.target = target;

        View view;
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_getsms, "field 'tvGetCode' and method 'click'");
        target.tvGetCode = Utils.castView(view, R.id.tv_getsms, "field 'tvGetCode'", TextView.class);
        // Kept so unbind can remove the listener.
        tvGetCodeView = view;
        // Debouncing listener that forwards each accepted click to click().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.pc_1 = Utils.findRequiredViewAsType(source, R.id.pc_1, "field 'pc_1'", VerCodeInputView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;
        target.tvGetCode = null;
        target.pc_1 = null;

        // Removing the listener drops the view's reference to the activity.
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
    }
}

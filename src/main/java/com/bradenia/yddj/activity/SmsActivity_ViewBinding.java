package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.VerCodeInputView;

import h2.c_2;

public class SmsActivity_ViewBinding implements Unbinder {
    private SmsActivity target;

    private View tvGetCodeView;

    @k0_2
    public SmsActivity_ViewBinding(SmsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @k0_2
    public SmsActivity_ViewBinding(final SmsActivity target, View source) {
        this.target = target;

        View view;
        target.tvPhone = d_2.f(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = d_2.e(source, R.id.tv_getsms, "field 'tvGetCode' and method 'click'");
        target.tvGetCode = d_2.c(view, R.id.tv_getsms, "field 'tvGetCode'", TextView.class);
        tvGetCodeView = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.pc_1 = d_2.f(source, R.id.pc_1, "field 'pc_1'", VerCodeInputView.class);
    }

    @Override
    @i_2
    public void unbind() {
        SmsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;
        target.tvGetCode = null;
        target.pc_1 = null;

        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
    }
}

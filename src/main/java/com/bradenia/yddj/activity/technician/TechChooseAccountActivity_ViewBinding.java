package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.TechnicianTopbar;

import h2.c_2;

public class TechChooseAccountActivity_ViewBinding implements Unbinder {
    private TechChooseAccountActivity target;
    private View llWxView;
    private View llAliyView;

    @k0_2
    public TechChooseAccountActivity_ViewBinding(TechChooseAccountActivity target2) {
        this(target2, target2.getWindow().getDecorView());
    }

    @k0_2
    public TechChooseAccountActivity_ViewBinding(final TechChooseAccountActivity target2, View source) {
        this.target = target2;
        target2.topbar = d_2.f(source, R.id_2.common_topbar, "field 'topbar'", TechnicianTopbar.class);
        target2.tvWx = d_2.f(source, R.id_2.tv_wx, "field 'tvWx'", TextView.class);
        target2.tvAliy = d_2.f(source, R.id_2.tv_aliy, "field 'tvAliy'", TextView.class);
        View wxView = d_2.e(source, R.id_2.ll_wx, "method 'click'");
        this.llWxView = wxView;
        wxView.setOnClickListener(new c_2() {
            @Override
            public void doClick(View clicked) {
                target2.click(clicked);
            }
        });
        View aliyView = d_2.e(source, R.id_2.ll_aliy, "method 'click'");
        this.llAliyView = aliyView;
        aliyView.setOnClickListener(new c_2() {
            @Override
            public void doClick(View clicked) {
                target2.click(clicked);
            }
        });
    }

    @Override
    @i_2
    public void unbind() {
        TechChooseAccountActivity target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.topbar = null;
            target2.tvWx = null;
            target2.tvAliy = null;
            this.llWxView.setOnClickListener(null);
            this.llWxView = null;
            this.llAliyView.setOnClickListener(null);
            this.llAliyView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

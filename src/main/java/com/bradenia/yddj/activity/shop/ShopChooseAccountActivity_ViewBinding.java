package com.bradenia.yddj.activity.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.ViewUtils;

import c.CallSuper;
import c.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.ShopTopbar;

import h2.ClickListener;

public class ShopChooseAccountActivity_ViewBinding implements Unbinder {
    private ShopChooseAccountActivity target;

    private View llWxView;
    private View llAliyView;

    @UiThread
    public ShopChooseAccountActivity_ViewBinding(ShopChooseAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopChooseAccountActivity_ViewBinding(final ShopChooseAccountActivity target, View source) {
        this.target = target;

        target.topbar = ViewUtils.f(source, R.id.common_topbar, "field 'topbar'", ShopTopbar.class);
        target.tvWx = ViewUtils.f(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
        target.tvAliy = ViewUtils.f(source, R.id.tv_aliy, "field 'tvAliy'", TextView.class);
        View view = ViewUtils.e(source, R.id.ll_wx, "method 'click'");
        llWxView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = ViewUtils.e(source, R.id.ll_aliy, "method 'click'");
        llAliyView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopChooseAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.tvWx = null;
        target.tvAliy = null;

        llWxView.setOnClickListener(null);
        llWxView = null;
        llAliyView.setOnClickListener(null);
        llAliyView = null;
    }
}

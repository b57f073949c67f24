/*
 * Binds ShopChooseAccountActivity's top bar and two text fields, and routes clicks on the ll_wx
 * and ll_aliy rows to its click method, which tells them apart by view id. Lookups run once in the
 * constructor; unbind nulls the fields and detaches both listeners, and it may run only once.
 */
package com.bradenia.yddj.activity.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.ShopTopbar;

import butterknife.internal.DebouncingOnClickListener;

public class ShopChooseAccountActivity_ViewBinding implements Unbinder {
    private ShopChooseAccountActivity target;

    /**
     * References to the two clickable rows, held so unbind can remove their listeners.
     */
    private View llWxView;
    private View llAliyView;

    @UiThread
    public ShopChooseAccountActivity_ViewBinding(ShopChooseAccountActivity target) {
        // Searches from the decor view, so the layout must be set first or the required lookups
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopChooseAccountActivity_ViewBinding(final ShopChooseAccountActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", ShopTopbar.class);
        target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
        target.tvAliy = Utils.findRequiredViewAsType(source, R.id.tv_aliy, "field 'tvAliy'", TextView.class);
        // The rows have no fields; they are looked up only to attach listeners, and each listener
        // forwards the tapped view so click can switch on its id.
        View view = Utils.findRequiredView(source, R.id.ll_wx, "method 'click'");
        llWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_aliy, "method 'click'");
        llAliyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        // Throws on a second call, since target is already null by then.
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

/*
 * Connects ShopSettingActivity's annotated fields and its click method to views in the layout, and
 * undoes this on unbind. The one-argument constructor searches under the window's decor view; the
 * two-argument one looks up each id, sets the eight view fields, and gives four views a debouncing
 * listener that calls target.click. Those four views are kept in private fields so unbind() can
 * detach their listeners; unbind may run only once.
 */
package com.bradenia.yddj.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.ShopTopbar;

import butterknife.internal.DebouncingOnClickListener;

public class ShopSettingActivity_ViewBinding implements Unbinder {
    private ShopSettingActivity target;

    private View ivShopView;
    private View llAddressView;
    private View llTimeView;
    private View llNameView;
    @UiThread
    public ShopSettingActivity_ViewBinding(ShopSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopSettingActivity_ViewBinding(final ShopSettingActivity target, View source) {
        this.target = target;

        // These lookups throw if an id is missing or has the wrong type, and the quoted
        // description goes into that error.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", ShopTopbar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
        View view;
        // iv_shop is both a field and a click source, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.iv_shop, "field 'ivShop' and method 'click'");
        target.ivShop = Utils.castView(view, R.id.iv_shop, "field 'ivShop'", ImageView.class);
        ivShopView = view;
        // The debouncing listener lets rapid repeated taps reach click once instead of several
        // times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etLegalName = Utils.findRequiredViewAsType(source, R.id.et_legalname, "field 'etLegalName'", EditText.class);
        // These three rows need only the click method, so only their views are kept.
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'click'");
        llAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'click'");
        llTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_name, "method 'click'");
        llNameView = view;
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
        ShopSettingActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners leaves the activity and views without references to
        // each other through this binding.
        target.topbar = null;
        target.etName = null;
        target.ivShop = null;
        target.tvTime = null;
        target.rvTime = null;
        target.tvAddress = null;
        target.etPhone = null;
        target.etLegalName = null;
        ivShopView.setOnClickListener(null);
        ivShopView = null;
        llAddressView.setOnClickListener(null);
        llAddressView = null;
        llTimeView.setOnClickListener(null);
        llTimeView = null;
        llNameView.setOnClickListener(null);
        llNameView = null;
    }
}

/*
 * Finds the activity's top bar, name and account views under a root view and sends confirm-button
 * clicks to its click method; unbind releases these references and the listener, and works only
 * once.
 */
package com.bradenia.yddj.activity.shop;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.ShopTopbar;

public class ShopAccountActivity_ViewBinding implements Unbinder {
    private ShopAccountActivity target;
    /**
     * Kept so that unbind can detach the click listener from the confirm button.
     */
    private View tvConfirm;

    @UiThread
    public ShopAccountActivity_ViewBinding(ShopAccountActivity activity) {
        // Searches the whole window, starting from its decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ShopAccountActivity_ViewBinding(final ShopAccountActivity target, View view) {
        this.target = target;
        // Each required lookup throws when the ID is missing or the view has another type, and
        // names the field in the message.
        target.topbar = Utils.findRequiredViewAsType(view, R.id.common_topbar, "field 'topbar'", ShopTopbar.class);
        target.etName = Utils.findRequiredViewAsType(view, R.id.et_name, "field 'etName'", EditText.class);
        target.etAccount = Utils.findRequiredViewAsType(view, R.id.et_account, "field 'etAccount'", EditText.class);
        View confirmView = Utils.findRequiredView(view, R.id.tv_confirm, "method 'click'");
        this.tvConfirm = confirmView;
        // Debouncing ignores rapid repeated taps before click runs.
        confirmView.setOnClickListener(new DebouncingOnClickListener() { // from class: com.bradenia.yddj.activity.shop.ShopAccountActivity_ViewBinding.1
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view1) {
                target.click(view1);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ShopAccountActivity shopAccountActivity = this.target;
        // A second call finds target null and fails.
        if (shopAccountActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        shopAccountActivity.topbar = null;
        shopAccountActivity.etName = null;
        shopAccountActivity.etAccount = null;
        // Detaching the listener drops its hold on the activity.
        this.tvConfirm.setOnClickListener(null);
        this.tvConfirm = null;
    }
}

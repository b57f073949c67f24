/*
 * Binds ShopCommentActivity's top bar, comment list, send bar, input field, root layout, refresh
 * layout and empty-state view, and routes taps on tv_send to click. Every lookup is required, so a
 * layout lacking any of these ids makes the constructor throw. unbind nulls the seven fields and
 * detaches the send listener, and a second call throws.
 */
package com.bradenia.yddj.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.ShopTopbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;

public class ShopCommentActivity_ViewBinding implements Unbinder {
    private ShopCommentActivity target;

    /**
     * Held only so unbind can remove the send button's listener.
     */
    private View tvSendView;

    @UiThread
    public ShopCommentActivity_ViewBinding(ShopCommentActivity target) {
        // Looks up views from the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopCommentActivity_ViewBinding(final ShopCommentActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", ShopTopbar.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
        target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        // root is the view whose layout changes the activity watches to detect the keyboard.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        // tv_send has no field of its own; the listener passes the tapped view to click, which
        // matches it by id.
        View view = Utils.findRequiredView(source, R.id.tv_send, "method 'click'");
        tvSendView = view;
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
        ShopCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.rvComment = null;
        target.llSend = null;
        target.etComment = null;
        target.root = null;
        target.refresh = null;
        target.llNodata = null;

        tvSendView.setOnClickListener(null);
        tvSendView = null;
    }
}

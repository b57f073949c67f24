/*
 * Binds ShopAddProjectActivity's views to its fields and routes clicks on the project image and on
 * the confirm button to its click method. The constructor looks up each id under a root view,
 * casts it to the field's type and attaches a debouncing click listener, and unbind reverses all
 * of it. The binding keeps the target and the two clickable views as state, so construction must
 * come before unbind, and unbind may run only once.
 */
package com.bradenia.yddj.activity.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.EditTextWithScrollView;
import com.bradenia.yddj.view.ShopTopbar;

import butterknife.internal.DebouncingOnClickListener;

public class ShopAddProjectActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the binding as already released.
     */
    private ShopAddProjectActivity target;

    /**
     * Kept only so unbind can detach the listener from the same view it was set on.
     */
    private View ivProjectView;
    private View confirmView;

    @UiThread
    public ShopAddProjectActivity_ViewBinding(ShopAddProjectActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopAddProjectActivity_ViewBinding(final ShopAddProjectActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", ShopTopbar.class);
        // iv_project is both a field and a click source, so it is looked up once and then cast,
        // instead of being fetched twice.
        View view = Utils.findRequiredView(source, R.id.iv_project, "field 'ivProject' and method 'click'");
        target.ivProject = Utils.castView(view, R.id.iv_project, "field 'ivProject'", ImageView.class);
        ivProjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.etDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'etDiscount'", EditText.class);
        target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.comment_edt, "field 'etComment'", EditTextWithScrollView.class);
        target.cbOnline = Utils.findRequiredViewAsType(source, R.id.cb_online, "field 'cbOnline'", CheckBox.class);
        target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
        // tv_cofirm has no field; it is bound only so its click reaches the activity.
        view = Utils.findRequiredView(source, R.id.tv_cofirm, "method 'click'");
        confirmView = view;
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
        ShopAddProjectActivity target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.ivProject = null;
        target.etName = null;
        target.etPrice = null;
        target.etDiscount = null;
        target.etTime = null;
        target.etComment = null;
        target.cbOnline = null;
        target.rvImgs = null;

        // Removing the listeners drops the anonymous listeners' reference to the activity.
        ivProjectView.setOnClickListener(null);
        ivProjectView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}

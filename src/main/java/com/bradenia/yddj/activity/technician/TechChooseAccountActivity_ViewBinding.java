/*
 * Connects TechChooseAccountActivity's topbar and two text views to its fields and sends clicks on
 * the ll_wx and ll_aliy rows to its click(View) method, which tells them apart by id. The two rows
 * are held only in this binder, so unbind() can clear their listeners. unbind() also nulls the
 * activity's fields and throws if called a second time.
 */
package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.TechnicianTopbar;

import butterknife.internal.DebouncingOnClickListener;

public class TechChooseAccountActivity_ViewBinding implements Unbinder {
    private TechChooseAccountActivity target;
    private View llWxView;
    private View llAliyView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs; a missing id makes the lookup throw.
     */
    @UiThread
    public TechChooseAccountActivity_ViewBinding(TechChooseAccountActivity target2) {
        this(target2, target2.getWindow().getDecorView());
    }

    @UiThread
    public TechChooseAccountActivity_ViewBinding(final TechChooseAccountActivity target2, View source) {
        this.target = target2;
        target2.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", TechnicianTopbar.class);
        target2.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
        target2.tvAliy = Utils.findRequiredViewAsType(source, R.id.tv_aliy, "field 'tvAliy'", TextView.class);
        // Both rows forward to the same click method; the debouncing listener drops a second click
        // that arrives before it has re-enabled itself after the first.
        View wxView = Utils.findRequiredView(source, R.id.ll_wx, "method 'click'");
        this.llWxView = wxView;
        wxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target2.click(clicked);
            }
        });
        View aliyView = Utils.findRequiredView(source, R.id.ll_aliy, "method 'click'");
        this.llAliyView = aliyView;
        aliyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target2.click(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TechChooseAccountActivity target2 = this.target;
        // target is cleared first, so a repeat call finds null and reaches the exception below.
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

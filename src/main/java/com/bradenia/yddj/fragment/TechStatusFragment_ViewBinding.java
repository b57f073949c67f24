/*
 * Finds the fragment's views by id, assigns them to its bound fields and sends taps on the time
 * label to the fragment's click method; unbind clears those fields and the listener.
 */
package com.bradenia.yddj.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;

public class TechStatusFragment_ViewBinding implements Unbinder {
    private TechStatusFragment target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View tvTimeView;

    @UiThread
    public TechStatusFragment_ViewBinding(TechStatusFragment target, View source) {
        this.target = target;

        target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        // One lookup serves both the tvTime field and the click handler, so the view is cast
        // separately afterward.
        View view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'click'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        tvTimeView = view;
        // The debouncing listener drops rapid repeat taps before they reach click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TechStatusFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_order = null;
        target.llNodata = null;
        target.tvTime = null;
        target.refreshLayout = null;

        // Removing the listener stops the view from holding the fragment after unbinding.
        tvTimeView.setOnClickListener(null);
        tvTimeView = null;
    }
}

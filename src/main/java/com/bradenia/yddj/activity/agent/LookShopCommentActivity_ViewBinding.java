/*
 * Assigns the activity's four annotated view fields from views found by id under a root view, and
 * sets them back to null on unbind.
 */
package com.bradenia.yddj.activity.agent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.AgentTopbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LookShopCommentActivity_ViewBinding implements Unbinder {
    private LookShopCommentActivity target;

    @UiThread
    public LookShopCommentActivity_ViewBinding(LookShopCommentActivity target) {
        // For an activity, the root is its window's decor view, so the lookups search the whole
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookShopCommentActivity_ViewBinding(LookShopCommentActivity target, View source) {
        this.target = target;

        // ButterKnife's required lookup fails if the id is absent or the view has another type,
        // and its message names the field.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", AgentTopbar.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookShopCommentActivity target = this.target;
        // Unbind works once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.rvComment = null;
        target.refresh = null;
        target.llNodata = null;
    }
}

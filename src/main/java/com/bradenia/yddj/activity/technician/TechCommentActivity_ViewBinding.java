/*
 * Finds seven views of TechCommentActivity in a root view and stores them in its fields, then puts
 * one debounced click listener on the send view. unbind() nulls the seven fields and detaches that
 * listener, and a second call throws. Any missing id stops construction.
 */
package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.TechnicianTopbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the review list, its refresh layout and the reply box of TechCommentActivity; the send
 * button goes to click(View).
 */
public class TechCommentActivity_ViewBinding implements Unbinder {
  private TechCommentActivity target;

  /**
   * Kept only so unbind can remove its listener; the send view itself is not stored on the
   * activity.
   */
  private View tvSendView;

  @UiThread
  public TechCommentActivity_ViewBinding(TechCommentActivity target) {
    // The decor view is the root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechCommentActivity_ViewBinding(final TechCommentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws on an absent id or a wrong class, and the quoted text names the field in
    // that error.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'click'");
    tvSendView = view;
    // Debounced, so a quick second tap on send is dropped instead of calling click twice.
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
    TechCommentActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.llNodata = null;
    target.llSend = null;
    target.refresh = null;
    target.root = null;
    target.rvComment = null;
    target.topbar = null;

    // Detached so the send view no longer reaches the activity after unbinding.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}

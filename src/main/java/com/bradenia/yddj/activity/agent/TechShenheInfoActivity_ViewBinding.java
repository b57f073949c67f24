/*
 * Connects TechShenheInfoActivity's annotated fields to views in its layout and sends clicks from
 * nine views to its click method. The constructor looks up each view by id and assigns it to the
 * activity field. For clickable views it also keeps a private reference and sets a
 * DebouncingOnClickListener that forwards to target.click. unbind clears the activity's view
 * fields and removes those listeners, and it may be called only once.
 */
package com.bradenia.yddj.activity.agent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.AgentTopbar;

import butterknife.internal.DebouncingOnClickListener;

public class TechShenheInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which also marks the bindings as cleared.
   */
  private TechShenheInfoActivity target;

  /**
   * References are kept only for clickable views, so unbind can remove their listeners later.
   */
  private View ivIdcardView;

  private View ivIdcard1View;

  private View ivQualiView;

  private View ivQuali1View;

  private View ivQuali2View;

  private View ivVideoView;

  private View tvRefusedView;

  private View tvCofirmView;

  private View llAddressView;

  @UiThread
  public TechShenheInfoActivity_ViewBinding(TechShenheInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechShenheInfoActivity_ViewBinding(final TechShenheInfoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the field, when the id is missing from the layout or the view
    // has a different type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", AgentTopbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.etRealname = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'etRealname'", TextView.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdCard'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // Views that are both fields and click targets are found once, cast to the field type, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_idcard, "field 'ivIdcard' and method 'click'");
    target.ivIdcard = Utils.castView(view, R.id.iv_idcard, "field 'ivIdcard'", ImageView.class);
    ivIdcardView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a fast double tap does not start
    // two screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard1, "field 'ivIdCard1' and method 'click'");
    target.ivIdCard1 = Utils.castView(view, R.id.iv_idcard1, "field 'ivIdCard1'", ImageView.class);
    ivIdcard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quali, "field 'ivQuali' and method 'click'");
    target.ivQuali = Utils.castView(view, R.id.iv_quali, "field 'ivQuali'", ImageView.class);
    ivQualiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quali1, "field 'ivQuali1' and method 'click'");
    target.ivQuali1 = Utils.castView(view, R.id.iv_quali1, "field 'ivQuali1'", ImageView.class);
    ivQuali1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quali2, "field 'ivQuali2' and method 'click'");
    target.ivQuali2 = Utils.castView(view, R.id.iv_quali2, "field 'ivQuali2'", ImageView.class);
    ivQuali2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.comment_edt, "field 'etContent'", TextView.class);
    target.etOtherPhone = Utils.findRequiredViewAsType(source, R.id.et_otherphone, "field 'etOtherPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'click'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    ivVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refused, "field 'tvRefused' and method 'click'");
    target.tvRefused = Utils.castView(view, R.id.tv_refused, "field 'tvRefused'", TextView.class);
    tvRefusedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cofirm, "field 'tvCofirm' and method 'click'");
    target.tvCofirm = Utils.castView(view, R.id.tv_cofirm, "field 'tvCofirm'", TextView.class);
    tvCofirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // ll_address has no field in the activity; only its click is bound, so this view is kept just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'click'");
    llAddressView = view;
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
    TechShenheInfoActivity target = this.target;
    // A second call throws here, because the first call nulled target before clearing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; code that runs later, such as the video-frame
    // callback, has to check for null.
    target.topbar = null;
    target.etName = null;
    target.etPhone = null;
    target.etRealname = null;
    target.etIdCard = null;
    target.tvAddress = null;
    target.tvSex = null;
    target.ivIdcard = null;
    target.ivIdCard1 = null;
    target.ivQuali = null;
    target.ivQuali1 = null;
    target.ivQuali2 = null;
    target.ivMine = null;
    target.rvImgs = null;
    target.tvProject = null;
    target.tvLabel = null;
    target.etContent = null;
    target.etOtherPhone = null;
    target.ivVideo = null;
    target.tvRefused = null;
    target.tvCofirm = null;
    target.tvTime = null;

    // Listeners are removed so the views no longer hold the activity through their click
    // callbacks.
    ivIdcardView.setOnClickListener(null);
    ivIdcardView = null;
    ivIdcard1View.setOnClickListener(null);
    ivIdcard1View = null;
    ivQualiView.setOnClickListener(null);
    ivQualiView = null;
    ivQuali1View.setOnClickListener(null);
    ivQuali1View = null;
    ivQuali2View.setOnClickListener(null);
    ivQuali2View = null;
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    tvRefusedView.setOnClickListener(null);
    tvRefusedView = null;
    tvCofirmView.setOnClickListener(null);
    tvCofirmView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}

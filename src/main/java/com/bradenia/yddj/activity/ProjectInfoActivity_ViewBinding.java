/*
 * Binds ProjectInfoActivity's eleven view fields and routes clicks on the appointment, notice and
 * back views to its Click method. The constructor looks up each view by id under a root view, the
 * window's decor view in the one-argument form. It keeps the three clickable views so unbind can
 * detach their listeners. unbind sets the target's fields and the stored views to null and may run
 * only once.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import butterknife.internal.DebouncingOnClickListener;

public class ProjectInfoActivity_ViewBinding implements Unbinder {
  private ProjectInfoActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View viewAppointment;

  private View viewNotice;

  private View viewBack;

  @UiThread
  public ProjectInfoActivity_ViewBinding(ProjectInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectInfoActivity_ViewBinding(final ProjectInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has a
    // different type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RectangleIndicator.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformation'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The description names the bound method, so an error for a missing view refers to "method
    // 'Click'".
    view = Utils.findRequiredView(source, R.id.tv_appointment, "method 'Click'");
    viewAppointment = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps do not
    // start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvnotice, "method 'Click'");
    viewNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectInfoActivity target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvTime = null;
    target.tvPrice1 = null;
    target.tvTime1 = null;
    target.tvNum = null;
    target.tvInformation = null;
    target.tvContent = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous classes.
    viewAppointment.setOnClickListener(null);
    viewAppointment = null;
    viewNotice.setOnClickListener(null);
    viewNotice = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

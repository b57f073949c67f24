/*
 * Looks up the bottom bar's icons, labels, tab buttons and content frame by id and writes them
 * into MainActivity's fields. It then wires each tab button to MainActivity.click(View) through a
 * debouncing listener. The constructor must run after the activity has its content view, because
 * every lookup is required and fails at once when a view is missing or of another type. unbind()
 * reverses the work: it drops the target, nulls each field and detaches the four listeners, and it
 * may be called only once per binding.
 */
package com.bradenia.yddj;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the bottom bar (icons, labels and the four tab buttons) and the fragment container of
 * MainActivity; the four tab buttons go to click(View).
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind(); a null here marks a binding that is
   * already cleared.
   */
  private MainActivity target;

  /**
   * The four tab views are kept apart from the activity's fields so that unbind() can still reach
   * them to remove their click listeners after those fields are nulled.
   */
  private View bottomHomeView;

  private View bottomMessageView;

  private View bottomMineView;

  private View bottomTechnicianView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is not of the given class; the
    // quoted text is the name used in that error.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.ivTechnician = Utils.findRequiredViewAsType(source, R.id.iv_technician, "field 'ivTechnician'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_bottom_home, "field 'tvHome'", TextView.class);
    target.tvTech = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tech, "field 'tvTech'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_bottom_msg, "field 'tvMsg'", TextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_mine, "field 'tvMine'", TextView.class);
    // Each tab button is found once and then cast, so the same view both fills the field and gets
    // the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.bottom_home, "field 'bottom_home' and method 'click'");
    target.bottom_home = Utils.castView(view, R.id.bottom_home, "field 'bottom_home'", LinearLayout.class);
    bottomHomeView = view;
    // The debouncing listener hands the clicked view to click(View), the one handler all four tabs
    // share; a click that follows another before the main thread moves on is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_technician, "field 'bottom_technician' and method 'click'");
    target.bottom_technician = Utils.castView(view, R.id.bottom_technician, "field 'bottom_technician'", LinearLayout.class);
    bottomTechnicianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_message, "field 'bottom_message' and method 'click'");
    target.bottom_message = Utils.castView(view, R.id.bottom_message, "field 'bottom_message'", LinearLayout.class);
    bottomMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_mine, "field 'bottom_mine' and method 'click'");
    target.bottom_mine = Utils.castView(view, R.id.bottom_mine, "field 'bottom_mine'", LinearLayout.class);
    bottomMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The content frame is the last lookup and gets no listener.
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target before anything else makes a second unbind() fail here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHome = null;
    target.ivTechnician = null;
    target.ivMessage = null;
    target.ivMine = null;
    target.tvHome = null;
    target.tvTech = null;
    target.tvMsg = null;
    target.tvMine = null;
    target.bottom_home = null;
    target.bottom_technician = null;
    target.bottom_message = null;
    target.bottom_mine = null;
    target.content_layout = null;

    // Listeners are detached from the kept views, so the buttons no longer hold the anonymous
    // listeners that captured the activity as target.
    bottomHomeView.setOnClickListener(null);
    bottomHomeView = null;
    bottomMessageView.setOnClickListener(null);
    bottomMessageView = null;
    bottomMineView.setOnClickListener(null);
    bottomMineView = null;
    bottomTechnicianView.setOnClickListener(null);
    bottomTechnicianView = null;
  }
}

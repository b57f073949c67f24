/*
 * Connects AgentBgActivity to its layout. The constructor looks up each view by id, stores the six
 * display views into the activity's fields and attaches a click listener to thirteen views that
 * forwards to click(). The listener views are also kept in this object's own fields so unbind()
 * can detach them later. Lookups use the activity's decor view when no root is given, and each
 * required lookup fails at once if the id is absent from the layout. unbind() clears the
 * activity's fields, the listeners and its own references, and may be called only once.
 */
package com.bradenia.yddj.activity.agent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;

import butterknife.internal.DebouncingOnClickListener;

public class AgentBgActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); the null check there uses this to reject a second call.
   */
  private AgentBgActivity target;

  /**
   * Held only so unbind() can remove the listener; ivHeader and tvName are both assigned to the
   * activity and also kept here.
   */
  private View ivHeaderView;

  private View tvNameView;

  private View ivBackView;

  private View ivMessageView;

  private View llShopView;

  private View llTechView;

  private View llShenheShopView;

  private View llShenheTechView;

  private View llProjectView;

  private View llBannerView;

  private View llDataView;

  private View ivChangeView;

  private View llMoneyView;

  /**
   * Uses the window's decor view as root, so the content view must already be set or the required
   * lookups fail.
   */
  @UiThread
  public AgentBgActivity_ViewBinding(AgentBgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentBgActivity_ViewBinding(final AgentBgActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when the id is missing or the view
    // has the wrong type; castView checks the type against ImageView.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'click'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    ivHeaderView = view;
    // Each listener captures target, which is why unbind() must clear them; the debouncing base
    // class drops a click that follows another too quickly, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'click'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These four views have no listener, so findRequiredViewAsType finds and casts in one step and
    // no reference is kept here.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvNumShop = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvNumShop'", TextView.class);
    target.tvNumTech = Utils.findRequiredViewAsType(source, R.id.tv_tech_num, "field 'tvNumTech'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Views bound only for clicks are not assigned to the activity; click() tells them apart by
    // getId().
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'click'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'click'");
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tech, "method 'click'");
    llTechView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shenhe_shop, "method 'click'");
    llShenheShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shenhe_tech, "method 'click'");
    llShenheTechView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project, "method 'click'");
    llProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_banner, "method 'click'");
    llBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data, "method 'click'");
    llDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change, "method 'click'");
    ivChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "method 'click'");
    llMoneyView = view;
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
    AgentBgActivity target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind() throw instead
    // of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view fields lets the views be collected even if the activity object
    // is still referenced.
    target.ivHeader = null;
    target.tvName = null;
    target.tvArea = null;
    target.tvNumShop = null;
    target.tvNumTech = null;
    target.tvMoney = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    llTechView.setOnClickListener(null);
    llTechView = null;
    llShenheShopView.setOnClickListener(null);
    llShenheShopView = null;
    llShenheTechView.setOnClickListener(null);
    llShenheTechView = null;
    llProjectView.setOnClickListener(null);
    llProjectView = null;
    llBannerView.setOnClickListener(null);
    llBannerView = null;
    llDataView.setOnClickListener(null);
    llDataView = null;
    ivChangeView.setOnClickListener(null);
    ivChangeView = null;
    llMoneyView.setOnClickListener(null);
    llMoneyView = null;
  }
}

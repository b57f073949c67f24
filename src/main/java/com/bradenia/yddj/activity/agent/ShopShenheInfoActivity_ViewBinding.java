/*
 * Connects ShopShenheInfoActivity to its layout in ButterKnife's style: the constructor looks up
 * every annotated view by id, stores it in the activity's public fields and sends taps on seven
 * views to the activity's click method. unbind undoes this once, clearing the fields and listeners
 * so the views and activity are not held after teardown. The binding keeps its own reference to
 * each clickable view because unbind must still reach those views after the activity's fields are
 * nulled.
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
import com.bradenia.yddj.view.AgentTopbar;

import butterknife.internal.DebouncingOnClickListener;

public class ShopShenheInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ShopShenheInfoActivity target;

  private View ivFaceView;

  private View ivLicenseView;

  private View ivIdcardView;

  private View ivIdcard1View;

  private View tvRefusedView;

  private View tvCofirmView;

  private View llAddressView;

  @UiThread
  public ShopShenheInfoActivity_ViewBinding(ShopShenheInfoActivity target) {
    // Without an explicit root, the lookup searches the whole window through its decor view, so
    // the content view must be set before this is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopShenheInfoActivity_ViewBinding(final ShopShenheInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout change fails at bind time rather than later.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", AgentTopbar.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shopname, "field 'etShopName'", TextView.class);
    // Views that are both fields and click targets are found untyped first and then cast, so the
    // same View can be kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_face, "field 'ivFace' and method 'click'");
    target.ivFace = Utils.castView(view, R.id.iv_face, "field 'ivFace'", ImageView.class);
    ivFaceView = view;
    // DebouncingOnClickListener drops further debounced clicks until the main thread has handled
    // the current one, so a quick double tap does not open two viewers or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'click'");
    target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    ivLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etLience = Utils.findRequiredViewAsType(source, R.id.et_lience, "field 'etLience'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_idcard, "field 'ivIdcard' and method 'click'");
    target.ivIdcard = Utils.castView(view, R.id.iv_idcard, "field 'ivIdcard'", ImageView.class);
    ivIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard1, "field 'ivIdCard1' and method 'click'");
    target.ivIdCard1 = Utils.castView(view, R.id.iv_idcard1, "field 'ivIdCard1'", ImageView.class);
    ivIdcard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etLegalName = Utils.findRequiredViewAsType(source, R.id.et_legalname, "field 'etLegalName'", TextView.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refused, "field 'tvRefused' and method 'click'");
    target.tvRefused = Utils.castView(view, R.id.tv_refused, "field 'tvRefused'", TextView.class);
    tvRefusedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cofirm, "field 'tvCofirm' and method 'click'");
    target.tvCofirm = Utils.castView(view, R.id.tv_cofirm, "field 'tvCofirm'", TextView.class);
    tvCofirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The address row is only a click target, so it gets a listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'click'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopShenheInfoActivity target = this.target;
    // A second call fails fast instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etShopName = null;
    target.ivFace = null;
    target.etAddress = null;
    target.etName = null;
    target.etPhone = null;
    target.ivLicense = null;
    target.etLience = null;
    target.ivIdcard = null;
    target.ivIdCard1 = null;
    target.etLegalName = null;
    target.etIdCard = null;
    target.tvRefused = null;
    target.tvCofirm = null;

    // Listeners are removed from the kept views so the click callbacks no longer reference the
    // activity.
    ivFaceView.setOnClickListener(null);
    ivFaceView = null;
    ivLicenseView.setOnClickListener(null);
    ivLicenseView = null;
    ivIdcardView.setOnClickListener(null);
    ivIdcardView = null;
    ivIdcard1View.setOnClickListener(null);
    ivIdcard1View = null;
    tvRefusedView.setOnClickListener(null);
    tvRefusedView = null;
    tvCofirmView.setOnClickListener(null);
    tvCofirmView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}

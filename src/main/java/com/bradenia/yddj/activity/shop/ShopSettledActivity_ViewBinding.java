/*
 * Connects the views of a shop-settlement form to fields of a ShopSettledActivity and sends their
 * clicks to the activity's single click(View) method, in the ButterKnife binding style. The
 * constructor looks up each view by resource id under a root view and casts it to the field's
 * type. For each of the twelve clickable views it installs a debouncing listener that forwards to
 * target.click. Those twelve views are also kept in private fields so that unbind can detach their
 * listeners. unbind clears the activity's view fields and these listeners, and a second call
 * throws.
 */
package com.bradenia.yddj.activity.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.ShopTopbar;

import butterknife.internal.DebouncingOnClickListener;

public class ShopSettledActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which then serves as the marker that the bindings are already cleared.
   */
  private ShopSettledActivity target;

  /**
   * Only views that got a click listener are kept here, because unbind must reach them again to
   * remove the listener; views bound only to a field are cleared through the activity instead.
   */
  private View faceView;
  private View licenseView;
  private View idcardView;
  private View idcard1View;
  private View faceDelView;
  private View licenseDelView;
  private View idcardDelView;
  private View idcard1DelView;
  private View custormView;
  private View noticeView;
  private View confirmView;
  private View addressView;

  @UiThread
  public ShopSettledActivity_ViewBinding(ShopSettledActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSettledActivity_ViewBinding(final ShopSettledActivity target, View source) {
    this.target = target;

    // Looks up and casts in one call; the quoted text only names the field in the error raised
    // when the id is missing or the type does not match.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", ShopTopbar.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shopname, "field 'etShopName'", EditText.class);
    // The lookup and the cast are split here so the raw View can be kept for its listener; the
    // description names both the field and the click method for error messages.
    View iv_face = Utils.findRequiredView(source, R.id.iv_face, "field 'ivFace' and method 'click'");
    target.ivFace = Utils.castView(iv_face, R.id.iv_face, "field 'ivFace'", ImageView.class);

    faceView = iv_face;
    // Every listener forwards to the same target.click(v), so the activity must tell the sources
    // apart by v's id. The debouncing base class drops a click that arrives before the previous
    // one has been released, so a quick double tap does not run click twice.
    iv_face.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });

    // Cast to TextView rather than EditText, so the layout view with this id only needs to be a
    // TextView or a subclass of one.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    View iv_license = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'click'");
    target.ivLicense = Utils.castView(iv_license, R.id.iv_license, "field 'ivLicense'", ImageView.class);

    licenseView = iv_license;
    iv_license.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });


    target.etLience = Utils.findRequiredViewAsType(source, R.id.et_lience, "field 'etLience'", EditText.class);
    View iv_idcard = Utils.findRequiredView(source, R.id.iv_idcard, "field 'ivIdcard' and method 'click'");
    target.ivIdcard = Utils.castView(iv_idcard, R.id.iv_idcard, "field 'ivIdcard'", ImageView.class);

    idcardView = iv_idcard;
    iv_idcard.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });


    View iv_idcard1 = Utils.findRequiredView(source, R.id.iv_idcard1, "field 'ivIdCard1' and method 'click'");
    target.ivIdCard1 = Utils.castView(iv_idcard1, R.id.iv_idcard1, "field 'ivIdCard1'", ImageView.class);

    idcard1View = iv_idcard1;
    iv_idcard1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });

    target.etLegalName = Utils.findRequiredViewAsType(source, R.id.et_legalname, "field 'etLegalName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdCard'", EditText.class);
    // The four delete icons follow the same pattern as the image views above and share the same
    // click handler.
    View face_del = Utils.findRequiredView(source, R.id.face_del, "field 'ivFaceDel' and method 'click'");
    target.ivFaceDel = Utils.castView(face_del, R.id.face_del, "field 'ivFaceDel'", ImageView.class);

    faceDelView = face_del;
    face_del.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });


    View license_del = Utils.findRequiredView(source, R.id.license_del, "field 'ivLicenseDel' and method 'click'");
    target.ivLicenseDel = Utils.castView(license_del, R.id.license_del, "field 'ivLicenseDel'", ImageView.class);

    licenseDelView = license_del;
    license_del.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });


    View iv_idcard_del = Utils.findRequiredView(source, R.id.iv_idcard_del, "field 'ivIdCardDel' and method 'click'");
    target.ivIdCardDel = Utils.castView(iv_idcard_del, R.id.iv_idcard_del, "field 'ivIdCardDel'", ImageView.class);

    idcardDelView = iv_idcard_del;
    iv_idcard_del.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });


    View iv_idcard1_del = Utils.findRequiredView(source, R.id.iv_idcard1_del, "field 'ivIdCard1Del' and method 'click'");
    target.ivIdCard1Del = Utils.castView(iv_idcard1_del, R.id.iv_idcard1_del, "field 'ivIdCard1Del'", ImageView.class);

    idcard1DelView = iv_idcard1_del;
    iv_idcard1_del.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });

    // Bound as a field only, with no listener, so unbind only nulls it and has nothing to detach.
    target.cbXy = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cbXy'", CheckBox.class);
    // Has no matching activity field and is bound only for its click, so the description names
    // just the method.
    View custorm = Utils.findRequiredView(source, R.id.custorm, "method 'click'");

    custormView =  custorm;
    custorm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });

    View tv_notice = Utils.findRequiredView(source, R.id.tv_notice, "method 'click'");

    noticeView = tv_notice;
    tv_notice.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });

    View tv_cofirm = Utils.findRequiredView(source, R.id.tv_cofirm, "method 'click'");

    confirmView =  tv_cofirm;
    tv_cofirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });

    View ll_address = Utils.findRequiredView(source, R.id.ll_address, "method 'click'");

    addressView =  ll_address;
    ll_address.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before any clearing, so a repeated call hits
    // the null check and throws instead of clearing twice.
    ShopSettledActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means the activity no longer holds these views after
    // unbinding.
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
    target.ivFaceDel = null;
    target.ivLicenseDel = null;
    target.ivIdCardDel = null;
    target.ivIdCard1Del = null;
    target.cbXy = null;

    // Each anonymous listener captures target, so removing the listeners breaks the reference from
    // the views back to the activity. The stored view fields are then nulled too.
    faceView.setOnClickListener(null);
    faceView = null;
    licenseView.setOnClickListener(null);
    licenseView = null;
    idcardView.setOnClickListener(null);
    idcardView = null;
    idcard1View.setOnClickListener(null);
    idcard1View = null;

    faceDelView.setOnClickListener(null);
    faceDelView = null;
    licenseDelView.setOnClickListener(null);
    licenseDelView = null;
    idcardDelView.setOnClickListener(null);
    idcardDelView = null;
    idcard1DelView.setOnClickListener(null);
    idcard1DelView = null;
    custormView.setOnClickListener(null);
    custormView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    // Last of the twelve stored views; a new clickable binding needs its own field, a listener in
    // the constructor and a matching pair of clearing lines here.
    addressView.setOnClickListener(null);
    addressView = null;
  }
}

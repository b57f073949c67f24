/*
 * Fills AddressAddActivity's form fields from its window and routes clicks on the address text and
 * the save button to click(View) through debouncing listeners. The address text is both a field
 * and a click source, while the save button is only a click source and has no field. unbind()
 * clears the target and the six fields, then detaches both listeners, and may run only once.
 */
package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.Topbar;

public class AddressAddActivity_ViewBinding implements Unbinder {
  private AddressAddActivity target;

  private View viewTvAddress;

  private View viewTvSave;

  @UiThread
  public AddressAddActivity_ViewBinding(AddressAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Found once and then cast, so the same view fills tvAddress and receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'click'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etHouse = Utils.findRequiredViewAsType(source, R.id.et_house, "field 'etHouse'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    // Required even without a field: a layout without tv_save fails here.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'click'");
    viewTvSave = view;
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
    AddressAddActivity target = this.target;
    // A cleared target means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etName = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.etHouse = null;
    target.cbDefault = null;

    // Detaching the listeners drops their hold on the activity, which the anonymous listeners
    // capture as target.
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}

package com.bradenia.yddj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;

import h2.c_2;

/**
 * Binds the phone field and the next button, which serves as both field and click target.
 */
public class FindPassActivity_ViewBinding implements Unbinder {
  private FindPassActivity target;

  private View tvNextView;

  @k0_2
  public FindPassActivity_ViewBinding(FindPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @k0_2
  public FindPassActivity_ViewBinding(final FindPassActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = d_2.f(source, R.id_2.et_phone, "field 'etPhone'", EditText.class);
    // Looked up once and cast twice, because the same view fills the tvNext field and takes the
    // click listener.
    view = d_2.e(source, R.id_2.tv_next, "field 'tvNext' and method 'click'");
    target.tvNext = d_2.c(view, R.id_2.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    FindPassActivity target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvNext = null;

    // Dropping the listener breaks the reference from the view back to the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}

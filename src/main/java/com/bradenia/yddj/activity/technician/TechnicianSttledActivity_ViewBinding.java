/*
 * Finds the application form's views by id, stores most of them in the activity's fields, and
 * gives every tappable view a debounced listener that calls the activity's one click(View)
 * handler, which has to tell the taps apart by the view passed in. Each tappable view is also kept
 * in a field of this binder so unbind can later detach its listener. The listeners capture the
 * constructor's target parameter, not the field, so clearing the field alone would leave the views
 * still pointing at the activity. unbind therefore does two things: it nulls the activity's view
 * fields, then removes every listener and drops the binder's own view references.
 */
package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.EditTextWithScrollView;
import com.bradenia.yddj.view.TechnicianTopbar;

/**
 * Binds the fields of the technician application form (TechnicianSttledActivity) and routes
 * its picture, video, choice and submit taps to click(View).
 */
public class TechnicianSttledActivity_ViewBinding implements Unbinder {
  private TechnicianSttledActivity target;

  /**
   * Tappable views kept only so unbind can reach them; they are cleared there together with their
   * listeners.
   */
  private View ivVideoView;

  private View ivDelvideoView;

  /**
   * From here, views such as the sex, address and project rows have no activity field at all, so
   * this binder field is the only stored reference to them.
   */
  private View llSexView;

  private View llAddressView;

  private View tvGetcodeView;

  private View tvCofirmView;

  private View ivIdcardView;

  private View ivIdcardDelView;

  private View ivIdcard1View;

  private View ivIdcard1DelView;

  private View ivQualiView;

  private View ivQualiDelView;

  private View ivQuali1View;

  private View ivQuali1DelView;

  private View ivQuali2View;

  private View ivQuali2DelView;

  private View tvNoticeView;

  private View llProjectView;

  private View llTimeView;

  private View llLabelView;

  /**
   * Kept like the others only for unbinding; the activity sees this view solely as the argument of
   * click.
   */
  private View custormView;

  @UiThread
  public TechnicianSttledActivity_ViewBinding(TechnicianSttledActivity target) {
    // The decor view is the root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnicianSttledActivity_ViewBinding(final TechnicianSttledActivity target, View source) {
    this.target = target;

    // Reused for each tappable lookup: findRequiredView fetches the view, castView checks its type
    // for the field, and the listener is set on that same instance.
    View view;
    // Plain lookups throw if the id is absent or the view is not of the requested type, so the
    // layout must contain all of these ids.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", TechnicianTopbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.etRealname = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'etRealname'", EditText.class);
    target.etOtherPhone = Utils.findRequiredViewAsType(source, R.id.et_otherphone, "field 'etOtherPhone'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.cbXy = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cbXy'", CheckBox.class);
    // The description names both the field and the method so a missing id produces an error
    // message that says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_idcard, "field 'ivIdcard' and method 'click'");
    target.ivIdcard = Utils.castView(view, R.id.iv_idcard, "field 'ivIdcard'", ImageView.class);
    ivIdcardView = view;
    // DebouncingOnClickListener drops a repeated tap that arrives before the previous one has been
    // handled, then forwards the view to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The description and activity field use ivIdCard1 while the binder field uses ivIdcard1View;
    // both refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_idcard1, "field 'ivIdCard1' and method 'click'");
    target.ivIdCard1 = Utils.castView(view, R.id.iv_idcard1, "field 'ivIdCard1'", ImageView.class);
    ivIdcard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Each delete button is bound separately from its picture and goes to the same click handler,
    // which must tell the two apart by id.
    view = Utils.findRequiredView(source, R.id.iv_idcard_del, "field 'ivIdCardDel' and method 'click'");
    target.ivIdCardDel = Utils.castView(view, R.id.iv_idcard_del, "field 'ivIdCardDel'", ImageView.class);
    ivIdcardDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard1_del, "field 'ivIdCard1Del' and method 'click'");
    target.ivIdCard1Del = Utils.castView(view, R.id.iv_idcard1_del, "field 'ivIdCard1Del'", ImageView.class);
    ivIdcard1DelView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_quali_del, "field 'ivQualiDel' and method 'click'");
    target.ivQualiDel = Utils.castView(view, R.id.iv_quali_del, "field 'ivQualiDel'", ImageView.class);
    ivQualiDelView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_quali1_del, "field 'ivQuali1Del' and method 'click'");
    target.ivQuali1Del = Utils.castView(view, R.id.iv_quali1_del, "field 'ivQuali1Del'", ImageView.class);
    ivQuali1DelView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_quali2_del, "field 'ivQuali2Del' and method 'click'");
    target.ivQuali2Del = Utils.castView(view, R.id.iv_quali2_del, "field 'ivQuali2Del'", ImageView.class);
    ivQuali2DelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The image list and SMS field are bound without listeners; the activity handles them itself
    // if needed.
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
    // The get-code text is both stored and tappable, so click receives it with id tv_getcode.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetCode' and method 'click'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetCode'", TextView.class);
    tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // ivPause and ivUpVideo are only stored; taps on the video area reach click through ivVideo
    // and ivDelVideo.
    target.ivPause = Utils.findRequiredViewAsType(source, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'click'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    ivVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivUpVideo = Utils.findRequiredViewAsType(source, R.id.iv_upvideo, "field 'ivUpVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delvideo, "field 'ivDelVideo' and method 'click'");
    target.ivDelVideo = Utils.castView(view, R.id.iv_delvideo, "field 'ivDelVideo'", ImageView.class);
    ivDelvideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These display fields carry no listener; their values are set through the tappable rows that
    // follow.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.comment_edt, "field 'etContent'", EditTextWithScrollView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    // Bound for the click only, with no field in the activity; the description string says just
    // "method 'click'".
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'click'");
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'click'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The confirm button gets the same debounced listener, which limits double taps on it.
    view = Utils.findRequiredView(source, R.id.tv_cofirm, "method 'click'");
    tvCofirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'click'");
    tvNoticeView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'click'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_label, "method 'click'");
    llLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Last tappable view; every view bound with a listener in this constructor has a matching
    // release in unbind.
    view = Utils.findRequiredView(source, R.id.custorm, "method 'click'");
    custormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Undoes the constructor: activity fields first, then listeners and the binder's own view
   * references.
   */
  @Override
  @CallSuper
  public void unbind() {
    TechnicianSttledActivity target = this.target;
    // Once target is cleared, a second call throws instead of running the detaching code again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its view references; the views themselves stay
    // alive while anything else holds them.
    target.topbar = null;
    target.etName = null;
    target.tvAddress = null;
    target.tvSex = null;
    target.etRealname = null;
    target.etOtherPhone = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.cbXy = null;
    target.ivIdcard = null;
    target.ivIdCard1 = null;
    target.ivIdCardDel = null;
    target.ivIdCard1Del = null;
    target.ivQuali = null;
    target.ivQualiDel = null;
    target.ivQuali1 = null;
    target.ivQuali1Del = null;
    target.ivQuali2 = null;
    target.ivQuali2Del = null;
    target.rvImgs = null;
    target.etSms = null;
    target.tvGetCode = null;
    target.ivPause = null;
    target.ivVideo = null;
    target.ivUpVideo = null;
    target.ivDelVideo = null;
    target.tvTime = null;
    target.etContent = null;
    target.tvProject = null;
    target.tvLabel = null;

    // Removing the listener breaks the link from the view back to the activity held by the
    // captured target; the field is nulled afterwards so the binder drops the view too.
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    ivDelvideoView.setOnClickListener(null);
    ivDelvideoView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    tvCofirmView.setOnClickListener(null);
    tvCofirmView = null;
    ivIdcardView.setOnClickListener(null);
    ivIdcardView = null;
    ivIdcardDelView.setOnClickListener(null);
    ivIdcardDelView = null;
    ivIdcard1View.setOnClickListener(null);
    ivIdcard1View = null;
    ivIdcard1DelView.setOnClickListener(null);
    ivIdcard1DelView = null;
    ivQualiView.setOnClickListener(null);
    ivQualiView = null;
    ivQualiDelView.setOnClickListener(null);
    ivQualiDelView = null;
    ivQuali1View.setOnClickListener(null);
    ivQuali1View = null;
    ivQuali1DelView.setOnClickListener(null);
    ivQuali1DelView = null;
    ivQuali2View.setOnClickListener(null);
    ivQuali2View = null;
    ivQuali2DelView.setOnClickListener(null);
    ivQuali2DelView = null;
    // The views without activity fields are released the same way, since the binder was their only
    // holder.
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
    llProjectView.setOnClickListener(null);
    llProjectView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llLabelView.setOnClickListener(null);
    llLabelView = null;
    // Last release; after this the binder holds neither the activity nor any view.
    custormView.setOnClickListener(null);
    custormView = null;
  }
}

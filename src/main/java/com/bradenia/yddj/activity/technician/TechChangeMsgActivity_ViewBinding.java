/*
 * Connects the views of TechChangeMsgActivity's layout to that activity's fields and sends clicks
 * on seven views to its single click(View) method. The two-argument constructor does all the work.
 * It looks up each required view by id under the given root, stores it in the target, and keeps a
 * private reference to each clickable view so its listener can be detached later. unbind() undoes
 * this exactly once; a second call throws. The lookups run at once against the given view, so the
 * layout must already be inflated when a binder is constructed.
 */
package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.EditTextWithScrollView;
import com.bradenia.yddj.view.TechnicianTopbar;

import butterknife.internal.DebouncingOnClickListener;

public class TechChangeMsgActivity_ViewBinding implements Unbinder {
    private TechChangeMsgActivity target;
    /**
     * Clickable views are kept here as well as in the activity, because four of them (the address,
     * sex and time rows and the photo icon) have no activity field at all; unbind() needs these
     * references to remove their listeners.
     */
    private View tvGetCodeView;
    private View ivVideoView;
    private View ivDelVideoView;
    private View llAddressView;
    private View llSexView;
    private View llTimeView;
    private View ivTakePhotoView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window rather than one subtree.
     */
    @UiThread
    public TechChangeMsgActivity_ViewBinding(TechChangeMsgActivity target2) {
        this(target2, target2.getWindow().getDecorView());
    }

    /**
     * Any id missing from source, or a view of the wrong class, makes the ButterKnife lookup throw
     * right away. A layout change that drops or retypes one of these views therefore fails when
     * the screen is created, not later as a null field. The quoted description strings only feed
     * that exception message.
     */
    @UiThread
    public TechChangeMsgActivity_ViewBinding(final TechChangeMsgActivity target2, View source) {
        this.target = target2;
        target2.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", TechnicianTopbar.class);
        target2.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target2.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target2.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target2.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target2.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
        // findRequiredView followed by castView is used where one view is both a field and a click
        // target: the untyped view is captured for the listener and the typed one goes into the
        // field.
        View getCodeView = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetCode' and method 'click'");
        target2.tvGetCode = Utils.castView(getCodeView, R.id.tv_getcode, "field 'tvGetCode'", TextView.class);
        this.tvGetCodeView = getCodeView;
        // Every listener forwards to the same target.click, so the activity must tell the views
        // apart by the clicked view's id. The debouncing base class drops a further click that
        // arrives before it has re-enabled itself after the current one.
        getCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target2.click(clicked);
            }
        });
        // Views bound with a typed lookup only, like rvImgs and etContent, get no listener here;
        // any further setup is left to the activity.
        target2.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
        target2.etContent = Utils.findRequiredViewAsType(source, R.id.comment_edt, "field 'etContent'", EditTextWithScrollView.class);
        View videoView = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'click'");
        target2.ivVideo = Utils.castView(videoView, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        this.ivVideoView = videoView;
        videoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target2.click(clicked);
            }
        });
        target2.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target2.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target2.llSms = Utils.findRequiredViewAsType(source, R.id.ll_sms, "field 'llSms'", LinearLayout.class);
        target2.ivPause = Utils.findRequiredViewAsType(source, R.id.iv_pause, "field 'ivPause'", ImageView.class);
        View delVideoView = Utils.findRequiredView(source, R.id.iv_delvideo, "field 'ivDelVideo' and method 'click'");
        target2.ivDelVideo = Utils.castView(delVideoView, R.id.iv_delvideo, "field 'ivDelVideo'", ImageView.class);
        this.ivDelVideoView = delVideoView;
        delVideoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target2.click(clicked);
            }
        });
        target2.ivUpVideo = Utils.findRequiredViewAsType(source, R.id.iv_upvideo, "field 'ivUpVideo'", ImageView.class);
        // The address, sex and time rows and the photo icon are bound only to get a click
        // listener; the activity holds no field for them.
        View addressView = Utils.findRequiredView(source, R.id.ll_address, "method 'click'");
        this.llAddressView = addressView;
        addressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target2.click(clicked);
            }
        });
        View sexView = Utils.findRequiredView(source, R.id.ll_sex, "method 'click'");
        this.llSexView = sexView;
        sexView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target2.click(clicked);
            }
        });
        View timeView = Utils.findRequiredView(source, R.id.ll_time, "method 'click'");
        this.llTimeView = timeView;
        timeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target2.click(clicked);
            }
        });
        View takePhotoView = Utils.findRequiredView(source, R.id.iv_takephoto, "method 'click'");
        this.ivTakePhotoView = takePhotoView;
        takePhotoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target2.click(clicked);
            }
        });
    }

    /**
     * Marked so that any overriding subclass must call this implementation.
     */
    @Override
    @CallSuper
    public void unbind() {
        TechChangeMsgActivity target2 = this.target;
        // A null target means unbind already ran; falling through to the throw turns a double
        // unbind into an error instead of a silent no-op.
        if (target2 != null) {
            this.target = null;
            target2.topbar = null;
            target2.etName = null;
            target2.etPhone = null;
            target2.tvAddress = null;
            target2.tvSex = null;
            target2.etSms = null;
            target2.tvGetCode = null;
            target2.rvImgs = null;
            target2.etContent = null;
            target2.ivVideo = null;
            target2.tvTime = null;
            target2.ivHeader = null;
            target2.llSms = null;
            target2.ivPause = null;
            target2.ivDelVideo = null;
            target2.ivUpVideo = null;
            // Listeners are removed before the references are dropped, so the views no longer hold
            // listener objects that capture the activity.
            this.tvGetCodeView.setOnClickListener(null);
            this.tvGetCodeView = null;
            this.ivVideoView.setOnClickListener(null);
            this.ivVideoView = null;
            this.ivDelVideoView.setOnClickListener(null);
            this.ivDelVideoView = null;
            this.llAddressView.setOnClickListener(null);
            this.llAddressView = null;
            this.llSexView.setOnClickListener(null);
            this.llSexView = null;
            this.llTimeView.setOnClickListener(null);
            this.llTimeView = null;
            this.ivTakePhotoView.setOnClickListener(null);
            this.ivTakePhotoView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

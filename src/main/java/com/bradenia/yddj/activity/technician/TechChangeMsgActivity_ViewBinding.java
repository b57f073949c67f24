package com.bradenia.yddj.activity.technician;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import c.i_2;
import c.k0_2;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.EditTextWithScrollView;
import com.bradenia.yddj.view.TechnicianTopbar;

import h2.c_2;

public class TechChangeMsgActivity_ViewBinding implements Unbinder {
    private TechChangeMsgActivity target;
    private View tvGetCodeView;
    private View ivVideoView;
    private View ivDelVideoView;
    private View llAddressView;
    private View llSexView;
    private View llTimeView;
    private View ivTakePhotoView;

    @k0_2
    public TechChangeMsgActivity_ViewBinding(TechChangeMsgActivity target2) {
        this(target2, target2.getWindow().getDecorView());
    }

    @k0_2
    public TechChangeMsgActivity_ViewBinding(final TechChangeMsgActivity target2, View source) {
        this.target = target2;
        target2.topbar = d_2.f(source, R.id_2.common_topbar, "field 'topbar'", TechnicianTopbar.class);
        target2.etName = d_2.f(source, R.id_2.et_name, "field 'etName'", EditText.class);
        target2.etPhone = d_2.f(source, R.id_2.et_phone, "field 'etPhone'", EditText.class);
        target2.tvAddress = d_2.f(source, R.id_2.tv_address, "field 'tvAddress'", TextView.class);
        target2.tvSex = d_2.f(source, R.id_2.tv_sex, "field 'tvSex'", TextView.class);
        target2.etSms = d_2.f(source, R.id_2.et_sms, "field 'etSms'", EditText.class);
        View getCodeView = d_2.e(source, R.id_2.tv_getcode, "field 'tvGetCode' and method 'click'");
        target2.tvGetCode = d_2.c(getCodeView, R.id_2.tv_getcode, "field 'tvGetCode'", TextView.class);
        this.tvGetCodeView = getCodeView;
        getCodeView.setOnClickListener(new c_2() {
            @Override
            public void doClick(View clicked) {
                target2.click(clicked);
            }
        });
        target2.rvImgs = d_2.f(source, R.id_2.rv_imgs, "field 'rvImgs'", RecyclerView.class);
        target2.etContent = d_2.f(source, R.id_2.comment_edt, "field 'etContent'", EditTextWithScrollView.class);
        View videoView = d_2.e(source, R.id_2.iv_video, "field 'ivVideo' and method 'click'");
        target2.ivVideo = d_2.c(videoView, R.id_2.iv_video, "field 'ivVideo'", ImageView.class);
        this.ivVideoView = videoView;
        videoView.setOnClickListener(new c_2() {
            @Override
            public void doClick(View clicked) {
                target2.click(clicked);
            }
        });
        target2.tvTime = d_2.f(source, R.id_2.tv_time, "field 'tvTime'", TextView.class);
        target2.ivHeader = d_2.f(source, R.id_2.iv_header, "field 'ivHeader'", ImageView.class);
        target2.llSms = d_2.f(source, R.id_2.ll_sms, "field 'llSms'", LinearLayout.class);
        target2.ivPause = d_2.f(source, R.id_2.iv_pause, "field 'ivPause'", ImageView.class);
        View delVideoView = d_2.e(source, R.id_2.iv_delvideo, "field 'ivDelVideo' and method 'click'");
        target2.ivDelVideo = d_2.c(delVideoView, R.id_2.iv_delvideo, "field 'ivDelVideo'", ImageView.class);
        this.ivDelVideoView = delVideoView;
        delVideoView.setOnClickListener(new c_2() {
            @Override
            public void doClick(View clicked) {
                target2.click(clicked);
            }
        });
        target2.ivUpVideo = d_2.f(source, R.id_2.iv_upvideo, "field 'ivUpVideo'", ImageView.class);
        View addressView = d_2.e(source, R.id_2.ll_address, "method 'click'");
        this.llAddressView = addressView;
        addressView.setOnClickListener(new c_2() {
            @Override
            public void doClick(View clicked) {
                target2.click(clicked);
            }
        });
        View sexView = d_2.e(source, R.id_2.ll_sex, "method 'click'");
        this.llSexView = sexView;
        sexView.setOnClickListener(new c_2() {
            @Override
            public void doClick(View clicked) {
                target2.click(clicked);
            }
        });
        View timeView = d_2.e(source, R.id_2.ll_time, "method 'click'");
        this.llTimeView = timeView;
        timeView.setOnClickListener(new c_2() {
            @Override
            public void doClick(View clicked) {
                target2.click(clicked);
            }
        });
        View takePhotoView = d_2.e(source, R.id_2.iv_takephoto, "method 'click'");
        this.ivTakePhotoView = takePhotoView;
        takePhotoView.setOnClickListener(new c_2() {
            @Override
            public void doClick(View clicked) {
                target2.click(clicked);
            }
        });
    }

    @Override
    @i_2
    public void unbind() {
        TechChangeMsgActivity target2 = this.target;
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

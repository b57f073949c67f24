/*
 * Shows and edits the signed-in member's profile. doBusiness fetches the record with memberInfo,
 * which fills the avatar, name, age and gender views and closes the screen if the server code is
 * nonzero. A new avatar is picked or shot through a bottom sheet; onActivityResult chooses a file
 * path, previews it, uploads it with UpLoadImage and keeps the returned URL in imgHead. The top
 * bar's right button checks name and age, then memberEdit posts name, age, imgHead and the shared
 * sex field, broadcasts a MemberEditVo on EventBus and finishes. An address picked in
 * ChooseAddressActivity is shown in tvAddress.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.MemberBean;
import com.bradenia.yddj.pushbean.BaseVo;
import com.bradenia.yddj.pushbean.MemberEditVo;
import com.bradenia.yddj.pushbean.MemberInfoVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.GlideEngine;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.UpLoadImage;
import com.bradenia.yddj.util.UrlUtil;
import com.bradenia.yddj.view.ImageViewPlus;
import com.bradenia.yddj.view.Topbar;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class PersonFileActivity extends BaseActivity {
    @BindView(R.id.iv_header)
    public ImageViewPlus ivHeader;
    /**
     * Result list from the picture selector; only its first entry is read.
     */
    public List<LocalMedia> images = new ArrayList<>();
    private LocalMedia localMedia;
    public PopupWindow pop;
    public PopupWindow popSex;
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_name)
    public EditText etName;
    @BindView(R.id.tv_wx)
    public TextView tvWx;
    @BindView(R.id.tv_age)
    public EditText etAge;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    /**
     * Local path of the picked avatar, set in onActivityResult and used both for the upload and
     * for the Glide preview.
     */
    private String compressPath;
    private LoadingUtils loadingUtils;
    private MemberBean.Member member;
    /**
     * Values posted by memberEdit. name and age are read from the edit fields when save is
     * pressed; imgHead stays empty until an upload succeeds, so saving without a new avatar sends
     * an empty thumb.
     */
    private String name = "", age = "", imgHead = "";
    /**
     * Gender code posted as a string: 1 and 2 match the two gender choices and 0 covers every
     * other server value. It is 0 until memberInfo or the gender sheet sets it.
     */
    private int sex;
    private PoiItem chooseAddress;
    /**
     * Request code for ChooseAddressActivity, told apart from PictureConfig.CHOOSE_REQUEST in
     * onActivityResult.
     */
    public static final int ADDRESS = 0x01;

    /**
     * Uploads a picked image and records its remote URL. The URI string is turned into a file path
     * by UrlUtil.getPath first. Only success changes imgHead, so after a failed upload the local
     * preview stays on screen while imgHead keeps its earlier value.
     */
    private void imageUpload(String path) {
        loadingUtils.showProgress();
        UpLoadImage upLoadImage = new UpLoadImage(this);
        upLoadImage.upload(UrlUtil.getPath(PersonFileActivity.this, Uri.parse(path)));
        upLoadImage.setUpLoadFail(new UpLoadImage.OnUpLoadFail() {
            @Override
            public void fail() {
                loadingUtils.dissDialog();
                ToastUtils.show("上传失败");
            }
        });
        upLoadImage.setUpLoadSuccess(new UpLoadImage.OnUpLoadSuccess() {
            @Override
            public void success(COSXMLUploadTask.COSXMLUploadTaskResult upLoadSuccess) {
                loadingUtils.dissDialog();
                // This URL is what memberEdit later sends as thumb.
                imgHead = upLoadSuccess.accessUrl;
            }
        });
    }

    /**
     * Posts the edited profile as JSON. The sign is computed over the string time=<millis>, and
     * the same millis value is sent as time, so both must come from the one time variable. Code 0
     * broadcasts an empty MemberEditVo and closes the screen; any other code shows the server
     * message and keeps the screen open.
     */
    private void memberEdit() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        MemberEditVo base = new MemberEditVo();
        base.setMemberid(FinalDate.TOKEN);
        base.setSign(sign);
        base.setTime(time + "");
        base.setAge(age);
        base.setUsername(name);
        base.setThumb(imgHead);
        base.setGender(sex + "");
        OkHttpUtils
                .postString()
                .url(UrlConstants.MEMBEREDIT)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(base))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns at once and leaves the progress dialog alone.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // Only code and message are read from the reply.
                        BaseBean base = JSON.parseObject(response, BaseBean.class);
                        int code = base.getCode();
                        String message = base.getMessage();
                        if (code == 0) {
                            ToastUtils.show("修改成功");
                            EventBus.getDefault().post(new MemberEditVo());
                            finish();
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * Fetches the profile and fills the views, signed the same way as memberEdit. A nonzero server
     * code closes the screen, while a network error only dismisses the dialog and leaves the
     * fields empty.
     */
    private void memberInfo() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        BaseVo base = new MemberInfoVo();
        base.setMemberid(FinalDate.TOKEN);
        base.setSign(sign);
        base.setTime(time + "");
        OkHttpUtils
                .postString()
                .url(UrlConstants.MEMBERINFO)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(base))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        MemberBean base = JSON.parseObject(response, MemberBean.class);
                        int code = base.getCode();
                        String message = base.getMessage();
                        if (code == 0) {
                            member = base.getData();
                            // Appending an empty string turns a null avatar into a non-null string
                            // before it reaches Glide; the placeholder shows until an image loads.
                            Glide.with(PersonFileActivity.this).load(member.getAvatar() + "").placeholder(R.mipmap.head_defeault).into(ivHeader);
                            // An empty username puts a placeholder word into the editable name
                            // field, and that word is saved as the name if the user leaves it.
                            if (TextUtil.isNull(member.getUsername())) {
                                etName.setText("无");
                            } else {
                                etName.setText(member.getUsername());
                            }
                            // A missing age leaves the field blank, so the save check will ask for
                            // one.
                            if (!TextUtil.isNull(member.getAge())) {
                                etAge.setText(member.getAge());
                            }
                            // Gender 1 or 2 sets the matching label and sex value; any other
                            // value, such as 0 or 3, shows the private label and stores 0.
                            if (member.getGender() == 1) {
                                tvWx.setText("男");
                                sex = 1;
                            } else if (member.getGender() == 2) {
                                tvWx.setText("女");
                                sex = 2;
                            } else {
                                tvWx.setText("保密");
                                sex = 0;
                            }
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * Shows the avatar source sheet at the bottom and dims the activity window to half alpha while
     * it is open. The album button opens the gallery for exactly one image with compression and a
     * camera tile; the camera button opens capture directly. Both use CHOOSE_REQUEST, so
     * onActivityResult handles them the same way.
     */
    private void showPop() {
        View popView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView tv_album = popView.findViewById(R.id.tv_album);
        TextView tv_camera = popView.findViewById(R.id.tv_camera);
        TextView tv_cancel = popView.findViewById(R.id.tv_cancel);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        pop = new PopupWindow(popView, -1, -2);
        // A background drawable together with outside-touchable lets a tap outside dismiss the
        // sheet.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        // Restores full alpha however the sheet closes, by a button or by an outside tap.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_album:
                        PictureSelector.create(PersonFileActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isCamera(true)
                                .compress(true)
                                .withAspectRatio(160, 160)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(PersonFileActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                // Runs after every button, cancel included; closePopupWindow clears pop so the
                // next showPop builds a fresh sheet.
                closePopupWindow();
            }
        };
        tv_album.setOnClickListener(l);
        tv_camera.setOnClickListener(l);
        tv_cancel.setOnClickListener(l);
    }

    /**
     * Gender sheet built the same way as showPop. Picking a choice updates tvWx and sex together,
     * and cancel changes neither. The choice is sent only when the user saves.
     */
    private void showSexPop() {
        View popView = View.inflate(this, R.layout.layout_bottom_sex, null);
        TextView tv_men = popView.findViewById(R.id.tv_men);
        TextView tv_women = popView.findViewById(R.id.tv_women);
        TextView tv_cancel = popView.findViewById(R.id.tv_cancel);
        popSex = new PopupWindow(popView, -1, -2);
        popSex.setBackgroundDrawable(new ColorDrawable(0));
        popSex.setOutsideTouchable(true);
        popSex.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popSex.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        popSex.setAnimationStyle(R.style.main_menu_photo_anim);
        popSex.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_men:
                        tvWx.setText("男");
                        sex = 1;
                        break;
                    case R.id.tv_women:
                        tvWx.setText("女");
                        sex = 2;
                        break;
                }
                closePopup();
            }
        };
        tv_men.setOnClickListener(l);
        tv_women.setOnClickListener(l);
        tv_cancel.setOnClickListener(l);
    }

    /**
     * Handles the bound row taps. Only the photo, gender and address rows act; taps on the name
     * and age rows match no case and do nothing.
     */
    @OnClick({R.id.iv_takephoto, R.id.ll_name, R.id.ll_wx, R.id.ll_age, R.id.ll_address})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_takephoto:
                showPop();
                break;
            case R.id.ll_wx:
                showSexPop();
                break;
            case R.id.ll_address:
                // The chosen address returns through onActivityResult under request code ADDRESS.
                startActivityForResult(new Intent(this, ChooseAddressActivity.class), ADDRESS);
                break;
        }
    }

    /**
     * Dismisses the gender sheet if it is showing, which fires its alpha-restoring listener, and
     * clears the reference; a later call does nothing.
     */
    public void closePopup() {
        if (popSex != null && popSex.isShowing()) {
            popSex.dismiss();
            popSex = null;
        }
    }

    /**
     * Same as closePopup, for the avatar sheet.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_person_file;
    }

    /**
     * Sets the title, creates loadingUtils, installs the save handler and the character filter on
     * the name field, then starts the fetch. loadingUtils must exist before memberInfo runs,
     * because memberInfo shows progress first.
     */
    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, "个人资料");
        loadingUtils = new LoadingUtils(this);
        topbar.setOnTopbarRightClickListener(new Topbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                // Each value is trimmed and checked with TextUtil.isNull; a failed check shows a
                // toast and returns before memberEdit.
                name = etName.getText().toString().trim();
                if (TextUtil.isNull(name)) {
                    ToastUtils.show("请输入姓名");
                    return;
                }
                age = etAge.getText().toString().trim();
                if (TextUtil.isNull(age)) {
                    ToastUtils.show("请输入年龄");
                    return;
                }
                memberEdit();
            }
        });
        ActivityMethod.setEditTextInhibitInputSpeChat(etName);
        memberInfo();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                images = PictureSelector.obtainMultipleResult(data);
                // Only the first selection is used, matching the single-image limit set in
                // showPop.
                localMedia = images.get(0);
                // The path is chosen by processing state. A cut image that was not compressed uses
                // getCompressPath, a compressed image uses getCompressPath, and any other image
                // uses the raw path.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    compressPath = images.get(0).getCompressPath();
                } else if (localMedia.isCompressed()) {
                    compressPath = images.get(0).getCompressPath();
                } else {
                    compressPath = images.get(0).getPath();
                }
                // Upload and preview start together, so the local image shows at once whether or
                // not the upload succeeds.
                imageUpload(compressPath);
                RequestOptions options = new RequestOptions()
                        .centerCrop();
                Glide.with(this).load(compressPath).apply(options).into(ivHeader);
            } else if (requestCode == ADDRESS) {
                // The chooser returns a PoiItem under the key address; its province, city, area
                // name, direction and title are joined without separators.
                chooseAddress = data.getParcelableExtra("address");
                tvAddress.setText(chooseAddress.getProvinceName() + chooseAddress.getCityName() + chooseAddress.getAdName() + chooseAddress.getDirection() + chooseAddress.getTitle());
            }
        }
    }
}

/*
 * Lets an agent edit a profile of head image, name, sex and phone, prefilled from the AgentInfo
 * parcel passed in the Intent under "agent", and posts it as JSON to UrlConstants.AGENTEDIT.
 * Tapping the header row opens a popup to pick an image from the gallery or camera; the picked
 * file is shown at once, uploaded through UpLoadImage, and on success its access URL replaces
 * imgHeader. Tapping the sex row opens a second popup that sets both the label and the sex code.
 * The top bar's right action validates name and phone, then set() sends the current fields, and a
 * reply code of 0 posts an event and closes the screen.
 */
package com.bradenia.yddj.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.RequestBuilder;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.AgentInfoBean;
import com.bradenia.yddj.pushbean.AgentEditVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.GlideEngine;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TelNumMatch;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.UpLoadImage;
import com.bradenia.yddj.util.UrlUtil;
import com.bradenia.yddj.view.AgentTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class AgentPersonFileActivity extends BaseActivity {


    @BindView(R.id.common_topbar)
    public AgentTopbar topbar;
    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.tv_name)
    public EditText etName;
    @BindView(R.id.tv_age)
    public EditText etAge;
    @BindView(R.id.tv_sex)
    public TextView tvSex;

    /**
     * pop backs the image-source popup and popSex the sex popup; each has its own close method, so
     * closing one leaves the other alone.
     */
    public PopupWindow pop;
    public PopupWindow popSex;
    /**
     * 待上传的图片路径
     */
    private String compressPath;
    /**
     * Filled from the inputs on save; imgHeader is the URL sent as head_portrait.
     */
    private String name;
    private String phone;
    /**
     * Holds a gender code; doBusiness overwrites this default with the agent's gender before any
     * edit, and showSexPop sets "1" or "2".
     */
    private String sex = "1";
    private String imgHeader;
    private LocalMedia localMedia;
    /**
     * Created in doBusiness; set() and imageUpload show its progress dialog, and the network and
     * upload callbacks dismiss it.
     */
    private LoadingUtils loadingUtils;

    /**
     * The view binding wires only these two rows to this method.
     */
    @OnClick({R.id.rl_header, R.id.ll_sex})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_header:
                showPop();
                break;

            case R.id.ll_sex:
                showSexPop();
                break;
            default:
                break;
        }
    }

    private AgentInfoBean.AgentInfo agent;

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setAgentTopbar(this, topbar, "个人资料");

        ActivityMethod.setEditTextInhibitInputSpeChat(etName);

        // Every later step reads from this object, and set() reuses its id as agentid.
        agent = (AgentInfoBean.AgentInfo) getIntent().getParcelableExtra("agent");

        loadingUtils = new LoadingUtils(this);


        // Loads the stored head image into the header view, showing the head_defeault mipmap until
        // it arrives.
        com.bumptech.glide.Glide.with(this).load(agent.getHead_portrait()).placeholder(R.mipmap.head_defeault).into(ivHeader);

        // imgHeader starts as the current URL, so saving without picking a new image sends the
        // existing one back.
        imgHeader = agent.getHead_portrait();
        sex = agent.getGender();

        // Gender "1" shows the men label; any other value, e.g. "2", shows the women label.
        if (sex.equals("1")) {
            tvSex.setText("男");
        } else {
            tvSex.setText("女");
        }

        etName.setText(agent.getAgentname());
        // etAge is filled with the agent's phone and is read back into phone on save.
        etAge.setText(agent.getAgent_phone());


        topbar.setOnTopbarRightClickListener(new AgentTopbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {

                name = etName.getText().toString().trim();
                phone = etAge.getText().toString().trim();

                // Checks run in order and stop at the first failure with a toast: empty name, then
                // empty phone, then a number TelNumMatch rejects; only input passing all three
                // reaches set().
                if (TextUtil.isNull(name)) {
                    ToastUtils.show("请输入姓名");
                    return;
                }

                if (TextUtil.isNull(phone)) {
                    ToastUtils.show("请输入联系电话");
                    return;
                }


                if (!TelNumMatch.isValidPhoneNumber(phone)) {
                    ToastUtils.show("请输入有效的手机号码");
                    return;
                }

                set();

            }
        });
    }

    /**
     * Builds the edit request from the fields captured by the right-click handler plus the agent
     * id and a signature, posts it, and handles the single reply.
     */
    private void set() {

        loadingUtils.showProgress();

        // The signature is computed from the string "time=<millis>", e.g. timestamp 1000 gives
        // "time=1000", and the same timestamp is sent in the time field.
        long timestamp = System.currentTimeMillis();
        String url = "time=" + timestamp;
        String sign = SignUtil.getSignaData(url);

        AgentEditVo agentEditVo = new AgentEditVo();
        agentEditVo.setAgentid(agent.getId() + "");
        agentEditVo.setSign(sign);
        agentEditVo.setTime(timestamp + "");
        agentEditVo.setAgentName(name);
        agentEditVo.setGender(sex);
        agentEditVo.setHead_portrait(imgHeader);
        agentEditVo.setAgentPhone(phone);

        // Gson serializes the vo into a body sent as UTF-8 JSON; the activity is the request tag,
        // the key by which OkHttpUtils can cancel it.
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.AGENTEDIT)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(agentEditVo))
                .tag(this)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A cancelled call returns here without dismissing the progress dialog;
                        // any other failure only dismisses it, with no message shown.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // The dialog is dismissed before parsing, so it closes whatever the body
                        // holds.
                        loadingUtils.dissDialog();
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        int code = baseBean.getCode();
                        String msg = baseBean.getMessage();


                        // Code 0 means saved: a toast, a newly built AgentEditVo posted on the
                        // default EventBus for subscribers, and the screen finishes; any other
                        // code shows the server's message and keeps the form open.
                        if (code == 0) {
                            ToastUtils.show("修改成功");
                            EventBus.getDefault().post(new AgentEditVo());
                            finish();
                        } else {
                            ToastUtils.show(msg);
                        }

                    }
                });

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_agent_person_file;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Last results from the picker; only the first entry is used.
     */
    public List<LocalMedia> images = new ArrayList<>();
    /**
     * Request code shared by the gallery and camera launches, so onActivityResult handles both the
     * same way.
     */
    public static final int HEADER = 1;

    /**
     * 选择头像来源
     */
    private void showPop() {

        View contentView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView tv_album = (TextView) contentView.findViewById(R.id.tv_album);
        TextView tv_camera = (TextView) contentView.findViewById(R.id.tv_camera);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        // Same bottom-popup setup as the sex popup: full width, a transparent background so an
        // outside tap or back dismisses it, and the window dimmed to half opacity until the
        // dismiss listener restores it.
        pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.tv_album:
                        // Gallery picker limited to exactly one image (min and max 1) with a
                        // square 160:160 crop ratio; the result arrives in onActivityResult under
                        // HEADER.
                        com.luck.picture.lib.PictureSelector.create(AgentPersonFileActivity.this)
                                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style)
                                .imageEngine(GlideEngine.createGlideEngine()).maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isPreviewImage(true)
                                .isCamera(true)
                                .withAspectRatio(160, 160)
                                .selectionMode(2)
                                .forResult(HEADER);
                        break;

                    case R.id.tv_camera:
                        // Camera capture with the same request code, so a photo takes the same
                        // path-selection and upload route.
                        com.luck.picture.lib.PictureSelector.create(AgentPersonFileActivity.this)
                                .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(HEADER);
                        break;

                }

                // Runs after every row, including cancel, which matches no case; the picker is
                // launched first and its result arrives later.
                closePopupWindow();
            }
        };

        tv_album.setOnClickListener(onClickListener);
        tv_camera.setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);

    }

    /**
     * Acts only on a popup that is still showing and clears pop, so repeated calls do nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only HEADER with RESULT_OK is handled; a cancelled pick leaves the shown image and
        // imgHeader unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case HEADER:
                if (resultCode == RESULT_OK) {
                    images = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);

                    localMedia = images.get(0);
                    // Chooses the file: cropped but not compressed gives the crop path, any
                    // compressed result gives the compress path, otherwise the original path; e.g.
                    // cut and compressed both true takes the compress path.
                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        // 裁剪过
                        compressPath = images.get(0).getCutPath();
                    } else if (localMedia.isCompressed()) {
                        // 压缩过
                        compressPath = images.get(0).getCompressPath();
                    } else {
                        //原图地址
                        compressPath = images.get(0).getPath();
                    }

                    // The local file is shown before the upload starts, so the header changes even
                    // if the upload later fails.
                    com.bumptech.glide.Glide.with(this).load(compressPath).into(ivHeader);
                    imageUpload(compressPath);

                }
                break;

            default:
                break;
        }
    }

    /**
     * Starts the upload and registers fail and success callbacks on the same UpLoadImage; the
     * progress dialog stays up until one of them runs.
     */
    private void imageUpload(String compressPath) {
        loadingUtils.showProgress();

        UpLoadImage upLoadImage = new UpLoadImage(this);

        // compressPath is parsed as a Uri and resolved through UrlUtil.getPath to the path given
        // to upload.
        String path = UrlUtil.getPath(this, Uri.parse(compressPath));
        upLoadImage.upload(path);

        upLoadImage.setUpLoadFail(new UpLoadImage.OnUpLoadFail() {
            @Override
            public void fail() {

                loadingUtils.dissDialog();
                ToastUtils.show("上传失败");

            }
        });

        upLoadImage.setUpLoadSuccess(new UpLoadImage.OnUpLoadSuccess() {
            @Override
            public void success(COSXMLUploadTask.COSXMLUploadTaskResult cosxmlUploadTaskResult) {
                loadingUtils.dissDialog();
                // Only a successful upload replaces imgHeader, so a save before this runs, or
                // after a failure, sends the previous URL.
                imgHeader = cosxmlUploadTaskResult.accessUrl;
            }
        });

    }

    /**
     * 选择性别
     */
    private void showSexPop() {
        View contentView = View.inflate(this, R.layout.layout_bottom_sex, null);
        TextView tv_album = (TextView) contentView.findViewById(R.id.tv_men);
        TextView tv_camera = (TextView) contentView.findViewById(R.id.tv_women);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        // Kept apart from pop so each popup is tracked and closed on its own.
        popSex = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        popSex.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popSex.setOutsideTouchable(true);
        popSex.setFocusable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popSex.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        popSex.setAnimationStyle(R.style.main_menu_photo_anim);
        popSex.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // The men row sets the label and code "1", the women row the label and code "2", and
        // cancel changes neither; set() sends this code as gender.
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_men:
                        tvSex.setText("男");
                        sex = "1";
                        break;
                    case R.id.tv_women:
                        tvSex.setText("女");
                        sex = "2";
                        break;
                }

                // Closes through closePopup, which acts on popSex, not pop.
                closePopup();
            }
        };

        tv_album.setOnClickListener(onClickListener);
        tv_camera.setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);

    }


    /**
     * Same guard as closePopupWindow but for popSex; dismiss fires the listener that restores
     * window opacity.
     */
    public void closePopup() {
        if (popSex != null && popSex.isShowing()) {
            popSex.dismiss();
            popSex = null;
        }

    }

}

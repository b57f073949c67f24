/*
 * Creates or edits one banner for an agent: an image, a link and a title. doBusiness reads agentId
 * and an optional 'banner' extra; a present banner prefills the form and switches saves to the
 * edit endpoint. Tapping the image opens a bottom menu for gallery or camera. onActivityResult
 * then picks a local path, and imageUpload stores the uploaded image's access URL in pic. The top
 * bar's right button reads the inputs and calls add only once pic is set. A successful save posts
 * an empty BannerAddVo on EventBus, which BannerActivity listens for, and closes this screen.
 */
package com.bradenia.yddj.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.AgentBannerBean;
import com.bradenia.yddj.pushbean.BannerAddVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.GlideEngine;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.UpLoadImage;
import com.bradenia.yddj.util.UrlUtil;
import com.bradenia.yddj.view.AgentTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class BannerAddActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public AgentTopbar topbar;

    @BindView(R.id.iv_pic)
    public ImageView ivPic;

    @BindView(R.id.et_link)
    public EditText etLink;

    @BindView(R.id.et_title)
    public EditText etTitle;

    /**
     * ling and title are read from the inputs just before saving; pic is the uploaded image URL,
     * or the existing banner's image in edit mode.
     */
    private String ling, pic, title;
    /**
     * Non-null only in edit mode; add uses it to choose the endpoint and the image id.
     */
    private AgentBannerBean.Banner banner;

    /**
     * compressPath is the local path chosen from the picker result; imgPic is the same value
     * handed to the upload.
     */
    private String compressPath, imgPic;
    private LocalMedia localMedia;
    private LoadingUtils loadingUtils;

    private int agentId;

    /**
     * Filled from the picker result; only the first entry is used.
     */
    public List<LocalMedia> images = new ArrayList<>();
    public PopupWindow pop;
    /**
     * Request code shared by the gallery and camera pickers and matched in onActivityResult.
     */
    public final static int CHOOSEPIC = 1;

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_banner_add;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    /**
     * Saves the banner. The body holds agentId, image, link, title and the current millis. It also
     * holds a SignUtil signature of 'time=' plus those millis, for example 'time=12345'.
     */
    private void add() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String unside = "time=" + time;
        String sign = SignUtil.getSignaData(unside);
        BannerAddVo sendMessage = new BannerAddVo();
        sendMessage.setAgentid("" + agentId);
        sendMessage.setSign(sign);
        sendMessage.setTime("" + time);
        sendMessage.setImage(pic);
        sendMessage.setLink(ling);
        sendMessage.setTitle(title);
        String url = UrlConstants.ADDBANNER;
        // When editing, the banner's id is sent as imageid and the request goes to the edit
        // endpoint instead of the add endpoint.
        if (banner != null) {
            sendMessage.setImageid(banner.getId() + "");
            url = UrlConstants.EDITBANNER;
        }
        Log.d("===========", sendMessage.toString());


        OkHttpUtils.postString().url(url).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(sendMessage)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A cancelled call returns at once; any other failure only dismisses the loading
                // dialog.
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean baseBean = com.alibaba.fastjson.JSON.parseObject(response, BaseBean.class);
                int code = baseBean.getCode();
                String msg = baseBean.getMessage();
                // On code 0 the list screen is told to reload via EventBus before this screen
                // finishes; otherwise the server message is shown.
                if (code == 0) {
                    ToastUtils.show("添加成功");
                    EventBus.getDefault().post(new BannerAddVo());
                    finish();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setAgentTopbar(this, topbar, "banner管理");
        agentId = getIntent().getIntExtra("agentId", 0);
        banner = getIntent().getParcelableExtra("banner");
        // Prefilling pic lets an edit be saved without picking a new image.
        if (banner != null) {
            etLink.setText(banner.getLink());
            etTitle.setText(banner.getTitle());
            pic = banner.getImage();
            Glide.with(this).load(pic).into(ivPic);

        }
        loadingUtils = new LoadingUtils(this);
        topbar.setOnTopbarRightClickListener(new AgentTopbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                // Both inputs are trimmed. Empty link or title values are still sent; only a
                // missing image blocks the save.
                ling = etLink.getText().toString().trim();
                title = etTitle.getText().toString().trim();
                if (TextUtil.isNull(pic)) {
                    ToastUtils.show("请上传图片");
                } else {
                    add();
                }
            }
        });
    }

    /**
     * 图片上传
     */
    private void imageUpload() {
        // imgPic is parsed as a Uri and turned into a file path by UrlUtil.getPath before the
        // upload. Failure dismisses the loader and shows a toast. Success stores the result's
        // accessUrl in pic, which add then sends as the image.
        loadingUtils.showProgress();
        UpLoadImage BImage = new UpLoadImage(BannerAddActivity.this);
        BImage.upload(UrlUtil.getPath(BannerAddActivity.this, Uri.parse(imgPic)));
        BImage.setUpLoadFail(new UpLoadImage.OnUpLoadFail() {
            @Override
            public void fail() {
                loadingUtils.dissDialog();
                ToastUtils.show("上传失败");
            }
        });
        BImage.setUpLoadSuccess(new UpLoadImage.OnUpLoadSuccess() {
            @Override
            public void success(COSXMLUploadTask.COSXMLUploadTaskResult bean) {
                loadingUtils.dissDialog();
                pic =  bean.accessUrl;
            }
        });
    }

    @OnClick({R.id.iv_pic})
    public void click(View view) {
        // Only iv_pic reaches this handler, through its click binding.
        switch (view.getId()) {
            case R.id.iv_pic:
                showPop();
                break;
        }
    }


    /**
     * popuWindow 底部弹出菜单
     */

    private void showPop() {
        // The bottom menu is inflated anew each time it is shown.
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, so the menu spans the screen
        // width and fits its content.
        pop = new PopupWindow(bottomView, -1, -2);
        // A transparent background drawable is set so outside touches can dismiss the popup.
        pop.setBackgroundDrawable(new ColorDrawable(0));

        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // The window is dimmed to half opacity while the menu is open; the dismiss listener
        // restores full opacity whichever way the popup closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener itemOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // The gallery picker allows exactly one image, with a camera tile and
                        // preview. Both pickers report back under CHOOSEPIC.
                        PictureSelector.create(BannerAddActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style)
                                .imageEngine(GlideEngine.createGlideEngine()) // Please register according to the Glide image loading framework
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)// Number of columns per line
                                .isCamera(true)
                                .isPreviewImage(true)
                                .withAspectRatio(160, 160)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(CHOOSEPIC);
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(BannerAddActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(CHOOSEPIC);
                        break;
                    case R.id.tv_cancel:
                        break;
                    default:
                        break;
                }
                // Every item, cancel included, closes the menu after acting.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(itemOnClick);
        mCamera.setOnClickListener(itemOnClick);
        mCancel.setOnClickListener(itemOnClick);
    }

    /**
     * Dismisses and drops the popup only when one is showing; otherwise it does nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for CHOOSEPIC are handled, and only the first returned item is
        // used.
        if (resultCode == RESULT_OK && requestCode == CHOOSEPIC) {
            images = PictureSelector.obtainMultipleResult(data);
            localMedia = images.get(0);
            // A compressed image that was not cropped uses its compressed path, a cropped one its
            // crop path, and anything else its original path. An image that was both compressed
            // and cropped therefore takes the crop path.
            if (localMedia.isCompressed() && !localMedia.isCut()) {
                compressPath = images.get(0).getCompressPath();
            } else if (localMedia.isCut()) {
                compressPath = images.get(0).getCutPath();
            } else {
                compressPath = images.get(0).getPath();
            }
            RequestOptions options = new RequestOptions()
                    .centerCrop();
            imgPic = compressPath;
            // The centre-cropped preview appears at once, before the upload finishes.
            Glide.with(this).load(compressPath).apply(options).into(ivPic);
            imageUpload();
        }
    }



    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}

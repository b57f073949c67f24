/*
 * Lets the user write feedback, attach up to nine images from the gallery or camera, and submit
 * both. picList and images stay index-aligned: picList holds the display path of each image plus,
 * while fewer than nine are chosen, a trailing placeholder entry that opens the picker popup, and
 * onActivityResult rebuilds picList from images. On submit the trimmed text is checked, any images
 * are first uploaded through UpLoadImage and their URLs joined into imgMine, and commit posts the
 * signed JSON request only after the last upload succeeds. A response code of 0 closes the screen.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.FeedBackPictureAddAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.pushbean.FeedBackVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.GlideEngine;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.UpLoadImage;
import com.bradenia.yddj.view.EditTextWithScrollView;
import com.bradenia.yddj.view.Topbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;

public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;


    //评论内容
    @BindView(R.id.comment_edt)
    public EditTextWithScrollView etContent;
    //输入字数
    @BindView(R.id.tv_inputnum)
    public TextView tvInputNum;

    //图片列表
    @BindView(R.id.rv_imgs)
    public RecyclerView rvImgs;

    //我的图片
    public List<LocalMedia> images = new ArrayList<>();
    //选择图片的请求码
    public static final int MINEPHOTO = 6;
    //我的相册adapter
    private FeedBackPictureAddAdapter minePictureAdapter;
    //我的图片
    private ArrayList<String> picList = new ArrayList<>();
    public PopupWindow pop;
    public HashMap<String, File> imageFileHashMap = new HashMap<>();
    private LoadingUtils loadingUtils;
    /**
     * Holds the uploaded URLs joined by "|", e.g. two uploads give "u1|u2"; imagesUpload resets it
     * to empty and commit sends it as the image field.
     */
    private String imgMine = "" ;//相册所有地址
    /**
     * Counts upload success callbacks since the last imagesUpload call; reaching images.size()
     * marks the last one.
     */
    private int uploadedCount;//已上传成功的图片数
    /**
     * True when the latest popup choice was the camera, so onActivityResult appends the result
     * instead of replacing the whole selection; album and cancel set it false.
     */
    private boolean cameraPick;
    private String content ;//提交的内容
    private LocalMedia localMedia;
    private String compressPath;
    @Override
    public int bindLayout() {
        return R.layout.activity_feed_back;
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
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, "投诉建议");
        loadingUtils = new LoadingUtils(this);
        //输入字数和限制动态监听
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Counts characters of the whole text after every edit, e.g. 15 characters shows
                // "15/200"; this listener only displays the number and does not shorten the text.
                tvInputNum.setText(s.toString().length() + "/200");
            }
        });

        // Sentinel string for the add-image cell, kept as the last picList entry while fewer than
        // nine images are chosen, so picList.size() is then images.size() + 1.
        picList.add("R.mipmap.shop_takephoto");
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvImgs.setLayoutManager(manager);
        rvImgs.setHasFixedSize(true);
        rvImgs.setNestedScrollingEnabled(false);
        // The adapter is backed by picList itself, so every change to picList must be followed by
        // setNewInstance and notifyDataSetChanged to be shown.
        minePictureAdapter = new FeedBackPictureAddAdapter(R.layout.item_comment_picture, picList, this);
        //图片的显示方式
        minePictureAdapter.setSize(1);
        //绑定我的相册adapter
        rvImgs.setAdapter(minePictureAdapter);
        minePictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                //判断如果是最后一个就跳转到添加图片
                if (position == (picList.size() - 1)) {
                    showPop(MINEPHOTO, 9, images);

                } else {
                    //跳转到预览界面
                    PictureSelector.create(FeedBackActivity.this).externalPicturePreview(position, images, R.anim.picture_anim_enter);
                }

            }
        });
        //添加删除监听
        minePictureAdapter.addChildClickViewIds(R.id.iv_del);
        minePictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_del) {
                    // Both lists drop the same index to keep them aligned.
                    picList.remove(position);
                    images.remove(position);
                    minePictureAdapter.setSize(picList.size());
                    // Eight images left means there were nine and no placeholder, e.g. 9 entries
                    // become 8 and the placeholder is added back to give 9 cells again.
                    if (images.size() == 8)
                        picList.add("R.mipmap.shop_takephoto");
                    minePictureAdapter.setNewInstance(picList);
                    minePictureAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.tv_sure)
    public void click(View v) {
        if (v.getId() == R.id.tv_sure) {
            content = etContent.getText().toString().trim();
            if (TextUtil.isNull(content)) {
                com.hjq.toast.ToastUtils.show("请输入评价内容");
                return;
            }
            // One entry means only the placeholder, so there is nothing to upload and the request
            // is sent straight away.
            if (picList.size() == 1) {
                commit();
            } else {
                imagesUpload();
            }
        }
    }


    //图片上传
    private void imagesUpload() {
        loadingUtils.showProgress();
        imgMine = "";
        uploadedCount = 0;
        UpLoadImage upLoadImage = new UpLoadImage(this);
        // The sublist cuts off the trailing placeholder, e.g. 3 images with 4 entries uploads
        // entries 0 to 2; with 9 images the sublist is the whole list.
        upLoadImage.upLoadMore1(new ArrayList<>(picList.subList(0, images.size())));
        upLoadImage.setUpLoadFail(new UpLoadImage.OnUpLoadFail() {
            @Override
            public void fail() {
                com.hjq.toast.ToastUtils.show("上传图片失败");
                loadingUtils.dissDialog();
            }

        });
        upLoadImage.setUpLoadSuccessMore(new UpLoadImage.OnUpLoadSuccessMore() {
            @Override
            public void success(COSXMLUploadTask.COSXMLUploadTaskResult cosxmlUploadTaskResult, int index) {
                // URLs are appended in the order the success callbacks arrive, separated by "|".
                if (imgMine.equals("")) {
                    imgMine = cosxmlUploadTaskResult.accessUrl;
                } else {
                    imgMine = imgMine + "|" + cosxmlUploadTaskResult.accessUrl;
                }

                //如果相等说明是最后一张图
                uploadedCount++;
                // Only the callback that brings the count to the number of images triggers commit,
                // e.g. the third of three uploads.
                if (uploadedCount == images.size()) {
                    loadingUtils.dissDialog();
                    commit();//去提交
                }

            }
        });
    }

    //进行提交
    private void commit() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers the string "time=<millis>", and the same millisecond value goes
        // into the time field of the request.
        String sign = SignUtil.getSignaData("time=" + time);
        FeedBackVo feedBackVo = new FeedBackVo();
        feedBackVo.setSign(sign);
        feedBackVo.setTime(time + "");
        feedBackVo.setMemberid(FinalDate.TOKEN + "");
        feedBackVo.setContent(content);
        feedBackVo.setImage(imgMine);//图片
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(UrlConstants.FEEDBACK)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(feedBackVo))
                .tag(FeedBackActivity.this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A cancelled call returns at once, without changing the progress dialog.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        loadingUtils.dissDialog();
                        BaseBean bean = JSON.parseObject(response, BaseBean.class);
                        String message = bean.getMessage();
                        int code = bean.getCode();
                        // Code 0 is success and closes the screen; any other code shows the
                        // server's message and keeps the entered text and images.
                        if (code == 0) {
                            com.hjq.toast.ToastUtils.show("提交成功");
                            finish();
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }

    //弹出pop， 相册拍照选择
    private void showPop(final int type, final int num, final List<LocalMedia> imageChoose) {
        View view = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView tvAlbum = (TextView) view.findViewById(R.id.tv_album);
        TextView tvCamera = (TextView) view.findViewById(R.id.tv_camera);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        // A background drawable together with outside-touchable and focusable lets a touch outside
        // the popup or the back key dismiss it.
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to half opacity while the popup is shown; the dismiss listener below
        // restores full opacity.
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

        //设置进入动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //设置监听
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel also lands here and sets the flag false before the popup closes.
                cameraPick = v.getId() == R.id.tv_camera;
                switch (v.getId()) {
                    case R.id.tv_album:
                        com.luck.picture.lib.PictureSelector.create(FeedBackActivity.this)
                                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style)    // 主题样式配置
                                .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                                .maxSelectNum(num)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4) // 每行显示几个图片 int
                                .isPreviewImage(true) // 是否可以预览图片 true or false
                                .isCamera(true) // 是否显示拍照按钮 ture or false
                                .withAspectRatio(160, 160)
                                .selectionData(imageChoose)
                                .selectionMode(2)
                                .forResult(type);
                        break;
                    //相机
                    case R.id.tv_camera:
                        com.luck.picture.lib.PictureSelector.create(FeedBackActivity.this)
                                .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isPreviewImage(true) //是否可预览相册 true or false
                                .forResult(type);//结果回调onActivityResult code

                        break;
                }
                // Every button, cancel included, closes the popup, which in turn runs the dismiss
                // listener and restores the window's opacity.
                closePopupWindow();
            }
        };
        tvAlbum.setOnClickListener(listener);
        tvCamera.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves both lists untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case MINEPHOTO:
                // The album result replaces the whole selection and a camera photo is appended, so
                // picList is rebuilt from scratch rather than appended to.
                if (cameraPick) {
                    images.addAll(com.luck.picture.lib.PictureSelector.obtainMultipleResult(data));
                } else {
                    images = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                }
                // picList is emptied because it is rebuilt below from the updated images list.
                picList.clear();
                for (int i = 0; i < images.size(); i++) {
                    localMedia = images.get(i);
                    //进行判断是否压缩，压缩的结果是否存在
                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        picList.add(images.get(i).getCutPath());
                    } else if (localMedia.isCompressed()) {
                        picList.add(images.get(i).getCompressPath());
                    } else {
                        picList.add(images.get(i).getPath());
                    }
                }
                // setSize is called before the placeholder is appended, so it receives the image
                // count alone.
                minePictureAdapter.setSize(picList.size());
                // Nine images fill the grid and get no placeholder; e.g. 4 images give 5 entries.
                if (picList.size()<9){
                    picList.add("R.mipmap.shop_takephoto");
                }
                minePictureAdapter.setNewInstance(picList);//添加展示图片
                minePictureAdapter.notifyDataSetChanged();
                break;
        }
    }

    //关闭pop
    public void closePopupWindow() {
        // Clearing pop makes further calls do nothing until showPop builds a new popup.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }
}

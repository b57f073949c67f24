/*
 * Runs the agent sign-up form: the user enters nickname, phone, real name and ID number, picks a
 * location in ChooseAddressActivity, a gender from a bottom sheet, and two ID-card photos from a
 * picture selector. Each chosen photo is uploaded at once through UpLoadImage, and the returned
 * URL is kept in imgIdCard or imgIdCard1; that slot's preview list and delete icon are kept in
 * step with it. The confirm button copies the text fields and calls inputCheck, which calls apply
 * only when all its checks pass. apply posts a signed JSON AgentApplyVo and, on code 0, posts a
 * MemberEditVo event, opens SettledResultActivity and finishes.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.PoiItem;
import com.bradenia.yddj.R;
import com.bradenia.yddj.WebActivity;
import com.bradenia.yddj.activity.ChooseAddressActivity;
import com.bradenia.yddj.activity.SettledResultActivity;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.pushbean.AgentApplyVo;
import com.bradenia.yddj.pushbean.MemberEditVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.GlideEngine;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TelNumMatch;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.UpLoadImage;
import com.bradenia.yddj.util.UrlUtil;
import com.bradenia.yddj.view.AgentTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * 代理商入驻申请
 */
public class AgentSettledActivity extends BaseActivity {
    ///////////布局控件///////////////////
    @BindView(R.id.common_topbar)
    public AgentTopbar topbar;

    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_realname)
    public EditText etRealname;
    @BindView(R.id.et_idcard)
    public EditText etIdCard;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.iv_idcard)
    public ImageView ivIdcard;
    @BindView(R.id.iv_idcard1)
    public ImageView ivIdCard1;
    @BindView(R.id.iv_idcard_del)
    public ImageView ivIdCardDel;
    @BindView(R.id.iv_idcard1_del)
    public ImageView ivIdCard1Del;

    @BindView(R.id.cb_xy)
    public CheckBox cbXy;

    /////////变量定义///////////////////
    private String name;
    private String phone;
    private String realname;
    private String idCard;
    private int sex;
    /**
     * Set only from the address screen's result; inputCheck requires it before apply reads its
     * codes.
     */
    private PoiItem chooseAddress;

    ///////////////////////////////////////////////////////////////////
    // 上传图片
    public List<LocalMedia> images = new ArrayList<>();
    /**
     * Preview lists for the two ID slots; each is replaced by the picker result and cleared when
     * its slot is reset.
     */
    public List<LocalMedia> imagesIdCard = new ArrayList<>();
    public List<LocalMedia> imagesIdCard1 = new ArrayList<>();
    /**
     * Local path of the most recently picked image, chosen from its cut, compressed or original
     * path.
     */
    private String compressPath;
    public HashMap<String, File> imageFileHashMap = new HashMap<>();
    public PopupWindow pop, popSex;
    private LocalMedia localMedia;

    /**
     * Used both as picker request codes and as slot selectors in imageUpload.
     */
    public static final int IDCARD = 1;
    public static final int IDCARD1 = 2;
    private static final int CHOOSEADDRESS = 3;

    /**
     * Uploaded URLs for the two ID slots; empty until an upload succeeds, and reset to empty on
     * failure or delete.
     */
    private String imgIdCard = "";
    private String imgIdCard1 = "";

    private LoadingUtils loadingUtils;

    public String[] split;
    private ArrayList<String> picList = new ArrayList<>();

    /**
     * 上传身份证图片
     */
    private void imageUpload(String compressPath, int type) {
        // Shows the progress dialog, starts uploading the file behind compressPath, then registers
        // the callbacks; both callbacks close the dialog. On failure the slot chosen by type is
        // reset the same way the delete button does it, so the user must pick again. On success
        // only the URL is stored, and a type other than IDCARD or IDCARD1 stores nothing.
        loadingUtils.showProgress();
        UpLoadImage upLoadImage = new UpLoadImage(this);
        upLoadImage.upload(UrlUtil.getPath(this,Uri.parse(compressPath)));
        upLoadImage.setUpLoadFail(new UpLoadImage.OnUpLoadFail() {
            @Override
            public void fail() {
                loadingUtils.dissDialog();
                com.hjq.toast.ToastUtils.show("上传失败");
                if (type==IDCARD) {
                    imgIdCard = "";
                    imagesIdCard.clear();
                    ivIdCardDel.setVisibility(View.GONE);
                    ivIdcard.setWillNotDraw(true);
                } else if (type==IDCARD1) {
                    imgIdCard1 = "";
                    imagesIdCard1.clear();
                    ivIdCard1Del.setVisibility(View.GONE);
                    ivIdCard1.setWillNotDraw(true);
                }

            }
        });
        upLoadImage.setUpLoadSuccess(new UpLoadImage.OnUpLoadSuccess() {
            @Override
            public void success(COSXMLUploadTask.COSXMLUploadTaskResult result) {
                loadingUtils.dissDialog();
                if (type==IDCARD) {
                    imgIdCard = result.accessUrl;
                } else if (type==IDCARD1) {
                    imgIdCard1 = result.accessUrl;
                }
            }
        });
    }

    /**
     * Single handler for every view given a click in the binding class; the request code 3 used
     * for ll_address equals CHOOSEADDRESS, which is how onActivityResult recognises the returned
     * address.
     */
    @OnClick({R.id.iv_idcard1, R.id.iv_idcard1_del, R.id.iv_idcard, R.id.iv_idcard_del, R.id.custorm, R.id.tv_notice, R.id.tv_cofirm, R.id.ll_sex, R.id.ll_address})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_sex:
                showPop();
                break;
            case R.id.ll_address:
                startActivityForResult(new Intent(this, ChooseAddressActivity.class), 3);
                break;
            case R.id.custorm://联系客服
                ActivityMethod.callPhone(this, FinalDate.ServicePhone);
                break;
            case R.id.iv_idcard://上传身份证
                // An empty imgIdCard means no upload has succeeded for this slot, so the tap opens
                // the source sheet; once a URL is stored the tap previews imagesIdCard instead.
                // While an upload is still running the URL is still empty, so a tap opens the
                // sheet again.
                if (TextUtil.isNull(imgIdCard)) {
                    showPop(IDCARD);
                } else {
                    com.luck.picture.lib.PictureSelector.create(this).externalPicturePreview(0, imagesIdCard, R.anim.picture_anim_enter);
                }
                break;
            case R.id.iv_idcard1://上传身份证
                if (TextUtil.isNull(imgIdCard1)) {
                    showPop(IDCARD1);
                } else {
                    com.luck.picture.lib.PictureSelector.create(this).externalPicturePreview(0, imagesIdCard1, R.anim.picture_anim_enter);
                }
                break;
            case R.id.iv_idcard_del:
                // Resets the slot to its empty state: URL, preview list and delete icon;
                // setWillNotDraw(true) hides the old picture, and onActivityResult turns drawing
                // back on with setWillNotDraw(false).
                imgIdCard = "";
                imagesIdCard.clear();
                ivIdCardDel.setVisibility(View.GONE);
                ivIdcard.setWillNotDraw(true);
                break;
            case R.id.iv_idcard1_del:
                // Same reset for the second ID slot.
                imgIdCard1 = "";
                imagesIdCard1.clear();
                ivIdCard1Del.setVisibility(View.GONE);
                ivIdCard1.setWillNotDraw(true);
                break;
            case R.id.tv_cofirm:
                // Fields are read and trimmed only here, so inputCheck and apply see the text as
                // it was when confirm was tapped.
                name = etName.getText().toString().trim();
                phone = etPhone.getText().toString().trim();
                realname = etRealname.getText().toString().trim();
                idCard = etIdCard.getText().toString().trim();
                inputCheck();
                break;
            case R.id.tv_notice:
                startActivity(new Intent(this, WebActivity.class).putExtra("type", 3));
                break;
        }
    }

    //入驻申请检查
    private void inputCheck() {
        // Checks run in a fixed order and stop at the first failure with a toast, so the user sees
        // one message at a time. Only nickname, location, gender, phone format and the agreement
        // box are checked; real name, ID number and both image URLs go to apply as they are and
        // may be empty.
        if (TextUtil.isNull(name)) {
            com.hjq.toast.ToastUtils.show("请输入昵称");
            return;
        }
        if (chooseAddress == null) {
            com.hjq.toast.ToastUtils.show("请选择所在位置");
            return;
        }
        // sex stays 0 until the gender sheet sets 1 or 2; cancelling the sheet leaves it
        // unchanged.
        if (sex == 0) {
            com.hjq.toast.ToastUtils.show("请选择性别");
            return;
        }
        if (TextUtil.isNull(phone)) {
            com.hjq.toast.ToastUtils.show("请输入联系电话");
            return;
        }
        if (!TelNumMatch.isValidPhoneNumber(phone)) {
            com.hjq.toast.ToastUtils.show("请输入有效的手机号码");
            return;
        }
        if (!cbXy.isChecked()) {
            com.hjq.toast.ToastUtils.show("请同意代理入驻协议");
            return;
        }
        apply();
    }

    /**
     * 入驻申请接口
     */
    private void apply() {
        loadingUtils.showProgress();
        // The sign is computed over "time=" plus this millisecond timestamp, and the same value is
        // sent in the time field, so both refer to one instant.
        long cTime = System.currentTimeMillis();
        String data = "time=" + cTime;
        String signaData = SignUtil.getSignaData(data);
        AgentApplyVo applyVo = new AgentApplyVo();
        applyVo.setMemberid(FinalDate.TOKEN);
        applyVo.setSign(signaData);
        applyVo.setTime(cTime + "");
        applyVo.setAgentPhone(phone);
        applyVo.setAgentName(name);
        applyVo.setGender(sex + "");
        // Area, city and province all come from the selected PoiItem. City is the first four
        // characters of the district code plus "00", e.g. an adCode of "330106" gives "330100".
        // substring needs an adCode of at least four characters and throws otherwise.
        applyVo.setArea(chooseAddress.getAdCode());
        applyVo.setCity(chooseAddress.getAdCode().substring(0, 4) + "00");
        applyVo.setProvince(chooseAddress.getProvinceCode());
        applyVo.setIdcard(idCard);
        applyVo.setRealname(realname);

        applyVo.setIdcard_thumb1(imgIdCard);
        applyVo.setIdcard_thumb2(imgIdCard1);

        //网络请求 传递参数 将实体类转换成json格式
        com.zhy.http.okhttp.OkHttpUtils
                .postString()
                .url(UrlConstants.AGENTAPPLY)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(applyVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int i) {
                        // A cancelled call returns without closing the dialog; any other error
                        // only closes it and shows the user no message.
                        if(call.isCanceled()){
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        loadingUtils.dissDialog();
                        // The response is parsed with fastjson into BaseBean; code 0 means
                        // success, and any other code shows the server's message and keeps the
                        // form open for another try.
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        int code = baseBean.getCode();
                        String message = baseBean.getMessage();
                        if (code == 0) {
                            //申请成功
                            com.hjq.toast.ToastUtils.show("提交成功");
                            // The MemberEditVo event goes to any EventBus subscribers;
                            // SettledResultActivity receives from=2 before this activity finishes.
                            EventBus.getDefault().post(new MemberEditVo());
                            startActivity(new Intent(AgentSettledActivity.this, SettledResultActivity.class).putExtra("from", 2));
                            finish();
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker or address screen leaves the
        // current state alone. Request codes IDCARD and IDCARD1 come from showPop(int), which
        // passes its type to forResult.
        if (resultCode == RESULT_OK) {
            if (requestCode == IDCARD) {
                imagesIdCard = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                // The album picker allows exactly one image, so element 0 is the chosen one. Path
                // preference: a cropped but uncompressed image uses its cut path, a compressed one
                // uses its compress path, and any other uses the original path; e.g. isCut true
                // and isCompressed true gives the compress path.
                localMedia = imagesIdCard.get(0);
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    compressPath = imagesIdCard.get(0).getCutPath();
                } else {
                    if (localMedia.isCompressed()) {
                        compressPath = imagesIdCard.get(0).getCompressPath();
                    } else {
                        compressPath = imagesIdCard.get(0).getPath();
                    }
                }
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop();
                ivIdcard.setWillNotDraw(false);
                ivIdCardDel.setVisibility(View.VISIBLE);
                // The upload starts before Glide shows the local file, so the preview appears
                // while the upload runs; a failed upload later hides it again.
                imageUpload(compressPath, IDCARD);
                com.bumptech.glide.Glide.with(this)
                        .load(compressPath)
                        .apply(options)
                        .into(ivIdcard);
            } else if (requestCode == IDCARD1) {
                imagesIdCard1 = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                localMedia = imagesIdCard1.get(0);
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    compressPath = imagesIdCard1.get(0).getCutPath();
                } else {
                    if (localMedia.isCompressed()) {
                        compressPath = imagesIdCard1.get(0).getCompressPath();
                    } else {
                        compressPath = imagesIdCard1.get(0).getPath();
                    }
                }
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop();
                ivIdCard1.setWillNotDraw(false);
                ivIdCard1Del.setVisibility(View.VISIBLE);
                // Mirrors the IDCARD branch for the second photo, writing to imagesIdCard1 and
                // imgIdCard1.
                imageUpload(compressPath, IDCARD1);
                com.bumptech.glide.Glide.with(this)
                        .load(compressPath)
                        .apply(options)
                        .into(ivIdCard1);
            } else if (requestCode == CHOOSEADDRESS) {
                // The address screen must return a PoiItem under the key "address"; the label
                // joins province, city, district, direction and title with no separators.
                chooseAddress = data.getParcelableExtra("address");
                tvAddress.setText(chooseAddress.getProvinceName() + chooseAddress.getCityName() + chooseAddress.getAdName() + chooseAddress.getDirection() + chooseAddress.getTitle());
            }
        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_agent_settled;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    /**
     * loadingUtils is created here, and uploads and apply depend on this having run first;
     * nickname and real name get the special-character filter, while phone and ID number do not.
     */
    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setAgentTopbar(this, topbar, "代理入驻");
        loadingUtils = new LoadingUtils(this);
        //屏蔽特殊字符
        ActivityMethod.setEditTextInhibitInputSpeChat(etName);
        ActivityMethod.setEditTextInhibitInputSpeChat(etRealname);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 图片选择器
     */
    private void showPop(int type) {
        // Builds a bottom sheet offering album, camera or cancel, and dims the activity window to
        // half opacity until the sheet is dismissed. type is used as the request code, so the
        // picked image comes back to the same ID slot in onActivityResult.
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0));//要为popWindow设置一个背景才有效
        //设置popupWindow可点击，或者popWindow的子类中，某个控件是可点击的
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5F;
        getWindow().setAttributes(params);

        // 消失时恢复窗口透明度
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);

        //设置在底部显示
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album://选择图片
                        // The album picker is limited to exactly one image so onActivityResult can
                        // take element 0.
                        com.luck.picture.lib.PictureSelector.create(AgentSettledActivity.this)
                                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isPreviewImage(true)
                                .isCamera(true)
                                .withAspectRatio(160, 160)
                                .selectionMode(2)
                                .forResult(type);//传入请求码
                        break;
                    case R.id.tv_camera:
                        com.luck.picture.lib.PictureSelector.create(AgentSettledActivity.this)
                                .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(type);//传入请求码
                        break;
                    default:
                        break;
                }
                // Every button, including cancel, closes the sheet after its action.
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * 关闭窗口
     */
    public void closePopupWindow() {
        // Dismissing fires the listener that restores window opacity; pop is then cleared, so a
        // later call does nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * 性别选择器
     */
    private void showPop() {
        // Same bottom-sheet pattern as the image picker, used for gender: men sets sex to 1 and
        // women to 2, both updating tvSex, while cancel only closes the sheet.
        View bottomView = View.inflate(this, R.layout.layout_bottom_sex, null);

        TextView mMen = bottomView.findViewById(R.id.tv_men);
        TextView mWomen = bottomView.findViewById(R.id.tv_women);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        popSex = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popSex.setBackgroundDrawable(new ColorDrawable(0));//要为popWindow设置一个背景才有效
        //设置popupWindow可点击，或者popWindow的子类中，某个控件是可点击的
        popSex.setOutsideTouchable(true);
        popSex.setFocusable(true);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5F;
        getWindow().setAttributes(params);

        // 消失时恢复窗口透明度
        popSex.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        popSex.setAnimationStyle(R.style.main_menu_photo_anim);

        //设置在底部显示
        popSex.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_men:
                        tvSex.setText("男");
                        sex = 1;
                        break;
                    case R.id.tv_women:
                        tvSex.setText("女");
                        sex = 2;
                        break;
                    default:
                        break;
                }
                closePopup();
            }
        };

        mMen.setOnClickListener(listener);
        mWomen.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * 关闭窗口
     */
    public void closePopup() {
        // Closes the gender sheet, which restores window opacity through its dismiss listener,
        // then clears popSex.
        if (popSex != null && popSex.isShowing()) {
            popSex.dismiss();
            popSex = null;
        }
    }
}

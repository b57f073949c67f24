/*
 * Runs a shop sign-up form that collects text fields, a picked map location and four photos, then
 * submits them as one signed JSON request. Tapping an empty photo slot opens a bottom popup for
 * album or camera. The slot's constant is used as the picker request code, so onActivityResult
 * knows which slot to preview and upload. A successful upload stores the returned URL in that
 * slot's img* field, and a failed one resets the slot. The address screen returns a PoiItem kept
 * in chooseAddress, which apply() later reads for coordinates and region codes. Confirm copies the
 * inputs into fields, inputCheck validates them, and apply posts them, opening the result screen
 * when the server returns code 0.
 */
package com.bradenia.yddj.activity.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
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
import com.bradenia.yddj.pushbean.MemberEditVo;
import com.bradenia.yddj.pushbean.ShopApplyVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.GlideEngine;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TelNumMatch;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.UpLoadImage;
import com.bradenia.yddj.util.UrlUtil;
import com.bradenia.yddj.view.ShopTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class ShopSettledActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public ShopTopbar topbar;
    @BindView(R.id.et_shopname)
    public EditText etShopName;
    @BindView(R.id.et_address)
    public TextView etAddress;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_legalname)
    public EditText etLegalName;
    @BindView(R.id.iv_face)
    public ImageView ivFace;
    @BindView(R.id.iv_license)
    public ImageView ivLicense;
    @BindView(R.id.iv_idcard)
    public ImageView ivIdcard;
    @BindView(R.id.iv_idcard1)
    public ImageView ivIdCard1;
    @BindView(R.id.et_lience)
    public EditText etLience;
    @BindView(R.id.et_idcard)
    public EditText etIdCard;
    @BindView(R.id.cb_xy)
    public CheckBox cbXy;
    @BindView(R.id.face_del)
    public ImageView ivFaceDel;
    @BindView(R.id.license_del)
    public ImageView ivLicenseDel;
    @BindView(R.id.iv_idcard_del)
    public ImageView ivIdCardDel;
    @BindView(R.id.iv_idcard1_del)
    public ImageView ivIdCard1Del;
    /**
     * Request code for the address picker, kept apart from the photo slot codes 1 to 4 so that
     * onActivityResult can route each result.
     */
    private static final int CHOOSEADDRESS = 99;
    private String address;
    private String name;
    private String phone;
    private String legalName;
    private String shopName;
    /**
     * Set only by a CHOOSEADDRESS result; apply() dereferences it for latitude, longitude, address
     * text and region codes.
     */
    private PoiItem chooseAddress;
    /**
     * Shared progress dialog, shown by both apply() and imageUpload() and closed in their
     * callbacks.
     */
    private LoadingUtils loadingUtils;
    public List<LocalMedia> images = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_settled;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // loadingUtils is created here, before any click can reach apply() or imageUpload(), both
        // of which call it.
        ActivityMethod.setShopTopbar(this, topbar, "店铺入驻");
        loadingUtils = new LoadingUtils(this);
        ActivityMethod.setEditTextInhibitInputSpeChat(etName);
        ActivityMethod.setEditTextInhibitInputSpeChat(etLegalName);
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.iv_face, R.id.tv_cofirm, R.id.iv_license, R.id.iv_idcard, R.id.iv_idcard1, R.id.ll_address, R.id.custorm, R.id.tv_notice,
            R.id.face_del, R.id.license_del, R.id.iv_idcard_del, R.id.iv_idcard1_del})
    public void click(View view) {
        // Each photo slot follows the same rule: an empty URL field means nothing has been
        // uploaded yet, so tapping opens the source popup; otherwise tapping previews the slot's
        // picked image list.
        switch (view.getId()) {
            case R.id.custorm:
                ActivityMethod.callPhone(this, FinalDate.ServicePhone);
                break;
            case R.id.iv_face:
                // imgShopFace is filled only when the upload succeeds, so while an upload is still
                // running, a tap opens the popup again instead of the preview.
                if (TextUtil.isNull(imgShopFace)) {
                    showPop(SHOPFACE);
                } else {
                    com.luck.picture.lib.PictureSelector.create(this).externalPicturePreview(0, imagesShopFace, R.anim.picture_anim_enter);
                }
                break;
            case R.id.iv_license:
                if (TextUtil.isNull(imgLiences)) {
                    showPop(LIENCES);
                } else {
                    com.luck.picture.lib.PictureSelector.create(this).externalPicturePreview(0, imagesLiences, R.anim.picture_anim_enter);
                }
                break;
            case R.id.iv_idcard:
                if (TextUtil.isNull(imgIdCard)) {
                    showPop(IDCARD);
                } else {
                    com.luck.picture.lib.PictureSelector.create(this).externalPicturePreview(0, imagesIdCard, R.anim.picture_anim_enter);
                }
                break;
            case R.id.iv_idcard1:
                if (TextUtil.isNull(imgIdCard1)) {
                    showPop(IDCARD1);
                } else {
                    com.luck.picture.lib.PictureSelector.create(this).externalPicturePreview(0, imagesIdCard1, R.anim.picture_anim_enter);
                }
                break;
            case R.id.tv_cofirm:
                // Every input is read into a field before inputCheck(), because apply() builds the
                // request from these fields rather than from the views.
                shopName = etShopName.getText().toString().trim();
                address = etAddress.getText().toString().trim();
                lience = etLience.getText().toString().trim();
                idCard = etIdCard.getText().toString().trim();
                name = etName.getText().toString().trim();
                phone = etPhone.getText().toString().trim();
                legalName = etLegalName.getText().toString().trim();
                inputCheck();
                break;
            case R.id.ll_address:
                Intent intent2 = new Intent(ShopSettledActivity.this, ChooseAddressActivity.class);
                startActivityForResult(intent2, CHOOSEADDRESS);
                break;
            case R.id.tv_notice:
                Intent intent1 = new Intent(ShopSettledActivity.this, WebActivity.class);
                intent1.putExtra("type", 2);
                startActivity(intent1);
                break;
            // Delete resets the slot's URL, its picked list, its delete icon and its placeholder
            // image, so the next tap goes back to the popup.
            case R.id.face_del:
                imgShopFace = "";
                imagesShopFace.clear();
                ivFaceDel.setVisibility(View.GONE);
                ivFace.setImageResource(R.mipmap.shop_takephoto);
                break;
            case R.id.license_del:
                imgLiences = "";
                imagesLiences.clear();
                ivLicenseDel.setVisibility(View.GONE);
                ivLicense.setImageResource(R.mipmap.shop_takephoto);
                break;
            case R.id.iv_idcard_del:
                imgIdCard = "";
                imagesIdCard.clear();
                ivIdCardDel.setVisibility(View.GONE);
                // The ID-card slots hide the picture by turning off drawing instead of resetting
                // the image; onActivityResult turns drawing back on when a new image is picked.
                ivIdcard.setWillNotDraw(true);
                break;
            case R.id.iv_idcard1_del:
                imgIdCard1 = "";
                imagesIdCard1.clear();
                ivIdCard1Del.setVisibility(View.GONE);
                ivIdCard1.setWillNotDraw(true);
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one toast: shop name,
     * address, contact name, phone presence, phone format, then the agreement checkbox. Only when
     * all pass is apply() called.
     */
    private void inputCheck() {
        if (TextUtil.isNull(shopName)) {
            com.hjq.toast.ToastUtils.show("请输入店铺名称");
            return;
        }
        // The address text is set only from a chosen PoiItem, so a non-empty value here means
        // chooseAddress has been set.
        if (TextUtil.isNull(address)) {
            com.hjq.toast.ToastUtils.show("请选择所在位置");
            return;
        }
        if (TextUtil.isNull(name)) {
            com.hjq.toast.ToastUtils.show("请输入负责人姓名");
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
            com.hjq.toast.ToastUtils.show("请同意店铺入驻协议");
            return;
        }
        apply();
    }

    /**
     * Builds a ShopApplyVo from the form fields, the chosen PoiItem and the uploaded image URLs,
     * then posts it as JSON; the loading dialog stays up until a callback closes it.
     */
    private void apply() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers "time=" plus the same millisecond timestamp sent in the time field,
        // so sign and time match each other.
        String sign = SignUtil.getSignaData("time=" + time);
        ShopApplyVo shopApplyVo = new ShopApplyVo();
        shopApplyVo.setSign(sign);
        shopApplyVo.setTime(time + "");
        shopApplyVo.setMemberid(FinalDate.TOKEN);
        shopApplyVo.setStoreName(shopName);
        shopApplyVo.setLat(chooseAddress.getLatLonPoint().getLatitude() + "");
        shopApplyVo.setLnt(chooseAddress.getLatLonPoint().getLongitude() + "");
        // Same concatenation of province, city, district, direction and title that
        // onActivityResult shows in etAddress.
        shopApplyVo.setAddress(chooseAddress.getProvinceName() + chooseAddress.getCityName() + chooseAddress.getAdName() + chooseAddress.getDirection() + chooseAddress.getTitle());
        shopApplyVo.setArea(chooseAddress.getAdCode());
        // City code is the area code's first four characters plus "00"; for example, adCode
        // "110105" gives "110100". adCode needs at least four characters or substring throws.
        shopApplyVo.setCity(chooseAddress.getAdCode().substring(0, 4) + "00");
        shopApplyVo.setProvince(chooseAddress.getProvinceCode());
        shopApplyVo.setStoreThumb(imgShopFace);
        shopApplyVo.setIdcard_thumb1(imgIdCard);
        shopApplyVo.setIdcard_thumb2(imgIdCard1 + "");
        shopApplyVo.setCode(lience);
        shopApplyVo.setLecense(imgLiences);
        shopApplyVo.setShopkeeper(name);
        shopApplyVo.setCorporateName(legalName);
        shopApplyVo.setCorporateIdcard(idCard);
        shopApplyVo.setStorePhone(phone);

        com.zhy.http.okhttp.OkHttpUtils
                .postString()
                .url(UrlConstants.STORAPPLY)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(shopApplyVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // Requests are tagged with this activity; a cancelled call returns here
                        // before the loading dialog is closed.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog is closed before parsing, so it is gone whether the result is
                        // success or failure.
                        loadingUtils.dissDialog();
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        int code = baseBean.getCode();
                        String message = baseBean.getMessage();
                        // Code 0 means success: an event is posted on EventBus, the result screen
                        // opens with from=0 and status=0, and this screen finishes. Any other code
                        // shows the server message and leaves the form as it is.
                        if (code == 0) {
                            com.hjq.toast.ToastUtils.show("提交成功");
                            EventBus.getDefault().post(new MemberEditVo());
                            startActivity(new Intent(ShopSettledActivity.this, SettledResultActivity.class).putExtra("from", 0).putExtra("status", 0));
                            finish();
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }

    public PopupWindow pop;

    /**
     * type is the slot constant; it is passed to forResult as the request code, which is how
     * onActivityResult tells the four photo slots apart.
     */
    private void showPop(final int type) {
        View dialogView = View.inflate(this, R.layout.layout_bottom_dialog, null);

        TextView m_ablum = (TextView) dialogView.findViewById(R.id.tv_album);

        TextView m_camera = (TextView) dialogView.findViewById(R.id.tv_camera);

        TextView m_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the sheet spans the screen
        // bottom.
        pop = new PopupWindow(dialogView, -1, -2);
        //设置背景图片
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent background set above, together with outside-touchable and focusable,
        // lets a tap outside or the back key dismiss the popup.
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        //设置pop透明效果
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window while the popup is open; the dismiss listener below
        // restores alpha to 1.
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
        //设置pop出入动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        //设置pop显示
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //各种监听事件
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // maxSelectNum(1) and minSelectNum(1) limit the pick to one image, which
                        // is why onActivityResult reads only index 0.
                        com.luck.picture.lib.PictureSelector.create(ShopSettledActivity.this).openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage()).theme(R.style.picture_default_style).imageEngine(GlideEngine.createGlideEngine()).maxSelectNum(1).minSelectNum(1).imageSpanCount(4).isPreviewImage(true).isCamera(true).withAspectRatio(160, 160).selectionMode(2).forResult(type);
                        break;

                    case R.id.tv_camera:
                        com.luck.picture.lib.PictureSelector.create(ShopSettledActivity.this).openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine()).forResult(type);
                        break;

                    case R.id.tv_cancel:
                        break;

                    default:
                        break;
                }
                // Runs after every button, including cancel, so every choice closes the sheet and
                // the dismiss listener undims the window.
                closePopupWindow();
            }
        };
        m_ablum.setOnClickListener(listener);
        m_camera.setOnClickListener(listener);
        m_cancel.setOnClickListener(listener);
    }

    /**
     * The guard makes repeated calls harmless; pop is cleared so the next showPop creates a fresh
     * window.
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
        // Cancelled pickers and screens return nothing, so only RESULT_OK is handled.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == SHOPFACE) {
                imagesShopFace = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                // Path precedence: a cropped but uncompressed image uses the crop path, any
                // compressed image uses the compress path, otherwise the original path is used.
                localMedia = imagesShopFace.get(0);
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    compressPath = imagesShopFace.get(0).getCutPath();
                } else if (localMedia.isCompressed()) {
                    compressPath = imagesShopFace.get(0).getCompressPath();
                } else {
                    compressPath = imagesShopFace.get(0).getPath();
                }
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop();
                // The upload starts alongside the local preview; the slot's URL stays empty until
                // the success callback fills it.
                imageUpload(compressPath, SHOPFACE);
                com.bumptech.glide.Glide.with(this).load(compressPath).apply(options).into(ivFace);
                ivFaceDel.setVisibility(View.VISIBLE);
            } else if (requestCode == LIENCES) {
                imagesLiences = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                localMedia = imagesLiences.get(0);
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    compressPath = imagesLiences.get(0).getCutPath();
                } else if (localMedia.isCompressed()) {
                    compressPath = imagesLiences.get(0).getCompressPath();
                } else {
                    compressPath = imagesLiences.get(0).getPath();
                }
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop();
                imageUpload(compressPath, LIENCES);
                com.bumptech.glide.Glide.with(this).load(compressPath).apply(options).into(ivLicense);
                ivLicenseDel.setVisibility(View.VISIBLE);

            } else if (requestCode == IDCARD) {
                imagesIdCard = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                localMedia = imagesIdCard.get(0);
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    compressPath = imagesIdCard.get(0).getCutPath();
                } else if (localMedia.isCompressed()) {
                    compressPath = imagesIdCard.get(0).getCompressPath();
                } else {
                    compressPath = imagesIdCard.get(0).getPath();
                }
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop();
                // Undoes the setWillNotDraw(true) left by an earlier delete or failed upload, so
                // the new picture is visible.
                ivIdcard.setWillNotDraw(false);
                ivIdCardDel.setVisibility(View.VISIBLE);
                imageUpload(compressPath, IDCARD);
                com.bumptech.glide.Glide.with(this).load(compressPath).apply(options).into(ivIdcard);
            } else if (requestCode == IDCARD1) {
                imagesIdCard1 = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                localMedia = imagesIdCard1.get(0);
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    compressPath = imagesIdCard1.get(0).getCutPath();
                } else if (localMedia.isCompressed()) {
                    compressPath = imagesIdCard1.get(0).getCompressPath();
                } else {
                    compressPath = imagesIdCard1.get(0).getPath();
                }
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop();
                ivIdCard1.setWillNotDraw(false);
                ivIdCard1Del.setVisibility(View.VISIBLE);
                imageUpload(compressPath, IDCARD1);
                com.bumptech.glide.Glide.with(this).load(compressPath).apply(options).into(ivIdCard1);
            } else if (requestCode == CHOOSEADDRESS) {
                // The picker screen returns the chosen PoiItem under the "address" extra; it is
                // kept for apply() and shown as the joined region and title text.
                chooseAddress = (PoiItem) data.getParcelableExtra("address");
                etAddress.setText(chooseAddress.getProvinceName() + chooseAddress.getCityName() + chooseAddress.getAdName() + chooseAddress.getDirection() + chooseAddress.getTitle());
            }


        }
    }

    /**
     * Photo slot codes, used both as picker request codes and as the type passed to imageUpload.
     */
    public static final int SHOPFACE = 1;
    public static final int LIENCES = 2;
    public static final int IDCARD = 3;
    public static final int IDCARD1 = 4;
    /**
     * Picked media per slot, used for the preview on tap and cleared on delete or failed upload.
     */
    public List<LocalMedia> imagesShopFace = new ArrayList<>();
    public List<LocalMedia> imagesLiences = new ArrayList<>();
    public List<LocalMedia> imagesIdCard = new ArrayList<>();
    public List<LocalMedia> imagesIdCard1 = new ArrayList<>();
    /**
     * Scratch values reused by every onActivityResult branch; they hold only the most recent pick.
     */
    private LocalMedia localMedia;
    private String compressPath;
    /**
     * Uploaded image URLs per slot; an empty string means no upload has succeeded, and apply()
     * sends the value as it is.
     */
    private String imgShopFace = "";
    private String imgLiences = "";
    private String imgIdCard = "";
    private String imgIdCard1 = "";
    private String lience = "";
    private String idCard = "";

    /**
     * Each call creates its own uploader and captures type, so the callbacks update the slot that
     * started the upload even if several run at once.
     */
    private void imageUpload(String path, int type) {
        loadingUtils.showProgress();
        UpLoadImage upLoadImage = new UpLoadImage(ShopSettledActivity.this);
        // The picker path is parsed as a Uri and resolved to a file path by UrlUtil before upload.
        upLoadImage.upload(UrlUtil.getPath(ShopSettledActivity.this, Uri.parse(path)));

        upLoadImage.setUpLoadFail(new UpLoadImage.OnUpLoadFail() {

            @Override
            public void fail() {
                loadingUtils.dissDialog();
                com.hjq.toast.ToastUtils.show("上传失败");
                // A failure resets the slot exactly as its delete button does, so the user must
                // pick the image again.
                if (type == SHOPFACE) {
                    imgShopFace = "";
                    imagesShopFace.clear();
                    ivFaceDel.setVisibility(View.GONE);
                    ivFace.setImageResource(R.mipmap.shop_takephoto);
                } else if (type == LIENCES) {
                    imgLiences = "";
                    imagesLiences.clear();
                    ivLicenseDel.setVisibility(View.GONE);
                    ivLicense.setImageResource(R.mipmap.shop_takephoto);

                } else if (type == IDCARD) {
                    imgIdCard = "";
                    imagesIdCard.clear();
                    ivIdCardDel.setVisibility(View.GONE);
                    ivIdcard.setWillNotDraw(true);

                } else if (type == IDCARD1) {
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
                //图片上传成功
                loadingUtils.dissDialog();
                if (type == SHOPFACE) {
                    // accessUrl is the uploaded file's address; storing it makes the next tap on
                    // the slot open a preview and lets apply() send it.
                    imgShopFace = result.accessUrl;
                } else if (type == LIENCES) {
                    imgLiences = result.accessUrl;
                } else if (type == IDCARD) {
                    imgIdCard = result.accessUrl;
                } else if (type == IDCARD1) {
                    imgIdCard1 = result.accessUrl;
                }
            }
        });

    }
}

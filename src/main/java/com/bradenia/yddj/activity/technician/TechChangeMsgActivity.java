/*
 * Edits a technician's own profile: the form is filled from the server, the user changes it, and
 * the result is posted back. info() loads the record for the techId extra and fills the fields,
 * the photo grid and the video slot. A new avatar is uploaded and saved at once through
 * imageUpload and headerUpdata, and a new video is uploaded as soon as it is picked. Picked
 * gallery photos stay local until save. The topbar's right button runs inputCheck, which uploads
 * any local photos if needed and then calls updata, which posts the whole profile and closes the
 * screen on success. A changed phone number must pass SMS verification first; isVer carries that
 * result to inputCheck. picList, the list behind the grid, marks each tile by type: 1 for a server
 * URL, 2 for a local path waiting to be uploaded, 3 for the trailing add tile.
 */
package com.bradenia.yddj.activity.technician;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.activity.ChooseAddressActivity;
import com.bradenia.yddj.activity.PhotoInfoActivity;
import com.bradenia.yddj.activity.VideoInfoActivity;
import com.bradenia.yddj.adapter.TechPictureAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.LoginBean;
import com.bradenia.yddj.bean.PicListBean;
import com.bradenia.yddj.bean.TechInfoBean;
import com.bradenia.yddj.pushbean.AddressAddVo;
import com.bradenia.yddj.pushbean.LoginVo;
import com.bradenia.yddj.pushbean.TechChangeVo;
import com.bradenia.yddj.pushbean.TechInfoVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.GlideEngine;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.LoginTimer;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TelNumMatch;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.UpLoadImage;
import com.bradenia.yddj.util.UrlUtil;
import com.bradenia.yddj.view.EditTextWithScrollView;
import com.bradenia.yddj.view.TechnicianTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import com.luck.picture.lib.config.PictureMimeType;

/**
 * 技师修改个人信息
 */
public class TechChangeMsgActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener{

    /**
     * Its right-click listener, set in doBusiness, starts the save flow.
     */
    @BindView(R.id.common_topbar)
    public TechnicianTopbar topbar;

    @BindView(R.id.rv_imgs)
    public RecyclerView rvImgs;

    @BindView(R.id.tv_sex)
    public TextView tvSex;

    @BindView(R.id.tv_address)
    public TextView tvAddress;

    @BindView(R.id.iv_header)
    public ImageView ivHeader;

    @BindView(R.id.iv_video)
    public ImageView ivVideo;

    @BindView(R.id.ll_sms)
    public LinearLayout llSms;

    @BindView(R.id.iv_pause)
    public ImageView ivPause;

    @BindView(R.id.iv_delvideo)
    public ImageView ivDelVideo;

    @BindView(R.id.iv_upvideo)
    public ImageView ivUpVideo;

    @BindView(R.id.et_sms)
    public EditText etSms;

    @BindView(R.id.et_name)
    public EditText etName;

    @BindView(R.id.et_phone)
    public EditText etPhone;

    @BindView(R.id.tv_time)
    public TextView tvTime;

    @BindView(R.id.tv_getcode)
    public TextView tvGetCode;

    /**
     * Free text sent as artificercontent on save.
     */
    @BindView(R.id.comment_edt)
    public EditTextWithScrollView etContent;

    /**
     * Bottom sheet for choosing album or camera; closePopupWindow nulls it so each showPop builds
     * a new one.
     */
    public PopupWindow pop;
    /**
     * Records whether the last photo sheet choice was the camera. The MINEPHOTO result appends
     * camera shots to images but replaces images with gallery results, because the gallery opens
     * with images already preselected.
     */
    private boolean cameraPick;

    /**
     * Bottom sheet for choosing sex; closePopup nulls it after dismiss.
     */
    public PopupWindow popSex;

    /**
     * Local media picked for the photo grid, passed as selectionData so reopening the gallery
     * shows them checked; deletes in the grid remove matching entries.
     */
    public List<LocalMedia> images = new ArrayList<>();

    /**
     * Last avatar pick, preselected when the avatar picker opens again.
     */
    public List<LocalMedia> imagesHeader = new ArrayList<>();

    /**
     * Last video pick, preselected when the video picker opens again; cleared when the video is
     * deleted.
     */
    public List<LocalMedia> imagesVideo = new ArrayList<>();

    private LoadingUtils loadingUtils;

    /**
     * Local path of the picked video, used for its thumbnail and upload.
     */
    private String video = "";

    /**
     * Backing list of the photo grid; the adapter is built on this same list. The add tile (type
     * 3) is kept as its last entry.
     */
    private ArrayList<PicListBean> picList = new ArrayList<>();

    private ArrayList<String> picListFirst = new ArrayList<>();

    private TechPictureAdapter minePictureAdapter;

    /**
     * Technician id from the launching intent, 0 if absent; only used to request the profile.
     */
    private int techId;

    /**
     * Profile returned by info(); null until that request succeeds. updata and headerUpdata read
     * its id, so the load must have finished first.
     */
    private TechInfoBean.TechInfo info;

    /**
     * Scratch path of the chosen media, picked by the cut, compressed, original rule.
     */
    private String compressPath;

    /**
     * 1 for male, 2 for female; sent as the gender string.
     */
    private int sex = 1;

    private LocalMedia localMedia;

    /**
     * URL of the uploaded avatar, sent by headerUpdata.
     */
    private String imgHeader = "";

    /**
     * Gallery URLs joined with "|", sent as thumbs on save.
     */
    private String imgMine = "";

    /**
     * Request code for the address picker, matched in onActivityResult.
     */
    private static final int CHOOSEADDRESS = 99;

    private String name;

    private String phone;

    /**
     * Request codes below are passed to the media picker's forResult and switched on in
     * onActivityResult.
     */
    public static final int MINEPHOTO =  6;

    public static final int VIDEO = 7;

    public static final int HEADER = 8;

    public HashMap<String, File> imageFileHashMap = new HashMap<>();

    /**
     * Set when a six-character code is sent for verification; the next change of the code field
     * clears it.
     */
    private boolean isCode = false;

    /**
     * True when no SMS check is needed (number empty, not 11 characters, or the loaded number) or
     * when the code passed; inputCheck stops the save while it is false.
     */
    private boolean isVer = true;

    private String sms;

    /**
     * Replaced on each successful send, so only one countdown drives the get-code button.
     */
    private LoginTimer timer; // 验证码倒计时

    /**
     * Working date sent on save, from the server or onDateSet.
     */
    private String worktime;

    /**
     * Remote URL of the video. Empty means no uploaded video, and the iv_video click then opens
     * the picker instead of the player.
     */
    private String upvideo = "";

    /**
     * Address sent on save; filled from the loaded profile, then overwritten by the address
     * picker.
     */
    private AddressAddVo chooseAddress;

    @Override
    public void onClick(View view) {

    }

    /**
     * ButterKnife dispatches the bound views' clicks here.
     */
    @OnClick({R.id.iv_takephoto, R.id.ll_address, R.id.ll_sex, R.id.ll_time, R.id.tv_getcode, R.id.iv_video, R.id.iv_delvideo})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_takephoto:
                // The avatar takes one image and returns under HEADER.
                showPop(HEADER,1,imagesHeader);
                break;
            case R.id.ll_address:
                Intent addressIntent = new Intent(this, ChooseAddressActivity.class);
                // The chosen point comes back in the CHOOSEADDRESS branch of onActivityResult.
                this.startActivityForResult(addressIntent,CHOOSEADDRESS);
                break;
            case R.id.ll_sex:
                // The no-argument overload opens the sex sheet, not the photo sheet.
                showPop();
                break;
            case R.id.ll_time:
                // The dialog opens on today's date and reports back through onDateSet.
                Calendar calendar2 = Calendar.getInstance();
                DatePickerDialog dialog2 = new DatePickerDialog(this, this,
                        calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DAY_OF_MONTH));
                dialog2.show();
                break;
            case R.id.tv_getcode:
                // phone is refreshed from the field here, so sendSms and the later verification
                // use the number now typed.
                phone = etPhone.getText().toString().trim();
                if (TextUtil.isNull(phone)) {
                    ToastUtils.show("请输入联系电话");
                    return;
                }
                if (!TelNumMatch.isValidPhoneNumber(phone)) {
                    ToastUtils.show("请输入有效的手机号码");
                    return;
                }
                sendSms();
                break;
            case R.id.iv_video:
                // Without an uploaded URL the picker opens; once upvideo is set, the click plays
                // it in VideoInfoActivity.
                if(TextUtil.isNull(upvideo)) {
                    // Picks exactly one video, preselecting the previous pick.
                    PictureSelector.create(TechChangeMsgActivity.this)
                            .openGallery(PictureMimeType.ofVideo())
                            .theme(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .videoMaxSecond(3)
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .isPreviewImage(true)
                            .isCamera(true)
                            .selectionData(imagesVideo)
                            .withAspectRatio( 160, 160)
                            .selectionMode(2)
                            .forResult(VIDEO);
                }else{
                    Intent intent = new Intent();
                    intent.setClass(this, VideoInfoActivity.class);
                    intent.putExtra("url",upvideo);
                    startActivity(intent);
                }
                break;
            case R.id.iv_delvideo:
                // Clearing both the path and the URL makes the next click open the picker and
                // makes the save send an empty video.
                upvideo = "";
                video = "";
                imagesVideo.clear();
                ivPause.setVisibility(View.GONE);
                ivDelVideo.setVisibility(View.GONE);
                ivUpVideo.setVisibility(View.VISIBLE);
                // Restores the placeholder background in place of the thumbnail.
                ivVideo.setImageResource(R.drawable.bg_e4f6dp8);
                break;
        }
    }

    /**
     * Dims the window to half alpha while the sheet shows; the dismiss listener restores it.
     * mAlbum and mCamera here hold the male and female options.
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_sex, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_men);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_women);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        popSex = new PopupWindow(bottomView, -1, -2);
        popSex.setBackgroundDrawable(new ColorDrawable(0));
        //点击外部popupwindow消失
        popSex.setOutsideTouchable(true);
        //设置取得焦点
        popSex.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Runs on every dismiss, whether from an option, cancel or an outside touch, so the
        // dimming is always undone.
        popSex.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        popSex.setAnimationStyle(R.style.main_menu_photo_anim);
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
                // Cancel falls to the default branch and only closes the sheet.
                closePopup();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * The isShowing guard makes repeated calls harmless; nulling lets the next showPop create a
     * fresh window.
     */
    public void closePopup() {
        if (popSex != null && popSex.isShowing()) {
            popSex.dismiss();
            popSex = null;
        }
    }

    @Override
    public void initParms(Bundle savedInstanceState) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_tech_change_msg;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void setListener() {

    }

    /**
     * Setup runs in order: read the id, wire the topbar and watchers, build the grid, then load
     * the profile.
     */
    @Override
    public void doBusiness(Context mContext) {
        techId = this.getIntent().getIntExtra("techId", 0);
        loadingUtils = new LoadingUtils(this);
        ActivityMethod.setTechTopbar(this,topbar,"个人信息");
        ActivityMethod.setEditTextInhibitInputSpeChat(etName);
        // Created before loading so both the server data and the address picker can fill the same
        // object.
        chooseAddress = new AddressAddVo();
        topbar.setOnTopbarRightClickListener(new TechnicianTopbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                // The name is read only at save time; other values come from fields kept up to
                // date as the user edits.
                name = etName.getText().toString().trim();
                inputCheck();
            }
        });

        // The get-code button is enabled only at exactly 11 trimmed characters; with 10 it turns
        // grey and unclickable.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!(s.toString().trim().length() == 11)) {
                    tvGetCode.setBackgroundResource(R.drawable.bg_99dp8);
                    tvGetCode.setClickable(false);
                } else {
                    tvGetCode.setBackgroundResource(R.drawable.bg_6b6bdfdp8);
                    tvGetCode.setClickable(true);
                }
            }
        });

        // Three photos per row.
        GridLayoutManager meGridLayoutManager = new GridLayoutManager(this,3);
        meGridLayoutManager.setSmoothScrollbarEnabled(true);
        meGridLayoutManager.setAutoMeasureEnabled(true); //解决嵌套
        rvImgs.setLayoutManager(meGridLayoutManager);
        rvImgs.setHasFixedSize(true);
        rvImgs.setNestedScrollingEnabled(false);
        //设置适配器
        minePictureAdapter = new TechPictureAdapter(R.layout.item_comment_picture, picList,this);
        rvImgs.setAdapter(minePictureAdapter);
        // A tap on the add tile (type 3) opens the gallery for up to 1000 images, preselecting
        // images; any other tap opens the viewer.
        minePictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(picList.get(position).getType() == 3){
                    showPop(MINEPHOTO,1000,images);
                }else{
                    ArrayList<String> stringList = new ArrayList<>();
                    // Stops before the last entry to leave out the add tile. With [A, B, add], the
                    // viewer gets [A, B], and tapping B passes position 1.
                    for(int i = 0; i < picList.size() - 1; i ++){
                        stringList.add(picList.get(i).getPic());
                    }
                    TechChangeMsgActivity.this.startActivity(new Intent(TechChangeMsgActivity.this, PhotoInfoActivity.class)
                            .putExtra("position", position)
                            .putExtra("list",stringList));
                }
            }
        });
        // Without this registration the delete icon's clicks would not reach the child listener.
        minePictureAdapter.addChildClickViewIds(R.id.iv_del);
        minePictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_del) {
                    // For a local tile, the matching LocalMedia is also dropped from images, using
                    // the same cut, compressed, original rule that built the tile, so reopening
                    // the gallery no longer preselects it. Server tiles (type 1) only leave
                    // picList.
                    if(picList.get(position).getType() == 2) {
                        for(int i = 0; i < images.size(); i ++ ) {
                            localMedia = images.get(i);
                            String image;
                            if (localMedia.isCut() && !localMedia.isCompressed()) {
                                image = images.get(i).getCutPath();
                            } else if (localMedia.isCompressed()) {
                                image = images.get(i).getCompressPath();
                            } else {
                                image = images.get(i).getPath();
                            }
                            if(image.equals(picList.get(position).getPic())) {
                                images.remove(i);
                            }
                        }
                    }
                    // The adapter is given the same list again and redrawn.
                    picList.remove(position);
                    minePictureAdapter.setNewInstance(picList);
                    minePictureAdapter.notifyDataSetChanged();
                }
            }
        });

        // Shows the SMS row and clears isVer when the raw text is 11 characters and differs from
        // the loaded number. Going back to the original number or any other length hides the row
        // and restores isVer to true.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = etPhone.getText().toString();
                if(TextUtil.isNull(phone) || phone.length() != 11 || (info != null && phone.equals(info.getArtificerPhone()))) {
                    llSms.setVisibility(View.GONE);
                    isVer = true;
                }else {
                    llSms.setVisibility(View.VISIBLE);
                    isVer = false;
                }
            }
        });

        // Reaching six characters sends the code once; isCode stops the next change at six
        // characters from sending it again.
        etSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etSms.getText().toString().trim().length() == 6 && !isCode) {
                    isCode = true;
                    sms = etSms.getText().toString().trim();
                    verification();
                } else {
                    isCode = false;
                }
            }
        });

        // Loaded last so the watchers are already attached; the setText calls in the response then
        // update the get-code button and the SMS row.
        info();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are 0-based, hence +1; day and month are not zero-padded.
        worktime = year + "-" + (month + 1) + "-" + dayOfMonth;
        tvTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
    }

    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * photoType becomes the request code, chooseNum caps the gallery selection, and chooseImages
     * are shown as preselected.
     */
    private void showPop(int photoType, int chooseNum,List<LocalMedia> chooseImages) {

        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, -1, -2);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        //点击外部popupwindow消失
        pop.setOutsideTouchable(true);
        //设置取得焦点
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
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before launching, so onActivityResult knows how this pick was made; cancel
                // sets it false.
                cameraPick = v.getId() == R.id.tv_camera;
                switch (v.getId()) {
                    case R.id.tv_album:
                        PictureSelector.create(TechChangeMsgActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(chooseNum)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionData(chooseImages)
                                .isPreviewImage(true)
                                .isCamera(true)
                                .withAspectRatio( 160, 160)
                                .selectionMode(2)
                                .forResult(photoType);
                        break;
                    case R.id.tv_camera:
                        // The camera returns a single new shot and takes no preselection, which is
                        // why MINEPHOTO appends its result.
                        PictureSelector.create(TechChangeMsgActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(photoType);
                        break;
                    default:
                        break;
                }
                // Every option, including cancel, closes the sheet after acting.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another code, so all state is left unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case VIDEO:
                    imagesVideo = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected video is used, taking the cut path if cut and not
                    // compressed, else the compressed path, else the original.
                    localMedia = imagesVideo.get(0);
                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        compressPath = imagesVideo.get(0).getCutPath();
                    } else if (localMedia.isCompressed()) {
                        compressPath = imagesVideo.get(0).getCompressPath();
                    } else {
                        compressPath = imagesVideo.get(0).getPath();
                    }
                    video = compressPath;
                    // The thumbnail comes from a frame of the local file; UrlUtil resolves the Uri
                    // to a file path first.
                    ivVideo.setImageBitmap(getLocalVideoBitmap(UrlUtil.getPath(this, Uri.parse(video))));
                    // upvideo stays as it was until this upload succeeds.
                    videoUpload();
                    ivDelVideo.setVisibility(View.VISIBLE);
                    ivPause.setVisibility(View.VISIBLE);
                    ivUpVideo.setVisibility(View.GONE);
                    break;
                case CHOOSEADDRESS:
                    // The display address concatenates province, city, district, direction and
                    // title; region codes and coordinates are stored as strings.
                    PoiItem item = data.getParcelableExtra("address");
                    chooseAddress.setAddress(item.getProvinceName()+item.getCityName()+item.getAdName()+item.getDirection()+item.getTitle());
                    chooseAddress.setProvince(item.getProvinceCode());
                    chooseAddress.setCity(item.getCityCode());
                    chooseAddress.setArea(item.getAdCode());
                    chooseAddress.setLat(item.getLatLonPoint().getLatitude()+"");
                    chooseAddress.setLnt(item.getLatLonPoint().getLongitude()+"");
                    tvAddress.setText(chooseAddress.getAddress());
                    break;
                case MINEPHOTO:
                    if (cameraPick) {
                        images.addAll(PictureSelector.obtainMultipleResult(data));
                    } else {
                        images = PictureSelector.obtainMultipleResult(data);
                    }
                    // Removes local and add tiles but keeps server photos, then rebuilds local
                    // tiles from images. With [S1, L1, add] and the gallery returning [L1, L2],
                    // the grid becomes [S1, L1, L2, add].
                    Iterator<PicListBean> itemIterator = picList.iterator();
                    while(itemIterator.hasNext()){
                        PicListBean picItem = itemIterator.next();
                        if(picItem.getType()==2 || picItem.getType() == 3){
                            itemIterator.remove();
                        }
                    }

                    for (int i = 0; i < images.size(); i++) {
                        localMedia = images.get(i);
                        if (localMedia.isCut() && !localMedia.isCompressed()) {
                            PicListBean picListBean = new PicListBean();
                            picListBean.setType(2);
                            picListBean.setPic(images.get(i).getCutPath());
                            picList.add(picListBean);
                        } else if (localMedia.isCompressed()) {
                            PicListBean picListBean = new PicListBean();
                            picListBean.setType(2);
                            picListBean.setPic(images.get(i).getCompressPath());
                            picList.add(picListBean);
                        } else {
                            PicListBean picListBean = new PicListBean();
                            picListBean.setType(2);
                            picListBean.setPic(images.get(i).getPath());
                            picList.add(picListBean);
                        }
                    }
                    // The add tile goes back at the end; onItemClick relies on it being last.
                    PicListBean addBean = new PicListBean();
                    addBean.setType(3);
                    addBean.setPic("");
                    picList.add(addBean);
                    minePictureAdapter.setNewInstance(picList);
                    minePictureAdapter.notifyDataSetChanged();
                    break;
                case HEADER:
                    // The avatar is shown locally at once, then uploaded; on success it is saved
                    // through headerUpdata, apart from the main save.
                    imagesHeader = PictureSelector.obtainMultipleResult(data);
                    localMedia = imagesHeader.get(0);
                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        compressPath = imagesHeader.get(0).getCutPath();
                    } else if (localMedia.isCompressed()) {
                        compressPath = imagesHeader.get(0).getCompressPath();
                    } else {
                        compressPath = imagesHeader.get(0).getPath();
                    }
                    Glide.with(this).load(compressPath).into(ivHeader);
                    imageUpload(compressPath);
                    break;
            }

        }
    }

    /**
     * The loading dialog is dismissed by either callback; only success stores the remote URL into
     * upvideo.
     */
    private void videoUpload() {
        loadingUtils.showProgress();
        UpLoadImage upLoadImage = new UpLoadImage(this);
        upLoadImage.uploadVideo(UrlUtil.getPath(this, Uri.parse(video)));
        upLoadImage.setUpLoadFail(new UpLoadImage.OnUpLoadFail() {
            @Override
            public void fail() {
                loadingUtils.dissDialog();
                ToastUtils.show("上传视频失败");
            }
        });
        upLoadImage.setUpLoadSuccess(new UpLoadImage.OnUpLoadSuccess() {
            @Override
            public void success(COSXMLUploadTask.COSXMLUploadTaskResult result) {
                loadingUtils.dissDialog();
                upvideo = result.accessUrl;
            }
        });
    }

    /**
     * Reads a frame from a local file through its file descriptor. An IOException is only logged
     * and the frame is still requested; an IllegalArgumentException leaves the result null.
     */
    public Bitmap getLocalVideoBitmap(String videoPath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            FileInputStream inputStream;
            try {
                inputStream = new FileInputStream(videoPath);
                retriever.setDataSource(inputStream.getFD());
            } catch (IOException e) {
                e.printStackTrace();
            }
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }
        return bitmap;
    }

    /**
     * Fetches the frame over the network, which blocks, so info() calls it from a background
     * thread; any IllegalArgumentException yields null.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url获取缩略图
            retriever.setDataSource(videoUrl, new HashMap());
            //取 0.1 秒附近的一帧
            bitmap = retriever.getFrameAtTime(100000);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }finally {
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }
        return bitmap;
    }

    /**
     * Each request here signs the string "time=" plus the current milliseconds and sends that same
     * time with it.
     */
    private void info() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String str = "time=" + time;
        String sign = SignUtil.getSignaData(str);

        TechInfoVo techInfoVo = new TechInfoVo();
        techInfoVo.setArtificerid(techId + "");
        techInfoVo.setSign(sign);
        techInfoVo.setTime(time + "");

        OkHttpUtils
                .postString()
                .url(UrlConstants.ARTIFICERINFO)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(techInfoVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns before dismissing the loading dialog.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        TechInfoBean techInfoBean = JSON.parseObject(response, TechInfoBean.class);
                        int code = techInfoBean.getCode();
                        String msg = techInfoBean.getMessage();
                        if (code == 0) {
                            // info is set before the phone text, so the phone watcher sees the
                            // loaded number and keeps the SMS row hidden with isVer true.
                            info = techInfoBean.getData();
                            etName.setText(info.getArtificername());
                            etPhone.setText(info.getArtificerPhone());
                            phone = info.getArtificerPhone();
                            etContent.setText(info.getArtificercontent());
                            tvAddress.setText(info.getAddress());
                            if (info.getGender() == 1) {
                                tvSex.setText("男");
                                sex = 1;
                            } else {
                                tvSex.setText("女");
                                sex = 2;
                            }
                            String images = info.getArtificerthumbs();
                            if(!TextUtil.isNull(images)){
                                imgMine = images;
                                // "[|]" is a character class, because a bare | is regex
                                // alternation. "a|b" gives two server tiles, then the add tile.
                                String[] strings = images.split("[|]");
                                for(int i = 0; i < strings.length; i ++) {
                                    PicListBean picListBean = new PicListBean();
                                    picListBean.setPic(strings[i]);
                                    picListBean.setType(1);
                                    picList.add(picListBean);
                                }
                                PicListBean addBean = new PicListBean();
                                addBean.setPic("");
                                addBean.setType(3);
                                picList.add(addBean);
                                minePictureAdapter.setNewInstance(picList);
                                minePictureAdapter.notifyDataSetChanged();
                            }else{
                                PicListBean addBean = new PicListBean();
                                addBean.setPic("");
                                addBean.setType(3);
                                picList.add(addBean);
                                minePictureAdapter.setNewInstance(picList);
                                minePictureAdapter.notifyDataSetChanged();
                            }

                            // When a video exists, its frame is fetched off the UI thread. It is
                            // applied only if upvideo still holds the same URL, so a delete or a
                            // new upload in the meantime is not overwritten.
                            upvideo = info.getArtificervideo();
                            if(!TextUtil.isNull(upvideo)){
                                final String videoUrl = upvideo;
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        final Bitmap frame = getNetVideoBitmap(videoUrl);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (ivVideo != null && videoUrl.equals(upvideo)) {
                                                    ivVideo.setImageBitmap(frame);
                                                }
                                            }
                                        });
                                    }
                                }).start();
                                ivUpVideo.setVisibility(View.GONE);
                                ivPause.setVisibility(View.VISIBLE);
                                ivDelVideo.setVisibility(View.VISIBLE);
                            }
                            // Work time and address are copied from the server, so an untouched
                            // form saves the same values.
                            tvTime.setText(info.getWorkingTime());
                            worktime = info.getWorkingTime();
                            chooseAddress.setAddress(info.getAddress());
                            chooseAddress.setLnt(info.getLnt());
                            chooseAddress.setLat(info.getLat());
                            chooseAddress.setArea(info.getAreaid()+"");
                            chooseAddress.setCity(info.getCityid()+"");
                            chooseAddress.setProvince(info.getProvinceid()+"");
                            if (info.getArtificerthumb() != null) {
                                Glide.with(TechChangeMsgActivity.this).load(info.getArtificerthumb()).placeholder(R.mipmap.head_defeault).into(ivHeader);
                            }
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast.
     */
    private void inputCheck() {
        if(TextUtil.isNull(name)) {
            ToastUtils.show("请输入昵称");
            return;
        }
        if(chooseAddress == null) {
            ToastUtils.show("请选择地址");
            return;
        }
        if(TextUtil.isNull(phone)) {
            ToastUtils.show("请输入联系电话");
            return;
        }
        // False only while a changed number has not passed SMS verification.
        if(isVer == false) {
            ToastUtils.show("手机验证未通过");
            return;
        }
        // Any local tile sends the save through imagesUpload; otherwise the URLs already in
        // picList are joined directly.
        boolean isMineImg = false;
        for(int i = 0; i < picList.size(); i ++){
            if(picList.get(i).getType() == 2){
                isMineImg = true;
            }
        }
        if(isMineImg) {
            imagesUpload();
        }else{
            // Joins every entry, including the add tile's empty pic: [S1, S2, add] gives "S1|S2|".
            for(int i = 0; i < picList.size(); i ++){
                if(i == 0){
                    imgMine = picList.get(i).getPic();
                }else{
                    imgMine = imgMine + "|" + picList.get(i).getPic();
                }
            }
            updata();
        }
    }

    /**
     * Uploads local tiles in grid order and builds imgMine from the returned URLs. When the
     * callback for the last index arrives, it appends the server photos and saves. Local [L1, L2]
     * and server [S1] give "U1", then "U1|U2", then "U1|U2|S1".
     */
    private void imagesUpload(){
        loadingUtils.showProgress();
        // Reset first so the first returned URL starts the string without a leading separator.
        imgMine = "";
        UpLoadImage upLoadImage = new UpLoadImage(this);
        ArrayList<String> pics = new ArrayList<>();
        for(int j = 0; j < picList.size(); j ++){
            if(picList.get(j).getType() == 2) {
                pics.add(picList.get(j).getPic());
            }
        }
        upLoadImage.upLoadMore1(pics);
        upLoadImage.setUpLoadFail(new UpLoadImage.OnUpLoadFail() {
            @Override
            public void fail() {
                ToastUtils.show("上传图片失败");
                loadingUtils.dissDialog();
            }
        });
        upLoadImage.setUpLoadSuccessMore(new UpLoadImage.OnUpLoadSuccessMore() {
            @Override
            public void success(COSXMLUploadTask.COSXMLUploadTaskResult result, int num) {
                if(imgMine.equals("")) {
                    imgMine = result.accessUrl;
                }else{
                    imgMine = imgMine + "|" + result.accessUrl;
                }
                if(num == pics.size() -1){
                    loadingUtils.dissDialog();
                    for (int i = 0; i < picList.size(); i++) {
                        if(picList.get(i).getType() == 1){
                            imgMine = imgMine + "|" + picList.get(i).getPic();
                        }
                    }
                    // updata touches views, so it is posted to the UI thread from the upload
                    // callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updata();
                        }
                    });
                }
            }
        });
    }

    /**
     * Uploads one avatar image, then saves only the avatar through headerUpdata on the UI thread.
     */
    private void imageUpload(String imagePath) {

        loadingUtils.showProgress();
        UpLoadImage upLoadImage = new UpLoadImage(this);
        upLoadImage.upload(UrlUtil.getPath(this, Uri.parse(imagePath)));
        upLoadImage.setUpLoadFail(new UpLoadImage.OnUpLoadFail() {
            @Override
            public void fail() {
                loadingUtils.dissDialog();
                ToastUtils.show("上传失败");
            }
        });
        upLoadImage.setUpLoadSuccess(new UpLoadImage.OnUpLoadSuccess() {
            @Override
            public void success(COSXMLUploadTask.COSXMLUploadTaskResult result) {
                loadingUtils.dissDialog();
                imgHeader = result.accessUrl;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        headerUpdata();
                    }
                });
            }
        });
    }

    /**
     * Posts the full profile; on code 0 it posts a change event and closes the screen.
     */
    private void updata() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String str = "time=" + time;
        String sign = SignUtil.getSignaData(str);

        TechChangeVo techChangeVo = new TechChangeVo();
        // Uses the id from the loaded profile rather than techId.
        techChangeVo.setArtificerid(info.getId() + "");
        techChangeVo.setSign(sign);
        techChangeVo.setTime(time + "");
        techChangeVo.setGender(sex+"");
        techChangeVo.setArtificerName(name);
        techChangeVo.setLat(chooseAddress.getLat());
        techChangeVo.setLnt(chooseAddress.getLnt());
        techChangeVo.setArea(chooseAddress.getArea());
        // The city is derived from the area code, not the stored city: area "110105" gives
        // "110100". The area needs at least four characters, or substring throws.
        techChangeVo.setCity(chooseAddress.getArea().substring(0,4) + "00");
        techChangeVo.setProvince(chooseAddress.getProvince());
        techChangeVo.setAddress(chooseAddress.getAddress());
        techChangeVo.setArtificerPhone(phone);
        techChangeVo.setThumbs(imgMine);
        techChangeVo.setArtificercontent(etContent.getText().toString().trim());
        techChangeVo.setWorking_time(worktime);
        techChangeVo.setUpdatetime(time+"");
        techChangeVo.setVideo(upvideo);
        Log.d("=======",techChangeVo.toString());
        OkHttpUtils
                .postString()
                .url(UrlConstants.ARTIFICEREDIT)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(techChangeVo))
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
                        BaseBean orderBean = JSON.parseObject(response, BaseBean.class);
                        int code = orderBean.getCode();
                        String msg = orderBean.getMessage();
                        if(code == 0){
                            ToastUtils.show("修改成功");
                            // An empty TechChangeVo on the default EventBus tells subscribers that
                            // the profile changed.
                            EventBus.getDefault().post(new TechChangeVo());
                            TechChangeMsgActivity.this.finish();
                        }else{
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * Sends only id, signature, time and avatar URL to the avatar endpoint, and stays on the
     * screen afterward.
     */
    private void headerUpdata() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String str = "time=" + time;
        String sign = SignUtil.getSignaData(str);

        TechChangeVo techChangeVo = new TechChangeVo();
        techChangeVo.setArtificerid(info.getId() + "");
        techChangeVo.setSign(sign);
        techChangeVo.setTime(time + "");
        techChangeVo.setArtificerthumb(imgHeader);

        OkHttpUtils
                .postString()
                .url(UrlConstants.ARTIFICERHEADER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(techChangeVo))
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
                        BaseBean orderBean = JSON.parseObject(response, BaseBean.class);
                        int code = orderBean.getCode();
                        String msg = orderBean.getMessage();
                        if(code == 0){
                            ToastUtils.show("修改成功");
                            EventBus.getDefault().post(new TechChangeVo());
                        }else{
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * Asks the server to send a code to phone; on success it starts the countdown on the get-code
     * button.
     */
    private void sendSms() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String str = "time=" + time;
        String sign = SignUtil.getSignaData(str);

        LoginVo loginVo = new LoginVo();
        loginVo.setUserMobile(phone);
        loginVo.setSign(sign);
        loginVo.setTime(time + "");

        OkHttpUtils.postString()
                .url(UrlConstants.SENDSMS)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(loginVo))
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
                        LoginBean mLoginBean = JSON.parseObject(response, LoginBean.class);
                        int code = mLoginBean.getCode();
                        if (code == 0) {
                            // An earlier countdown is cancelled and its onFinish run first, so the
                            // button is reset before the new timer takes over.
                            if (timer != null) {
                                timer.cancel();
                                timer.onFinish();
                            }
                            // 60 seconds in 1000 ms ticks, so 60 updates of the button text.
                            timer = new LoginTimer(60 * 1000, 1000, tvGetCode, R.string.regex_timer, getString(R.string.regex_timer), "");
                            timer.start();
                        } else {
                            String msg = mLoginBean.getMessage();
                            showToast(msg);
                        }
                    }
                });
    }

    /**
     * Checks the six-character code for phone. Only code 0 sets isVer; a failure leaves it false,
     * and editing the code again retries.
     */
    private void verification() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String str = "time=" + time;
        String sign = SignUtil.getSignaData(str);

        LoginVo loginVo = new LoginVo();
        loginVo.setUserMobile(phone);
        loginVo.setSign(sign);
        loginVo.setTime(time + "");
        loginVo.setVerificationCode(sms);
        OkHttpUtils.postString()
                .url(UrlConstants.VERIFICATION)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(loginVo))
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
                        LoginBean mLoginBean = JSON.parseObject(response, LoginBean.class);
                        int code = mLoginBean.getCode();
                        if (code == 0) {
                            isVer = true;
                            ToastUtils.show("联系电话验证成功");
                        } else {
                            String msg = mLoginBean.getMessage();
                            showToast(msg);
                        }
                    }
                });
    }

}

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
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.WebActivity;
import com.bradenia.yddj.activity.ChooseAddressActivity;
import com.bradenia.yddj.activity.SettledResultActivity;
import com.bradenia.yddj.activity.VideoInfoActivity;
import com.bradenia.yddj.adapter.MinePictureAddAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.LoginBean;
import com.bradenia.yddj.bean.TechProjectBean;
import com.bradenia.yddj.pushbean.BaseVo;
import com.bradenia.yddj.pushbean.LoginVo;
import com.bradenia.yddj.pushbean.MemberEditVo;
import com.bradenia.yddj.pushbean.ShopProjectAddVo;
import com.bradenia.yddj.pushbean.TechApplyVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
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
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/*
 *技师 入驻
 */
public class TechnicianSttledActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * Views bound by ButterKnife from activity_technician_sttled; they are only usable once the
     * layout from bindLayout() has been bound.
     */
    @BindView(R.id.common_topbar)
    public TechnicianTopbar topbar;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.et_realname)
    public EditText etRealname;
    @BindView(R.id.et_otherphone)
    public EditText etOtherPhone;
    @BindView(R.id.et_idcard)
    public EditText etIdCard;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.cb_xy)
    public CheckBox cbXy;
    @BindView(R.id.iv_idcard)
    public ImageView ivIdcard;
    @BindView(R.id.iv_idcard1)
    public ImageView ivIdCard1;
    @BindView(R.id.iv_idcard_del)
    public ImageView ivIdCardDel;
    @BindView(R.id.iv_idcard1_del)
    public ImageView ivIdCard1Del;
    @BindView(R.id.iv_quali)
    public ImageView ivQuali;
    @BindView(R.id.iv_quali_del)
    public ImageView ivQualiDel;
    @BindView(R.id.iv_quali1)
    public ImageView ivQuali1;
    @BindView(R.id.iv_quali1_del)
    public ImageView ivQuali1Del;
    @BindView(R.id.iv_quali2)
    public ImageView ivQuali2;
    @BindView(R.id.iv_quali2_del)
    public ImageView ivQuali2Del;
    @BindView(R.id.rv_imgs)
    public RecyclerView rvImgs;

    /**
     * Request code for the address picker; its result carries the PoiItem under the extra key
     * "address".
     */
    private static final int CHOOSEADDRESS = 99;//选择地址请求码
    /**
     * Request codes 1 to 5 are passed to the photo picker as forResult codes, and the same numbers
     * are passed as the type argument of imageUpload, so each code also selects which img* field
     * and which views an upload updates.
     */
    public static final int IDCARD = 1;//正反面
    public static final int IDCARD1 = 2;
    public static final int QUIT = 3;//证书
    public static final int QUIT1 = 4;
    public static final int QUIT2 = 5;
    /**
     * Request code for the showcase-photo grid; its result is merged into images and rebuilds
     * picList.
     */
    public static final int MINEPHOTO = 6;
    public static final int VIDEO = 7;//视频请求码
    public static final int PROJECT = 8;//服务项目请求码
    public static final int LABLE = 9;//标签

    //获取验证码
    @BindView(R.id.et_sms)
    public EditText etSms;
    @BindView(R.id.tv_getcode)
    public TextView tvGetCode;
    @BindView(R.id.iv_pause)
    public ImageView ivPause;
    @BindView(R.id.iv_video)
    public ImageView ivVideo;
    @BindView(R.id.iv_upvideo)
    public ImageView ivUpVideo;
    @BindView(R.id.iv_delvideo)
    public ImageView ivDelVideo;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.comment_edt)
    public EditTextWithScrollView etContent;
    @BindView(R.id.tv_project)
    public TextView tvProject;
    @BindView(R.id.tv_label)
    public TextView tvLabel;
    /**
     * Showcase photos as picker entries, kept in the same order as the real paths in picList, so a
     * grid position indexes both lists.
     */
    public List<LocalMedia> images = new ArrayList<>();
    /**
     * Holds the last video selection and is passed back to the picker as its preselection; cleared
     * on delete or upload failure.
     */
    private List<LocalMedia> videos = new ArrayList<>();//视频选择历史记录
    private List<LocalMedia> imagesIdCard = new ArrayList<>();
    private List<LocalMedia> imagesIdCard1 = new ArrayList<>();
    private List<LocalMedia> imagesQuit = new ArrayList<>();
    private List<LocalMedia> imagesQuit1 = new ArrayList<>();
    private List<LocalMedia> imagesQuit2 = new ArrayList<>();
    /**
     * Scratch values reused by every branch of onActivityResult: the entry being read and the file
     * path chosen for it.
     */
    private LocalMedia localMedia;
    private String compressPath;
    /**
     * Each of these five fields stays empty until its upload succeeds and then holds the returned
     * access URL; an empty value also decides whether tapping the slot opens the picker or the
     * preview.
     */
    private String imgIdCard = "";//身份证正面
    private String imgIdCard1 = "";//身份证反面
    private String imgQuali = "";//资格证书
    private String imgQuali1 = "";//健康证
    private String imgQuali2 = "";//其他证书
    /**
     * Display paths for the grid, one per entry of images, always followed by one placeholder
     * string that the adapter treats as the add button.
     */
    private ArrayList<String> picList = new ArrayList<>();//晒图list
    private MinePictureAddAdapter minePictureAdapter;
    private String name;
    /**
     * 0 until a choice is made in the gender popup, then 1 or 2; inputCheck rejects 0.
     */
    private int sex;
    /**
     * Null until an address is returned; apply() reads its coordinates, names and codes, so
     * inputCheck must see it non-null first.
     */
    private PoiItem chooseAddress;
    private String realname;
    /**
     * Built by onDateSet as year-month-day with an unpadded, one-based month; stays empty if no
     * date is picked.
     */
    private String workTime = "";//从业时间
    private String idCard;
    /**
     * Set when a code is requested or when the six-digit code is checked; apply() sends this value
     * rather than re-reading the phone field.
     */
    private String phone;
    public HashMap<String, File> imageFileHashMap = new HashMap<>();
    private String sms;
    /**
     * Starts filled with every project returned by project(); replaced by the list returned from
     * TechnicianProjectActivity.
     */
    private ArrayList<String> projectIds = new ArrayList<>();//服务项目ids
    private ArrayList<String> lableIds = new ArrayList<>();
    /**
     * Showcase photo URLs joined with "|" in upload-completion order; empty when no showcase
     * photos were added.
     */
    private String imgMine = "";
    /**
     * Display text for the chosen projects; project() appends to it, so it begins empty.
     */
    private String project = "";
    private String content;
    /**
     * Guards the six-digit watcher so a single entry of the code triggers one verification
     * request.
     */
    private boolean isCode = false;//是否已发起验证码校验
    /**
     * Becomes true only on a successful verification response and is never reset here; inputCheck
     * blocks submission until then.
     */
    private boolean isVer = false;
    private LoginTimer timer;//倒计时类
    /**
     * Access URL of the uploaded video, sent in apply(); empty until the upload succeeds or after
     * delete or failure.
     */
    private String upvideo = "";//上传完成的视频
    /**
     * Local path of the chosen video, used for the thumbnail, the upload and the player; empty or
     * null means no video is chosen.
     */
    private String video;//选择的视频路径
    private String lable;
    private LoadingUtils loadingUtils;

    //提交申请
    private void apply() {
        //时间戳
        long currentTime = System.currentTimeMillis();
        //签名
        String sign = SignUtil.getSignaData("time=" + currentTime);
        // The signature covers only the "time=" string with the same millisecond value sent in
        // setTime, so both must come from currentTime.
        TechApplyVo techApplyVo = new TechApplyVo();
        techApplyVo.setSign(sign);
        techApplyVo.setTime(currentTime + "");
        techApplyVo.setMemberid(FinalDate.TOKEN);
        techApplyVo.setArtificerName(name);
        // Latitude and longitude are sent as strings built by concatenation, so they carry the
        // full double text.
        techApplyVo.setLat(chooseAddress.getLatLonPoint().getLatitude() + "");
        techApplyVo.setLnt(chooseAddress.getLatLonPoint().getLongitude() + "");
        // The address text is the same concatenation shown in tvAddress: province, city, district,
        // direction and title with no separators.
        techApplyVo.setAddress(chooseAddress.getProvinceName() + chooseAddress.getCityName() + chooseAddress.getAdName() + chooseAddress.getDirection() + chooseAddress.getTitle());
        techApplyVo.setArea(chooseAddress.getAdCode());
        // The city code is derived from the district code by keeping its first four characters and
        // appending "00"; for example a district code 110105 gives 110100. The substring throws if
        // the code has fewer than four characters.
        techApplyVo.setCity(chooseAddress.getAdCode().substring(0, 4) + "00");
        techApplyVo.setProvince(chooseAddress.getProvinceCode());
        techApplyVo.setArtificercontent(content);
        techApplyVo.setArtificerPhone(phone);
        // sex is sent as "1" or "2"; inputCheck has already rejected 0.
        techApplyVo.setGender(sex + "");//性别
        techApplyVo.setIdcard(idCard);
        // The inviter phone is read from the field here; inputCheck has checked its format only
        // when it is non-empty.
        techApplyVo.setInvitationPhone(etOtherPhone.getText().toString().trim());
        techApplyVo.setRealname(realname);
        techApplyVo.setWorking_time(workTime);
        techApplyVo.setIdcardThumb1(imgIdCard);
        techApplyVo.setIdcardThumb2(imgIdCard1);
        techApplyVo.setCretificate(imgQuali);
        techApplyVo.setHealth_certificate(imgQuali1);
        techApplyVo.setOther_cretificate(imgQuali2);
        techApplyVo.setVideo(upvideo);
        // imgMine is filled by imagesUpload before it calls apply(), or stays empty when only the
        // placeholder is in picList.
        techApplyVo.setThumbs(imgMine);
        // Joins the ids with commas and no trailing separator; for example ids 3 and 7 give "3,7",
        // and an empty list gives "".
        String projectIdS = "";
        for (int i = 0; i < projectIds.size(); i++) {
            if (i == 0) {
                projectIdS += projectIds.get(i);
            } else {
                projectIdS += "," + projectIds.get(i);
            }
        }
        techApplyVo.setProjectIds(projectIdS);
        String labelIds = "";
        for (int i = 0; i < lableIds.size(); i++) {
            if (i == 0) {
                labelIds += lableIds.get(i);
            } else {
                labelIds += "," + lableIds.get(i);
            }
        }
        // Labels are joined the same way and may be empty, since inputCheck does not require any
        // label.
        techApplyVo.setLabelIds(labelIds);
        Log.d("============", techApplyVo.toString());
        // The request is tagged with this activity and posted as a JSON body; the response is
        // handled on the callback the library provides.
        com.zhy.http.okhttp.OkHttpUtils
                .postString()
                .url(UrlConstants.ARTIFICERAPPLY)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(techApplyVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A cancelled call returns before touching the loading dialog; any other
                        // error only hides the dialog with no message.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // Success is decided only by code 0 in the response body; any other code
                        // shows the server message and keeps the form open.
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        int code = baseBean.getCode();
                        String message = baseBean.getMessage();
                        if (code == 0) {
                            com.hjq.toast.ToastUtils.show("提交成功");
                            // Posts a MemberEditVo event so subscribers can refresh member data,
                            // then opens the result screen with from=1 and closes this form.
                            EventBus.getDefault().post(new MemberEditVo());
                            startActivity(new Intent(TechnicianSttledActivity.this, SettledResultActivity.class).putExtra("from", 1));//1技师提交申请
                            finish();
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }

    @OnClick({R.id.iv_video, R.id.iv_delvideo, R.id.ll_sex, R.id.ll_address, R.id.tv_getcode, R.id.tv_cofirm,
            R.id.iv_idcard, R.id.iv_idcard_del, R.id.iv_idcard1, R.id.iv_idcard1_del, R.id.iv_quali, R.id.iv_quali_del, R.id.iv_quali1,
            R.id.iv_quali1_del, R.id.iv_quali2, R.id.iv_quali2_del, R.id.tv_notice, R.id.ll_project, R.id.ll_time, R.id.ll_label,R.id.custorm})
    public void click(View view) {
        Intent intent;
        // Each bound view id maps to one case; ids not listed in @OnClick never reach this switch.
        switch (view.getId()) {
            case R.id.tv_notice://查看入驻协议
                startActivity(new Intent(TechnicianSttledActivity.this, WebActivity.class).putExtra("type", 0));//0技师协议
                break;
            case R.id.iv_video://选择视频
                //判断是否上传过视频
                if (TextUtil.isNull(video)) {
                    // No video is chosen yet, so the gallery opens for one video with a 3-second
                    // limit; the result arrives under the VIDEO request code.
                    com.luck.picture.lib.PictureSelector.create(this)
                            .openGallery(com.luck.picture.lib.config.PictureMimeType.ofVideo())
                            .theme(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .videoMaxSecond(3)
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .isPreviewImage(true)
                            .isCamera(true)
                            .selectionData(videos)
                            .withAspectRatio(160, 160)
                            .selectionMode(2)
                            .forResult(VIDEO);
                } else {
                    // A video is already chosen, so tapping the thumbnail plays the local path in
                    // VideoInfoActivity instead of reopening the picker.
                    intent = new Intent();
                    intent.setClass(this, VideoInfoActivity.class);
                    intent.putExtra("url", video);
                    startActivity(intent);
                }
                break;
            case R.id.custorm:  //客服电话
                ActivityMethod.callPhone(this, FinalDate.ServicePhone);

                break;
            // Clears the local path, the selection and the uploaded URL together and restores the
            // empty placeholder, the same reset used on upload failure.
            case R.id.iv_delvideo:
                video = "";
                videos.clear();
                ivPause.setVisibility(View.GONE);
                ivDelVideo.setVisibility(View.GONE);
                ivUpVideo.setVisibility(View.VISIBLE);
                ivVideo.setImageResource(R.drawable.bg_e4f6dp8);
                upvideo = "";
                break;
            case R.id.ll_time://选择时间
                //当天
                Calendar cal = Calendar.getInstance();
                int cyear = cal.get(Calendar.YEAR);
                int cmonth = cal.get(Calendar.MONTH);
                int cday = cal.get(Calendar.DATE);
                // The dialog opens on today's date and reports the pick back through onDateSet,
                // since this activity is the listener.
                new DatePickerDialog(this, this, cyear, cmonth, cday).show();
                break;
            case R.id.ll_project://服务项目
                // The current project ids are passed so the multi-select screen (type 1) can show
                // them as chosen; its result replaces projectIds and the project text.
                startActivityForResult(new Intent(this, TechnicianProjectActivity.class).putExtra("type", 1).putExtra
                        ("projectIds", projectIds), PROJECT);//1多选
                break;
            case R.id.ll_label://标签
                // Labels use the same multi-select flow, with the result arriving under LABLE.
                startActivityForResult(new Intent(this, TechLableActivity.class).putExtra("type", 1).putExtra
                        ("lableIds", lableIds), LABLE);//1多选
                break;
            case R.id.tv_cofirm://提交
                // Text fields are read into fields only at submit time; phone is not re-read here
                // and keeps the value set during the SMS flow.
                name = etName.getText().toString().trim();
                realname = etRealname.getText().toString().trim();
                idCard = etIdCard.getText().toString().trim();
                content = etContent.getText().toString().trim();
                inputCheck();
                break;
            case R.id.tv_getcode://验证码
                // The code button re-checks that the phone is non-empty and valid before sending,
                // independent of the 11-character rule in the text watcher.
                phone = etPhone.getText().toString().trim();
                if (TextUtil.isNull(phone)) {
                    com.hjq.toast.ToastUtils.show("请输入联系电话");
                    return;
                }
                if (!TelNumMatch.isValidPhoneNumber(phone)) {
                    com.hjq.toast.ToastUtils.show("请输入有效的联系电话");
                    return;
                }
                sendSms();
                break;
            case R.id.ll_sex:
                showPop();
                break;
            case R.id.ll_address:
                startActivityForResult(new Intent(this, ChooseAddressActivity.class), CHOOSEADDRESS);
                break;
            case R.id.iv_idcard://身份证
                // An empty URL means nothing has been uploaded yet, so the picker opens with a
                // limit of one; otherwise the stored selection is previewed from index 0. Because
                // the URL is set only when the upload succeeds, a slot whose upload is still
                // running opens the picker again.
                if (TextUtil.isNull(imgIdCard)) {
                    showPop(IDCARD, 1, imagesIdCard);
                } else {
                    com.luck.picture.lib.PictureSelector.create(this).externalPicturePreview(0, imagesIdCard, R.anim.picture_anim_enter);
                }
                break;
            // Deleting clears the URL and the selection and stops the image from drawing with
            // setWillNotDraw(true), rather than clearing the drawable.
            case R.id.iv_idcard_del:
                imgIdCard = "";
                imagesIdCard.clear();
                ivIdCardDel.setVisibility(View.GONE);
                ivIdcard.setWillNotDraw(true);
                break;
            case R.id.iv_idcard1://身份证反面
                if (TextUtil.isNull(imgIdCard1)) {
                    showPop(IDCARD1, 1, imagesIdCard1);
                } else {
                    com.luck.picture.lib.PictureSelector.create(this).externalPicturePreview(0, imagesIdCard1, R.anim.picture_anim_enter);
                }
                break;
            case R.id.iv_idcard1_del:
                imgIdCard1 = "";
                imagesIdCard1.clear();
                ivIdCard1Del.setVisibility(View.GONE);
                ivIdCard1.setWillNotDraw(true);
                break;
            case R.id.iv_quali://资格证书
                if (TextUtil.isNull(imgQuali)) {
                    showPop(QUIT, 1, imagesQuit);
                } else {
                    com.luck.picture.lib.PictureSelector.create(this).externalPicturePreview(0, imagesQuit, R.anim.picture_anim_enter);
                }
                break;
            case R.id.iv_quali_del:
                imgQuali = "";
                imagesQuit.clear();
                ivQualiDel.setVisibility(View.GONE);
                ivQuali.setWillNotDraw(true);
                break;
            case R.id.iv_quali1://健康证
                if (TextUtil.isNull(imgQuali1)) {
                    showPop(QUIT1, 1, imagesQuit1);
                } else {
                    com.luck.picture.lib.PictureSelector.create(this).externalPicturePreview(0, imagesQuit1, R.anim.picture_anim_enter);
                }
                break;
            case R.id.iv_quali1_del:
                imgQuali1 = "";
                imagesQuit1.clear();
                ivQuali1Del.setVisibility(View.GONE);
                ivQuali1.setWillNotDraw(true);
                break;
            case R.id.iv_quali2://其他证书
                if (TextUtil.isNull(imgQuali2)) {
                    showPop(QUIT2, 1, imagesQuit2);
                } else {
                    com.luck.picture.lib.PictureSelector.create(this).externalPicturePreview(0, imagesQuit2, R.anim.picture_anim_enter);
                }
                break;
            case R.id.iv_quali2_del:
                imgQuali2 = "";
                imagesQuit2.clear();
                ivQuali2Del.setVisibility(View.GONE);
                ivQuali2.setWillNotDraw(true);
                break;
        }
    }

    //弹出选择相册相机
    public PopupWindow pop;//选择图片
    private boolean isCameraPick;
    private int uploadedCount;

    // 底部弹出选择图片pop
    private void showPop(final int type, final int num, final List<LocalMedia> imageChoose) {
        // Builds a new bottom sheet on each call; type becomes the picker request code, num the
        // album limit and imageChoose the preselected entries.
        View view = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView tvAlbum = (TextView) view.findViewById(R.id.tv_album);
        TextView tvCamera = (TextView) view.findViewById(R.id.tv_camera);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the screen
        // width and fits its content.
        pop = new PopupWindow(view, -1, -2);
        // A transparent background together with outside-touchable and focusable lets a tap
        // outside or the back key dismiss the sheet.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // 设置背景色
        WindowManager.LayoutParams lp = this.getWindow()
                .getAttributes();
        // Dims the whole activity window to 50% while the sheet is open; the dismiss listener
        // below restores full opacity.
        lp.alpha = 0.5F;
        this.getWindow().setAttributes(lp);
        // 设置回调当PopupWindow 关闭时候
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                WindowManager.LayoutParams lp = TechnicianSttledActivity.this.getWindow()
                        .getAttributes();
                lp.alpha = 1.0F;
                TechnicianSttledActivity.this.getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);// 设置动画
        pop.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener pop_View_Listener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // The flag is read later in onActivityResult for MINEPHOTO to decide
                        // whether the result replaces or extends the showcase list.
                        isCameraPick = false;
                        com.luck.picture.lib.PictureSelector.create(TechnicianSttledActivity.this)
                                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(num)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isPreviewImage(true)
                                .isCamera(true)
                                .withAspectRatio(160, 160)
                                .selectionData(imageChoose)
                                .selectionMode(2)
                                .forResult(type);
                        break;
                    case R.id.tv_camera:
                        // The camera path ignores num and the preselection, so it returns only the
                        // newly taken photo.
                        isCameraPick = true;
                        com.luck.picture.lib.PictureSelector.create(TechnicianSttledActivity.this)
                                .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isPreviewImage(true)
                                .forResult(type);
                        break;
                    case R.id.tv_cancel:

                        break;
                }
                // Every button, including cancel, closes the sheet, which runs the dismiss
                // listener and restores window opacity.
                closePopupWindow();
            }
        };
        tvAlbum.setOnClickListener(pop_View_Listener);
        tvCamera.setOnClickListener(pop_View_Listener);
        tvCancel.setOnClickListener(pop_View_Listener);
    }

    /**
     * Dismisses only a sheet that is showing and drops the reference, so the next showPop call
     * builds a fresh window.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    public PopupWindow popSex;//选择性别

    // 底部弹出选择性别pop
    private void showPop() {
        // Same bottom-sheet setup as the photo sheet, but for gender; it writes to tvSex and sex
        // directly.
        View view = View.inflate(this, R.layout.layout_bottom_sex, null);
        TextView tvMen = (TextView) view.findViewById(R.id.tv_men);
        TextView tvWomen = (TextView) view.findViewById(R.id.tv_women);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        popSex = new PopupWindow(view, -1, -2);
        popSex.setBackgroundDrawable(new ColorDrawable(0));
        popSex.setOutsideTouchable(true);
        popSex.setFocusable(true);
        // 设置背景色
        WindowManager.LayoutParams lp = this.getWindow()
                .getAttributes();
        lp.alpha = 0.5F;
        this.getWindow().setAttributes(lp);
        // 设置回调当PopupWindow 关闭时候
        popSex.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                WindowManager.LayoutParams lp = TechnicianSttledActivity.this.getWindow()
                        .getAttributes();
                lp.alpha = 1.0F;
                TechnicianSttledActivity.this.getWindow().setAttributes(lp);
            }
        });
        popSex.setAnimationStyle(R.style.main_menu_photo_anim);// 设置动画
        popSex.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener pop_View_Listener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_men:
                        tvSex.setText("男");
                        // 1 is stored for 男 and 2 for 女; cancel leaves the previous value, which
                        // may still be 0.
                        sex = 1;
                        break;
                    case R.id.tv_women:
                        tvSex.setText("女");
                        sex = 2;
                        break;
                    case R.id.tv_cancel:

                        break;
                }
                // Closing here also runs the dismiss listener that restores the window's opacity.
                closePopup();
            }

        };
        tvMen.setOnClickListener(pop_View_Listener);
        tvWomen.setOnClickListener(pop_View_Listener);
        tvCancel.setOnClickListener(pop_View_Listener);
    }

    public void closePopup() {
        if (popSex != null && popSex.isShowing()) {
            popSex.dismiss();
            popSex = null;
        }
    }

    @Override
    public View bindView() {
        // Returns null so the base class uses the layout id from bindLayout().
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_technician_sttled;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // Runs once the layout is bound: sets the top bar, the loading helper and input filters,
        // wires the watchers and the showcase grid, then loads the project list.
        ActivityMethod.setTechTopbar(this, topbar, "技师入驻");
        loadingUtils = new LoadingUtils(this);
        // The real-name and nickname fields get the shared filter that blocks special characters.
        ActivityMethod.setEditTextInhibitInputSpeChat(etRealname);
        ActivityMethod.setEditTextInhibitInputSpeChat(etName);
        // Enables the code button and changes its background only while the phone field holds
        // exactly 11 characters after trimming.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 11) {
                    tvGetCode.setBackgroundResource(R.drawable.bg_6b6bdfdp8);
                    tvGetCode.setClickable(true);
                } else {
                    tvGetCode.setBackgroundResource(R.drawable.bg_99dp8);
                    tvGetCode.setClickable(false);
                }
            }
        });
        //晒图
        picList.add("R.mipmap.shop_takephoto");//初始有一个添加按钮
        // Three-column grid inside a scrolling page: nested scrolling is off so the outer view
        // scrolls, and auto-measure lets the grid take its full height.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);//3列
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rvImgs.setLayoutManager(gridLayoutManager);
        rvImgs.setHasFixedSize(true);
        rvImgs.setNestedScrollingEnabled(false);
        minePictureAdapter = new MinePictureAddAdapter(R.layout.item_comment_picture, picList, this);
        rvImgs.setAdapter(minePictureAdapter);
        minePictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The last grid cell is the add button. It opens the picker with a limit of 1000
                // and passes the current images as the preselection, so the album result replaces
                // the whole list.
                if (position == picList.size() - 1) {//加号
                    showPop(MINEPHOTO, 1000, images);
                } else {
                    //查看图片
                    com.luck.picture.lib.PictureSelector.create(TechnicianSttledActivity.this).externalPicturePreview(position, images, R.anim.picture_anim_enter);
                }
            }
        });
        // The delete icon must be registered as a child click view for the child click listener
        // below to receive it.
        minePictureAdapter.addChildClickViewIds(R.id.iv_del);
        minePictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        // Removes the same index from both lists to keep them aligned; the adapter
                        // is then reset and redrawn from picList.
                        picList.remove(position);
                        images.remove(position);
                        minePictureAdapter.setNewInstance(picList);
                        minePictureAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        //验证码校验
        etSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入六位后请求验证验证码
                if (etSms.getText().toString().trim().length() == 6 && !isCode) {
                    // The flag is set before the request so further callbacks at six characters do
                    // not send it again; any change that leaves a different length, or a second
                    // change at six characters, clears it, and the next six-character entry
                    // requests again.
                    isCode = true;
                    sms = etSms.getText().toString().trim();
                    // If no code was requested in this session, the phone field is read now so the
                    // verification has a number to send.
                    if (TextUtil.isNull(phone)) {
                        phone = etPhone.getText().toString().trim();
                    }
                    verification();
                } else {
                    isCode = false;
                }
            }
        });
        // Loads the project list as soon as the form opens so projectIds and the project text are
        // filled by default.
        project();
    }

    //项目
    private void project() {
        // Fetches all projects with a signed request that carries only time and sign; the loading
        // dialog stays up until a response or a non-cancelled error.
        loadingUtils.showProgress();
        //时间戳
        long currentTime = System.currentTimeMillis();
        //签名
        String sign = SignUtil.getSignaData("time=" + currentTime);
        BaseVo baseVo = new ShopProjectAddVo();
        baseVo.setSign(sign);
        baseVo.setTime(currentTime + "");
        com.zhy.http.okhttp.OkHttpUtils
                .postString()
                .url(UrlConstants.PROJECTLIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(baseVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        TechProjectBean techProjectBean = JSON.parseObject(response, TechProjectBean.class);
                        int code = techProjectBean.getCode();
                        String message = techProjectBean.getMessage();
                        // On code 0 every returned project becomes selected: its id goes into
                        // projectIds and its name is appended with three spaces, so two projects A
                        // and B show "A   B   ".
                        if (code == 0) {
                            ArrayList<TechProjectBean.TechProject> datas = techProjectBean.getData();
                            for (int i = 0; i < datas.size(); i++) {
                                projectIds.add(datas.get(i).getId() + "");
                                project += datas.get(i).getProjectname() + "   ";
                            }
                            tvProject.setText(project);
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }

    //获取验证码
    private void sendSms() {
        // Sends the phone number with a signed request; on success a countdown takes over the code
        // button.
        loadingUtils.showProgress();
        long currentTime = System.currentTimeMillis();
        //签名
        String sign = SignUtil.getSignaData("time=" + currentTime);
        LoginVo baseVo = new LoginVo();
        baseVo.setUserMobile(phone);
        baseVo.setSign(sign);
        baseVo.setTime(currentTime + "");
        com.zhy.http.okhttp.OkHttpUtils
                .postString()
                .url(UrlConstants.SENDSMS)
                .mediaType(MediaType
                        .parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(baseVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        com.bradenia.yddj.bean.LoginBean baseBean = JSON.parseObject(response, com.bradenia.yddj.bean.LoginBean.class);
                        int code = baseBean.getCode();
                        String message = baseBean.getMessage();
                        if (code == 0) {
                            //开启定时器，改变按钮背景颜色，不可点击
                            if (timer != null) {
                                // Any running countdown is stopped and finished before a new one
                                // is created, so only one timer drives tvGetCode.
                                timer.cancel();
                                timer.onFinish();
                            }
                            // The new LoginTimer is created with 60000 and 1000 and the timer
                            // string resource, and is kept in timer so it can be cancelled in
                            // onDestroy.
                            timer = new LoginTimer(60000, 1000, tvGetCode, R.string.regex_timer, getString(R.string.regex_timer), "");
                            timer.start();
                        } else {
                            showToast(message);
                        }
                    }
                });
    }

    //校验验证码
    private void verification() {
        // Sends the phone number and the typed six-digit code; only a code 0 response marks the
        // phone as verified.
        loadingUtils.showProgress();
        //时间戳
        long currentTime = System.currentTimeMillis();
        //签名
        String sign = SignUtil.getSignaData("time=" + currentTime);
        LoginVo baseVo = new LoginVo();
        baseVo.setUserMobile(phone);
        baseVo.setSign(sign);
        baseVo.setTime(currentTime + "");
        baseVo.setVerificationCode(sms);
        com.zhy.http.okhttp.OkHttpUtils
                .postString()
                .url(UrlConstants.VERIFICATION)
                .mediaType(MediaType
                        .parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(baseVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        LoginBean loginBean = JSON.parseObject(response, LoginBean.class);
                        int code = loginBean.getCode();
                        String message = loginBean.getMessage();
                        if (code == 0) {
                            // isVer is the only gate inputCheck uses for the phone, so submission
                            // stays blocked until this succeeds.
                            isVer = true;
                            com.hjq.toast.ToastUtils.show("联系电话验证成功");
                        } else {
                            showToast(message);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the activity is destroyed and runs its finish step.
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return a result other than RESULT_OK and are ignored, leaving the
        // current selection untouched.
        if (resultCode == RESULT_OK) {
            // Each single-photo slot stores the picker result, takes its first entry, shows it
            // with a centre crop and starts its upload with the matching type 1 to 5.
            if (requestCode == IDCARD) {
                imagesIdCard = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                localMedia = imagesIdCard.get(0);
                // The path is chosen by the first branch that matches: the cut path of a cut image
                // that was not compressed, then the compressed path, and otherwise getPath(). The
                // same choice is repeated for every picker result.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    compressPath = imagesIdCard.get(0).getCutPath();
                } else if (localMedia.isCompressed()) {
                    compressPath = imagesIdCard.get(0).getCompressPath();
                } else {
                    compressPath = imagesIdCard.get(0).getPath();
                }
                com.bumptech.glide.request.RequestOptions option = new com.bumptech.glide.request.RequestOptions().centerCrop();
                imageUpload(compressPath, 1);
                // Turns drawing back on for a slot that a delete or failed upload had set to not
                // draw.
                ivIdcard.setWillNotDraw(false);
                com.bumptech.glide.Glide.with(this).load(compressPath).apply(option).into(ivIdcard);
                ivIdCardDel.setVisibility(View.VISIBLE);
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
                com.bumptech.glide.request.RequestOptions option = new com.bumptech.glide.request.RequestOptions()
                        .centerCrop();
                // The upload runs while the preview is shown; if it fails, the fail callback
                // clears the selection and hides the image again.
                imageUpload(compressPath, 2);
                ivIdCard1.setWillNotDraw(false);
                ivIdCard1Del.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(this).load(compressPath).apply(option).into(ivIdCard1);
            } else if (requestCode == QUIT) {
                imagesQuit = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                localMedia = imagesQuit.get(0);
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    compressPath = imagesQuit.get(0).getCutPath();
                } else if (localMedia.isCompressed()) {
                    compressPath = imagesQuit.get(0).getCompressPath();
                } else {
                    compressPath = imagesQuit.get(0).getPath();
                }
                com.bumptech.glide.request.RequestOptions option = new com.bumptech.glide.request.RequestOptions()
                        .centerCrop();
                ivQuali.setWillNotDraw(false);
                ivQualiDel.setVisibility(View.VISIBLE);
                imageUpload(compressPath, 3);
                com.bumptech.glide.Glide.with(this).load(compressPath).apply(option).into(ivQuali);
            } else if (requestCode == QUIT1) {
                imagesQuit1 = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                localMedia = imagesQuit1.get(0);
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    compressPath = imagesQuit1.get(0).getCutPath();
                } else if (localMedia.isCompressed()) {
                    compressPath = imagesQuit1.get(0).getCompressPath();
                } else {
                    compressPath = imagesQuit1.get(0).getPath();
                }
                com.bumptech.glide.request.RequestOptions option = new com.bumptech.glide.request.RequestOptions()
                        .centerCrop();
                ivQuali1.setWillNotDraw(false);
                ivQuali1Del.setVisibility(View.VISIBLE);
                imageUpload(compressPath, 4);
                com.bumptech.glide.Glide.with(this).load(compressPath).apply(option).into(ivQuali1);
            } else if (requestCode == QUIT2) {
                imagesQuit2 = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                localMedia = imagesQuit2.get(0);
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    compressPath = imagesQuit2.get(0).getCutPath();
                } else if (localMedia.isCompressed()) {
                    compressPath = imagesQuit2.get(0).getCompressPath();
                } else {
                    compressPath = imagesQuit2.get(0).getPath();
                }
                com.bumptech.glide.request.RequestOptions option = new com.bumptech.glide.request.RequestOptions()
                        .centerCrop();
                ivQuali2.setWillNotDraw(false);
                ivQuali2Del.setVisibility(View.VISIBLE);
                imageUpload(compressPath, 5);
                com.bumptech.glide.Glide.with(this).load(compressPath).apply(option).into(ivQuali2);
            } else if (requestCode == VIDEO) {
                // The same path choice is used for the video; the chosen path drives the
                // thumbnail, the player and the upload.
                videos = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                localMedia = videos.get(0);
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    compressPath = videos.get(0).getCutPath();
                } else if (localMedia.isCompressed()) {
                    compressPath = videos.get(0).getCompressPath();
                } else {
                    compressPath = videos.get(0).getPath();
                }
                video = compressPath;//显示使用
                // The thumbnail comes from getLocalVideoBitmap on the resolved file path; a null
                // bitmap leaves the ImageView empty.
                ivVideo.setImageBitmap(getLocalVideoBitmap(UrlUtil.getPath(TechnicianSttledActivity.this, Uri.parse
                        (video))));
                ivDelVideo.setVisibility(View.VISIBLE);
                ivPause.setVisibility(View.VISIBLE);
                ivUpVideo.setVisibility(View.GONE);
                // The upload starts immediately, so upvideo is filled before submit only if this
                // upload has finished.
                videoUpload();
            } else if (requestCode == CHOOSEADDRESS) {
                // Reads the PoiItem from the "address" extra and shows the same concatenated text
                // that apply() sends.
                chooseAddress = data.getParcelableExtra("address");
                tvAddress.setText(chooseAddress.getProvinceName() + chooseAddress.getCityName() + chooseAddress
                        .getAdName() + chooseAddress.getDirection() + chooseAddress.getTitle());
            } else if (requestCode == MINEPHOTO) {
                // The album returns the full selection and the camera only the new photo, which is
                // appended, so picList is rebuilt from scratch. The
                // placeholder is then added back at the end so the add button stays last.
                List<LocalMedia> result = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                // For example, with two photos already shown, a camera shot returns one new photo;
                // it is placed after the existing two, giving three entries and a picList of size
                // four with the placeholder.
                if (isCameraPick) {
                    result.addAll(0, images);
                }
                // For an album pick the result is taken as is, because the existing photos were
                // passed as the preselection.
                images = result;
                picList.clear();
                for (int i = 0; i < images.size(); i++) {
                    localMedia = images.get(i);
                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        picList.add(images.get(i).getCutPath());
                    } else if (localMedia.isCompressed()) {
                        picList.add(images.get(i).getCompressPath());
                    } else {
                        picList.add(images.get(i).getPath());
                    }
                }
                // The placeholder is added last so the click handler can treat the last position
                // as the add button.
                picList.add("R.mipmap.shop_takephoto");
                minePictureAdapter.setNewInstance(picList);
                minePictureAdapter.notifyDataSetChanged();
            } else if (requestCode == PROJECT) {
                // Both values come back from the project screen and replace the defaults loaded by
                // project().
                projectIds = data.getStringArrayListExtra("ids");
                project = data.getStringExtra("project");
                tvProject.setText(project);
            } else if (requestCode == LABLE) {
                // Label ids and text replace the previous selection in the same way.
                lableIds = data.getStringArrayListExtra("ids");
                lable = data.getStringExtra("lable");
                tvLabel.setText(lable);
            }
        }
    }

    @Override
    public void onDateSet(DatePicker pickers, int year, int month, int day) {
        // The picker's month is zero-based, so one is added; choosing the fifth month gives month
        // 4 and the text year-5-day. Day and month are not zero-padded.
        workTime = year + "-" + (month + 1) + "-" + day;
        tvTime.setText(year + "-" + (month + 1) + "-" + day);
    }

    //图片单张上传
    private void imageUpload(String path, final int type) {
        // Uploads one local file; the loading dialog stays up until either callback runs.
        loadingUtils.showProgress();
        final UpLoadImage upLoadImage = new UpLoadImage(this);
        // The picker path is parsed as a Uri and resolved to a file path before uploading.
        upLoadImage.upload(UrlUtil.getPath(this, Uri.parse(path)));
        upLoadImage.setUpLoadFail(new UpLoadImage.OnUpLoadFail() {
            @Override
            public void fail() {
                loadingUtils.dissDialog();
                com.hjq.toast.ToastUtils.show("上传失败");
                // On failure the slot matching type is reset exactly as its delete button does, so
                // the user must pick the photo again.
                if (type == 1) {
                    imgIdCard = "";
                    imagesIdCard.clear();
                    ivIdCardDel.setVisibility(View.GONE);
                    ivIdcard.setWillNotDraw(true);
                } else if (type == 2) {
                    imgIdCard1 = "";
                    imagesIdCard1.clear();
                    ivIdCard1Del.setVisibility(View.GONE);
                    ivIdCard1.setWillNotDraw(true);
                } else if (type == 3) {
                    imgQuali = "";
                    imagesQuit.clear();
                    ivQualiDel.setVisibility(View.GONE);
                    ivQuali.setWillNotDraw(true);
                } else if (type == 4) {
                    imgQuali1 = "";
                    imagesQuit1.clear();
                    ivQuali1Del.setVisibility(View.GONE);
                    ivQuali1.setWillNotDraw(true);
                } else if (type == 5) {
                    imgQuali2 = "";
                    imagesQuit2.clear();
                    ivQuali2Del.setVisibility(View.GONE);
                    ivQuali2.setWillNotDraw(true);
                }
            }
        });
        upLoadImage.setUpLoadSuccess(new UpLoadImage.OnUpLoadSuccess() {
            @Override
            public void success(COSXMLUploadTask.COSXMLUploadTaskResult result) {
                loadingUtils.dissDialog();
                // On success only the URL field for the matching type is set; a type outside 1 to
                // 5 changes nothing.
                if (type == 1) {
                    imgIdCard = result.accessUrl;
                } else if (type == 2) {
                    imgIdCard1 = result.accessUrl;
                } else if (type == 3) {
                    imgQuali = result.accessUrl;
                } else if (type == 4) {
                    imgQuali1 = result.accessUrl;
                } else if (type == 5) {
                    imgQuali2 = result.accessUrl;
                }
            }
        });
    }

    //多图上传
    private void imagesUpload() {
        // Resets the joined URL string and the counter so a repeated submit after a failure starts
        // from empty.
        imgMine = "";
        uploadedCount = 0;
        loadingUtils.showProgress();
        UpLoadImage upLoadImage = new UpLoadImage(this);
        // The whole picList, including its trailing placeholder, is handed to the uploader.
        upLoadImage.upLoadMore(picList);
        upLoadImage.setUpLoadFail(new UpLoadImage.OnUpLoadFail() {
            @Override
            public void fail() {
                // A failure only hides the dialog and shows a toast; apply() is not called, so the
                // user has to submit again.
                com.hjq.toast.ToastUtils.show("上传图片失败");
                loadingUtils.dissDialog();
            }
        });
        upLoadImage.setUpLoadSuccessMore(new UpLoadImage.OnUpLoadSuccessMore() {
            @Override
            public void success(COSXMLUploadTask.COSXMLUploadTaskResult result, int position) {
                // The first URL starts the string and later ones are appended with "|"; with URLs
                // u1 and u2 the result is "u1|u2".
                if (imgMine.equals("")) {
                    imgMine = result.accessUrl;
                } else {
                    imgMine += "|" + result.accessUrl;
                }
                // picList always ends with the add-button placeholder, so there are size − 1 real
                // photos. With three photos picList has size 4, and apply() runs once three
                // uploads, in whatever order, report success.
                uploadedCount++;
                if (uploadedCount == picList.size() - 1) {
                    loadingUtils.dissDialog();
                    apply();
                }
            }
        });
    }

    //视频上传
    private void videoUpload() {
        // Uploads the chosen video; the loading dialog covers the upload until either callback
        // runs.
        loadingUtils.showProgress();
        UpLoadImage upLoadImage = new UpLoadImage(this);
        upLoadImage.uploadVideo(UrlUtil.getPath(this, Uri.parse(video)));
        upLoadImage.setUpLoadFail(new UpLoadImage.OnUpLoadFail() {
            @Override
            public void fail() {
                loadingUtils.dissDialog();
                com.hjq.toast.ToastUtils.show("上传视频失败");
                // On failure the same reset as the delete button clears the path, selection,
                // thumbnail and uploaded URL.
                video = "";
                videos.clear();
                ivPause.setVisibility(View.GONE);
                ivDelVideo.setVisibility(View.GONE);
                ivUpVideo.setVisibility(View.VISIBLE);
                ivVideo.setImageResource(R.drawable.bg_e4f6dp8);
                upvideo = "";
            }
        });
        upLoadImage.setUpLoadSuccess(new UpLoadImage.OnUpLoadSuccess() {
            @Override
            public void success(COSXMLUploadTask.COSXMLUploadTaskResult result) {
                loadingUtils.dissDialog();
                // Only this success callback sets upvideo, which apply() then sends.
                upvideo = result.accessUrl;
            }
        });
    }

    //输入检查
    private void inputCheck() {
        // Checks run in this order and stop at the first failure with a toast; the fields read in
        // click() must be set before this runs.
        if (TextUtil.isNull(name)) {
            com.hjq.toast.ToastUtils.show("请输入昵称");
            return;
        }
        if (chooseAddress == null) {
            com.hjq.toast.ToastUtils.show("请选择所在位置");
            return;
        }
        if (sex == 0) {
            com.hjq.toast.ToastUtils.show("请选择性别");
            return;
        }
        // The phone counts as verified only after a successful verification response.
        if (!isVer) {
            com.hjq.toast.ToastUtils.show("联系电话验证未通过");
            return;
        }
        // projectIds is filled by default from project(), so this fails only if that load failed
        // or the picker returned an empty list.
        if (projectIds.size() == 0) {
            com.hjq.toast.ToastUtils.show("请选择服务项目");
            return;
        }
        // The inviter phone is optional; it is validated only when something was typed.
        String other = etOtherPhone.getText().toString().trim();
        if (!TextUtil.isNull(other)) {
            if (!TelNumMatch.isValidPhoneNumber(other)) {
                com.hjq.toast.ToastUtils.show("请输入有效的邀请人电话");
                return;
            }
        }
        if (!cbXy.isChecked()) {
            com.hjq.toast.ToastUtils.show("请同意技师入驻协议");
            return;
        }
        // A size of 1 means only the placeholder, so the application is sent right away; otherwise
        // the photos are uploaded first and apply() runs from the last success callback.
        if (picList.size() == 1) {
            apply();
        } else {
            imagesUpload();
        }
    }

    /*
     * 获取本地视频第一帧
     */
    public Bitmap getLocalVideoBitmap(String videoUrl) {
        // Returns null when the file cannot be opened or the frame cannot be read; callers pass
        // the result straight to setImageBitmap.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            FileInputStream inputStream = null;
            try {
                // A missing file only logs the exception and leaves inputStream null, so
                // setDataSource is skipped.
                inputStream = new FileInputStream(videoUrl);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // 设置相册视频文件所在路径
            if (inputStream != null) {
                try {
                    // The data source is set from the file descriptor of the open stream, which
                    // must stay open until the frame is read.
                    retriever.setDataSource(inputStream.getFD());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // The retriever is released in every case; release may throw IOException, which is
            // ignored.
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }
        // getFrameAtTime() with no argument returns a representative frame chosen by the platform.
        return bitmap;
    }
}

/*
 * Lets the user edit a shop's name, contact phone, keeper name, photo, service hours and open
 * weekdays, then posts the changes as JSON to the store-setting endpoint. doBusiness fills the
 * form from the "shop" and "id" intent extras, builds the eight-entry weekday list and wires the
 * top-bar save button, whose handler validates the inputs and then calls change(). The photo path
 * runs showPop(), then the picture selector, then onActivityResult, then imageUpload(), whose
 * success callback replaces imgPhoto with the uploaded URL. beginTime, endTime, imgPhoto and mList
 * are shared state that change() reads, so whatever they hold when save is tapped is what gets
 * sent. On success an empty ShopSetVo is posted on EventBus and the screen closes.
 */
package com.bradenia.yddj.activity.shop;

import android.app.Activity;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.ShopTimedapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.ShopInfoBean;
import com.bradenia.yddj.bean.ShopTimeBean;
import com.bradenia.yddj.pushbean.ShopSetVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.GlideEngine;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TelNumMatch;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.UpLoadImage;
import com.bradenia.yddj.util.UrlUtil;
import com.bradenia.yddj.view.ShopTopbar;
import com.bradenia.yddj.view.TimePickerPopWin;
import com.bradenia.yddj.url.UrlConstants;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 店铺设置
 * </pre>
 */
public class ShopSettingActivity extends BaseActivity {
    /**
     * Request code for an address result; onActivityResult reads a PoiItem from its "address"
     * extra.
     */
    public static final int ADDRESS = 1;
    /**
     * Request code given to both the camera and gallery flows, so onActivityResult sends either
     * result to the upload.
     */
    public static final int PHOTO = 2;
    public List<LocalMedia> images = new ArrayList<>();
    public PopupWindow pop;
    private LocalMedia localMedia;
    /**
     * Local path of the last picked image, chosen in onActivityResult from the cropped, compressed
     * or original path.
     */
    private String compressPath;
    private PoiItem chooseAddress;

    @BindView(R.id.common_topbar)
    public ShopTopbar topbar;
    @BindView(R.id.et_name)
    public TextView etName;
    @BindView(R.id.iv_shop)
    public ImageView ivShop;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.rv_time)
    public RecyclerView rvTime;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_legalname)
    public EditText etLegalName;
    /**
     * Weekday toggles in the order of week: index 0 is the select-all entry and 1 to 7 are Monday
     * to Sunday; initStatus() and change() depend on these fixed positions.
     */
    private ArrayList<ShopTimeBean> mList = new ArrayList<>();
    private LoadingUtils loadingUtils;
    /**
     * Store id from the "id" extra, 0 if absent, sent as storeid.
     */
    private int id;
    private ShopInfoBean.ShopInfo shop;
    private ShopTimedapter mAdapter;
    /**
     * name, phone and shopKeeper are read from the inputs, trimmed, only when save is tapped.
     */
    private String name;
    private String phone;
    private String shopKeeper;
    /**
     * Photo URL to send: starts as the shop's stored thumbnail and is replaced only by a
     * successful upload's access URL; save is refused while TextUtil.isNull reports it empty.
     */
    private String imgPhoto;
    private String beginHour;
    private String beginMinute;
    private String endHour;
    private String endMinute;
    /**
     * Service hours as sent to the server: first the shop's stored values, then hour + ":" +
     * minute from the picker, so hour "9" and minute "30" give "9:30".
     */
    private String beginTime;
    private String endTime;
    /**
     * Grid labels; the first acts as select-all, the other seven map to mList positions 1 to 7.
     */
    private String[] week = {"全选", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};


    /**
     * Signs only the string "time=" + current millis, so time 1000 signs "time=1000", and sends
     * that same millis in the time field alongside the store values.
     */
    private void change() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String data = "time=" + time;
        String sign = SignUtil.getSignaData(data);
        ShopSetVo shopSet = new ShopSetVo();
        shopSet.setStoreid(id + "");
        shopSet.setSign(sign);
        shopSet.setTime(time + "");
        shopSet.setStoreName(name);
        shopSet.setStorePhone(phone);
        shopSet.setStoreThumb(imgPhoto);
        shopSet.setStarttime(beginTime);
        shopSet.setEndtime(endTime);
        // Each weekday goes as "1" or "0" from positions 1 to 7; the select-all entry at 0 is not
        // sent.
        shopSet.setMondayStatus(mList.get(1).isSelect() ? "1" : "0");
        shopSet.setTuesdayStatus(mList.get(2).isSelect() ? "1" : "0");
        shopSet.setWednesdayStatus(mList.get(3).isSelect() ? "1" : "0");
        shopSet.setThursdayStatus(mList.get(4).isSelect() ? "1" : "0");
        shopSet.setFridayStatus(mList.get(5).isSelect() ? "1" : "0");
        shopSet.setSaturdayStatus(mList.get(6).isSelect() ? "1" : "0");
        shopSet.setSundayStatus(mList.get(7).isSelect() ? "1" : "0");
        shopSet.setShopkeeper(shopKeeper);
        // The request is tagged with this activity, which lets it be cancelled by tag.
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(UrlConstants.STORSET)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(shopSet))
                .tag(this)
                .build()
                .execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // A cancelled call returns early without touching the dialog.
                if (call.isCanceled()) {
                    return;
                }
                // Other failures only dismiss the dialog; no message is shown.
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                // Code 0 is success; any other code shows the server's message and leaves the
                // screen open for another try.
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                int code = baseBean.getCode();
                String message = baseBean.getMessage();
                if (code == 0) {
                    com.hjq.toast.ToastUtils.show("修改成功");
                    // An empty ShopSetVo is posted as a change signal to EventBus subscribers
                    // before the screen finishes.
                    EventBus.getDefault().post(new ShopSetVo());
                    finish();
                } else {
                    com.hjq.toast.ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * Turns the picked path into a file path via Uri.parse and UrlUtil.getPath, then uploads it.
     * Both callbacks dismiss the dialog, but only success sets imgPhoto, so after a failure the
     * previous URL remains what change() sends.
     */
    private void imageUpload(String path) {
        loadingUtils.showProgress();
        UpLoadImage upLoadImage = new UpLoadImage(this);
        upLoadImage.upload(UrlUtil.getPath(this, Uri.parse(path)));
        upLoadImage.setUpLoadFail(new UpLoadImage.OnUpLoadFail() {
            @Override
            public void fail() {
                loadingUtils.dissDialog();
                com.hjq.toast.ToastUtils.show("上传失败");
            }
        });
        upLoadImage.setUpLoadSuccess(new UpLoadImage.OnUpLoadSuccess() {
            @Override
            public void success(COSXMLUploadTask.COSXMLUploadTaskResult result) {
                loadingUtils.dissDialog();
                imgPhoto = result.accessUrl;
            }
        });
    }

    /**
     * Copies the shop's seven status strings into positions 1 to 7: exactly "0" means closed, any
     * other value open. mList must already hold all eight entries, which is why doBusiness calls
     * this after building it.
     */
    private void initStatus() {
        if (shop.getMondayStatus().equals("0")) {
            mList.get(1).setSelect(false);
        } else {
            mList.get(1).setSelect(true);
        }

        if (shop.getTuesdayStatus().equals("0")) {
            mList.get(2).setSelect(false);
        } else {
            mList.get(2).setSelect(true);
        }

        if (shop.getWednesdayStatus().equals("0")) {
            mList.get(3).setSelect(false);
        } else {
            mList.get(3).setSelect(true);
        }

        if (shop.getThursdayStatus().equals("0")) {
            mList.get(4).setSelect(false);
        } else {
            mList.get(4).setSelect(true);
        }

        if (shop.getFridayStatus().equals("0")) {
            mList.get(5).setSelect(false);
        } else {
            mList.get(5).setSelect(true);
        }

        if (shop.getSaturdayStatus().equals("0")) {
            mList.get(6).setSelect(false);
        } else {
            mList.get(6).setSelect(true);
        }

        if (shop.getSundayStatus().equals("0")) {
            mList.get(7).setSelect(false);
        } else {
            mList.get(7).setSelect(true);
        }
        // Select-all is set only when all seven days are selected; the scan starts at 1 to skip
        // the select-all entry, so Monday to Friday "1" with weekend "0" leaves it off.
        boolean b = false;
        for (int i = 1; i < mList.size(); i++) {
            if (!mList.get(i).isSelect()) {
                b = true;
            }
        }
        if (b) {
            mList.get(0).setSelect(false);
        } else {
            mList.get(0).setSelect(true);
        }
    }

    /**
     * Shows a bottom sheet with album, camera and cancel over the decor view and dims the window
     * to alpha 0.5; the dismiss listener restores alpha 1.
     */
    private void showPop() {
        View popView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView btn_Photo = (TextView) popView.findViewById(R.id.tv_album);
        TextView btn_camera = (TextView) popView.findViewById(R.id.tv_camera);
        TextView btn_cancel = (TextView) popView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A transparent background together with outside-touchable and focusable lets a tap
        // outside close the popup.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //点击外部popueWindow消失
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        //弹出时窗口背景变暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        View parent = getWindow().getDecorView();
        pop.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Every choice, cancel included, ends in closePopupWindow(), which fires the dismiss
        // listener and restores the brightness.
        View.OnClickListener popListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_camera:
                        // Takes one camera photo and returns it under PHOTO.
                        com.luck.picture.lib.PictureSelector.create(ShopSettingActivity.this)
                                .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(PHOTO);
                        break;
                    case R.id.tv_album:
                        // Gallery pick limited to exactly one image (min and max 1), with preview
                        // and an in-grid camera tile; the result also returns under PHOTO.
                        com.luck.picture.lib.PictureSelector.create(ShopSettingActivity.this)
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
                                .forResult(PHOTO);
                        break;
                    case R.id.tv_cancel:
                        break;
                }
                closePopupWindow();
            }
        };

        btn_Photo.setOnClickListener(popListener);
        btn_camera.setOnClickListener(popListener);
        btn_cancel.setOnClickListener(popListener);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_shop_setting;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    /**
     * The "shop" extra is dereferenced at once, so the screen requires it. beginTime, endTime and
     * imgPhoto start from the stored values, so fields the user leaves alone are resent unchanged.
     */
    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setShopTopbar(this, topbar, "店铺设置");
        loadingUtils = new LoadingUtils(this);
        id = getIntent().getIntExtra("id", 0);
        shop = getIntent().getParcelableExtra("shop");
        etName.setText(shop.getStorename());
        etPhone.setText(shop.getStorePhone());
        tvTime.setText(shop.getStarttime() + "-" + shop.getEndtime());
        tvAddress.setText(shop.getAddress());
        etLegalName.setText(shop.getShopkeeper());
        beginTime = shop.getStarttime();
        endTime = shop.getEndtime();
        com.bumptech.glide.Glide.with(this).load(shop.getStorethumb()).into(ivShop);
        imgPhoto = shop.getStorethumb();

        // Checks run in order: photo, start time, at least one selected entry, keeper name, phone
        // present, phone format; the first failure shows a toast and stops. Scanning from index 0
        // still implies a real weekday, because select-all is only ever on together with all seven
        // days.
        topbar.setOnTopbarRightClickListener(new ShopTopbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                name = etName.getText().toString().trim();
                phone = etPhone.getText().toString().trim();
                shopKeeper = etLegalName.getText().toString().trim();
                if (TextUtil.isNull(imgPhoto)) {
                    com.hjq.toast.ToastUtils.show("请上传店铺照片");
                    return;
                }
                if (TextUtil.isNull(beginTime)) {
                    com.hjq.toast.ToastUtils.show("请选择服务时间");
                    return;
                }
                boolean b = false;
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelect()) {
                        b = true;
                    }
                }
                if (!b) {
                    com.hjq.toast.ToastUtils.show("请选择服务时间");
                    return;
                }
                if (TextUtil.isNull(shopKeeper)) {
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
                change();
            }
        });
        // The loop's local week shadows the field, hence this.week for the labels; all eight
        // entries start unselected until initStatus applies the shop's flags.
        for (int i = 0; i < week.length; i++) {
            ShopTimeBean week = new ShopTimeBean();
            week.setWeek(this.week[i]);
            week.setSelect(false);
            mList.add(week);
        }
        initStatus();
        // Four columns, so the eight entries fill two rows of four.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvTime.setLayoutManager(layoutManager);
        rvTime.setHasFixedSize(true);
        rvTime.setNestedScrollingEnabled(false);
        mAdapter = new ShopTimedapter(R.layout.item_shop_time, mList, this);
        rvTime.setAdapter(mAdapter);
        // Tapping select-all sets every entry to the opposite of its own state; tapping a day
        // flips it and then select-all is on only if all seven days are on. With all on, tapping
        // Wednesday turns off Wednesday and select-all.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position == 0) {
                    if (mList.get(position).isSelect()) {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setSelect(false);
                        }
                    } else {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setSelect(true);
                        }
                    }
                } else {
                    mList.get(position).setSelect(!mList.get(position).isSelect());
                    boolean b = false;
                    for (int i = 1; i < mList.size(); i++) {
                        if (!mList.get(i).isSelect()) {
                            b = true;
                        }
                    }
                    if (b) {
                        mList.get(0).setSelect(false);
                    } else {
                        mList.get(0).setSelect(true);
                    }
                }
                // The whole list is redrawn because one tap can change several entries.
                mAdapter.setNewInstance(mList);
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The photo opens the picker popup and the time row opens the time picker; the address and
     * name rows only show a toast telling the user to contact support, so those values cannot be
     * changed here.
     */
    @OnClick({R.id.iv_shop, R.id.ll_address, R.id.ll_name, R.id.ll_time})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_shop:
                showPop();
                break;
            case R.id.ll_time:
                // On pick, the four parts are stored and beginTime, endTime and the label are
                // rebuilt; closing without a pick keeps the old values.
                TimePickerPopWin pickerPopWin = new TimePickerPopWin.Builder(this, new TimePickerPopWin.OnDateYmPickedListener() {
                    //滚轮时间
                    @Override
                    public void onDateYmPickCompleted(String beginHour, String beginMinute, String endHour, String endMinute) {
                        ShopSettingActivity.this.beginHour = beginHour;
                        ShopSettingActivity.this.beginMinute = beginMinute;
                        ShopSettingActivity.this.endHour = endHour;
                        ShopSettingActivity.this.endMinute = endMinute;
                        beginTime = ShopSettingActivity.this.beginHour + ":" + ShopSettingActivity.this.beginMinute;
                        endTime = endHour + ":" + endMinute;
                        tvTime.setText(beginHour + ":" + beginMinute + "-" + endHour + ":" + endMinute);
                    }
                }, new TimePickerPopWin.OnDisMissListener() {
                    @Override
                    public void onDismiss() {
                        //关闭
                    }
                }).build();

                pickerPopWin.showPopWin(this);
                break;
            case R.id.ll_address:
                com.hjq.toast.ToastUtils.show("修改店铺地址，请联系客服");
                break;
            case R.id.ll_name:
                com.hjq.toast.ToastUtils.show("修改店铺名称，请联系客服");
                break;
        }
    }

    /**
     * pop is cleared after dismissing, so a second call does nothing and showPop() builds a new
     * window next time.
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
        // Only RESULT_OK is handled; a cancelled pick changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PHOTO) {
                images = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                // Uses the first item: the cropped path if cropped and not compressed, else the
                // compressed path if compressed, else the original path.
                localMedia = images.get(0);
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    compressPath = images.get(0).getCutPath();
                } else if (localMedia.isCompressed()) {
                    compressPath = images.get(0).getCompressPath();
                } else {
                    compressPath = images.get(0).getPath();
                }
                // The preview shows the local file at once, centre-cropped, while imgPhoto changes
                // only when the upload succeeds.
                imageUpload(compressPath);
                final com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop();
                com.bumptech.glide.Glide.with(this).load(compressPath)
                        .apply(options)
                        .into(ivShop);
            } else if (requestCode == ADDRESS) {
                chooseAddress = data.getParcelableExtra("address");
                // Shows province, city, district, direction and title joined without separators.
                tvAddress.setText(chooseAddress.getProvinceName() + chooseAddress.getCityName() + chooseAddress.getAdName() + chooseAddress.getDirection() + chooseAddress.getTitle());
            }
        }
    }

}

/*
 * Shop dashboard screen. On start it reads the store id and a pay-password flag from the intent,
 * registers on the default EventBus, builds a time window and fires two signed JSON POSTs. The
 * first request fills `info` with the store profile (header image, name, business status,
 * address). The second fills the day's order and commission figures. Most clicks are ignored until
 * `info` has loaded. A new header image goes from a bottom popup to the picker result, then to a
 * cloud upload, and finally to a second POST that saves the returned URL. A business-status change
 * made in a wheel popup reloads the profile when it succeeds, and so does a ShopSetVo event.
 */
package com.bradenia.yddj.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.ShopDataBean;
import com.bradenia.yddj.bean.ShopInfoBean;
import com.bradenia.yddj.pushbean.ShopDataVo;
import com.bradenia.yddj.pushbean.ShopHeaderVo;
import com.bradenia.yddj.pushbean.ShopSetVo;
import com.bradenia.yddj.pushbean.TechInfoVo;
import com.bradenia.yddj.pushbean.TechStatusVo;
import com.bradenia.yddj.util.GlideEngine;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.TimeUtil;
import com.bradenia.yddj.util.UpLoadImage;
import com.bradenia.yddj.util.UrlUtil;
import com.bradenia.yddj.view.DialogStatus;
import com.bradenia.yddj.view.WheelView;
import com.bradenia.yddj.url.UrlConstants;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopbgActivity extends BaseActivity {
    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_num_ordertoday)
    public TextView tvNumOrderToday;
    @BindView(R.id.tv_num_moneytoday)
    public TextView tvNumMoneyToday;
    @BindView(R.id.tv_num_orderall)
    public TextView tvNUmOrderAll;
    @BindView(R.id.tv_num_moneyall)
    public TextView tvNumMoneyAll;
    @BindView(R.id.tv_money_tech)
    public TextView tvMoneyTech;
    /**
     * Stays null until the first info() response with code 0 arrives, and each later successful
     * reload replaces it. click() treats null as "not loaded yet" and blocks the entries that read
     * it.
     */
    private ShopInfoBean.ShopInfo info;
    /**
     * One request code serves both the album and camera picker paths, and onActivityResult checks
     * it to recognise a header-image result.
     */
    public final static int HEADER = 8;
    private DialogStatus dialogUtils;
    /**
     * Each show method assigns a new window here, and the close methods set the field back to null
     * after dismissing it.
     */
    public PopupWindow pop, popStatus;
    public List<LocalMedia> images = new ArrayList<>();
    private LocalMedia localMedia;
    /**
     * id is the store id from the intent, 0 when the extra is absent, and it is sent as storeid in
     * every request. payPass is only passed on to the wallet screen.
     */
    private int id, payPass;
    /**
     * compressPath is the local file picked for the header and imgHeader is the remote URL from a
     * finished upload. headerUpdata sends imgHeader, so it must be set first.
     */
    private String compressPath, imgHeader;

    @Override
    public int bindLayout() {
        return R.layout.activity_shopbg;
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
    public void setListener() {

    }

    /**
     * Created in doBusiness before any request starts. Each request shows progress when it starts
     * and dismisses it in its callbacks.
     */
    private LoadingUtils loadingUtils;

    @OnClick({R.id.iv_back, R.id.ll_setting, R.id.ll_order, R.id.ll_money,R.id.ll_bag,R.id.ll_invatec,
            R.id.ll_data, R.id.ll_comment, R.id.ll_tech_status, R.id.ll_project,R.id.iv_message,R.id.iv_header})
    public void click(View view) {
        // Until info has loaded, only back, messages and the header image respond. Every other
        // entry reads info, so for example a tap on ll_order during the first request simply
        // returns.
        if (info == null && view.getId() != R.id.iv_back && view.getId() != R.id.iv_message
                && view.getId() != R.id.iv_header) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_message:
                startActivity(new Intent(this,ShopMsgActivity.class));
                break;
            case R.id.iv_header:
                showPop();
                break;
            case R.id.ll_invatec:
                startActivity(new Intent(this, InvitaTechActivity.class)
                        .putExtra("id",info.getId()).putExtra("code",info.getStoreCode()));
                break;
            case R.id.ll_data:
                startActivity(new Intent(this, ShopDataActivity.class)
                        .putExtra("id", info.getId()));
                break;
            case R.id.ll_setting:
                startActivity(new Intent(this, ShopSettingActivity.class)
                        .putExtra("id", info.getId()).putExtra("shop", info));
                break;
            case R.id.ll_order:
                startActivity(new Intent(this, OrderLookActivity.class)
                        .putExtra("id", info.getId()));
                break;
            case R.id.ll_money:
                // Status "0" is the state the profile labels as paused. In that state the toast
                // says the account is frozen and no status popup opens.
                if (info.getBusinessStatus().equals("0")) {
                    com.hjq.toast.ToastUtils.show("账户已被冻结");
                    return;
                }
                showStatusPop();
                break;
            // The wallet screen receives the store id, the commission value from the loaded
            // profile and the pay-password flag taken from this screen's own intent.
            case R.id.ll_bag:
                startActivity(new Intent(this, ShopMoneyBagActivity.class)
                        .putExtra("id", info.getId()).putExtra("money", info.getCommission())
                        .putExtra("payPass",payPass));
                break;
            case R.id.ll_tech_status:
                startActivity(new Intent(this, TechStatusActivity.class)
                        .putExtra("id", info.getId()));
                break;
            case R.id.ll_project:
                startActivity(new Intent(this, ShopProjectActivity.class)
                        .putExtra("id", info.getId()));
                break;
            case R.id.ll_comment:
                startActivity(new Intent(this, ShopCommentActivity.class)
                        .putExtra("id", info.getId()));
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        id = getIntent().getIntExtra("id", 0);
        payPass = getIntent().getIntExtra("payPass",0);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // The stats window starts at 10:00 today once the hour is 10 or later, and at 10:00 of the
        // previous day number before that. At 09:30 on day 5 of month 3 it runs from "Y-3-4
        // 10:00:00" to "Y-3-5  9:30:0".
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (calendar.get(Calendar.HOUR_OF_DAY) >= 10) {
            // Fields are not zero-padded, and the two spaces between date and time must match the
            // "yyyy-MM-dd  HH:mm:ss" pattern that manage() parses with.
            starTime = year + "-" + month + "-" + day + "  10:00:00";
        } else {
            starTime = year + "-" + month + "-" + (day - 1) + "  10:00:00";
        }
        endTime = year + "-" + month + "-" + day + "  " + (calendar.get(Calendar.HOUR_OF_DAY)) + ":" + (calendar.get(Calendar.MINUTE))
                + ":" + (calendar.get(Calendar.SECOND));
        // Both requests start at once without waiting for each other, so their responses can
        // arrive in either order.
        info();
        manage();
    }

    /**
     * Saves the uploaded image URL as the store header. It is called only from the upload success
     * callback, after imgHeader has been set. The sign is computed from the text "time=<millis>"
     * alone, with the same millis also sent as time.
     */
    private void headerUpdata() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String string = SignUtil.getSignaData("time=" + time);
        ShopHeaderVo vo = new ShopHeaderVo();
        vo.setStoreid(id + "");
        vo.setSign(string);
        vo.setTime(time + "");
        vo.setHead_portrait(imgHeader);
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.STORIMAGEUPDATE)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo)).tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // Requests carry tag(this). A call that was cancelled leaves the loading
                        // dialog alone, and any other error dismisses it without a message.
                        if (!call.isCanceled()) {
                            loadingUtils.dissDialog();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // A code of 0 means success. Any other code shows the server's message,
                        // and in this method nothing is rolled back.
                        BaseBean recodBean = JSON.parseObject(response, BaseBean.class);
                        int code = recodBean.getCode();
                        String msg = recodBean.getMessage();
                        if (code == 0) {
                            com.hjq.toast.ToastUtils.show("修改成功");
                        } else {
                            com.hjq.toast.ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * Turns the picked path into a Uri and resolves it with UrlUtil.getPath before handing it to
     * UpLoadImage. The failure and success listeners are attached after upload() is called.
     */
    private void imageUpload(String path) {
        loadingUtils.showProgress();
        UpLoadImage upLoadImage = new UpLoadImage(this);
        upLoadImage.upload(UrlUtil.getPath(this, Uri.parse(path)));
        upLoadImage.setUpLoadFail(new UpLoadImage.OnUpLoadFail() {
            @Override
            public void fail() {
                loadingUtils.dissDialog();
                // On failure only a toast appears, so the server header stays unchanged.
                com.hjq.toast.ToastUtils.show("上传失败");
            }
        });
        upLoadImage.setUpLoadSuccess(new UpLoadImage.OnUpLoadSuccess() {
            @Override
            public void success(COSXMLUploadTask.COSXMLUploadTaskResult result) {
                loadingUtils.dissDialog();
                // Saves the remote access URL and then chains straight into the header update
                // POST. The loading dialog is dismissed here and shown again by headerUpdata.
                imgHeader = result.accessUrl;
                headerUpdata();
            }
        });
    }

    /**
     * Loads the store profile into info and the header views. It runs at start, after a successful
     * status change and on each ShopSetVo event.
     */
    private void info() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String string = SignUtil.getSignaData("time=" + time);
        TechInfoVo vo = new TechInfoVo();
        vo.setStoreid(id + "");
        vo.setSign(string);
        vo.setTime(time + "");
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.STORINFO)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo)).tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (!call.isCanceled()) {
                            loadingUtils.dissDialog();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        ShopInfoBean shopBean = JSON.parseObject(response, ShopInfoBean.class);
                        int code = shopBean.getCode();
                        String msg = shopBean.getMessage();
                        if (code == 0) {
                            info = shopBean.getData();
                            // Concatenating with "" passes Glide the string "null" rather than
                            // null when there is no head portrait. The head_defeault placeholder
                            // is shown while loading.
                            com.bumptech.glide.Glide.with(ShopbgActivity.this).load("" + info.getHead_portrait())
                                    .placeholder(R.mipmap.head_defeault).into(ivHeader);
                            tvName.setText(info.getStorename());
                            // "0" shows paused, "1" resting and "2" open. Any other value leaves
                            // the status label showing whatever it had before.
                            switch (info.getBusinessStatus()) {
                                case "0":
                                    tvStatus.setText("暂停中");
                                    break;
                                case "1":
                                    tvStatus.setText("休息中");
                                    break;
                                case "2":
                                    tvStatus.setText("营业中");
                                    break;
                            }
                            tvCity.setText(info.getAddress());
                        } else {
                            com.hjq.toast.ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * starTime and endTime are filled by doBusiness and read by manage(). status is the wheel
     * choice. It starts as resting and keeps its last value between popups.
     */
    private String starTime = "", endTime = "";
    private String status = "休息中";

    private void manage() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String string = SignUtil.getSignaData("time=" + time);
        ShopDataVo vo = new ShopDataVo();
        vo.setStoreid(id + "");
        vo.setSign(string);
        vo.setTime(time + "");
        // An empty start or end time is left off the request. Otherwise it is converted with the
        // same two-space pattern used to build it.
        if (!TextUtil.isNull(starTime)) {
            vo.setStarttime(TimeUtil.date2TimeStamp(starTime, "yyyy-MM-dd  HH:mm:ss"));
        }
        if (!TextUtil.isNull(endTime)) {
            vo.setEndtime(TimeUtil.date2TimeStamp(endTime, "yyyy-MM-dd  HH:mm:ss"));
        }
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.STORDATA)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo)).tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (!call.isCanceled()) {
                            loadingUtils.dissDialog();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        ShopDataBean shopBean = JSON.parseObject(response, ShopDataBean.class);
                        int code = shopBean.getCode();
                        String msg = shopBean.getMessage();
                        if (code == 0) {
                            // The figures go to the labels in this order: today's order count,
                            // today's cancelled-order count, today's order price, the store's
                            // commission today, and the technicians' commission today.
                            tvNumOrderToday.setText(shopBean.getData().getTodayOrderNum() + "");
                            tvNumMoneyToday.setText(shopBean.getData().getToday_order_num_cannel()+"");
                            tvNUmOrderAll.setText(shopBean.getData().getTodayOrderPrice() + "");
                            tvNumMoneyAll.setText(shopBean.getData().getStore_commission_today()+"");
                            tvMoneyTech.setText(shopBean.getData().getArtificer_commission_today()+"");
                        } else {
                            com.hjq.toast.ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * Sends the new businessStatus code, where 1 is resting and 2 is open as chosen in
     * showStatusPop. A successful change calls info() so the status label refreshes.
     */
    private void change(int stuats) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String string = SignUtil.getSignaData("time=" + time);
        TechStatusVo vo = new TechStatusVo();
        vo.setStoreid(id + "");
        vo.setSign(string);
        vo.setTime(time + "");
        vo.setBusinessStatus(stuats + "");
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.STORPSTATUS)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo)).tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (!call.isCanceled()) {
                            loadingUtils.dissDialog();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean statusBean = JSON.parseObject(response, BaseBean.class);
                        int code = statusBean.getCode();
                        String msg = statusBean.getMessage();
                        if (code == 0) {
                            com.hjq.toast.ToastUtils.show("修改成功");
                            info();
                        } else {
                            com.hjq.toast.ToastUtils.show(msg);
                        }
                    }
                });
    }


    public void closePopupWindow() {
        // Does nothing if the window is absent or already hidden. Setting the field to null makes
        // the next showPop build a fresh window.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    public void closeStatusWindow() {
        // Works the same way for the status popup, which showStatusPop rebuilds each time.
        if (popStatus != null && popStatus.isShowing()) {
            popStatus.dismiss();
            popStatus = null;
        }
    }

    /**
     * Opens a bottom sheet with album, camera and cancel options and dims the activity to half
     * opacity. The dismiss listener restores full opacity for every way the sheet can close,
     * including outside taps and closePopupWindow.
     */
    private void showPop() {
        final View v = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView tvAlbum = v.findViewById(R.id.tv_album);
        TextView tvCamera = v.findViewById(R.id.tv_camera);
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The transparent background
        // together with setOutsideTouchable lets a tap outside close the sheet.
        pop = new PopupWindow(v, -1, -2);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        break;
                    case R.id.tv_album:
                        // The album picker allows exactly one image in a 4-column grid with
                        // preview, a camera tile and a 160:160 aspect ratio. Its result comes back
                        // under HEADER.
                        PictureSelector.create(ShopbgActivity.this).openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style).imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1).minSelectNum(1).imageSpanCount(4).isPreviewImage(true).isCamera(true)
                                .withAspectRatio(160, 160).selectionMode(2).forResult(HEADER);
                        break;
                    case R.id.tv_camera:
                        // The camera path also returns under HEADER, so onActivityResult handles
                        // both the same way.
                        PictureSelector.create(ShopbgActivity.this).openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(HEADER);
                        break;
                    default:
                        break;
                }
                // Every option, cancel included, closes the sheet after starting its action.
                closePopupWindow();
            }
        };
        tvCamera.setOnClickListener(listener);
        tvAlbum.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
    }

    /**
     * Opens a bottom wheel popup for choosing open or resting. Dimming and restoring work as in
     * showPop, and confirming sends the choice through change().
     */
    private void showStatusPop() {
        final View v = View.inflate(this, R.layout.layout_status_tech, null);
        WheelView wheel = v.findViewById(R.id.wheel);
        TextView tvSure = v.findViewById(R.id.tv_sure);
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        popStatus = new PopupWindow(v, -1, -2);
        popStatus.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popStatus.setOutsideTouchable(true);
        popStatus.setFocusable(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        popStatus.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        popStatus.setAnimationStyle(R.style.main_menu_photo_anim);
        popStatus.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Only these two labels are offered, so this popup can send only codes 2 or 1 and never
        // the paused code 0.
        String[] statusValues = {"营业中", "休息中"};
        wheel.setOffset(2);
        wheel.setItems(Arrays.asList(statusValues));
        wheel.setSeletion(3);
        wheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // The field updates only when the wheel reports a selection. Confirming without
                // scrolling sends whatever status already holds, which is resting on first use.
                status = item;
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        break;
                    case R.id.tv_sure:
                        // Resting maps to 1, and any other value, which here can only be open,
                        // maps to 2.
                        if (status.equals("休息中")) {
                            change(1);
                        } else {
                            change(2);
                        }
                        break;
                }
                // The popup closes after either button. A confirmed change keeps running in the
                // background.
                closeStatusWindow();
            }
        };
        tvSure.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful HEADER result is handled. A cancelled picker leaves the header image
        // and fields unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == HEADER) {
                images = PictureSelector.obtainMultipleResult(data);
                // The picker allowed only one image, so only the first entry is read.
                localMedia = images.get(0);
                // Picks the path in this order: a cropped but uncompressed image uses the cut
                // path, any compressed image uses the compressed path even if it was also cropped,
                // and otherwise the original path is used.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    compressPath = images.get(0).getCutPath();
                } else if (localMedia.isCompressed()) {
                    compressPath = images.get(0).getCompressPath();
                } else {
                    compressPath = images.get(0).getPath();
                }
                // The local file is shown right away, before the upload finishes. If the upload
                // then fails, this preview stays on screen while the server keeps the old header.
                com.bumptech.glide.Glide.with(this).load(compressPath).into(ivHeader);
                imageUpload(compressPath);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in doBusiness so the bus drops this activity once it is
        // destroyed.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Any ShopSetVo posted on the default bus triggers a profile reload. Delivery on the main
     * thread is required because info()'s callback updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShopSetVo vo) {
        info();
    }
}

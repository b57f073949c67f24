/*
 * Technician dashboard screen that loads a technician's profile, earnings and order counts by id
 * and lets them change their business status, replace their avatar, report their location and open
 * the related sub-screens. Each server call follows the same pattern: sign a "time=<millis>"
 * string, put the signature and time into a request object, post it as JSON, and parse the reply
 * with fastjson, where a code of 0 means success. The technician data loaded by info() is kept in
 * the info field, and most click targets are refused until it is set. EventBus ties the steps
 * together: a TechChangeVo event reloads the profile, and a CityBean event triggers the position
 * upload. The avatar flow runs through the picker result, a file upload, the avatar update
 * request, and finally a TechChangeVo post that refreshes the screen.
 */
package com.bradenia.yddj.activity.technician;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.RequestBuilder;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.base.DataStringBean;
import com.bradenia.yddj.bean.CityBean;
import com.bradenia.yddj.bean.MemberBean;
import com.bradenia.yddj.bean.TechInfoBean;
import com.bradenia.yddj.pushbean.BaseVo;
import com.bradenia.yddj.pushbean.MemberInfoVo;
import com.bradenia.yddj.pushbean.TechChangeVo;
import com.bradenia.yddj.pushbean.TechInfoVo;
import com.bradenia.yddj.pushbean.TechStatusVo;
import com.bradenia.yddj.pushbean.UpDateVo;
import com.bradenia.yddj.service.LocationUtil;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.GlideEngine;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.UpLoadImage;
import com.bradenia.yddj.util.UrlUtil;
import com.bradenia.yddj.view.DialogStatus;
import com.bradenia.yddj.view.WheelView;
import com.bradenia.yddj.url.UrlConstants;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TechnicianBgActivity extends BaseActivity {
    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_shop)
    public TextView tvShop;
    @BindView(R.id.tv_star)
    public TextView tvStar;
    @BindView(R.id.tv_id)
    public TextView tvId;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_income)
    public TextView tvIncome;
    @BindView(R.id.tv_ordernum)
    public TextView tvOrderNum;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_order_tech)
    public TextView tvOrderTech;



    /**
     * Technician id taken from the launching intent. It is 0 when the extra is absent, and it is
     * the id sent by info(), change(), headerUpdata() and techOrder().
     */
    private int id;
    /**
     * Status label last chosen on the status wheel. It starts as "挂牌中" and is changed only by the
     * wheel's onSelected callback, so it keeps the last choice when the popup is reopened.
     */
    private String status = "挂牌中";
    /**
     * Technician profile from the last successful info() reply. It stays null until one arrives,
     * and click() uses it as the gate for most targets.
     */
    private TechInfoBean.TechInfo info;
    public PopupWindow pop;
    public PopupWindow popHeader;
    private List<LocalMedia> imagesHeader;
    private LocalMedia localMedia;
    /**
     * Request code used for both the album and camera picker launches, and matched again in
     * onActivityResult.
     */
    public static final int HEADER = 8;
    /**
     * Local path of the picked image, chosen in onActivityResult from the cut, compressed or
     * original path.
     */
    private String compressPath;
    /**
     * Remote URL returned by the upload, sent as the new avatar by headerUpdata().
     */
    private String imgHeader;
    /**
     * Intent extra that is only forwarded to the money bag screen. It defaults to 0.
     */
    private int payPass;

    /**
     * Duration dialog for the "挂牌中" choice. A new one is built on each confirm, so the callbacks
     * always close the current instance.
     */
    private DialogStatus dialogUtils;
    private LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_technician_bg;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    /**
     * Reads the intent extras before any request is built, because info() and techOrder() read the
     * id field. The three requests are started together, and their replies can arrive in any
     * order.
     */
    @Override
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        id = getIntent().getIntExtra("id", 0);
        payPass = getIntent().getIntExtra("payPass", 0);
        // Registered before the requests start, so a TechChangeVo or CityBean posted while they
        // run is still delivered.
        EventBus.getDefault().register(this);
        info();
        memberInfo();
        techOrder(id+"");
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Fetches the logged-in member record and uses it only to load the avatar into ivHeader, with
     * the default head image as placeholder. The name and stats come from info(), not from here.
     */
    private void memberInfo() {
        loadingUtils.showProgress();
        // Signature input is just the current time. For example, timeN 1234 gives "time=1234", and
        // the same 1234 is sent as the time field so the server can check the pair.
        long timeN = System.currentTimeMillis();
        String data = "time=" + timeN;
        String sign = SignUtil.getSignaData(data);
        BaseVo baseVo = new MemberInfoVo();
        // The member is identified by the stored login token, not by the technician id.
        baseVo.setMemberid(FinalDate.TOKEN);
        baseVo.setSign(sign);
        baseVo.setTime("" + timeN);
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.MEMBERINFO).
                mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(baseVo))
                .tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // Requests are tagged with this activity. A cancelled call returns without
                        // touching the loader, while any other failure only hides the loader and
                        // shows nothing to the user.
                        if (call.isCanceled()) return;
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        MemberBean bean = JSON.parseObject(response, MemberBean.class);
                        int code = bean.getCode();
                        bean.getMessage();
                        // Only code 0 is handled. Any other code is ignored silently here, unlike
                        // in info().
                        if (code == 0) {
                            MemberBean.Member info = bean.getData();
                            com.bumptech.glide.Glide.with(TechnicianBgActivity.this).load("" + info.getAvatar())
                                    .placeholder(R.mipmap.head_defeault).into(ivHeader);
                        }
                    }
                });
    }
    /**
     * Loads the technician profile for the intent id, stores it in info, and fills the name, shop,
     * id, status, total and current commission, and order count views. A non-zero code shows the
     * server message instead, and info then keeps its previous value.
     */
    private void info() {
        loadingUtils.showProgress();
        long timeN = System.currentTimeMillis();
        String data = "time=" + timeN;
        String sign = SignUtil.getSignaData(data);
        TechInfoVo vo = new TechInfoVo();
        vo.setArtificerid("" + id);
        vo.setSign(sign);
        vo.setTime("" + timeN);
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.ARTIFICERINFO).
                mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo))
                .tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (call.isCanceled()) return;
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        TechInfoBean bean = JSON.parseObject(response, TechInfoBean.class);
                        int code = bean.getCode();
                        String message = bean.getMessage();
                        if (code == 0) {
                            info = bean.getData();
                            tvName.setText(info.getArtificername());
                            // When TextUtil.isNull reports the store name as empty, the shop line
                            // shows the "无" label instead of a blank name.
                            if(TextUtil.isNull(info.getStorename())){
                                tvShop.setText("所属商家:无");
                            }else{
                                tvShop.setText("所属商家:" + info.getStorename());
                            }

                            tvId.setText("ID:" + info.getId());
                            // Values outside 0 to 3 match no case, so the status view keeps
                            // whatever text it showed before.
                            switch (info.getBusinessStatus()) {
                                //状态:  1 可约  2-服务中   3-休息中   0 冻结
                                case 0:
                                    tvStatus.setText("冻结");
                                    break;
                                case 1:
                                    tvStatus.setText("可预约");
                                    break;
                                case 2:
                                    tvStatus.setText("服务中");
                                    break;
                                case 3:
                                    tvStatus.setText("休息中");
                                    break;
                            }
                            tvIncome.setText(info.getCommissionAll());
                            tvOrderNum.setText("" + info.getOrderNum());
                            tvMoney.setText(info.getCommission());
                        }else{
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * Single handler for all dashboard buttons. The guard below runs first, then each case opens a
     * screen or runs an action, passing the loaded technician id rather than the intent id.
     */
    @OnClick({R.id.iv_back, R.id.ll_inshop, R.id.ll_servicetime, R.id.ll_comment, R.id.ll_bag,
            R.id.ll_project, R.id.ll_lable, R.id.ll_order, R.id.iv_change, R.id.ll_money, R.id.iv_header, R.id.iv_message, R.id.ll_sos, R.id.ll_update})
    public void click(View v) {
        // Only back, avatar and SOS work before the profile has loaded. Every other target shows a
        // "please refresh" toast and stops, which keeps the info.getX() calls below from running
        // on a null profile.
        if (!Arrays.asList(R.id.iv_back,R.id.iv_header, R.id.ll_sos).contains(v.getId())&&info==null) {
            com.hjq.toast.ToastUtils.show("技师信息请求失败，请刷新重试");
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_update:
                // Shows the loader and starts LocationUtil. The loader is hidden again by the
                // CityBean or UpDateVo handler below, not here.
                loadingUtils.showProgress();
                LocationUtil realLoc = new LocationUtil(this);
                realLoc.init();
                break;
            case R.id.ll_sos:
                startActivity(new Intent(this, SosActivity.class));
                break;
            case R.id.iv_message:
                startActivity(new Intent(this, TechnicianMsgActivity.class).putExtra("id", info.getId()));
                break;
            case R.id.iv_header:
                showHeaderPop();
                break;
            case R.id.ll_servicetime:
                // The service time screen receives the whole profile as well as its separate start
                // and end times.
                startActivity(new Intent(this, ServiceTimeActivity.class).putExtra("id", info.getId()).putExtra("tech", info)
                        .putExtra("startTime", info.getStarttime()).putExtra("endTime", info.getEndtime()));
                break;
            case R.id.ll_order:
                startActivity(new Intent(this, TechnicianOrderActivity.class).putExtra("id", info.getId()));
                break;
            case R.id.ll_money:
                // Status changes are refused when the account is frozen (0) or in service (2).
                // Only statuses 1 and 3 reach the status wheel.
                if (info.getBusinessStatus() == 0) {
                    com.hjq.toast.ToastUtils.show("账户已被冻结");
                    return;
                }
                if (info.getBusinessStatus() == 2) {
                    com.hjq.toast.ToastUtils.show("服务中不可修改状态");
                    return;
                }
                showPop();
                break;
            case R.id.ll_comment:
                startActivity(new Intent(this, TechCommentActivity.class).putExtra("id", info.getId()));
                break;
            case R.id.ll_bag:
                // Forwards both commission values, the order count and the payPass extra received
                // from the caller.
                startActivity(new Intent(TechnicianBgActivity.this, TechnicianMoneyBagActivity.class).putExtra("id", info.getId())
                        .putExtra("money", info.getCommission()).putExtra("money1", info.getCommission_special())
                        .putExtra("num", info.getOrderNum()).putExtra("payPass", payPass));
                break;
            case R.id.ll_project:
                startActivity(new Intent(this, TechnicianProjectAddActivity.class).putExtra("id", info.getId()).putExtra("storeId", info.getStoreid()));
                break;
            case R.id.ll_lable:
                startActivity(new Intent(this, TechLableAddActivity.class).putExtra("id", info.getId()));
                break;
            case R.id.ll_inshop:
                startActivity(new Intent(TechnicianBgActivity.this, JoinShopActivity.class).putExtra("id", info.getId()));
                break;
            case R.id.iv_change:
                startActivity(new Intent(this, TechChangeMsgActivity.class).putExtra("techId",info.getId()));
                break;

        }
    }
    /**
     * Any TechChangeVo on the bus, including the one headerUpdata() posts after an avatar change,
     * reloads the profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TechChangeVo techInfoVo) {
        info();
    }


    /**
     * An UpDateVo only hides the loader, ending the progress started for the location update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpDateVo techChangeVo) {
        loadingUtils.dissDialog();
    }
    /**
     * A CityBean hides the location loader and immediately uploads the position held in FinalDate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CityBean cityBean) {
        loadingUtils.dissDialog();
        upDatePosi();
    }

    /**
     * Sends the coordinates stored in FinalDate.geoLat and geoLng as strings. Unlike the other
     * requests, the technician id is read from info, so this relies on the profile having loaded,
     * which the ll_update guard in click() ensures for that path.
     */
    private void upDatePosi() {
        loadingUtils.showProgress();
        long timeN = System.currentTimeMillis();
        String data = "time=" + timeN;
        String sign = SignUtil.getSignaData(data);
        UpDateVo vo = new UpDateVo();
        vo.setArtificerid("" + info.getId());
        vo.setSign(sign);
        vo.setTime("" + timeN);
        vo.setReallat("" + FinalDate.geoLat);
        vo.setReallnt("" + FinalDate.geoLng);
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.UPDATEPOSI).
                mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo))
                .tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (call.isCanceled()) return;
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean bean = JSON.parseObject(response, BaseBean.class);
                        int code = bean.getCode();
                        String message = bean.getMessage();
                        if (code == 0) {
                            com.hjq.toast.ToastUtils.show("更新成功");
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * Shows a bottom sheet with album, camera and cancel choices. Both picker choices launch with
     * request code HEADER, and every choice, cancel included, closes the sheet afterwards.
     */
    private void showHeaderPop() {
        View menuView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView tvAlbum = (TextView) menuView.findViewById(R.id.tv_album);
        TextView tvCamera = (TextView) menuView.findViewById(R.id.tv_camera);
        TextView tvCancel = (TextView) menuView.findViewById(R.id.tv_cancel);


        popHeader = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so outside touches can dismiss the popup on platform
        // versions that need one. The fully transparent colour leaves the layout's own look
        // unchanged.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popHeader.setBackgroundDrawable(dw);

        popHeader.setOutsideTouchable(true);
        popHeader.setFocusable(true);
        // Dims the whole activity window to half alpha while the sheet is up. The dismiss listener
        // sets it back to 1, so the dimming is undone whichever way the sheet closes.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        this.getWindow().setAttributes(attributes);
        popHeader.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = TechnicianBgActivity.this.getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        popHeader.setAnimationStyle(R.style.main_menu_photo_anim);
        popHeader.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // open the album picker; the result comes back under HEADER
                        com.luck.picture.lib.PictureSelector.create(TechnicianBgActivity.this)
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
                                .forResult(HEADER);
                        break;
                    case R.id.tv_camera:
                        // open the camera; the result comes back under HEADER
                        com.luck.picture.lib.PictureSelector.create(TechnicianBgActivity.this)
                                .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(HEADER);
                        break;
                    default:
                        break;
                }
                // Runs after the picker has been launched, so the sheet is already dismissed by
                // the time the picker result returns.
                closeHeaderPopup();

            }
        };
        tvAlbum.setOnClickListener(clickListener);
        tvCamera.setOnClickListener(clickListener);
        tvCancel.setOnClickListener(clickListener);
    }
    /**
     * Dismisses only when the sheet is showing, which also fires the alpha reset, and then drops
     * the reference. A second call does nothing.
     */
    public void closeHeaderPopup() {
        if (null != popHeader && popHeader.isShowing()) {
            popHeader.dismiss();
            popHeader = null;
        }
    }
    /**
     * Shows a wheel with "可预约", "休息中" and "挂牌中" and maps the confirmed choice to a status request.
     * "可预约" sends 1, "挂牌中" first asks for a time in DialogStatus and then sends 3 with that time
     * as the duration, and any other choice sends 3 with an empty duration.
     */
    private void showPop() {
        String[] items = {"可预约", "休息中", "挂牌中"};
        View menuView = View.inflate(this, R.layout.layout_status_tech, null);
        WheelView wheel = (WheelView) menuView.findViewById(R.id.wheel);
        TextView tvSure = (TextView) menuView.findViewById(R.id.tv_sure);
        TextView tvCancel = (TextView) menuView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        pop.setBackgroundDrawable(dw);

        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        this.getWindow().setAttributes(attributes);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = TechnicianBgActivity.this.getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        wheel.setOffset(2);//偏移量
        wheel.setItems(Arrays.asList(items));
        wheel.setSeletion(3);//默认挂牌中
        // Only a wheel movement updates status. Confirming without moving the wheel uses whatever
        // status already holds.
        wheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                status = item;
            }
        });
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //状态:  1   可约 2-服务中   3-休息中   0-冻结
                switch (v.getId()) {
                    case R.id.tv_sure:
                        Log.d("=======", status);
                        if (status.equals("挂牌中")) {
                            dialogUtils = null;
                            // The time string handed to clickYes becomes the duration for
                            // change(3, time). Choosing no just closes the dialog and sends
                            // nothing.
                            dialogUtils = new DialogStatus(TechnicianBgActivity.this, "", 2, "确定", "取消",0);
                            dialogUtils.setClickNo(new DialogStatus.OnNoClickLitener() {
                                @Override
                                public void clickNo() {
                                    dialogUtils.closeDialog();
                                }
                            });
                            dialogUtils.setClickYes(new DialogStatus.OnYesClickLitener() {
                                @Override
                                public void clickYes(String time) {
                                    dialogUtils.closeDialog();
                                    change(3,time);
                                }
                            });
                            dialogUtils.createDialog();
                            dialogUtils.showDialog();
                        } else if (status.equals("可预约")) {
                            change(1, "");
                        } else {
                            change(3, "");
                        }
                        break;
                }
                // Both sure and cancel close the status popup. For "挂牌中" the duration dialog has
                // already been shown and stays open on its own.
                closePopupWindow();
            }
        };
        tvSure.setOnClickListener(clickListener);
        tvCancel.setOnClickListener(clickListener);
    }
    /**
     * Same pattern as closeHeaderPopup: dismiss only if showing, then clear the reference.
     */
    public void closePopupWindow() {
        if (null != pop && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }
    /**
     * Posts the new business status for the intent id. On success it shows a toast and calls
     * info() again, so the status label reflects what the server now holds.
     */
    private void change(int businessStatus,String duration) {
        loadingUtils.showProgress();
        long timeN = System.currentTimeMillis();
        String data = "time=" + timeN;
        String sign = SignUtil.getSignaData(data);
        TechStatusVo vo = new TechStatusVo();
        vo.setArtificerid("" + id);
        vo.setSign(sign);
        vo.setTime("" + timeN);
        vo.setBusinessStatus("" + businessStatus);
        // The duration is attached only for status 3. For status 1 the duration argument is
        // ignored, and for 3 it may be the empty string.
        if(businessStatus==3){
            vo.setDuration(duration);
        }
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.ARTIFICERSTATUS).
                mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo))
                .tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (call.isCanceled()) return;
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean bean = JSON.parseObject(response, BaseBean.class);
                        int code = bean.getCode();
                        String message = bean.getMessage();
                        if (code == 0) {
                            com.hjq.toast.ToastUtils.show("修改成功");
                            info();
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * Handles only RESULT_OK replies with request code HEADER. Cancelled pickers and other codes
     * fall through without changes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case HEADER:
                    // Only the first picked item is used. The album launch allows exactly one
                    // selection.
                    imagesHeader = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                    localMedia = imagesHeader.get(0);
                    // Path choice: a cut image that was not compressed uses the cut path, any
                    // compressed image uses the compressed path, and otherwise the original path
                    // is used. For example, isCut true with isCompressed true takes the compressed
                    // path.
                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        compressPath = imagesHeader.get(0).getCutPath();
                    } else if (localMedia.isCompressed()) {
                        compressPath = imagesHeader.get(0).getCompressPath();
                    } else {
                        compressPath = imagesHeader.get(0).getPath();
                    }
                    // The local image is shown at once, before the upload finishes, so a failed
                    // upload still leaves the new picture visible until the next reload.
                    com.bumptech.glide.Glide.with(TechnicianBgActivity.this).load(compressPath).into(ivHeader);
                    imageUpload(compressPath);
                    break;
            }
        }
    }
    /**
     * Uploads the picked file after passing its path through Uri.parse and UrlUtil.getPath. On
     * failure it hides the loader and shows a toast. On success it stores the returned access URL
     * and continues with headerUpdata().
     */
    private void imageUpload(String imgPath) {
        loadingUtils.showProgress();
        UpLoadImage upLoadImage=new UpLoadImage(this);
        upLoadImage.upload(UrlUtil.getPath(this, Uri.parse(imgPath)));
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
                imgHeader=result.accessUrl;
                // headerUpdata() touches the loader and starts a request, so it is moved onto the
                // UI thread rather than run inside the upload callback's thread.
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
     * Saves the uploaded URL as the technician's avatar. On success it posts a TechChangeVo, which
     * this activity's own subscriber receives, so the profile is reloaded.
     */
    private void headerUpdata() {
        loadingUtils.showProgress();
        long timeN = System.currentTimeMillis();
        String data = "time=" + timeN;
        String sign = SignUtil.getSignaData(data);
        TechChangeVo techChangeVo=new TechChangeVo();
        techChangeVo.setArtificerid(""+id);
        techChangeVo.setSign(sign);
        techChangeVo.setTime(""+timeN);
        techChangeVo.setArtificerthumb(imgHeader);
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.ARTIFICERHEADER).
                mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(techChangeVo))
                .tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (call.isCanceled()) return;
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean bean = JSON.parseObject(response, BaseBean.class);
                        int code = bean.getCode();
                        String message = bean.getMessage();
                        if (code == 0) {
                            com.hjq.toast.ToastUtils.show("修改成功");
                            EventBus.getDefault().post(new TechChangeVo());
                        } else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {
        // Unregistering here stops bus events from reaching this activity after it has been
        // destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Asks whether the technician is verified and toggles tvOrderTech. Unlike the other requests
     * it shows no loader, and it reports no errors to the user.
     */
    private void techOrder(String techId) {
        long timeN = System.currentTimeMillis();
        String data = "time=" + timeN;
        String sign = SignUtil.getSignaData(data);
        TechInfoVo baseVo = new TechInfoVo();
        baseVo.setArtificerid("" + techId);
        baseVo.setSign(sign);
        baseVo.setTime("" + timeN);
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.ISVERIFY).
                mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(baseVo))
                .tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        call.isCanceled();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DataStringBean bean = JSON.parseObject(response, DataStringBean.class);
                        int code = bean.getCode();
                        bean.getMessage();
                        if (code == 0) {
                            // A data value of exactly "0" hides the view. Any other value shows
                            // it, and a non-zero code leaves its visibility unchanged.
                            if (bean.getData().equals("0")) {
                                tvOrderTech.setVisibility(View.GONE);
                            } else {
                                tvOrderTech.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }
}

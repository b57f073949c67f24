/*
 * Shows one shop application to an agent for review and lets the agent approve or reject it.
 * doBusiness reads the shop from the launching Intent's "shop" extra and fills the text fields and
 * four images. click opens a full-size photo or the map screen, and the confirm and refuse buttons
 * each raise a yes/no dialog whose yes branch calls shopSure or shopRefuse. Those two methods post
 * the same signed JSON body to different endpoints; on a zero result code they post an empty
 * AgentShopListVo on EventBus and close the screen. Every handler reads the shop field, so
 * doBusiness must have run first.
 */
package com.bradenia.yddj.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.activity.PhotoInfoActivity;
import com.bradenia.yddj.activity.ShopAddressActivity;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.AgentShopBean;
import com.bradenia.yddj.pushbean.AgentShopListVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.AgentTopbar;
import com.bradenia.yddj.view.DialogUtils;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class ShopShenheInfoActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public AgentTopbar topbar;
    @BindView(R.id.et_shopname)
    public TextView etShopName;
    @BindView(R.id.iv_face)
    public ImageView ivFace;
    @BindView(R.id.et_address)
    public TextView etAddress;
    @BindView(R.id.et_name)
    public TextView etName;
    @BindView(R.id.et_phone)
    public TextView etPhone;
    @BindView(R.id.iv_license)
    public ImageView ivLicense;
    @BindView(R.id.et_lience)
    public TextView etLience;
    @BindView(R.id.iv_idcard)
    public ImageView ivIdcard;
    @BindView(R.id.iv_idcard1)
    public ImageView ivIdCard1;
    @BindView(R.id.et_legalname)
    public TextView etLegalName;
    @BindView(R.id.et_idcard)
    public TextView etIdCard;
    @BindView(R.id.tv_refused)
    public TextView tvRefused;
    @BindView(R.id.tv_cofirm)
    public TextView tvCofirm;


    /**
     * Created in doBusiness; shown when a request starts and dismissed in its callbacks.
     */
    private LoadingUtils loadingUtils;
    /**
     * The shop under review, taken from the "shop" Intent extra; its id and agentid go into both
     * requests, and its image URLs feed the photo viewer.
     */
    private AgentShopBean.AgentShop shop;

    /**
     * Approves the shop with the given id: builds a body with agentid, storeid, time and sign,
     * posts it as UTF-8 JSON to the approve endpoint and handles the reply in the callback.
     */
    private void shopSure(String id) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signed text holds only the timestamp, for example time=12345, and the same value is
        // copied into the time field below, so both come from one clock reading.
        String signStr = "time=" + time ;
        String sign = SignUtil.getSignaData(signStr);
        AgentShopListVo postVo = new AgentShopListVo();
        postVo.setAgentid(shop.getAgentid()+"");
        postVo.setSign(sign);
        postVo.setTime(time + "");
        postVo.setStoreid(id);
        // Tagging the request with this activity ties it to the activity, so it can be cancelled
        // by that tag.
        OkHttpUtils.postString().url(UrlConstants.AGENTSTOREADOPT).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(postVo)).
                tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A cancelled call returns at once and leaves the progress dialog alone; any other
                // failure only dismisses it, with no message to the user.
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                // The reply is read with fastjson into BaseBean, while the body was written with
                // Gson; only its code and message are used.
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                int authstatus = baseBean.getCode();
                String msg = baseBean.getMessage();
                // Code 0 is success: an empty AgentShopListVo goes to EventBus subscribers as a
                // bare signal before finish; any other code shows the server's message and keeps
                // the screen open.
                if (authstatus == 0) {
                    EventBus.getDefault().post(new AgentShopListVo());
                    finish();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });

    }

    /**
     * Rejects the shop with the given id; it matches shopSure except for the refuse endpoint,
     * including the timestamp-only sign and the way the reply is handled.
     */
    private void shopRefuse(String id) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String signStr = "time=" + time ;
        String sign = SignUtil.getSignaData(signStr);
        AgentShopListVo postVo = new AgentShopListVo();
        postVo.setAgentid(shop.getAgentid()+"");
        postVo.setSign(sign);
        postVo.setTime(time + "");
        postVo.setStoreid(id);
        OkHttpUtils.postString().url(UrlConstants.AGENTSTOREREFUSE).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(postVo)).
                tag(this).build().execute(new StringCallback() {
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
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                int authstatus = baseBean.getCode();
                String msg = baseBean.getMessage();
                // Subscribers get the same empty AgentShopListVo whether the shop was approved or
                // refused, so the event does not tell them which action happened.
                if (authstatus == 0) {
                    EventBus.getDefault().post(new AgentShopListVo());
                    finish();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_shenhe_info;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    /**
     * Holds the dialog now shown; each confirm or refuse tap replaces it, and the listeners read
     * this field when tapped, so they close whichever dialog is current.
     */
    private DialogUtils dialogUtils;

    /**
     * Handles taps on the four images, the address row and the two action buttons.
     */
    @OnClick({R.id.iv_face, R.id.iv_license, R.id.iv_idcard, R.id.iv_idcard1, R.id.tv_refused, R.id.tv_cofirm, R.id.ll_address})
    public void click(View view) {
        Intent intent = new Intent();
        // Each image tap sends a one-element list and position 0, so PhotoInfoActivity opens on
        // that single picture.
        ArrayList<Object> list = new ArrayList<>();
        switch (view.getId()){
            case R.id.iv_face:
                list.add(shop.getStorethumb());
                intent.setClass(this, PhotoInfoActivity.class);
                intent.putExtra("position",0);
                intent.putExtra("list",list);
                startActivity(intent);
                break;
            case R.id.iv_license:
                list.add(shop.getLecense());
                intent.setClass(this, PhotoInfoActivity.class);
                intent.putExtra("position",0);
                intent.putExtra("list",list);
                startActivity(intent);
                break;
            case R.id.iv_idcard:
                list.add(shop.getCorporateThumb1());
                intent.setClass(this, PhotoInfoActivity.class);
                intent.putExtra("position",0);
                intent.putExtra("list",list);
                startActivity(intent);
                break;
            case R.id.iv_idcard1:
                list.add(shop.getCorporateThumb2());
                intent.setClass(this, PhotoInfoActivity.class);
                intent.putExtra("position",0);
                intent.putExtra("list",list);
                startActivity(intent);
                break;
            case R.id.ll_address:
                // The coordinates travel under the keys "lat" and "lnt", which the map screen has
                // to read by those exact names.
                startActivity(new Intent(this,ShopAddressActivity.class).putExtra("lat",shop.getLat()).putExtra("lnt",shop.getLnt()));
                break;
            case R.id.tv_cofirm:
                // Nothing is sent until yes is tapped; the dialog is closed before the request
                // starts, so the progress dialog takes its place.
                dialogUtils = null;
                dialogUtils = new DialogUtils(this, "是否确认通过？", 2, "确定", "取消", 2);
                //设置取消按钮
                dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                    @Override
                    public void clickNo() {
                        dialogUtils.closeDialog();
                    }
                });
                //设置确定按钮
                dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                    @Override
                    public void clickYes() {
                        dialogUtils.closeDialog();
                        // The id is turned into text with + "" because the request body holds the
                        // store id as a string.
                        shopSure(shop.getId() + "");
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();
                break;
            case R.id.tv_refused:
                dialogUtils = null;
                // Same flow as confirm, but yes calls shopRefuse.
                dialogUtils = new DialogUtils(this, "是否拒绝该店铺？", 2, "确定", "取消", 2);
                //设置取消按钮
                dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                    @Override
                    public void clickNo() {
                        dialogUtils.closeDialog();
                    }
                });
                //设置确定按钮
                dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                    @Override
                    public void clickYes() {
                        dialogUtils.closeDialog();
                        shopRefuse(shop.getId() + "");
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        // Sets up the title bar and loading helper, then the shop from the "shop" extra, then the
        // fields and images.
        ActivityMethod.setAgentTopbar(this, topbar, "店铺审核");
        loadingUtils = new LoadingUtils(this);
        // The launching Intent must carry a parcelable under "shop"; without it shop is null and
        // the next line throws.
        shop = getIntent().getParcelableExtra("shop");
        etShopName.setText(shop.getStorename());
        etAddress.setText(shop.getAddress());
        etName.setText(shop.getShopkeeper());
        etIdCard.setText(shop.getCorporateIdcard());
        etLegalName.setText(shop.getCorporateName());
        etLience.setText(shop.getUniformSocialCreaditCode());
        etPhone.setText(shop.getStorePhone());
        // Appending "" turns a null URL into the text "null" instead of handing null to Glide.
        Glide.with(this).load(shop.getStorethumb() + "").into(ivFace);
        Glide.with(this).load(shop.getLecense() + "").into(ivLicense);
        Glide.with(this).load(shop.getCorporateThumb1() + "").into(ivIdcard);
        Glide.with(this).load(shop.getCorporateThumb2() + "").into(ivIdCard1);
        // Only status 0 shows the refuse and confirm buttons; any other status hides both, which
        // leaves the page read-only.
        if(shop.getStatus()==0) {
            tvRefused.setVisibility(View.VISIBLE);
            tvCofirm.setVisibility(View.VISIBLE);
        }else{
            tvRefused.setVisibility(View.GONE);
            tvCofirm.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

    }
}

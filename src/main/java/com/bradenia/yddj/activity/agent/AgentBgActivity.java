/*
 * Shows the signed-in agent's dashboard: it loads the agent's profile and counts from the server
 * and routes taps on its tiles to the management screens. doBusiness reads the agent id and
 * pay-password flag from the launching Intent, registers for EventBus events and calls info().
 * info() posts a signed JSON request and, on a zero result code, stores the returned AgentInfo in
 * info and fills the header views. Every later tap goes through click(), which checks info to
 * decide whether the tap is allowed and passes the agent id on to the next screen. An AgentEditVo
 * event reruns info() so the header reflects profile edits.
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
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.AgentInfoBean;
import com.bradenia.yddj.pushbean.AgentEditVo;
import com.bradenia.yddj.pushbean.AgentInfoVo;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Arrays;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgentBgActivity extends BaseActivity {
    @BindView(R.id.iv_header)
    public ImageView ivHeader;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_area)
    public TextView tvArea;

    @BindView(R.id.tv_shop_num)
    public TextView tvNumShop;

    @BindView(R.id.tv_tech_num)
    public TextView tvNumTech;

    @BindView(R.id.tv_money)
    public TextView tvMoney;

    /**
     * Created in doBusiness before the first info() call, since info() shows and hides this
     * progress dialog.
     */
    private LoadingUtils loadingUtils;
    /**
     * agentId comes from the "id" extra and payPass from the "payPass" extra; both default to 0
     * when missing, and payPass is only forwarded to the withdrawal screen.
     */
    private int agentId, payPass;

    @Override
    public int bindLayout() {
        return R.layout.activity_agent_bg;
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

    /**
     * Null until the first successful info() response; click() treats null as not loaded yet and
     * blocks every tile except back and messages.
     */
    private AgentInfoBean.AgentInfo info;

    /**
     * Each listed id is wired to this method by the binding class, so a new tile needs its id
     * added here and a matching case below.
     */
    @OnClick({R.id.ll_shop,//店铺管理
            R.id.ll_tech,//手艺人管理
            R.id.ll_shenhe_shop,//审核店铺
            R.id.ll_shenhe_tech,//审核手艺人
            R.id.ll_project,//审核项目
            R.id.ll_banner,//Banner
            R.id.ll_data,//经营数据
            R.id.iv_back,//返回
            R.id.iv_change,
            R.id.iv_header,//头像
            R.id.tv_name,//昵称
            R.id.iv_message,//消息
            R.id.ll_money//提现
    })
    public void click(View view) {
        // a frozen agent account may only go back or open the money page
        if (!Arrays.asList(new Integer[]{R.id.ll_money, R.id.iv_back}).contains(view.getId()) && info != null && info.getIs_invalid().equals("1")) {
            ToastUtils.show("代理账户已被冻结");
            return;
        }
        // Runs after the freeze check, which is skipped while info is null, so this guard alone
        // decides then; tapping ll_money before the response arrives returns silently, which keeps
        // the info.getId() calls below from reading a null.
        if (info == null && !Arrays.asList(new Integer[]{R.id.iv_back, R.id.iv_message}).contains(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_shop://店铺管理
                startActivity(new Intent(this, AgentShopActivity.class).putExtra("agentId", info.getId()));
                break;
            case R.id.ll_tech://手艺人管理
                startActivity(new Intent(this, AgentTechActivity.class).putExtra("agentId", info.getId()));
                break;
            case R.id.ll_shenhe_shop://审核店铺
                startActivity(new Intent(this, ShopShenheActivity.class).putExtra("agentId", info.getId()));
                break;
            case R.id.ll_shenhe_tech://审核手艺人
                startActivity(new Intent(this, TechShenheActivity.class).putExtra("agentId", info.getId()));
                break;
            case R.id.ll_project://审核项目
                startActivity(new Intent(this, ProjectShenheActivity.class).putExtra("agentId", info.getId()));
                break;
            case R.id.ll_banner://Banner
                startActivity(new Intent(this, BannerActivity.class).putExtra("agentId", info.getId()));
                break;
            case R.id.ll_data://经营数据
                startActivity(new Intent(this, AgentDataActivity.class).putExtra("agentId", info.getId()));
                break;
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_change:
            case R.id.iv_header://头像
            case R.id.tv_name://昵称
                // The whole AgentInfo object is passed, which the Intent accepts only because it
                // is Serializable or Parcelable; all three views open the same profile screen.
                startActivity(new Intent(this, AgentPersonFileActivity.class).putExtra("agent", info));
                break;
            case R.id.iv_message://消息
                startActivity(new Intent(this, AgentMsgActivity.class));
                break;
            case R.id.ll_money://提现
                // The withdrawal screen receives the commission value also shown in tvMoney, plus
                // the payPass flag taken from this screen's own Intent.
                startActivity(new Intent(this, AgentMoneyBgActivity.class).putExtra("agentId", info.getId()).putExtra("money", info.getCommission()).putExtra("payPass", payPass));
                break;
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void doBusiness(Context mContex) {
        // The key is "id" here, while the screens opened from click() receive the same id under
        // "agentId".
        agentId = getIntent().getIntExtra("id", 0);
        loadingUtils = new LoadingUtils(this);
        // Registered here and unregistered in onDestroy, so edit events refresh the header only
        // while this activity exists.
        EventBus.getDefault().register(this);
        payPass=getIntent().getIntExtra("payPass", 0);
        info();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any AgentEditVo triggers a full reload; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AgentEditVo event) {
        info();
    }

    /**
     * Posts the agent id with a timestamp and signature to AGENTINFO and updates the header from
     * the reply.
     */
    private void info() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // Only the "time=<millis>" string is signed; the agent id travels in the body beside it.
        String sign = SignUtil.getSignaData("time=" + time);
        AgentInfoVo vo = new AgentInfoVo();
        vo.setAgentid(agentId + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        // The request is serialized with Gson, while the reply is parsed with fastjson below.
        String json = new Gson().toJson(vo);
        OkHttpUtils.postString()
                .url(UrlConstants.AGENTINFO)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns without touching the dialog; any other failure
                        // only hides the dialog, with no message.
                        if(call.isCanceled()){
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        AgentInfoBean bean = JSON.parseObject(response, AgentInfoBean.class);
                        int code = bean.getCode();
                        String msg = bean.getMessage();
                        // Code 0 means success; any other code shows the server's message and
                        // leaves info and the views as they were.
                        if (code == 0) {
                            info= bean.getData();
                            // Appending "" turns a null URL into the text "null" instead of
                            // passing null to Glide; head_defeault is shown as the placeholder.
                            Glide.with(AgentBgActivity.this).load(info.getHead_portrait() + "").placeholder(R.mipmap.head_defeault).into(ivHeader);
                            tvName.setText(info.getAgentname());
                            // City and area are joined with no separator, so "CityA" and "AreaB"
                            // become "CityAAreaB".
                            tvArea.setText(info.getCityname() + info.getAreaname());
                            tvMoney.setText(info.getCommission());
                            tvNumShop.setText(info.getStore_num());
                            tvNumTech.setText(info.getArtificer_num());
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
}

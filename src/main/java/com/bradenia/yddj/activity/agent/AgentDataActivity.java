/*
 * Shows an agent's business figures: store_num and artificer_num counts, order prices and counts,
 * and commission values. doBusiness sets the title, reads the agent id from the "agentId" extra
 * that AgentBgActivity supplies, and calls data(). data() posts a signed JSON request to AGENTDATA
 * and writes eight values from the reply into the eight TextViews. Request and reply handling
 * follow the dashboard's info(): sign a timestamp, send agentid, time and sign, hide the dialog,
 * then act on result code 0.
 */
package com.bradenia.yddj.activity.agent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.AgentDataBean;
import com.bradenia.yddj.pushbean.AgentShopListVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.AgentTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class AgentDataActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public AgentTopbar topbar;

    @BindView(R.id.tv_num_moneytoday)
    public TextView tvNumMoneyToday;

    @BindView(R.id.tv_num_ordertoday)
    public TextView tvNumOrderToday;

    @BindView(R.id.tv_num_tech)
    public TextView tvNumTech;

    @BindView(R.id.tv_num_shop)
    public TextView tvNumShop;

    @BindView(R.id.tv_money_all)
    public TextView tvMoneyAll;

    @BindView(R.id.tv_money_today)
    public TextView tvMoneyToday;

    @BindView(R.id.tv_num_todayorder)
    public TextView tvNumToday;

    @BindView(R.id.tv_num_all)
    public TextView tvNumAll;
    /**
     * Created before data() runs, since data() opens its progress dialog immediately.
     */
    private LoadingUtils loadingUtils;
    /**
     * Defaults to 0 when the Intent lacks "agentId", and the request is then sent with agentid
     * "0".
     */
    private int agentId;

    @Override
    public int bindLayout() {
        return R.layout.activity_agent_data;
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
    public void onClick(View view) {

    }

    @Override
    public void doBusiness(Context mContex) {
        ActivityMethod.setAgentTopbar(this, topbar, "经营数据");
        agentId = getIntent().getIntExtra("agentId", 0);
        loadingUtils = new LoadingUtils(this);
        data();
    }


    /**
     * Called once from doBusiness and nowhere else here, so the figures stay as first loaded while
     * the screen is open.
     */
    private void data() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // As in the dashboard, only the timestamp string is signed.
        String sign = SignUtil.getSignaData("time=" + time);
        // The request body reuses AgentShopListVo, filled with the same three fields that the
        // dashboard puts in AgentInfoVo.
        AgentShopListVo vo = new AgentShopListVo();
        vo.setAgentid(agentId + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        String json = new Gson().toJson(vo);
        // The activity is the request tag, so OkHttpUtils can match and cancel the call by that
        // tag.
        OkHttpUtils.postString()
                .url(UrlConstants.AGENTDATA)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call leaves the dialog untouched; other failures hide it
                        // with no message.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog is hidden before parsing, so it closes whatever the result
                        // code.
                        loadingUtils.dissDialog();
                        AgentDataBean bean = JSON.parseObject(response, AgentDataBean.class);
                        int code = bean.getCode();
                        String msg = bean.getMessage();
                        // Any non-zero code shows the server message and leaves all eight views
                        // with their layout text.
                        if (code == 0) {
                            AgentDataBean.AgentData data = bean.getData();
                            // Each view is set directly from one getter, with no formatting added.
                            tvNumMoneyToday.setText(data.getCommission_all());
                            tvNumOrderToday.setText(data.getToday_commission());
                            tvNumTech.setText(data.getArtificer_num());
                            tvNumShop.setText(data.getStore_num());
                            tvMoneyAll.setText(data.getOrder_price());
                            tvMoneyToday.setText(data.getToday_order_price());
                            tvNumToday.setText(data.getToday_order_num());
                            tvNumAll.setText(data.getOrder_num());
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
}

/*
 * Lets a technician enter a merchant invitation code and send a join request to the server.
 * doBusiness sets the title, reads the technician id from the intent and creates the loading
 * dialog. The confirm tap checks the code and calls join, which signs the current time and posts a
 * JSON body. On a zero result code it announces the change over EventBus and closes the screen.
 * The loading dialog from doBusiness must exist before join runs.
 */
package com.bradenia.yddj.activity.technician;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.pushbean.JoinShopVo;
import com.bradenia.yddj.pushbean.TechChangeVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.view.TechnicianTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class JoinShopActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public TechnicianTopbar topbar;
    @BindView(R.id.et_code)
    public EditText etCode;

    private String code;
    /**
     * Technician id from the "id" intent extra; it is 0 when the extra is missing and is sent as a
     * string in the request.
     */
    private int id;
    private LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_join_shop;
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

    @OnClick({R.id.tv_cofirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_cofirm:
                // Trimmed so that whitespace-only input is rejected by the empty check below.
                code = etCode.getText().toString().trim();
                if (TextUtil.isNull(code)) {
                    ToastUtils.show("请输入商家邀请码");
                    return;
                }
                join();
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTechTopbar(this, topbar, "加入商家");
        id = getIntent().getIntExtra("id", 0);
        loadingUtils = new LoadingUtils(this);
    }

    private void join() {
        loadingUtils.showProgress();
        // The signature covers only the timestamp text, so time 12345 gives the signed string
        // "time=12345", and that same time value goes into the body next to the sign.
        long time = System.currentTimeMillis();
        String signText = "time=" + time;
        String sign = SignUtil.getSignaData(signText);
        JoinShopVo joinShopVo = new JoinShopVo();
        joinShopVo.setArtificerid(id + "");
        joinShopVo.setSign(sign);
        joinShopVo.setTime(time + "");
        joinShopVo.setStoreCode(code);
        String json = new Gson().toJson(joinShopVo);
        OkHttpUtils
                .postString()
                .url(UrlConstants.ARTIFICERSTORE)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns before the dialog is dismissed; any other
                        // failure only hides the dialog and shows no message.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        // This local code holds the server's result code and shadows the field
                        // that holds the entered invitation code.
                        int code = baseBean.getCode();
                        String message = baseBean.getMessage();
                        // Only result code 0 counts as success: the posted TechChangeVo lets
                        // EventBus subscribers react before this screen finishes, and any other
                        // code shows the server's message.
                        if (code == 0) {
                            ToastUtils.show("加入成功");
                            EventBus.getDefault().post(new TechChangeVo());
                            finish();
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

}

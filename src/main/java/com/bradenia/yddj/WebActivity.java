/*
 * Shows one text page chosen by the int extra "type". For type 8 it loads the extra "url" into the
 * WebView under the extra "title". For every other type it takes the title and endpoint at that
 * index and asks the endpoint for the page. That request is a signed JSON post whose answer
 * carries HTML in its data, and the HTML is rendered into the TextView. A progress dialog covers
 * the request and is dismissed on an answer or on an uncancelled failure.
 */
package com.bradenia.yddj;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.DataStringBean;
import com.bradenia.yddj.pushbean.BaseVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.Topbar;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Agreement pages by "type" (0 technician, 1 privacy, 2 store, 3 agent, 4 withdraw, 5 toll,
 * 6 booking notice, 7 member level), shown from the HTML the agreement endpoints answer; type 8
 * opens the "url" of a banner or notice under its "title".
 */
public class WebActivity extends BaseActivity {

    /**
     * Titles and endpoints are read with the same index, so the two arrays must keep the same
     * order and length; index 7 is the last agreement.
     */
    private static final String[] TITLES = {"技师协议", "隐私政策", "门店协议", "代理协议", "提现须知", "路费说明", "预约须知", "会员等级说明"};
    private static final String[] URLS = {UrlConstants.TECHAGREEMENT, UrlConstants.MEMBERAGREEMENT, UrlConstants.STOREAGREEMENT,
            UrlConstants.AGENTAGREEMENT, UrlConstants.TOCASHAGREEMENT, UrlConstants.TOLLAGREEMENT,
            UrlConstants.ORDERINGAGREEMENT, UrlConstants.LEVELAGREEMENT};

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.webview)
    public WebView webView;

    private LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_web;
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
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        // With no extra the type is 0. Any value other than 8 indexes both arrays, so it must lie
        // in 0 to 7.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 8) {
            ActivityMethod.setTopbar(WebActivity.this, topbar, getIntent().getStringExtra("title"));
            tvContent.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // A plain WebViewClient keeps pages the loaded page links to inside this WebView
            // instead of handing them to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(getIntent().getStringExtra("url"));
        } else {
            ActivityMethod.setTopbar(WebActivity.this, topbar, TITLES[type]);
            // For example, type 1 sets the second title and posts to MEMBERAGREEMENT.
            agreement(URLS[type]);
        }
    }

    //协议内容
    private void agreement(String url) {
        loadingUtils.showProgress();
        // One clock reading is both signed as time=<millis> and sent as the time field, so the two
        // always match.
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        BaseVo vo = new BaseVo();
        vo.setSign(sign);
        vo.setTime(time + "");
        // Tagging the call with the activity lets OkHttpUtils cancel it by that tag.
        OkHttpUtils.postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns before dismissing the dialog; any other failure
                        // only dismisses it and shows no message.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        DataStringBean dataBean = JSON.parseObject(response, DataStringBean.class);
                        int code = dataBean.getCode();
                        String msg = dataBean.getMessage();
                        // Code 0 is success: the data string is parsed as HTML into styled text,
                        // so only markup a TextView can render keeps its look. Any other code
                        // shows the server's message as a toast.
                        if (code == 0) {
                            tvContent.setText(Html.fromHtml(dataBean.getData()));
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
}

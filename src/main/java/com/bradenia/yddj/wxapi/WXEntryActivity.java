/*
 * Receives the WeChat SDK's callback intents for this app. handleIntent parses the incoming intent
 * and calls back onReq or onResp on this activity. Each response is posted unchanged on the
 * default EventBus for any subscriber waiting on it. The screen finishes on every path.
 */
package com.bradenia.yddj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's answer to LoginActivity's SendAuth.Req: the response is posted on the EventBus, where
 * LoginActivity goes on with the log-in.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and used again by onNewIntent, so an intent that arrives later is parsed
     * by the same instance.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // handleIntent returns false when it cannot parse the intent, and no callback then runs to
        // finish the activity, so it is finished here.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() returning this newest intent rather than the one that first started
        // the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The whole BaseResp goes out, so each subscriber has to check the response's type and
        // error code itself.
        EventBus.getDefault().post(resp);
        finish();
    }
}

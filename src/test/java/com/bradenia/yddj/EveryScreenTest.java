package com.bradenia.yddj;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bradenia.yddj.bean.AgentInfoBean;
import com.bradenia.yddj.bean.AgentShopBean;
import com.bradenia.yddj.bean.AgentTechBean;
import com.bradenia.yddj.bean.MsgBean;
import com.bradenia.yddj.bean.ShopInfoBean;
import com.bradenia.yddj.bean.ShopProjectBean;
import com.bradenia.yddj.bean.TechInfoBean;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.SignUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Every activity the manifest declares opens (is created, started and resumed with its layout). */
@RunWith(RobolectricTestRunner.class)
public class EveryScreenTest {

    /** The extras a screen's real callers pass, for the screens that can't open without them. */
    private static Intent extras(String screen, Intent i) throws IOException {
        switch (screen) {
            case "activity.MsgInfoActivity":
                return i.putExtra("msg", bean(MsgBean.Msg.class, "{id:1,title:'系统通知',message:'欢迎'}"));
            case "activity.OrderClockUpActivity":
                return i.putExtra("techId", 1).putExtra("techName", "小李").putExtra("project", fetch("project/getAllProjectList", "{}", ShopProjectBean.ShopProject.class))
                        .putExtra("addressId", "1").putExtra("way", 1);
            case "activity.OrderCreatActivity":
            case "activity.ProjectInfoActivity":
                return i.putExtra("techId", 1).putExtra("techName", "小李").putExtra("project", fetch("project/getAllProjectList", "{}", ShopProjectBean.ShopProject.class))
                        .putExtra("startTime", "09:00").putExtra("endTime", "22:00").putExtra("bussstatus", 1).putExtra("cityid", "320100");
            case "activity.OrderDifferenceActivity":
                return i.putExtra("price", "50").putExtra("techId", 1).putExtra("addressId", "1");
            case "activity.PayActivity":
                return i.putExtra("price", "198.00").putExtra("orderId", "1");
            case "activity.PhotoInfoActivity":
                return i.putExtra("position", 0).putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("http://app-server.example/img/tech1.png")));
            case "activity.ServiceTimeActivity":
                return i.putExtra("startTime", "09:00").putExtra("endTime", "22:00");
            case "activity.ShopAddressActivity":
                return i.putExtra("lat", "32.04").putExtra("lnt", "118.78");
            case "activity.agent.AgentPersonFileActivity":
                return i.putExtra("agent", fetch("agent/agentInfo", "{agentid:1}", AgentInfoBean.AgentInfo.class));
            case "activity.agent.ShopShenheInfoActivity":
                return i.putExtra("shop", fetch("agent/storeList", "{agentid:1,status:0}", AgentShopBean.AgentShop.class));
            case "activity.agent.TechShenheInfoActivity":
                return i.putExtra("tech", fetch("agent/artificerList", "{agentid:1,status:0}", AgentTechBean.AgentTech.class));
            case "activity.shop.ShopSettingActivity":
                return i.putExtra("id", 1).putExtra("shop", fetch("store/storeInfo", "{storeid:1}", ShopInfoBean.ShopInfo.class));
            case "activity.technician.ServiceTimeActivity":
                return i.putExtra("id", 1).putExtra("tech", fetch("artificer/artificerInfo", "{artificerid:1}", TechInfoBean.TechInfo.class));
            default:
                return i;
        }
    }

    private static <T extends Parcelable> T bean(Class<T> type, String json) {
        return JSON.parseObject(json, type);
    }

    /** The stand-in's answer (a list's first item) to a signed call, as the bean the screen's caller got from it. */
    private static <T extends Parcelable> T fetch(String path, String body, Class<T> type) throws IOException {
        long time = System.currentTimeMillis();
        JSONObject q = JSON.parseObject(body).fluentPut("time", time + "").fluentPut("sign", SignUtil.getSignaData("time=" + time));
        Request post = new Request.Builder().url(UrlConstants.baseUrl + path)
                .post(RequestBody.create(MediaType.parse("application/json"), q.toJSONString())).build();
        Object data = JSON.parseObject(new OkHttpClient().newCall(post).execute().body().string()).get("data");
        return bean(type, JSON.toJSONString(data instanceof JSONArray ? ((JSONArray) data).get(0) : data));
    }

    @Test
    public void everyDeclaredScreenOpens() throws Exception {
        Ui.fresh();
        // as a logged-in customer, so that the screens load what a user sees
        Ui.login(Ui.start(MainActivity.class), "13800000006");
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActivityInfo[] screens = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo screen : screens) {
            Intent intent = extras(screen.name.replace("com.bradenia.yddj.", ""), new Intent().setClassName(app, screen.name));
            try {
                ActivityController<?> c = Robolectric.buildActivity(Class.forName(screen.name).asSubclass(android.app.Activity.class), intent).setup();
                Ui.settle();
                c.pause().stop().destroy();
                Ui.settle();
            } catch (Throwable e) {
                e.printStackTrace();
                failed.add(screen.name + ": " + e);
            }
        }
        assertTrue(screens.length + " screens, failed (stack traces in the output):\n" + String.join("\n", failed), failed.isEmpty());
    }
}

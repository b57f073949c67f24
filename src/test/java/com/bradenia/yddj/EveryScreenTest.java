/*
 * Opens every activity in the app's package info under Robolectric and fails with one message that
 * names each screen that threw. extras builds the intent payload for the screens listed in its
 * switch. Some of that payload is fixed values. The rest are beans: bean parses a JSON literal
 * into one, and fetch makes one from the "data" field of a Ui.call result. The single test calls
 * Ui.login first. For each screen it then builds, sets up, settles, tears down and settles again,
 * catching every Throwable so that one failing screen does not stop the rest.
 */
package com.bradenia.yddj;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bradenia.yddj.bean.AgentInfoBean;
import com.bradenia.yddj.bean.AgentShopBean;
import com.bradenia.yddj.bean.AgentTechBean;
import com.bradenia.yddj.bean.MsgBean;
import com.bradenia.yddj.bean.ShopInfoBean;
import com.bradenia.yddj.bean.ShopProjectBean;
import com.bradenia.yddj.bean.TechInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every activity the manifest declares opens (is created, started and resumed with its layout). */
@RunWith(RobolectricTestRunner.class)
public class EveryScreenTest {

    /** The extras a screen's real callers pass, for the screens that can't open without them. */
    private static Intent extras(String screen, Intent i) {
        // The switch key is the class name with the package prefix removed, so
        // "com.bradenia.yddj.activity.PayActivity" becomes "activity.PayActivity". Two
        // ServiceTimeActivity entries differ only by that remaining subpackage. A name with no
        // case falls to default and gets the bare intent.
        switch (screen) {
            case "activity.MsgInfoActivity":
                return i.putExtra("msg", bean(MsgBean.Msg.class, "{id:1,title:'系统通知',message:'欢迎'}"));
            case "activity.OrderClockUpActivity":
                return i.putExtra("techId", 1).putExtra("techName", "小李").putExtra("project", fetch(ShopProjectBean.ShopProject.class, "project/getAllProjectList"))
                        .putExtra("addressId", "1").putExtra("way", 1);
            // No return or break follows, so OrderCreatActivity falls through and gets the same
            // extras as ProjectInfoActivity.
            case "activity.OrderCreatActivity":
            case "activity.ProjectInfoActivity":
                return i.putExtra("techId", 1).putExtra("techName", "小李").putExtra("project", fetch(ShopProjectBean.ShopProject.class, "project/getAllProjectList"))
                        .putExtra("startTime", "09:00").putExtra("endTime", "22:00").putExtra("bussstatus", 1).putExtra("cityid", "320100");
            case "activity.OrderDifferenceActivity":
                return i.putExtra("price", "50").putExtra("techId", 1).putExtra("addressId", "1");
            case "activity.PayActivity":
                return i.putExtra("price", "198.00").putExtra("orderId", "1");
            case "activity.PhotoInfoActivity":
                // putStringArrayListExtra takes an ArrayList, so the Arrays.asList view is copied.
                // Position 0 indexes its only element.
                return i.putExtra("position", 0).putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("http://app-server.example/img/tech1.png")));
            case "activity.ServiceTimeActivity":
                return i.putExtra("startTime", "09:00").putExtra("endTime", "22:00");
            case "activity.ShopAddressActivity":
                return i.putExtra("lat", "32.04").putExtra("lnt", "118.78");
            case "activity.agent.AgentPersonFileActivity":
                return i.putExtra("agent", fetch(AgentInfoBean.AgentInfo.class, "agent/agentInfo", "agentid", 1));
            case "activity.agent.ShopShenheInfoActivity":
                return i.putExtra("shop", fetch(AgentShopBean.AgentShop.class, "agent/storeList", "agentid", 1, "status", 0));
            case "activity.agent.TechShenheInfoActivity":
                return i.putExtra("tech", fetch(AgentTechBean.AgentTech.class, "agent/artificerList", "agentid", 1, "status", 0));
            case "activity.shop.ShopSettingActivity":
                return i.putExtra("id", 1).putExtra("shop", fetch(ShopInfoBean.ShopInfo.class, "store/storeInfo", "storeid", 1));
            case "activity.technician.ServiceTimeActivity":
                return i.putExtra("id", 1).putExtra("tech", fetch(TechInfoBean.TechInfo.class, "artificer/artificerInfo", "artificerid", 1));
            default:
                return i;
        }
    }

    /**
     * fastjson accepts the relaxed literals above, with single quotes and unquoted keys. The
     * Parcelable bound lets the result go straight into putExtra(String, Parcelable).
     */
    private static <T extends Parcelable> T bean(Class<T> type, String json) {
        return JSON.parseObject(json, type);
    }

    /** The stand-in's answer (a list's first item) to a signed call, as the bean the screen's caller got from it. */
    private static <T extends Parcelable> T fetch(Class<T> type, String path, Object... kv) {
        Object data = Ui.call(path, kv).get("data");
        // When "data" is an array, only its first element is used, and an empty array makes get(0)
        // throw. Writing the value back to a JSON string and parsing it again turns the generic
        // JSON object into the typed bean.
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
            // The intent targets the screen by its full class name, while extras is keyed by the
            // shortened name.
            Intent intent = extras(screen.name.replace("com.bradenia.yddj.", ""), new Intent().setClassName(app, screen.name));
            try {
                // asSubclass throws ClassCastException for a declared name that is not an
                // Activity, and the catch below records it. setup() runs create, start and resume
                // and makes the window visible.
                ActivityController<?> c = Robolectric.buildActivity(Class.forName(screen.name).asSubclass(android.app.Activity.class), intent).setup();
                Ui.settle();
                // The screen is torn down as well, so exceptions thrown on the pause, stop and
                // destroy path are also recorded against that screen.
                c.pause().stop().destroy();
                Ui.settle();
            } catch (Throwable e) {
                e.printStackTrace();
                failed.add(screen.name + ": " + e);
            }
        }
        // The message starts with the count of declared screens, followed by one "name: exception"
        // line for each failure. The test passes only when no screen failed.
        assertTrue(screens.length + " screens, failed (stack traces in the output):\n" + String.join("\n", failed), failed.isEmpty());
    }
}

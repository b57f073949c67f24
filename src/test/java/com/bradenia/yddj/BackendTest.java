package com.bradenia.yddj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradenia.yddj.activity.FindPassActivity;
import com.bradenia.yddj.activity.LoginActivity;
import com.bradenia.yddj.activity.ResetPassActivity;
import com.bradenia.yddj.activity.SmsActivity;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.SignUtil;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The backend stand-in behind the app: the Home tab shows its data; it refuses a wrong sign and a wrong or unknown phone's SMS code. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    private static final String IMG = "http://app-server.example/img/";
    private static final String NEW_PHONE = "13900000009";

    @Test
    public void homeTabShowsTheStandInsTechniciansBannersAndNotices() {
        Ui.fresh();
        MainActivity main = Ui.start(MainActivity.class);

        RecyclerView techs = main.findViewById(R.id.rv_technician);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < techs.getChildCount(); i++) {
            names.add(((TextView) techs.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        assertEquals(Arrays.asList("小李"), names); // the seed's one recommended technician
        Banner<?, ?> banner = main.findViewById(R.id.viewpager);
        assertEquals(2, banner.getAdapter().getRealCount());
        assertEquals(Arrays.asList(IMG + "banner1.png", IMG + "banner2.png"), Arrays.asList(banner.getAdapter().getData(0), banner.getAdapter().getData(1)));
        TextView notice = (TextView) ((ViewGroup) main.findViewById(R.id.tv_banner)).getChildAt(0);
        assertEquals("新用户注册即送优惠券", notice.getText().toString());
        banner.stop(); // its page flings would run the clock past more than one turn of the notices
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("邀请好友下单得佣金", notice.getText().toString());
    }

    @Test
    public void refusesAWrongSign() throws Exception {
        Ui.fresh();
        long time = System.currentTimeMillis();
        assertEquals(401, post("login/bannerList", time, "0123456789abcdef0123456789abcdef").getIntValue("code"));
        assertEquals(0, post("login/bannerList", time, SignUtil.getSignaData("time=" + time)).getIntValue("code"));
    }

    @Test
    public void refusesAnUnknownPhonesResetCodeAndAWrongSmsCode() {
        Ui.fresh();
        MainActivity main = Ui.start(MainActivity.class);
        Ui.click(main, R.id.bottom_message);
        LoginActivity login = Ui.next(main, LoginActivity.class);
        Ui.click(login, R.id.tv_forget);
        FindPassActivity find = Ui.next(login, FindPassActivity.class);
        Ui.type(find, R.id.et_phone, NEW_PHONE);
        Ui.click(find, R.id.tv_next);
        Ui.next(find, SmsActivity.class);
        assertEquals("该手机号未注册", Ui.toast());
        assertNull(backend.Backend.smsCode(NEW_PHONE));

        Ui.type(login, R.id.et_phone, NEW_PHONE);
        Ui.click(login, R.id.tv_sms);
        SmsActivity sms = Ui.next(login, SmsActivity.class);
        String code = backend.Backend.smsCode(NEW_PHONE);
        enter(sms, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", Ui.toast());
        assertFalse(sms.isFinishing());
        enter(sms, code);
        Ui.next(sms, ResetPassActivity.class); // a new phone goes on to set its password (register)
    }

    private static void enter(SmsActivity sms, String code) {
        ViewGroup box = sms.findViewById(R.id.pc_1);
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof EditText) {
                ((EditText) box.getChildAt(i)).setText(code);
            }
        }
        Ui.settle();
    }

    private static JSONObject post(String path, long time, String sign) throws Exception {
        String body = "{\"time\":\"" + time + "\",\"sign\":\"" + sign + "\"}";
        Request request = new Request.Builder().url(UrlConstants.baseUrl + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body)).build();
        return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string());
    }
}

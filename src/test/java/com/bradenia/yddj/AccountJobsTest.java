/*
 * Robolectric tests that drive the account screens through the Ui helper against backend.Backend,
 * starting from MainActivity. Each test checks the result in toasts, in which screens are
 * finishing, in the DbController user table, in SPUtils preferences and in FinalDate.TOKEN. setUp
 * calls Ui.fresh before every test. loginScreen reaches LoginActivity from the Project tab, and
 * assertLoggedIn checks the stored login state and role ids.
 */
package com.bradenia.yddj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.bradenia.yddj.activity.FindPassActivity;
import com.bradenia.yddj.activity.LoginActivity;
import com.bradenia.yddj.activity.PersonFileActivity;
import com.bradenia.yddj.activity.ResetPassActivity;
import com.bradenia.yddj.activity.SettingActivity;
import com.bradenia.yddj.activity.SmsActivity;
import com.bradenia.yddj.dao.DbController;
import com.bradenia.yddj.dao.User;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.SPUtils;
import com.bradenia.yddj.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** Account jobs: log in, SMS log-in, register, reset password, WeChat, profile, settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        // Each test begins here, so none of them depends on an order of runs.
        Ui.fresh();
    }

    /** A new phone gets the SMS code, registers with a password and is logged in. */
    @Test
    public void newPhoneRegistersThroughSmsCode() {
        MainActivity main = Ui.start(MainActivity.class);
        // The app starts logged out, so the Project tab opens LoginActivity.
        LoginActivity login = loginScreen(main);
        Ui.type(login, R.id.et_phone, "13900000099");
        // The phone typed into the login screen is the one the register path asks a code for.
        Ui.click(login, R.id.tv_register);
        SmsActivity sms = Ui.next(login, SmsActivity.class);
        // Ui.password finishes the SMS step for this phone, sets the password and returns the
        // ResetPassActivity it reached.
        ResetPassActivity reset = Ui.password(sms, "13900000099", "pass1234");
        // Success closes the password screen and the login screen below it.
        assertTrue(reset.isFinishing() && login.isFinishing());
        List<User> users = DbController.getInstance(main).searchAll();
        // Exactly one local user row is expected, and it belongs to the phone just registered.
        assertEquals(1, users.size());
        assertEquals("13900000099", users.get(0).getMobile());
        // The token is the user's id turned into a string. A fresh member holds no agent,
        // technician or shop role, so all three ids are "0".
        assertLoggedIn(main, users.get(0).getId() + "", "0", "0", "0");
    }

    /** A wrong code shows the stand-in's message; the right one logs an existing technician in with its role ids. */
    @Test
    public void smsCodeLogsIn() {
        MainActivity main = Ui.start(MainActivity.class);
        LoginActivity login = loginScreen(main);
        Ui.type(login, R.id.et_phone, "13800000003");
        Ui.click(login, R.id.tv_sms);
        SmsActivity sms = Ui.next(login, SmsActivity.class);
        // Sends a code that cannot match the issued one. If backend.Backend issued "000000", the
        // test sends "111111"; otherwise it sends "000000".
        Ui.sms(sms, "000000".equals(backend.Backend.smsCode("13800000003")) ? "111111" : "000000");
        assertEquals("验证码错误", Ui.toast());
        // A rejected code keeps SmsActivity open so the user can try again.
        assertFalse(sms.isFinishing());
        Ui.sms(sms, backend.Backend.smsCode("13800000003"));
        assertTrue(sms.isFinishing() && login.isFinishing());
        // Member 3 logs in with token "3" and technician id 1, while the agent and shop ids stay
        // 0.
        assertLoggedIn(main, "3", "0", "1", "0");
        assertEquals("13800000003", DbController.getInstance(main).searchAll().get(0).getMobile());
    }

    /** Settings clears the cache and logs out; a wrong password shows the message, the right one logs back in. */
    @Test
    public void settingsClearsCacheAndLogsOutThenPasswordLogsIn() throws Exception {
        MainActivity main = Ui.mine("13800000007");
        // A file put in the cache directory shows the clear-cache step worked once it has been
        // deleted.
        File junk = new File(main.getCacheDir(), "junk");
        assertTrue(junk.createNewFile());
        SettingActivity setting = Ui.open(main, R.id.iv_setting, SettingActivity.class);
        Ui.click(setting, R.id.rl_clear);
        // Ui.yes confirms the dialog that the clear button opens. Without it nothing would be
        // deleted.
        Ui.yes();
        assertEquals("清除成功", Ui.toast());
        assertFalse(junk.exists());
        Ui.click(setting, R.id.loginout);
        Ui.yes();
        // The default passed here is true, so a missing isLogin key would fail the check. Only a
        // stored false passes.
        assertFalse((Boolean) SPUtils.get(main, "isLogin", true));
        assertTrue(DbController.getInstance(main).searchAll().isEmpty());
        assertEquals("", FinalDate.TOKEN);

        LoginActivity login = loginScreen(main);
        Ui.type(login, R.id.et_phone, "13800000007");
        // This password differs from the right one, abc12345, only in its last digit.
        Ui.type(login, R.id.et_pass, "abc12346");
        Ui.click(login, R.id.tv_login);
        assertEquals("账号或密码错误", Ui.toast());
        Ui.type(login, R.id.et_pass, "abc12345");
        Ui.click(login, R.id.tv_login);
        assertTrue(login.isFinishing());
        // Member 7 holds no role, so the three ids read "000".
        assertLoggedIn(main, "7", "0", "0", "0");
    }

    /** An unknown phone gets no code; the forgotten-password way sets a new password through the SMS code; the old one then fails, the new one works. */
    @Test
    public void resetPasswordChangesTheNextLogin() {
        MainActivity main = Ui.start(MainActivity.class);
        LoginActivity login = loginScreen(main);
        Ui.click(login, R.id.tv_forget);
        FindPassActivity find = Ui.next(login, FindPassActivity.class);
        Ui.type(find, R.id.et_phone, "13900000009");
        Ui.click(find, R.id.tv_next);
        // For the unknown phone, the outcome is judged by the toast and by backend.Backend holding
        // no code for it.
        Ui.next(find, SmsActivity.class);
        assertEquals("该手机号未注册", Ui.toast());
        // smsCode answers null for a phone that never received a code.
        assertNull(backend.Backend.smsCode("13900000009"));
        Ui.type(find, R.id.et_phone, "13800000007");
        Ui.click(find, R.id.tv_next);
        SmsActivity sms = Ui.next(find, SmsActivity.class);
        // The forgotten-password path ends on the same password screen as registering, and that
        // screen closes once the new password is saved.
        assertTrue(Ui.password(sms, "13800000007", "newpass99").isFinishing());
        // The login screen is still open under the find-password flow, so it is reused to try both
        // passwords.
        Ui.type(login, R.id.et_phone, "13800000007");
        Ui.type(login, R.id.et_pass, "abc12345");
        Ui.click(login, R.id.tv_login);
        // The old password is now rejected with the same toast as any wrong password.
        assertEquals("账号或密码错误", Ui.toast());
        Ui.type(login, R.id.et_pass, "newpass99");
        Ui.click(login, R.id.tv_login);
        assertTrue(login.isFinishing());
    }

    /** Name, age and gender are saved from PersonFileActivity and shown again when it reopens. */
    @Test
    public void profileIsSavedAndShownAgain() {
        MainActivity main = Ui.mine("13800000007");
        PersonFileActivity file = Ui.open(main, R.id.iv_header, PersonFileActivity.class);
        Ui.type(file, R.id.tv_name, "小吴");
        Ui.type(file, R.id.tv_age, "33");
        Ui.click(file, R.id.ll_wx);
        // Tapping ll_wx opens the popSex popup. Its content view holds the gender choices, and
        // tv_women picks the female option.
        Ui.click(file.popSex.getContentView(), R.id.tv_women);
        // common_tv_right saves the profile. On success the screen shows a toast and finishes.
        Ui.click(file, R.id.common_tv_right);
        assertEquals("修改成功", Ui.toast());
        assertTrue(file.isFinishing());
        Ui.click(main, R.id.iv_header);
        // The header is tapped again so a new PersonFileActivity loads the saved values from
        // scratch.
        file = Ui.next(main, PersonFileActivity.class);
        assertEquals("小吴", Ui.text(file, R.id.tv_name));
        assertEquals("33", Ui.text(file, R.id.tv_age));
        // The chosen gender is shown in tv_wx.
        assertEquals("女", Ui.text(file, R.id.tv_wx));
    }

    /**
     * The WeChat button asks the WeChat SDK (no WeChat app here); WeChat's answer to WXEntryActivity signs a new
     * openid in through a phone bound with its SMS code, and the next WeChat log-in of that openid goes straight in.
     */
    @Test
    public void wechatLogInBindsAPhoneThenGoesStraightIn() {
        MainActivity main = Ui.start(MainActivity.class);
        LoginActivity login = loginScreen(main);
        Ui.click(login, R.id.ll_wx);
        // No WeChat app exists under Robolectric, so the button only shows this toast. WeChat's
        // answer is then delivered by hand.
        assertEquals("您还未安装微信客户端", Ui.toast());
        wechatAnswers("wx-code-1");
        // The openid behind this code is not bound yet, so the user is asked for a phone to bind.
        assertEquals("请输入手机号，获取验证码绑定微信", Ui.toast());
        Ui.type(login, R.id.et_phone, "13900000088");
        Ui.click(login, R.id.tv_sms);
        // Binding runs through the same SMS and password steps as registering.
        Ui.password(Ui.next(login, SmsActivity.class), "13900000088", "pass1234");
        assertTrue(login.isFinishing());
        // The new member bound to the openid gets id 8, with no roles.
        assertLoggedIn(main, "8", "0", "0", "0");

        // Settings is reached from the Mine tab, so that tab is opened before logging out.
        Ui.click(main, R.id.bottom_mine);
        SettingActivity setting = Ui.open(main, R.id.iv_setting, SettingActivity.class);
        Ui.click(setting, R.id.loginout);
        Ui.yes();
        login = loginScreen(main);
        // The same code now maps to a bound openid, so the login screen closes with no prompt.
        wechatAnswers("wx-code-1");
        assertTrue(login.isFinishing());
        assertLoggedIn(main, "8", "0", "0", "0");
        // The bound phone is the one stored after the second WeChat log-in.
        assertEquals("13900000088", DbController.getInstance(main).searchAll().get(0).getMobile());
    }

    /** Hands WeChat's log-in answer (the authorization code) to WXEntryActivity as the WeChat app sends it. */
    private static void wechatAnswers(String code) {
        Application c = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "yddj_login";
        Bundle bundle = new Bundle();
        // toBundle writes the response fields in the SDK's own bundle form, which handleIntent
        // reads back.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = c.getPackageName();
        // The content carries the code in the URI form that the SDK passes along with the bundle.
        args.content = "weixin://sendresp?code=" + code;
        args.bundle = bundle;
        // send starts an activity in the target package with the args. It returns false if it
        // could not send.
        assertTrue(MMessageActV2.send(c, args));
        // The intent that send started is fed to WXEntryActivity. isFinishing holds whether or not
        // handleIntent accepted the intent, so the toasts the caller checks next are what show the
        // answer arrived.
        assertTrue(Ui.start(WXEntryActivity.class, shadowOf(c).getNextStartedActivity()).isFinishing());
    }

    /**
     * Meant for a logged-out MainActivity. That state is what makes the Project tab open
     * LoginActivity.
     */
    private static LoginActivity loginScreen(MainActivity main) {
        Ui.click(main, R.id.bottom_message);
        return Ui.next(main, LoginActivity.class);
    }

    /**
     * Checks that isLogin is true, that the token is the same in preferences and in
     * FinalDate.TOKEN, and the three role ids.
     */
    private static void assertLoggedIn(Context c, String token, String agentId, String techId, String shopId) {
        assertTrue((Boolean) SPUtils.get(c, "isLogin", false));
        assertEquals(token, SPUtils.get(c, "token", ""));
        assertEquals(token, FinalDate.TOKEN);
        // The ids are joined before comparing. For example, technician 1 with agent and shop 0
        // must read "010".
        assertEquals(agentId + techId + shopId, "" + SPUtils.get(c, "agentId", "") + SPUtils.get(c, "techId", "") + SPUtils.get(c, "shopId", ""));
    }
}

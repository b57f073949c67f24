/*
 * Drives the app's member screens end to end under Robolectric: the invitation and commission
 * lists, withdrawal behind a pay password, and the technician, shop and agent applications. Each
 * test starts from a Mine screen reached by phone number. It moves between screens by clicking
 * views and taking the next started activity, and checks texts, toasts and finishing states. The
 * application tests share helpers: pending checks the result screen, review switches to member
 * 13800000001 and opens the first queued application, approve confirms it, and relogin swaps
 * members through the settings logout. Technician and shop applications are approved in the app,
 * while the agent one goes through backend.Backend.approveAgent.
 */
package com.bradenia.yddj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bradenia.yddj.activity.ChooseAddressActivity;
import com.bradenia.yddj.activity.ExtensionActivity;
import com.bradenia.yddj.activity.InVitationActivity;
import com.bradenia.yddj.activity.InvaChooseAccountActivity;
import com.bradenia.yddj.activity.InvaMoneyDetailActivity;
import com.bradenia.yddj.activity.SettingActivity;
import com.bradenia.yddj.activity.SettledResultActivity;
import com.bradenia.yddj.activity.SmsActivity;
import com.bradenia.yddj.activity.WithDrawActivity;
import com.bradenia.yddj.activity.agent.AgentBgActivity;
import com.bradenia.yddj.activity.agent.AgentSettledActivity;
import com.bradenia.yddj.activity.agent.ShopShenheActivity;
import com.bradenia.yddj.activity.agent.ShopShenheInfoActivity;
import com.bradenia.yddj.activity.agent.TechShenheActivity;
import com.bradenia.yddj.activity.agent.TechShenheInfoActivity;
import com.bradenia.yddj.activity.shop.ShopSettledActivity;
import com.bradenia.yddj.activity.shop.ShopbgActivity;
import com.bradenia.yddj.activity.technician.TechnicianBgActivity;
import com.bradenia.yddj.activity.technician.TechnicianSttledActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Invitation, wallet and withdrawal (with its pay-password gate) and role applications, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @Before
    public void setUp() {
        // JUnit calls this before each test method, ahead of any screen the test opens.
        Ui.fresh();
    }

    /** The invitation screen shows image, notice, commission and counts; the invited lists show by type. */
    @Test
    public void invitationShowsCommissionCountsAndInvitedLists() {
        InVitationActivity inv = invitation("13800000006");
        // Only the suffix is checked: the top image URL must end with the member's invitation code
        // as a query parameter, whatever comes before it.
        assertTrue(Ui.glide(inv.findViewById(R.id.iv_top)).endsWith("invitation.png?code=100006"));
        // The notice text sits in the banner's first child, hence the cast to ViewGroup and
        // getChildAt(0).
        assertEquals("好友完成订单后，您可获得订单金额2%的佣金", ((TextView) ((ViewGroup) inv.findViewById(R.id.tv_banner)).getChildAt(0)).getText().toString());
        // Member 13800000006 expects 88.00 in commission, one normal invitee and no technicians;
        // the same 88 comes back as the single member row and as the withdrawable balance in the
        // next test.
        assertEquals("88.00", Ui.text(inv, R.id.tv_money));
        assertEquals("1", Ui.text(inv, R.id.tv_normal_num));
        assertEquals("0", Ui.text(inv, R.id.tv_tech_num));
        Ui.click(inv, R.id.ll_custorm);
        // The invitee's phone 13800000007 shows masked as its first two and last four digits with
        // four stars between.
        View member = Ui.row(Ui.next(inv, ExtensionActivity.class).findViewById(R.id.rv_extension), 0);
        assertEquals("13****0007", Ui.text(member, R.id.tv_name));
        assertEquals("+￥88.00", Ui.text(member, R.id.tv_money));
        Ui.click(inv, R.id.ll_tech);
        // The technician entry opens the same activity, which shows its no-data view because the
        // technician count is 0.
        assertEquals(View.VISIBLE, Ui.next(inv, ExtensionActivity.class).findViewById(R.id.ll_nodata).getVisibility());
    }

    /** A wrong pay password and an amount over the balance are refused; with an account chosen the balance drops. */
    @Test
    public void withdrawalChecksPayPasswordAndBalanceThenLowersIt() {
        InVitationActivity inv = invitation("13800000006");
        // Empties the queue of started intents so that the assertNull after the wrong password
        // sees only what that click started.
        while (shadowOf(inv).getNextStartedActivity() != null) {
            // drops what the start-up asked for (permissions)
        }
        Ui.click(inv, R.id.tv_withdraw);
        Ui.code("654321");
        // A wrong code must give the toast and start nothing; the right one, 123456, then opens
        // WithDrawActivity.
        assertEquals("支付密码错误", Ui.toast());
        assertNull(shadowOf(inv).getNextStartedActivity());
        Ui.click(inv, R.id.tv_withdraw);
        Ui.code("123456");
        WithDrawActivity draw = Ui.next(inv, WithDrawActivity.class);
        // The balance is shown as a plain double (88.0), not with two decimals as on the
        // invitation screen.
        assertEquals("可提现金额:88.0", Ui.text(draw, R.id.tv_money));
        // 88.01 is one cent over the 88.0 balance, just enough to trip the balance check.
        Ui.type(draw, R.id.ev_money, "88.01");
        Ui.click(draw, R.id.tv_withdraw);
        assertEquals("提现金额不能大于余额", Ui.toast());
        Ui.click(draw, R.id.ll_account);
        InvaChooseAccountActivity account = Ui.next(draw, InvaChooseAccountActivity.class);
        // Choosing WeChat must finish the account screen and write 微信 back into the withdrawal
        // form.
        Ui.click(account, R.id.ll_wx);
        assertTrue(account.isFinishing());
        assertEquals("微信", Ui.text(draw, R.id.tv_type));
        Ui.type(draw, R.id.ev_money, "30");
        Ui.click(draw, R.id.tv_withdraw);
        assertEquals("申请提现成功", Ui.toast());
        // 88.0 minus the 30 just requested leaves 58.0, shown on the same screen.
        assertEquals("可提现金额:58.0", Ui.text(draw, R.id.tv_money));

        Ui.click(inv, R.id.ll_moneyinfo);
        InvaMoneyDetailActivity tabs = Ui.next(inv, InvaMoneyDetailActivity.class);
        // Tab 0 counts two records, one commission and one withdrawal; tab 1's first row is the
        // invitation income and tab 2's the withdrawal, still under review.
        assertEquals(2, Ui.rows(Ui.page(tabs, 0).findViewById(R.id.rv_order)));
        assertEquals("邀请用户", Ui.text(Ui.row(Ui.page(tabs, 1).findViewById(R.id.rv_order), 0), R.id.tv_title));
        View out = Ui.row(Ui.page(tabs, 2).findViewById(R.id.rv_order), 0);
        assertEquals("-￥30.00", Ui.text(out, R.id.tv_money));
        assertEquals("审核中", Ui.text(out, R.id.tv_status));
    }

    /** With no pay password the withdrawal sets one through the SMS code, and then asks for it. */
    @Test
    public void withdrawalWithoutPayPasswordSetsOneBySms() {
        // Member 13800000007 has no pay password, so the first withdraw click opens SmsActivity
        // instead of asking for a code.
        InVitationActivity inv = invitation("13800000007");
        Ui.click(inv, R.id.tv_withdraw);
        SmsActivity sms = Ui.next(inv, SmsActivity.class);
        // Setting the pay password must finish the SMS screen; the second withdraw click then asks
        // for it and accepts pay12345.
        assertTrue(Ui.password(sms, "13800000007", "pay12345").isFinishing());
        Ui.click(inv, R.id.tv_withdraw);
        Ui.code("pay12345");
        // This member earned no commission, so the balance is 0.0.
        assertEquals("可提现金额:0.0", Ui.text(Ui.next(inv, WithDrawActivity.class), R.id.tv_money));
    }

    /** The technician form goes with its SMS-checked phone, ID card, photo and video; the agent approves it in the app. */
    @Test
    public void technicianApplicationIsPendingThenApprovedOpensBackOffice() {
        MainActivity main = Ui.mine("13800000007");
        TechnicianSttledActivity form = Ui.open(main, R.id.ll_techbg, TechnicianSttledActivity.class);
        Ui.type(form, R.id.et_name, "小吴");
        Ui.type(form, R.id.et_realname, "吴七");
        Ui.type(form, R.id.et_idcard, "320102199001010077");
        Ui.type(form, R.id.et_phone, "13800000007");
        Ui.click(form, R.id.tv_getcode);
        // The code is read from backend.Backend for the same phone the request was sent to.
        Ui.type(form, R.id.et_sms, backend.Backend.smsCode("13800000007"));
        Ui.settle();
        sex(form);
        address(form, "玄武区");
        Ui.pick(form, form.findViewById(R.id.iv_idcard));
        // The video slot is given a file ending in .mp4; the next pick fills the first slot of the
        // photo list.
        Ui.pick(form, form.findViewById(R.id.iv_video), Ui.file(".mp4"));
        Ui.pick(form, Ui.row(form.findViewById(R.id.rv_imgs), 0));
        ((CheckBox) form.findViewById(R.id.cb_xy)).setChecked(true);
        Ui.click(form, R.id.tv_cofirm);
        // The technician pending text must show both right after submitting and again from the
        // Mine entry.
        pending(main, form, R.id.ll_techbg, "您的技师入驻申请正在审核中");

        Activity info = review(main, R.id.ll_shenhe_tech, TechShenheInfoActivity.class);
        // The reviewer sees the uploaded ID picture as a local file: URI.
        assertTrue(Ui.glide(info.findViewById(R.id.iv_idcard)).startsWith("file:"));
        Ui.click(info, R.id.iv_video);
        // Tapping the video starts an activity whose url extra contains /videos/.
        assertTrue(shadowOf(info).getNextStartedActivity().getStringExtra("url").contains("/videos/"));
        approve(info);
        // The applicant logs in again before ll_techbg is clicked, which after approval opens
        // TechnicianBgActivity instead of the result screen.
        relogin(main, "13800000007");
        Ui.open(main, R.id.ll_techbg, TechnicianBgActivity.class);
    }

    /** The shop form goes with its pictures, legal name and licence code, which the agent sees and approves in the app; the shop back office opens. */
    @Test
    public void shopApplicationIsPendingThenApprovedOpensBackOffice() {
        MainActivity main = Ui.mine("13800000007");
        ShopSettledActivity form = Ui.open(main, R.id.ll_shopbg, ShopSettledActivity.class);
        Ui.type(form, R.id.et_shopname, "吴记养生");
        Ui.type(form, R.id.et_name, "吴七");
        Ui.type(form, R.id.et_phone, "13800000007");
        Ui.type(form, R.id.et_legalname, "吴法人");
        Ui.type(form, R.id.et_lience, "91320106MA1YYYYY0Y");
        address(form, "鼓楼区");
        Ui.pick(form, form.findViewById(R.id.iv_face));
        Ui.pick(form, form.findViewById(R.id.iv_license));
        ((CheckBox) form.findViewById(R.id.cb_xy)).setChecked(true);
        Ui.click(form, R.id.tv_cofirm);
        pending(main, form, R.id.ll_shopbg, "您的店铺入驻申请正在审核中");

        Activity info = review(main, R.id.ll_shenhe_shop, ShopShenheInfoActivity.class);
        assertTrue(Ui.glide(info.findViewById(R.id.iv_license)).startsWith("file:"));
        // Legal name and licence code are joined with a space so that one assertion checks both
        // fields exactly as typed in the form.
        assertEquals("吴法人 91320106MA1YYYYY0Y", Ui.text(info, R.id.et_legalname) + " " + Ui.text(info, R.id.et_lience));
        approve(info);
        relogin(main, "13800000007");
        Ui.open(main, R.id.ll_shopbg, ShopbgActivity.class);
    }

    /** The agent form goes with the ID card pictures; once the stand-in approves, the agent back office opens. */
    @Test
    public void agentApplicationIsPendingThenApprovedOpensBackOffice() {
        MainActivity main = Ui.mine("13800000007");
        AgentSettledActivity form = Ui.open(main, R.id.ll_agentbg, AgentSettledActivity.class);
        Ui.type(form, R.id.et_name, "上海代理");
        Ui.type(form, R.id.et_realname, "吴七");
        Ui.type(form, R.id.et_idcard, "310101199001010077");
        Ui.type(form, R.id.et_phone, "13800000007");
        sex(form);
        address(form, "黄浦区");
        Ui.pick(form, form.findViewById(R.id.iv_idcard));
        ((CheckBox) form.findViewById(R.id.cb_xy)).setChecked(true);
        Ui.click(form, R.id.tv_cofirm);
        pending(main, form, R.id.ll_agentbg, "您的代理入驻申请正在审核中");
        // No in-app review here: backend.Backend.approveAgent(2) approves the application, and
        // switching from home back to mine comes before the entry is clicked again, with no
        // relogin.
        backend.Backend.approveAgent(2);
        Ui.click(main, R.id.bottom_home);
        Ui.click(main, R.id.bottom_mine);
        Ui.open(main, R.id.ll_agentbg, AgentBgActivity.class);
    }

    /** The sent form shows the pending result, and the Mine entry then opens it too. */
    private static void pending(MainActivity main, Activity form, int entry, String status) {
        // Submitting must finish the form before the result screen is checked.
        assertTrue(form.isFinishing());
        assertEquals(status, Ui.text(Ui.next(form, SettledResultActivity.class), R.id.tv_status));
        // Opening the entry again must now lead to the same pending screen, not back to the form.
        assertEquals(status, Ui.text(Ui.open(main, entry, SettledResultActivity.class), R.id.tv_status));
    }

    /** Logs in again as agent 1 and opens the first pending application of a review screen. */
    private static <T extends Activity> T review(MainActivity main, int entry, Class<T> info) {
        // Member 13800000001's back office holds the review lists.
        relogin(main, "13800000001");
        AgentBgActivity bg = Ui.open(main, R.id.ll_agentbg, AgentBgActivity.class);
        Ui.click(bg, entry);
        // Only two review lists are told apart: the technician list for ll_shenhe_tech and the
        // shop list for any other entry.
        Class<? extends Activity> list = entry == R.id.ll_shenhe_tech ? TechShenheActivity.class : ShopShenheActivity.class;
        // Opens the first row on the first tab, which in these tests is the application just sent.
        Ui.tap(Ui.row(Ui.page(Ui.next(bg, list), 0).findViewById(R.id.rv_order), 0));
        return Ui.next(bg, info);
    }

    private static void approve(Activity info) {
        // Approval is the confirm click followed by Ui.yes(), and the info screen must finish
        // afterwards.
        Ui.click(info, R.id.tv_cofirm);
        Ui.yes();
        assertTrue(info.isFinishing());
    }

    /** Logs out through the settings and logs in as another member, back on the Mine tab. */
    private static void relogin(MainActivity main, String phone) {
        // Logout goes through SettingActivity's loginout and its confirmation before logging in
        // with the given phone.
        SettingActivity setting = Ui.open(main, R.id.iv_setting, SettingActivity.class);
        Ui.click(setting, R.id.loginout);
        Ui.yes();
        Ui.login(main, phone);
        // Returns to the Mine tab so that entry views such as ll_techbg can be clicked next.
        Ui.click(main, R.id.bottom_mine);
    }

    private static void sex(Activity form) {
        // Every form with a sex field gets the women choice from the popup.
        Ui.click(form, R.id.ll_sex);
        Ui.click(Ui.popup(), R.id.tv_women);
    }

    /** Picks a place in ChooseAddressActivity by keyword and hands it back to the form. */
    private static void address(Activity form, String keyword) {
        Ui.click(form, R.id.ll_address);
        // Each form is given a different district keyword, so the three applications carry
        // different places.
        Ui.place(form, Ui.next(form, ChooseAddressActivity.class), keyword);
    }

    private static InVitationActivity invitation(String phone) {
        // Both invitation tests start here: log in by phone on Mine, then open the recommendation
        // entry.
        return Ui.open(Ui.mine(phone), R.id.ll_recomment, InVitationActivity.class);
    }
}

package com.bradenia.yddj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenia.yddj.activity.ChooseAddressActivity;
import com.bradenia.yddj.activity.ExtensionActivity;
import com.bradenia.yddj.activity.InVitationActivity;
import com.bradenia.yddj.activity.InvaChooseAccountActivity;
import com.bradenia.yddj.activity.InvaMoneyDetailActivity;
import com.bradenia.yddj.activity.ResetPassActivity;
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
import com.bradenia.yddj.fragment.MineFragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.CosXmlService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;

/** Invitation, wallet and withdrawal (U27, §4 pay-password gate) and role applications (U28), from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /** U27: the invitation screen shows image, notice, commission and counts; the invited lists show by type. */
    @Test
    public void invitationShowsCommissionCountsAndInvitedLists() throws Exception {
        InVitationActivity inv = invitation("13800000006");
        assertTrue(glideModel(inv.findViewById(R.id.iv_top)).endsWith("invitation.png?code=100006"));
        assertEquals("好友完成订单后，您可获得订单金额2%的佣金", ((TextView) ((ViewGroup) inv.findViewById(R.id.tv_banner)).getChildAt(0)).getText().toString());
        assertEquals("88.00", Ui.text(inv, R.id.tv_money));
        assertEquals("1", Ui.text(inv, R.id.tv_normal_num));
        assertEquals("0", Ui.text(inv, R.id.tv_tech_num));
        Ui.click(inv, R.id.ll_custorm);
        View member = row(Ui.next(inv, ExtensionActivity.class).findViewById(R.id.rv_extension), 0);
        assertEquals("13****0007", text(member, R.id.tv_name));
        assertEquals("+￥88.00", text(member, R.id.tv_money));
        Ui.click(inv, R.id.ll_tech);
        assertEquals(View.VISIBLE, Ui.next(inv, ExtensionActivity.class).findViewById(R.id.ll_nodata).getVisibility());
    }

    /** §4: a wrong pay password and an amount over the balance are refused; with an account chosen the balance drops. */
    @Test
    public void withdrawalChecksPayPasswordAndBalanceThenLowersIt() {
        InVitationActivity inv = invitation("13800000006");
        while (shadowOf(inv).getNextStartedActivity() != null) {
            // drops what the start-up asked for (permissions)
        }
        payPassword(inv, "654321");
        assertEquals("支付密码错误", Ui.toast());
        assertNull(shadowOf(inv).getNextStartedActivity());
        payPassword(inv, "123456");
        WithDrawActivity draw = Ui.next(inv, WithDrawActivity.class);
        assertEquals("可提现金额:88.0", Ui.text(draw, R.id.tv_money));
        Ui.type(draw, R.id.ev_money, "88.01");
        Ui.click(draw, R.id.tv_withdraw);
        assertEquals("提现金额不能大于余额", Ui.toast());
        Ui.click(draw, R.id.ll_account);
        InvaChooseAccountActivity account = Ui.next(draw, InvaChooseAccountActivity.class);
        Ui.click(account, R.id.ll_wx);
        assertTrue(account.isFinishing());
        assertEquals("微信", Ui.text(draw, R.id.tv_type));
        Ui.type(draw, R.id.ev_money, "30");
        Ui.click(draw, R.id.tv_withdraw);
        assertEquals("申请提现成功", Ui.toast());
        assertEquals("可提现金额:58.0", Ui.text(draw, R.id.tv_money));

        Ui.click(inv, R.id.ll_moneyinfo);
        ViewGroup tabs = Ui.next(inv, InvaMoneyDetailActivity.class).findViewById(R.id.money_pager);
        assertEquals(2, ((RecyclerView) tabs.getChildAt(0).findViewById(R.id.rv_order)).getAdapter().getItemCount());
        assertEquals("邀请用户", text(row(tabs.getChildAt(1).findViewById(R.id.rv_order), 0), R.id.tv_title));
        View out = row(tabs.getChildAt(2).findViewById(R.id.rv_order), 0);
        assertEquals("-￥30.00", text(out, R.id.tv_money));
        assertEquals("审核中", text(out, R.id.tv_status));
    }

    /** §4: with no pay password the withdrawal sets one through the SMS code, and then asks for it. */
    @Test
    public void withdrawalWithoutPayPasswordSetsOneBySms() {
        InVitationActivity inv = invitation("13800000007");
        Ui.click(inv, R.id.tv_withdraw);
        SmsActivity sms = Ui.next(inv, SmsActivity.class);
        ((EditText) ((ViewGroup) sms.findViewById(R.id.pc_1)).getChildAt(1)).setText(backend.Backend.smsCode("13800000007"));
        Ui.settle();
        ResetPassActivity set = Ui.next(sms, ResetPassActivity.class);
        Ui.type(set, R.id.et_pass, "pay12345");
        Ui.type(set, R.id.et_pass1, "pay12345");
        Ui.click(set, R.id.tv_finish);
        assertTrue(set.isFinishing());
        payPassword(inv, "pay12345");
        assertEquals("可提现金额:0.0", Ui.text(Ui.next(inv, WithDrawActivity.class), R.id.tv_money));
    }

    /** U28/T0: the technician form goes with its SMS-checked phone, ID card, photo and video; the agent approves it in the app. */
    @Test
    public void technicianApplicationIsPendingThenApprovedOpensBackOffice() throws Exception {
        MainActivity main = loggedIn("13800000007");
        TechnicianSttledActivity form = open(main, R.id.ll_techbg, TechnicianSttledActivity.class);
        Ui.type(form, R.id.et_name, "小吴");
        Ui.type(form, R.id.et_realname, "吴七");
        Ui.type(form, R.id.et_idcard, "320102199001010077");
        Ui.type(form, R.id.et_phone, "13800000007");
        Ui.click(form, R.id.tv_getcode);
        Ui.type(form, R.id.et_sms, backend.Backend.smsCode("13800000007"));
        Ui.settle();
        sex(form);
        address(form, "玄武区");
        pick(form, form.findViewById(R.id.iv_idcard), ".jpg");
        pick(form, form.findViewById(R.id.iv_video), ".mp4");
        pick(form, row(form.findViewById(R.id.rv_imgs), 0), ".jpg");
        ((CheckBox) form.findViewById(R.id.cb_xy)).setChecked(true);
        Ui.click(form, R.id.tv_cofirm);
        cos();
        pending(main, form, R.id.ll_techbg, "您的技师入驻申请正在审核中");

        Activity info = review(main, R.id.ll_shenhe_tech, TechShenheInfoActivity.class);
        assertTrue(glideModel(info.findViewById(R.id.iv_idcard)).startsWith("file:"));
        Ui.click(info, R.id.iv_video);
        assertTrue(shadowOf(info).getNextStartedActivity().getStringExtra("url").contains("/videos/"));
        approve(info);
        relogin(main, "13800000007");
        open(main, R.id.ll_techbg, TechnicianBgActivity.class);
    }

    /** U28/S0: the shop form goes with its pictures; the agent approves it in the app and the shop back office opens. */
    @Test
    public void shopApplicationIsPendingThenApprovedOpensBackOffice() throws Exception {
        MainActivity main = loggedIn("13800000007");
        ShopSettledActivity form = open(main, R.id.ll_shopbg, ShopSettledActivity.class);
        Ui.type(form, R.id.et_shopname, "吴记养生");
        Ui.type(form, R.id.et_name, "吴七");
        Ui.type(form, R.id.et_phone, "13800000007");
        address(form, "鼓楼区");
        pick(form, form.findViewById(R.id.iv_face), ".jpg");
        pick(form, form.findViewById(R.id.iv_license), ".jpg");
        ((CheckBox) form.findViewById(R.id.cb_xy)).setChecked(true);
        Ui.click(form, R.id.tv_cofirm);
        pending(main, form, R.id.ll_shopbg, "您的店铺入驻申请正在审核中");

        Activity info = review(main, R.id.ll_shenhe_shop, ShopShenheInfoActivity.class);
        assertTrue(glideModel(info.findViewById(R.id.iv_license)).startsWith("file:"));
        approve(info);
        relogin(main, "13800000007");
        open(main, R.id.ll_shopbg, ShopbgActivity.class);
    }

    /** U28/A0: the agent form goes with the ID card pictures; once the stand-in approves, the agent back office opens. */
    @Test
    public void agentApplicationIsPendingThenApprovedOpensBackOffice() throws Exception {
        MainActivity main = loggedIn("13800000007");
        AgentSettledActivity form = open(main, R.id.ll_agentbg, AgentSettledActivity.class);
        Ui.type(form, R.id.et_name, "上海代理");
        Ui.type(form, R.id.et_realname, "吴七");
        Ui.type(form, R.id.et_idcard, "310101199001010077");
        Ui.type(form, R.id.et_phone, "13800000007");
        sex(form);
        address(form, "黄浦区");
        pick(form, form.findViewById(R.id.iv_idcard), ".jpg");
        ((CheckBox) form.findViewById(R.id.cb_xy)).setChecked(true);
        Ui.click(form, R.id.tv_cofirm);
        pending(main, form, R.id.ll_agentbg, "您的代理入驻申请正在审核中");
        backend.Backend.approveAgent(2);
        Ui.click(main, R.id.bottom_home);
        Ui.click(main, R.id.bottom_mine);
        open(main, R.id.ll_agentbg, AgentBgActivity.class);
    }

    private static MainActivity loggedIn(String phone) {
        Ui.fresh();
        MainActivity main = Ui.start(MainActivity.class);
        Ui.login(main, phone);
        Ui.click(main, R.id.bottom_mine);
        return main;
    }

    private static <T extends Activity> T open(MainActivity main, int entry, Class<T> screen) {
        Ui.click(mine(main), entry);
        return Ui.next(main, screen);
    }

    /** The sent form shows the pending result, and the Mine entry then opens it too. */
    private static void pending(MainActivity main, Activity form, int entry, String status) {
        assertTrue(form.isFinishing());
        assertEquals(status, Ui.text(Ui.next(form, SettledResultActivity.class), R.id.tv_status));
        assertEquals(status, Ui.text(open(main, entry, SettledResultActivity.class), R.id.tv_status));
    }

    /** Logs in again as agent 1 and opens the first pending application of a review screen. */
    private static <T extends Activity> T review(MainActivity main, int entry, Class<T> info) {
        relogin(main, "13800000001");
        AgentBgActivity bg = open(main, R.id.ll_agentbg, AgentBgActivity.class);
        Ui.click(bg, entry);
        Class<? extends Activity> list = entry == R.id.ll_shenhe_tech ? TechShenheActivity.class : ShopShenheActivity.class;
        ViewGroup pager = Ui.next(bg, list).findViewById(R.id.shop_pager);
        row(pager.getChildAt(0).findViewById(R.id.rv_order), 0).performClick();
        return Ui.next(bg, info);
    }

    private static void approve(Activity info) {
        Ui.click(info, R.id.tv_cofirm);
        yes();
        assertTrue(info.isFinishing());
    }

    /** Logs out through the settings and logs in as another member, back on the Mine tab. */
    private static void relogin(MainActivity main, String phone) {
        SettingActivity setting = open(main, R.id.iv_setting, SettingActivity.class);
        Ui.click(setting, R.id.loginout);
        yes();
        Ui.login(main, phone);
        Ui.click(main, R.id.bottom_mine);
    }

    private static void yes() {
        ShadowDialog.getLatestDialog().findViewById(R.id.feedback_btn_yes).performClick();
        Ui.settle();
    }

    private static void sex(Activity form) {
        Ui.click(form, R.id.ll_sex);
        Ui.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_women);
    }

    /** Picks a place in ChooseAddressActivity by keyword and hands it back to the form. */
    private static void address(Activity form, String keyword) {
        Ui.click(form, R.id.ll_address);
        ChooseAddressActivity choose = Ui.next(form, ChooseAddressActivity.class);
        Ui.type(choose, R.id.et_search, keyword);
        Ui.settle();
        row(choose.findViewById(R.id.rv_keyword), 0).performClick();
        Ui.settle();
        shadowOf(form).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        Ui.settle();
    }

    /**
     * Taps an image or video slot (and the album in its sheet, when one opens), then answers as
     * PictureSelector would, with a real temp file, and waits for the COS upload it starts.
     */
    private static void pick(Activity form, View slot, String ext) throws Exception {
        Thread.sleep(800); // the picker drops a tap within 800 ms of the last
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        slot.performClick();
        Ui.settle();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (sheet != before) {
            Ui.click(sheet.getContentView(), R.id.tv_album);
        }
        Intent picker;
        do {
            picker = shadowOf(form).getNextStartedActivityForResult().intent;
        } while (picker.getComponent() == null || !picker.getComponent().getClassName().startsWith("com.luck.picture"));
        File file = File.createTempFile("pick", ext, form.getCacheDir());
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        cos();
    }

    /** Waits for the COS stand-in's worker thread to finish what was handed to it, then runs its answers. */
    private static void cos() throws Exception {
        Field worker = CosXmlService.class.getDeclaredField("worker");
        worker.setAccessible(true);
        ((ExecutorService) worker.get(null)).submit(() -> { }).get();
        Ui.settle();
    }

    private static InVitationActivity invitation(String phone) {
        return open(loggedIn(phone), R.id.ll_recomment, InVitationActivity.class);
    }

    /** The Mine tab's view (the Home tab has views under the same ids). */
    private static View mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** Taps withdraw and answers the pay-password dialog. */
    private static void payPassword(Activity inv, String pass) {
        Ui.click(inv, R.id.tv_withdraw);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_code)).setText(pass);
        d.findViewById(R.id.feedback_btn_yes).performClick();
        Ui.settle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays a list out and returns the view of one row. */
    private static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The model (URL) of the Glide request on an image view. */
    private static String glideModel(ImageView iv) throws Exception {
        Object request = iv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return String.valueOf(model.get(request));
    }
}

package com.bradenia.yddj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradenia.yddj.activity.InvaChooseAccountActivity;
import com.bradenia.yddj.activity.WithDrawActivity;
import com.bradenia.yddj.activity.agent.AgentBgActivity;
import com.bradenia.yddj.activity.agent.AgentDataActivity;
import com.bradenia.yddj.activity.agent.AgentMoneyBgActivity;
import com.bradenia.yddj.activity.agent.AgentMoneyDetailActivity;
import com.bradenia.yddj.activity.agent.AgentMsgActivity;
import com.bradenia.yddj.activity.agent.AgentPersonFileActivity;
import com.bradenia.yddj.activity.agent.AgentShopActivity;
import com.bradenia.yddj.activity.agent.AgentTechActivity;
import com.bradenia.yddj.activity.agent.BannerActivity;
import com.bradenia.yddj.activity.agent.BannerAddActivity;
import com.bradenia.yddj.activity.agent.LookShopCommentActivity;
import com.bradenia.yddj.activity.agent.LookTechCommentActivity;
import com.bradenia.yddj.activity.agent.ProjectShenheActivity;
import com.bradenia.yddj.activity.agent.ShopShenheActivity;
import com.bradenia.yddj.activity.agent.TechShenheActivity;
import com.bradenia.yddj.activity.shop.ShopDataActivity;
import com.bradenia.yddj.activity.technician.TechDataActivity;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.SignUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Agent back office (jobs A1-A11), logged in as agent 1 and entered from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class AgentJobsTest {

    private MainActivity main;

    @Before
    public void fresh() throws ReflectiveOperationException {
        Ui.fresh();
        // an earlier test's screens stay registered on the process-wide EventBus and would answer this test's events
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** A1: the dashboard shows the agent's figures; a frozen agent may open only the money page. */
    @Test
    public void dashboardShowsFiguresAndFrozenAgentOnlyReachesMoney() {
        AgentBgActivity bg = agent();
        assertEquals("南京代理", Ui.text(bg, R.id.tv_name));
        assertEquals("120.00", Ui.text(bg, R.id.tv_money));
        assertEquals("1", Ui.text(bg, R.id.tv_shop_num));
        assertEquals("3", Ui.text(bg, R.id.tv_tech_num));

        backend.Backend.freezeAgent(1);
        Ui.click(main, R.id.ll_agentbg);
        bg = Ui.next(main, AgentBgActivity.class);
        shadowOf(bg).clearNextStartedActivities();
        Ui.click(bg, R.id.ll_shop);
        assertEquals("代理账户已被冻结", Ui.toast());
        assertNull(shadowOf(bg).getNextStartedActivity());
        Ui.click(bg, R.id.ll_money);
        Ui.next(bg, AgentMoneyBgActivity.class);
    }

    /** A2: a technician application (made on the stand-in by member 7) is approved from the pending list. */
    @Test
    public void pendingTechnicianIsApproved() throws Exception {
        post("Sendsms/getVerificationCode", "userMobile", "13800000007");
        post("login/checkVerificationCode", "userMobile", "13800000007", "verificationCode", backend.Backend.smsCode("13800000007"));
        post("member/artificerApply", "memberid", 7, "artificerName", "小吴", "realname", "吴七", "idcard", "320102199001010077",
                "artificerPhone", "13800000007", "city", 320100, "area", 320102);
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.ll_shenhe_tech);
        View pending = page(Ui.next(bg, TechShenheActivity.class), 0);
        assertEquals("小吴", text(row(pending, R.id.rv_order, 0), R.id.tv_name));
        tap(pending, R.id.rv_order, 0, R.id.tv_sure);
        yes();
        assertEquals(0, rows(pending, R.id.rv_order));
        assertEquals("4", post("agent/agentInfo", "agentid", 1).getJSONObject("data").getString("artificer_num"));
    }

    /** A3: a shop application is refused, moves to the refused tab and is deleted there. */
    @Test
    public void refusedShopMovesToRefusedTabAndIsDeleted() throws Exception {
        post("member/storeApply", "memberid", 7, "storeName", "小吴门店", "shopkeeper", "吴七", "storePhone", "025-1234567",
                "city", 320100, "area", 320102);
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.ll_shenhe_shop);
        ShopShenheActivity review = Ui.next(bg, ShopShenheActivity.class);
        View pending = page(review, 0), refused = page(review, 1);
        tap(pending, R.id.rv_order, 0, R.id.tv_refused);
        yes();
        assertEquals(0, rows(pending, R.id.rv_order));
        assertEquals("已拒绝", text(row(refused, R.id.rv_order, 0), R.id.tv_shenhe));
        tap(refused, R.id.rv_order, 0, R.id.tv_delete);
        yes();
        assertEquals(0, rows(refused, R.id.rv_order));
    }

    /** A4: a shop's new project is approved from the pending tab and shows as passed. */
    @Test
    public void pendingProjectIsApproved() throws Exception {
        post("store/projectAdd", "storeid", 1, "projectname", "精油SPA", "projectDiscountprice", "199", "projectTime", "90");
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.ll_project);
        ProjectShenheActivity review = Ui.next(bg, ProjectShenheActivity.class);
        View pending = page(review, 1);
        assertEquals("精油SPA", text(row(pending, R.id.rv_order, 0), R.id.tv_name));
        tap(pending, R.id.rv_order, 0, R.id.tv_sure);
        yes();
        assertEquals(0, rows(pending, R.id.rv_order));
        assertEquals("已通过", text(row(page(review, 2), R.id.rv_order, 0), R.id.tv_shenhe));
    }

    /** A5: a shop is locked and unlocked, its reply and comment deleted, its data shown. */
    @Test
    public void shopIsLockedAndUnlockedItsCommentsDeletedAndItsDataShown() throws Exception {
        post("comment/storereply", "storeid", 1, "commentid", 1, "reply", "谢谢光临");
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.ll_shop);
        AgentShopActivity shops = Ui.next(bg, AgentShopActivity.class);
        View root = shops.getWindow().getDecorView();
        tap(root, R.id.rv_shop, 0, R.id.tv_change);
        yes();
        assertEquals("暂停中", text(row(root, R.id.rv_shop, 0), R.id.tv_status));
        tap(root, R.id.rv_shop, 0, R.id.tv_change);
        yes();
        assertEquals("休息中", text(row(root, R.id.rv_shop, 0), R.id.tv_status));

        tap(root, R.id.rv_shop, 0, R.id.tv_comment);
        LookShopCommentActivity comments = Ui.next(shops, LookShopCommentActivity.class);
        View list = comments.getWindow().getDecorView();
        tap(list, R.id.rv_comment, 0, R.id.tv_reply);
        yes();
        assertEquals(View.GONE, row(list, R.id.rv_comment, 0).findViewById(R.id.ll_reply_content).getVisibility());
        tap(list, R.id.rv_comment, 0, R.id.tv_delete);
        yes();
        assertEquals(0, rows(list, R.id.rv_comment));

        tap(root, R.id.rv_shop, 0, R.id.tv_data);
        ShopDataActivity data = Ui.next(shops, ShopDataActivity.class);
        assertEquals("0", Ui.text(data, R.id.tv_num_all));
    }

    /** A6: a technician is locked and unlocked, its comment deleted, its data shown. */
    @Test
    public void technicianIsLockedItsCommentDeletedAndItsDataShown() {
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.ll_tech);
        AgentTechActivity techs = Ui.next(bg, AgentTechActivity.class);
        View root = techs.getWindow().getDecorView();
        int li = 2; // newest first: 小陈, 小张, 小李
        assertEquals("小李", text(row(root, R.id.rv_tech, li), R.id.tv_name));
        tap(root, R.id.rv_tech, li, R.id.tv_change);
        assertEquals("暂停中", text(row(root, R.id.rv_tech, li), R.id.tv_status));
        tap(root, R.id.rv_tech, li, R.id.tv_change);
        assertEquals("可接单", text(row(root, R.id.rv_tech, li), R.id.tv_status));

        tap(root, R.id.rv_tech, li, R.id.tv_comment);
        LookTechCommentActivity comments = Ui.next(techs, LookTechCommentActivity.class);
        View list = comments.getWindow().getDecorView();
        tap(list, R.id.rv_comment, 0, R.id.tv_delete);
        yes();
        assertEquals(0, rows(list, R.id.rv_comment));

        tap(root, R.id.rv_tech, li, R.id.tv_data);
        TechDataActivity data = Ui.next(techs, TechDataActivity.class);
        assertEquals("0", Ui.text(data, R.id.tv_num_all));
    }

    /** A7: a banner without a picture is refused. */
    @Test
    public void bannerWithoutAPictureIsNotSaved() {
        BannerActivity banners = banners();
        Ui.click(banners, R.id.common_tv_right);
        BannerAddActivity add = Ui.next(banners, BannerAddActivity.class);
        Ui.type(add, R.id.et_title, "夏季特惠");
        Ui.click(add, R.id.common_tv_right);
        assertEquals("请上传图片", Ui.toast());
        assertFalse(add.isFinishing());
    }

    /** A7: a banner gets its picture through the picker and the COS stand-in, is edited, shows on the home tab of a phone in Nanjing and is deleted. */
    @Test
    public void bannerIsAddedWithAPictureEditedShownOnHomeAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location nanjing = new Location(LocationManager.GPS_PROVIDER);
        nanjing.setLatitude(32.0486);
        nanjing.setLongitude(118.7978);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, nanjing);
        BannerActivity banners = banners();
        View list = banners.getWindow().getDecorView();
        assertEquals(2, rows(list, R.id.rv_banner));
        Ui.click(banners, R.id.common_tv_right);
        BannerAddActivity add = Ui.next(banners, BannerAddActivity.class);
        Ui.click(add, R.id.iv_pic);
        Ui.click(add.pop.getContentView(), R.id.tv_album);
        File png = File.createTempFile("banner", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia picked = new LocalMedia();
        picked.setPath(png.getAbsolutePath());
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10); // the COS stand-in copies on its own thread
            Ui.settle();
        }
        Ui.type(add, R.id.et_title, "夏季特惠");
        Ui.click(add, R.id.common_tv_right);
        assertEquals(3, rows(list, R.id.rv_banner));
        assertTrue(banner(2).getString("image").startsWith("file:"));

        tap(list, R.id.rv_banner, 2, R.id.tv_edit);
        BannerAddActivity edit = Ui.next(banners, BannerAddActivity.class);
        Ui.type(edit, R.id.et_title, "秋季特惠");
        Ui.click(edit, R.id.common_tv_right);
        assertEquals("秋季特惠", banner(2).getString("title"));
        Banner<?, ?> home = Ui.start(MainActivity.class).findViewById(R.id.viewpager);
        assertEquals(banner(2).getString("image"), home.getAdapter().getData(2));

        tap(list, R.id.rv_banner, 2, R.id.tv_delete);
        yes();
        assertEquals(2, rows(list, R.id.rv_banner));
    }

    /** A8: the business data show. */
    @Test
    public void businessDataShow() {
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.ll_data);
        AgentDataActivity data = Ui.next(bg, AgentDataActivity.class);
        assertEquals("1", Ui.text(data, R.id.tv_num_shop));
        assertEquals("3", Ui.text(data, R.id.tv_num_tech));
        assertEquals("0", Ui.text(data, R.id.tv_num_all));
    }

    /** A9: a wrong pay password stops the withdrawal; the right one leads to it, the balance drops and the detail lists it. */
    @Test
    public void withdrawalGoesThroughThePayPassword() {
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.ll_money);
        AgentMoneyBgActivity money = Ui.next(bg, AgentMoneyBgActivity.class);
        assertEquals("120.00", Ui.text(money, R.id.tv_money));
        shadowOf(money).clearNextStartedActivities();
        password(money, "654321");
        assertEquals("支付密码错误", Ui.toast());
        assertNull(shadowOf(money).getNextStartedActivity());
        password(money, "123456");
        WithDrawActivity draw = Ui.next(money, WithDrawActivity.class);
        Ui.click(draw, R.id.ll_account);
        Ui.click(Ui.next(draw, InvaChooseAccountActivity.class), R.id.ll_wx);
        Ui.type(draw, R.id.ev_money, "20");
        Ui.click(draw, R.id.tv_withdraw);
        assertEquals("申请提现成功", Ui.toast());
        assertEquals("100.00", Ui.text(money, R.id.tv_money));

        Ui.click(money, R.id.ll_moneyinfo);
        AgentMoneyDetailActivity detail = Ui.next(money, AgentMoneyDetailActivity.class);
        assertEquals(1, rows(page(detail, 0), R.id.rv_order));
    }

    /** A10: the agent's messages list an application to review. */
    @Test
    public void messagesListTheApplicationsToReview() throws Exception {
        post("member/storeApply", "memberid", 7, "storeName", "小吴门店", "shopkeeper", "吴七", "storePhone", "025-1234567",
                "city", 320100, "area", 320102);
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.iv_message);
        AgentMsgActivity msg = Ui.next(bg, AgentMsgActivity.class);
        assertEquals(1, rows(msg.getWindow().getDecorView(), R.id.rv_msg));
    }

    /** A11: the profile is saved and the dashboard shows it. */
    @Test
    public void profileIsSaved() {
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.iv_header);
        AgentPersonFileActivity file = Ui.next(bg, AgentPersonFileActivity.class);
        assertEquals("13800000001", Ui.text(file, R.id.tv_age));
        Ui.type(file, R.id.tv_name, "江宁代理");
        Ui.click(file, R.id.common_tv_right);
        assertTrue(file.isFinishing());
        assertEquals("江宁代理", Ui.text(bg, R.id.tv_name));
    }

    // ---- helpers ----

    /** Logs in as agent 1 and opens the back office from the Mine tab. */
    private AgentBgActivity agent() {
        main = Ui.start(MainActivity.class);
        Ui.login(main, "13800000001");
        Ui.click(main, R.id.bottom_mine);
        Ui.click(main, R.id.ll_agentbg);
        return Ui.next(main, AgentBgActivity.class);
    }

    private BannerActivity banners() {
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.ll_banner);
        return Ui.next(bg, BannerActivity.class);
    }

    private static JSONObject banner(int i) throws Exception {
        return post("agent/bannerList", "agentid", 1).getJSONArray("data").getJSONObject(i);
    }

    /** Posts to the backend stand-in as another member or role would; fails unless it answers code 0. */
    private static JSONObject post(String path, Object... kv) throws Exception {
        JSONObject q = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            q.put((String) kv[i], kv[i + 1]);
        }
        String time = "" + System.currentTimeMillis();
        q.put("time", time);
        q.put("sign", SignUtil.getSignaData("time=" + time));
        Request r = new Request.Builder().url(UrlConstants.baseUrl + path)
                .post(RequestBody.create(MediaType.parse("application/json"), q.toJSONString())).build();
        JSONObject a = JSON.parseObject(new OkHttpClient().newCall(r).execute().body().string());
        assertEquals(a.getString("message"), 0, a.getIntValue("code"));
        return a;
    }

    private static void password(Activity money, String pass) {
        Ui.click(money, R.id.tv_withdraw);
        View dialog = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.et_code)).setText(pass);
        Ui.click(dialog, R.id.feedback_btn_yes);
    }

    private static void yes() {
        Ui.click(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), R.id.feedback_btn_yes);
    }

    /** The view of the i-th page fragment of a tabbed screen. */
    private static View page(Activity a, int i) {
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(i).getView();
    }

    private static int rows(View root, int list) {
        return ((RecyclerView) root.findViewById(list)).getAdapter().getItemCount();
    }

    /** Lays a list out (nothing draws under the test) and returns its row at pos. */
    private static View row(View root, int list, int pos) {
        RecyclerView rv = root.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2560);
        return rv.getLayoutManager().findViewByPosition(pos);
    }

    private static void tap(View root, int list, int pos, int child) {
        Ui.click(row(root, list, pos), child);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

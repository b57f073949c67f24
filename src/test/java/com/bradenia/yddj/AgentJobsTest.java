/*
 * Robolectric tests of the agent back office. agent() logs in as phone 13800000001 and opens
 * AgentBgActivity from the Mine tab. Tests that need extra data first create it with Ui.call
 * requests to backend endpoints, such as applications, a project or a reply. They then work the
 * screens' RecyclerView rows through Ui.page and Ui.row, confirm dialogs with Ui.yes, and check
 * the result either on screen with Ui.text and Ui.rows or straight from the backend with Ui.call.
 */
package com.bradenia.yddj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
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
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Agent back office, logged in as agent 1 and entered from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class AgentJobsTest {

    /**
     * Set by agent(). Tests use it to open back-office screens again, so it is only valid after
     * agent() has run.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        Ui.fresh();
    }

    /** The dashboard shows the agent's figures; a frozen agent may open only the money page. */
    @Test
    public void dashboardShowsFiguresAndFrozenAgentOnlyReachesMoney() {
        AgentBgActivity bg = agent();
        // These figures come from the seeded agent 1: one shop, three technicians and a balance of
        // 120.00.
        assertEquals("南京代理", Ui.text(bg, R.id.tv_name));
        assertEquals("120.00", Ui.text(bg, R.id.tv_money));
        assertEquals("1", Ui.text(bg, R.id.tv_shop_num));
        assertEquals("3", Ui.text(bg, R.id.tv_tech_num));

        // The freeze happens after the first screen has loaded, so a new AgentBgActivity is opened
        // to read the frozen state.
        backend.Backend.freezeAgent(1);
        bg = Ui.open(main, R.id.ll_agentbg, AgentBgActivity.class);
        // Clearing the queue means the null check below can only concern the tap on ll_shop.
        shadowOf(bg).clearNextStartedActivities();
        Ui.click(bg, R.id.ll_shop);
        assertEquals("代理账户已被冻结", Ui.toast());
        assertNull(shadowOf(bg).getNextStartedActivity());
        Ui.click(bg, R.id.ll_money);
        // The money page still opens for a frozen agent.
        Ui.next(bg, AgentMoneyBgActivity.class);
    }

    /** A technician application (made on the stand-in by member 7) is approved from the pending list. */
    @Test
    public void pendingTechnicianIsApproved() {
        // The application is made only through backend calls. Member 7 asks for a code, verifies
        // it, then applies as a technician for city 320100, area 320102.
        Ui.call("Sendsms/getVerificationCode", "userMobile", "13800000007");
        Ui.call("login/checkVerificationCode", "userMobile", "13800000007", "verificationCode", backend.Backend.smsCode("13800000007"));
        Ui.call("member/artificerApply", "memberid", 7, "artificerName", "小吴", "realname", "吴七", "idcard", "320102199001010077",
                "artificerPhone", "13800000007", "city", 320100, "area", 320102);
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.ll_shenhe_tech);
        // Page 0 of TechShenheActivity holds the pending applications.
        RecyclerView pending = Ui.page(Ui.next(bg, TechShenheActivity.class), 0).findViewById(R.id.rv_order);
        assertEquals("小吴", Ui.text(Ui.row(pending, 0), R.id.tv_name));
        Ui.click(Ui.row(pending, 0), R.id.tv_sure);
        Ui.yes();
        // An approved application leaves the pending list.
        assertEquals(0, Ui.rows(pending));
        // The backend count rises from the three technicians the dashboard showed to 4.
        assertEquals("4", Ui.call("agent/agentInfo", "agentid", 1).getJSONObject("data").getString("artificer_num"));
    }

    /** A shop application is refused, moves to the refused tab and is deleted there. */
    @Test
    public void refusedShopMovesToRefusedTabAndIsDeleted() {
        Ui.call("member/storeApply", "memberid", 7, "storeName", "小吴门店", "shopkeeper", "吴七", "storePhone", "025-1234567",
                "city", 320100, "area", 320102);
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.ll_shenhe_shop);
        ShopShenheActivity review = Ui.next(bg, ShopShenheActivity.class);
        // For shops, page 0 holds pending applications and page 1 holds refused ones. Both lists
        // are fetched up front to watch the row move.
        RecyclerView pending = Ui.page(review, 0).findViewById(R.id.rv_order), refused = Ui.page(review, 1).findViewById(R.id.rv_order);
        Ui.click(Ui.row(pending, 0), R.id.tv_refused);
        Ui.yes();
        assertEquals(0, Ui.rows(pending));
        // The refused row shows the refused status text.
        assertEquals("已拒绝", Ui.text(Ui.row(refused, 0), R.id.tv_shenhe));
        Ui.click(Ui.row(refused, 0), R.id.tv_delete);
        Ui.yes();
        assertEquals(0, Ui.rows(refused));
    }

    /** A shop's new project is approved from the pending tab and shows as passed. */
    @Test
    public void pendingProjectIsApproved() {
        // Store 1 adds a project, which waits for the agent's review.
        Ui.call("store/projectAdd", "storeid", 1, "projectname", "精油SPA", "projectDiscountprice", "199", "projectTime", "90");
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.ll_project);
        ProjectShenheActivity review = Ui.next(bg, ProjectShenheActivity.class);
        // In this screen the pending projects are on page 1 and the approved ones on page 2,
        // unlike the tab order in shop review.
        RecyclerView pending = Ui.page(review, 1).findViewById(R.id.rv_order);
        assertEquals("精油SPA", Ui.text(Ui.row(pending, 0), R.id.tv_name));
        Ui.click(Ui.row(pending, 0), R.id.tv_sure);
        Ui.yes();
        assertEquals(0, Ui.rows(pending));
        // The approved project appears on page 2 with the passed status text.
        assertEquals("已通过", Ui.text(Ui.row(Ui.page(review, 2).findViewById(R.id.rv_order), 0), R.id.tv_shenhe));
    }

    /** A shop is locked and unlocked, its reply and comment deleted, its data shown. */
    @Test
    public void shopIsLockedAndUnlockedItsCommentsDeletedAndItsDataShown() {
        // A store reply to comment 1 is added first, so there is reply content for the agent to
        // delete.
        Ui.call("comment/storereply", "storeid", 1, "commentid", 1, "reply", "谢谢光临");
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.ll_shop);
        AgentShopActivity shops = Ui.next(bg, AgentShopActivity.class);
        RecyclerView rv = shops.findViewById(R.id.rv_shop);
        // Locking a shop needs a confirmation. The same tv_change then unlocks it.
        Ui.click(Ui.row(rv, 0), R.id.tv_change);
        Ui.yes();
        assertEquals("暂停中", Ui.text(Ui.row(rv, 0), R.id.tv_status));
        Ui.click(Ui.row(rv, 0), R.id.tv_change);
        Ui.yes();
        // After unlocking, the status reads 休息中 rather than the paused text.
        assertEquals("休息中", Ui.text(Ui.row(rv, 0), R.id.tv_status));

        Ui.click(Ui.row(rv, 0), R.id.tv_comment);
        LookShopCommentActivity comments = Ui.next(shops, LookShopCommentActivity.class);
        RecyclerView list = comments.findViewById(R.id.rv_comment);
        // tv_reply deletes the store's reply, after confirmation, and hides the reply area while
        // keeping the comment.
        Ui.click(Ui.row(list, 0), R.id.tv_reply);
        Ui.yes();
        assertEquals(View.GONE, Ui.row(list, 0).findViewById(R.id.ll_reply_content).getVisibility());
        Ui.click(Ui.row(list, 0), R.id.tv_delete);
        Ui.yes();
        // Deleting the comment itself empties the list.
        assertEquals(0, Ui.rows(list));

        // The shop list stays open under the comment screen, so its row is tapped again.
        Ui.click(Ui.row(rv, 0), R.id.tv_data);
        ShopDataActivity data = Ui.next(shops, ShopDataActivity.class);
        // The shop has no orders, so its total is 0.
        assertEquals("0", Ui.text(data, R.id.tv_num_all));
    }

    /** A technician is locked and unlocked, its comment deleted, its data shown. */
    @Test
    public void technicianIsLockedItsCommentDeletedAndItsDataShown() {
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.ll_tech);
        AgentTechActivity techs = Ui.next(bg, AgentTechActivity.class);
        RecyclerView rv = techs.findViewById(R.id.rv_tech);
        int li = 2; // newest first: 小陈, 小张, 小李
        assertEquals("小李", Ui.text(Ui.row(rv, li), R.id.tv_name));
        // Unlike shops, each technician toggle takes effect with no confirmation dialog.
        Ui.click(Ui.row(rv, li), R.id.tv_change);
        assertEquals("暂停中", Ui.text(Ui.row(rv, li), R.id.tv_status));
        Ui.click(Ui.row(rv, li), R.id.tv_change);
        // After unlocking, the technician shows the accepting-orders status.
        assertEquals("可接单", Ui.text(Ui.row(rv, li), R.id.tv_status));

        Ui.click(Ui.row(rv, li), R.id.tv_comment);
        LookTechCommentActivity comments = Ui.next(techs, LookTechCommentActivity.class);
        RecyclerView list = comments.findViewById(R.id.rv_comment);
        Ui.click(Ui.row(list, 0), R.id.tv_delete);
        Ui.yes();
        // The only comment on 小李 is deleted, leaving the list empty.
        assertEquals(0, Ui.rows(list));

        Ui.click(Ui.row(rv, li), R.id.tv_data);
        TechDataActivity data = Ui.next(techs, TechDataActivity.class);
        // The technician has no orders, so its total is 0.
        assertEquals("0", Ui.text(data, R.id.tv_num_all));
    }

    /** A banner without a picture is refused. */
    @Test
    public void bannerWithoutAPictureIsNotSaved() {
        BannerActivity banners = banners();
        Ui.click(banners, R.id.common_tv_right);
        BannerAddActivity add = Ui.next(banners, BannerAddActivity.class);
        Ui.type(add, R.id.et_title, "夏季特惠");
        // Saving without a picture shows the upload-a-picture toast and keeps the form open.
        Ui.click(add, R.id.common_tv_right);
        assertEquals("请上传图片", Ui.toast());
        assertFalse(add.isFinishing());
    }

    /** A banner gets its picture through the picker and the COS stand-in, is edited, shows on the home tab of a phone in Nanjing and is deleted. */
    @Test
    public void bannerIsAddedWithAPictureEditedShownOnHomeAndDeleted() {
        // Sets a position in Nanjing, so the home tab started later shows the banners for that
        // area.
        Ui.locate(32.0486, 118.7978);
        BannerActivity banners = banners();
        RecyclerView list = banners.findViewById(R.id.rv_banner);
        // Agent 1 starts with two seeded banners.
        assertEquals(2, Ui.rows(list));
        Ui.click(banners, R.id.common_tv_right);
        BannerAddActivity add = Ui.next(banners, BannerAddActivity.class);
        // Ui.pick fills iv_pic through the picture picker, and the upload stores the picture.
        Ui.pick(add, add.findViewById(R.id.iv_pic));
        Ui.type(add, R.id.et_title, "夏季特惠");
        Ui.click(add, R.id.common_tv_right);
        assertEquals(3, Ui.rows(list));
        // The new banner is the third in the backend list, at index 2, and its image is stored as
        // a file: URI.
        assertTrue(banner(2).getString("image").startsWith("file:"));

        Ui.click(Ui.row(list, 2), R.id.tv_edit);
        BannerAddActivity edit = Ui.next(banners, BannerAddActivity.class);
        Ui.type(edit, R.id.et_title, "秋季特惠");
        Ui.click(edit, R.id.common_tv_right);
        // Editing updates the same banner at index 2 rather than adding one.
        assertEquals("秋季特惠", banner(2).getString("title"));
        Banner<?, ?> home = Ui.start(MainActivity.class).findViewById(R.id.viewpager);
        // A new MainActivity reads the banners again. Its third picture is the edited banner's
        // image.
        assertEquals(banner(2).getString("image"), home.getAdapter().getData(2));

        Ui.click(Ui.row(list, 2), R.id.tv_delete);
        Ui.yes();
        // Deleting brings the list back to the two seeded banners.
        assertEquals(2, Ui.rows(list));
    }

    /** The business data show. */
    @Test
    public void businessDataShow() {
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.ll_data);
        AgentDataActivity data = Ui.next(bg, AgentDataActivity.class);
        assertEquals("1", Ui.text(data, R.id.tv_num_shop));
        assertEquals("3", Ui.text(data, R.id.tv_num_tech));
        // The agent has no orders, so the total is 0.
        assertEquals("0", Ui.text(data, R.id.tv_num_all));
    }

    /** A wrong pay password stops the withdrawal; the right one leads to it, the balance drops and the detail lists it. */
    @Test
    public void withdrawalGoesThroughThePayPassword() {
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.ll_money);
        AgentMoneyBgActivity money = Ui.next(bg, AgentMoneyBgActivity.class);
        assertEquals("120.00", Ui.text(money, R.id.tv_money));
        // Clears any activities started so far, so the null check after the wrong pay password can
        // only concern that attempt.
        shadowOf(money).clearNextStartedActivities();
        Ui.click(money, R.id.tv_withdraw);
        // Ui.code enters the pay password in the dialog that tv_withdraw opens.
        Ui.code("654321");
        assertEquals("支付密码错误", Ui.toast());
        assertNull(shadowOf(money).getNextStartedActivity());
        Ui.click(money, R.id.tv_withdraw);
        Ui.code("123456");
        WithDrawActivity draw = Ui.next(money, WithDrawActivity.class);
        // Withdrawing 20 from 120.00 leaves 100.00, which the money screen shows once the
        // withdrawal screen is done.
        Ui.withdraw(draw, "20");
        assertEquals("申请提现成功", Ui.toast());
        assertEquals("100.00", Ui.text(money, R.id.tv_money));

        Ui.click(money, R.id.ll_moneyinfo);
        AgentMoneyDetailActivity detail = Ui.next(money, AgentMoneyDetailActivity.class);
        // Page 0 of the money detail lists the one withdrawal just made.
        assertEquals(1, Ui.rows(Ui.page(detail, 0).findViewById(R.id.rv_order)));
    }

    /** The agent's messages list an application to review. */
    @Test
    public void messagesListTheApplicationsToReview() {
        Ui.call("member/storeApply", "memberid", 7, "storeName", "小吴门店", "shopkeeper", "吴七", "storePhone", "025-1234567",
                "city", 320100, "area", 320102);
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.iv_message);
        AgentMsgActivity msg = Ui.next(bg, AgentMsgActivity.class);
        // The one store application made above is the only message.
        assertEquals(1, Ui.rows(msg.findViewById(R.id.rv_msg)));
    }

    /** The profile is saved and the dashboard shows it. */
    @Test
    public void profileIsSaved() {
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.iv_header);
        AgentPersonFileActivity file = Ui.next(bg, AgentPersonFileActivity.class);
        // On the agent profile, tv_age shows the agent's phone.
        assertEquals("13800000001", Ui.text(file, R.id.tv_age));
        Ui.type(file, R.id.tv_name, "江宁代理");
        Ui.click(file, R.id.common_tv_right);
        assertTrue(file.isFinishing());
        // The dashboard, still open underneath, shows the new name once the profile screen has
        // closed.
        assertEquals("江宁代理", Ui.text(bg, R.id.tv_name));
    }

    // ---- helpers ----

    /** Logs in as agent 1 and opens the back office from the Mine tab. */
    private AgentBgActivity agent() {
        // Stored in the field so tests can open back-office screens again from the same
        // MainActivity.
        main = Ui.mine("13800000001");
        return Ui.open(main, R.id.ll_agentbg, AgentBgActivity.class);
    }

    /**
     * Opens the banner list from a newly opened back office.
     */
    private BannerActivity banners() {
        AgentBgActivity bg = agent();
        Ui.click(bg, R.id.ll_banner);
        return Ui.next(bg, BannerActivity.class);
    }

    /**
     * Reads banner i straight from the backend's list for agent 1. After two seeded banners, index
     * 2 is the one the test added.
     */
    private static JSONObject banner(int i) {
        return Ui.call("agent/bannerList", "agentid", 1).getJSONArray("data").getJSONObject(i);
    }
}

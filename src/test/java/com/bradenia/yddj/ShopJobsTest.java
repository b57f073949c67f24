/*
 * Drives the shop owner's back office end to end under Robolectric, tapping real screens and
 * checking their texts, toasts and list rows. Each test starts from Ui.fresh and then calls
 * shop(), which logs in from the Mine tab and opens the back office. Orders, approvals and
 * technician joins that other users would make are posted straight to the backend through Ui.order
 * and Ui.call, so the owner's screens show changes they did not make themselves. The main field
 * links the steps: shop() sets it, and userSeesProjects and the picture check navigate from that
 * same MainActivity without logging in again.
 */
package com.bradenia.yddj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenia.yddj.activity.NearShopActivity;
import com.bradenia.yddj.activity.ShopInfoActivity;
import com.bradenia.yddj.activity.WithDrawActivity;
import com.bradenia.yddj.activity.shop.InvitaTechActivity;
import com.bradenia.yddj.activity.shop.InvitaTechNextActivity;
import com.bradenia.yddj.activity.shop.OrderLookActivity;
import com.bradenia.yddj.activity.shop.ShopAddProjectActivity;
import com.bradenia.yddj.activity.shop.ShopCommentActivity;
import com.bradenia.yddj.activity.shop.ShopDataActivity;
import com.bradenia.yddj.activity.shop.ShopMoneyBagActivity;
import com.bradenia.yddj.activity.shop.ShopMoneyDetailActivity;
import com.bradenia.yddj.activity.shop.ShopMsgActivity;
import com.bradenia.yddj.activity.shop.ShopOrderDetaiActivity;
import com.bradenia.yddj.activity.shop.ShopProjectActivity;
import com.bradenia.yddj.activity.shop.ShopSettingActivity;
import com.bradenia.yddj.activity.shop.ShopbgActivity;
import com.bradenia.yddj.activity.shop.TechStatusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/** Shop back office from the app's start, as the seeded shop owner 13800000002 (shop 1). */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * Set only by shop(); any step that navigates from main must come after shop() in the same
     * test.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Resets backend rows and the app's leftover statics (FinalDate fields, the DB controller,
        // the login instance, the EventBus default) before anything runs, so seeded figures don't
        // depend on which test ran earlier.
        Ui.fresh();
    }

    /** Today's figures count a paid order; the business data screen shows it too. */
    @Test
    public void dashboardShowsTheShopsFigures() {
        // Ui.order(2, 10) books technician 1 ten minutes from now and marks the order paid, which
        // is why today's order count reads one.
        Ui.order(2, 10);
        ShopbgActivity bg = shop();
        assertEquals("悦动到家·新街口店", Ui.text(bg, R.id.tv_name));
        assertEquals("1", Ui.text(bg, R.id.tv_num_ordertoday));
        assertEquals("168.00", Ui.text(bg, R.id.tv_num_orderall));
        Ui.click(bg, R.id.ll_data);
        ShopDataActivity data = Ui.next(bg, ShopDataActivity.class);
        assertEquals("1", Ui.text(data, R.id.tv_num_all));
        assertEquals("168.00", Ui.text(data, R.id.tv_money_all));
    }

    /** The shop rests and opens again through the status wheel, and a new picture goes through COS. */
    @Test
    public void statusAndPictureChange() {
        ShopbgActivity bg = shop();
        assertEquals("营业中", Ui.text(bg, R.id.tv_status));
        Ui.click(bg, R.id.ll_money);
        // Confirms the wheel without moving it; the shop starts open, and the assertion expects
        // this confirm to switch it to resting.
        Ui.click(bg.popStatus.getContentView(), R.id.tv_sure);
        assertEquals("休息中", Ui.text(bg, R.id.tv_status));
        Ui.click(bg, R.id.ll_money);
        View wheel = bg.popStatus.getContentView().findViewById(R.id.wheel);
        // Scrolls the wheel back to its first row and sends a lone ACTION_UP so the wheel handles
        // the end of a touch; idling 200 ms runs what it posts before the confirm reads the row.
        wheel.scrollTo(0, 0);
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Ui.click(bg.popStatus.getContentView(), R.id.tv_sure);
        assertEquals("营业中", Ui.text(bg, R.id.tv_status));

        // Ui.pick answers the picker with a temporary .jpg and settles until the COS upload and
        // the save call finish, hence the success toast.
        Ui.pick(bg, bg.findViewById(R.id.iv_header));
        assertEquals("修改成功", Ui.toast());
        // A newly built back office loads the header again from the backend, so the Glide model
        // URL proves the uploaded picture was stored.
        Ui.click(main, R.id.ll_shopbg);
        assertTrue(Ui.glide(Ui.next(main, ShopbgActivity.class).findViewById(R.id.iv_header)).endsWith("yddj.jpg"));
    }

    /** A project needs a name; with pictures it is added, approved, put on line, and users see it. */
    @Test
    public void projectIsAddedWithPicturesAndGoesOnLine() {
        ShopProjectActivity list = projects(shop());
        Ui.click(list, R.id.common_tv_right);
        ShopAddProjectActivity add = Ui.next(list, ShopAddProjectActivity.class);
        // Every field is filled except the name, so the confirm below must stop at the name check.
        Ui.pick(add, add.findViewById(R.id.iv_project));
        Ui.type(add, R.id.et_price, "99");
        Ui.type(add, R.id.et_discount, "88");
        Ui.type(add, R.id.et_time, "30");
        Ui.type(add, R.id.comment_edt, "泰式按摩");
        Ui.click(add, R.id.tv_cofirm);
        assertEquals("请输入项目名称", Ui.toast());
        Ui.type(add, R.id.et_name, "泰式推拿");
        Ui.pick(add, Ui.row(add.findViewById(R.id.rv_imgs), 0));
        // The second slot goes through the sheet's camera button with its own file instead of the
        // album; the row count then checks that both picks stayed in the grid.
        Ui.pick(add, Ui.row(add.findViewById(R.id.rv_imgs), 1), R.id.tv_camera, Ui.file(".jpg"));
        assertEquals("a camera photo joins the album's", 3, Ui.rows(add.findViewById(R.id.rv_imgs)));
        Ui.click(add, R.id.tv_cofirm);
        assertEquals("添加成功", Ui.toast());
        // On success the add screen finishes itself and the list behind it is refreshed, as the
        // rows read next show.
        assertTrue(add.isFinishing());
        RecyclerView rv = list.findViewById(R.id.rv_project);
        assertEquals("泰式推拿", Ui.text(Ui.row(rv, 0), R.id.tv_name));
        // The new row starts with tv_shenhe shown; the owner cannot approve, so approval comes
        // from the agent call below.
        assertEquals(View.VISIBLE, Ui.row(rv, 0).findViewById(R.id.tv_shenhe).getVisibility());

        // projectid 6 must be the id the backend gave the project just added.
        Ui.call("agent/projectAdopt", "agentid", 1, "projectid", 6);
        // tv_up toggles on-line state behind a yes/no dialog; the label then reads the opposite
        // action.
        Ui.click(Ui.row(rv, 0), R.id.tv_up);
        Ui.yes();
        assertEquals("下架", Ui.text(Ui.row(rv, 0), R.id.tv_up));
        // The user side now lists the seeded project and the new one.
        assertEquals(List.of("门店SPA", "泰式推拿"), userSeesProjects());
    }

    /** A project's edit, off line and delete; the user side loses it. */
    @Test
    public void projectIsEditedTakenOffLineAndDeleted() {
        ShopProjectActivity list = projects(shop());
        RecyclerView rv = list.findViewById(R.id.rv_project);
        // Edit opens the same add screen, prefilled from the row.
        Ui.click(Ui.row(rv, 0), R.id.tv_edit);
        ShopAddProjectActivity edit = Ui.next(list, ShopAddProjectActivity.class);
        assertEquals("门店SPA", Ui.text(edit, R.id.et_name));
        Ui.type(edit, R.id.et_name, "门店精油SPA");
        Ui.click(edit, R.id.tv_cofirm);
        assertEquals("修改成功", Ui.toast());
        assertEquals("门店精油SPA", Ui.text(Ui.row(rv, 0), R.id.tv_name));
        // Approval by call before the user-side check, which then shows the edited name.
        Ui.call("agent/projectAdopt", "agentid", 1, "projectid", 5);
        assertEquals(List.of("门店精油SPA"), userSeesProjects());
        Ui.click(Ui.row(rv, 0), R.id.tv_up);
        Ui.yes();
        assertEquals("上架", Ui.text(Ui.row(rv, 0), R.id.tv_up));
        // Once off line the project is gone from the user's list.
        assertEquals(List.of(), userSeesProjects());
        Ui.click(Ui.row(rv, 0), R.id.tv_delete);
        Ui.yes();
        assertEquals("删除成功", Ui.toast());
        // Deleting the only project leaves the list empty, so ll_nodata shows.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_nodata).getVisibility());
    }

    /** The shop's technicians; one is removed, and one who joins with the shown shop code appears. */
    @Test
    public void techniciansAreRemovedAndJoinByCode() {
        ShopbgActivity bg = shop();
        Ui.click(bg, R.id.ll_invatec);
        InvitaTechActivity techs = Ui.next(bg, InvitaTechActivity.class);
        // Two seeded technicians before any change.
        assertEquals(List.of("小李", "小陈"), Ui.texts(techs.findViewById(R.id.rv_technician), R.id.tv_name));
        Ui.click(Ui.row(techs.findViewById(R.id.rv_technician), 0), R.id.tv_cancel);
        Ui.yes();
        assertEquals("解约成功", Ui.toast());
        assertEquals(List.of("小陈"), Ui.texts(techs.findViewById(R.id.rv_technician), R.id.tv_name));
        // The right title button opens the invitation screen, whose tv_shop_code is the code a
        // technician joins with.
        Ui.click(techs, R.id.common_tv_right);
        String code = Ui.text(Ui.next(techs, InvitaTechNextActivity.class), R.id.tv_shop_code);
        // Technician 2 joins by a backend call, as that technician's app would.
        Ui.call("artificer/joinStore", "artificerid", "2", "storeCode", code);
        // A new list screen is built from bg, since the open one is not told about the join.
        Ui.click(bg, R.id.ll_invatec);
        assertEquals(List.of("小张", "小陈"), Ui.texts(Ui.next(bg, InvitaTechActivity.class).findViewById(R.id.rv_technician), R.id.tv_name));
    }

    /** A finished order shows in its technician's hours, turnover and commission. */
    @Test
    public void technicianStatisticsCountFinishedOrders() {
        // Status 5 takes the order through acceptance, code check and finish, so it counts as one
        // finished hour.
        Ui.order(5, 10);
        ShopbgActivity bg = shop();
        Ui.click(bg, R.id.ll_tech_status);
        View li = Ui.row(Ui.next(bg, TechStatusActivity.class).findViewById(R.id.rv_order), 0);
        assertEquals("小李", Ui.text(li, R.id.tv_name));
        assertEquals("钟数：1", Ui.text(li, R.id.tv_zhongnum));
        assertEquals("业绩：168.00", Ui.text(li, R.id.tv_yj));
    }

    /** Orders by status tab, date range and number; one opens and is cancelled. */
    @Test
    public void ordersFilterOpenAndCancel() {
        // One paid order made today; a second, unpaid order for a later day is created by call.
        String paid = Ui.order(2, 10);
        Ui.call("order/createOrder", "memberid", 6, "artificerid", 1, "projectid", 2, "ispackage", 0,
                "startday", "2030-01-01", "starttime", "10:00");
        ShopbgActivity bg = shop();
        Ui.click(bg, R.id.ll_order);
        OrderLookActivity look = Ui.next(bg, OrderLookActivity.class);
        // count(look, i) reads tab i; each of the first three tabs holds one order here.
        assertEquals(1, count(look, 0));
        assertEquals(1, count(look, 1));
        assertEquals(1, count(look, 2));
        LocalDate today = LocalDate.now();
        // With start and end both yesterday, tab 0 is empty; moving the end to today brings one
        // order back.
        date(look, R.id.tv_time_start, today.minusDays(1));
        date(look, R.id.tv_time_end, today.minusDays(1));
        assertEquals(0, count(look, 0));
        date(look, R.id.tv_time_end, today);
        assertEquals(1, count(look, 0));
        Ui.click(look, R.id.common_tv_right);
        // An order number that doesn't exist leaves the list empty after the search.
        Ui.type(look, R.id.et_search, "no-such-order");
        Ui.click(look, R.id.common_tv_right);
        assertEquals(0, count(look, 0));
        // Only the id is known, so the order number is read from the backend.
        String sn = Ui.call("order/orderInfo", "orderid", paid).getJSONObject("data").getString("ordersn");
        Ui.type(look, R.id.et_search, sn);
        Ui.click(look, R.id.common_tv_right);
        RecyclerView all = Ui.page(look, 0).findViewById(R.id.rv_order);
        Ui.tap(Ui.row(all, 0));
        ShopOrderDetaiActivity detail = Ui.next(look, ShopOrderDetaiActivity.class);
        assertEquals("待接单", Ui.text(detail, R.id.tv_status));
        // The first cancel succeeds and the row shows cancelled; a second cancel on it is refused
        // with the backend's message.
        Ui.click(Ui.row(all, 0), R.id.tv_cancel);
        Ui.yes();
        assertEquals("已取消", Ui.text(Ui.row(all, 0), R.id.tv_status));
        Ui.click(Ui.row(all, 0), R.id.tv_cancel);
        Ui.yes();
        assertEquals("该订单不能取消", Ui.toast());
    }

    /** A comment takes a reply and loses it again. */
    @Test
    public void commentsTakeAndLoseReplies() {
        ShopbgActivity bg = shop();
        Ui.click(bg, R.id.ll_comment);
        ShopCommentActivity comments = Ui.next(bg, ShopCommentActivity.class);
        RecyclerView rv = comments.findViewById(R.id.rv_comment);
        // Row 0 has no reply yet, so its button reads the reply label.
        assertEquals("回复", Ui.text(Ui.row(rv, 0), R.id.tv_reply));
        Ui.click(Ui.row(rv, 0), R.id.tv_reply);
        Ui.type(comments, R.id.et_comment, "感谢好评");
        Ui.click(comments, R.id.tv_send);
        assertEquals("感谢好评", Ui.text(Ui.row(rv, 0), R.id.tv_reply_content));
        // Tapping reply on an answered comment asks to delete the reply; after yes the label is
        // back.
        Ui.click(Ui.row(rv, 0), R.id.tv_reply);
        Ui.yes();
        assertEquals("回复", Ui.text(Ui.row(rv, 0), R.id.tv_reply));
    }

    /** The keeper is saved with the shop's phone, and the settings screen opens with them next time. */
    @Test
    public void settingsAreSaved() {
        ShopbgActivity bg = shop();
        Ui.click(bg, R.id.ll_setting);
        ShopSettingActivity set = Ui.next(bg, ShopSettingActivity.class);
        // Only the keeper's name is typed; the phone field is filled from the shop's own phone.
        Ui.type(set, R.id.et_legalname, "李店长");
        Ui.click(set, R.id.common_tv_right);
        assertEquals("修改成功", Ui.toast());
        assertTrue(set.isFinishing());
        Ui.click(bg, R.id.ll_setting);
        set = Ui.next(bg, ShopSettingActivity.class);
        assertEquals("李店长", Ui.text(set, R.id.et_legalname));
        assertEquals("13800000002", Ui.text(set, R.id.et_phone));
    }

    /** Balance, pay-password gate, a withdrawal within it listed in the details. */
    @Test
    public void moneyBagWithdrawsThroughThePayPassword() {
        ShopbgActivity bg = shop();
        Ui.click(bg, R.id.ll_bag);
        ShopMoneyBagActivity bag = Ui.next(bg, ShopMoneyBagActivity.class);
        // Seeded balance before any withdrawal.
        assertEquals("300.00", Ui.text(bag, R.id.tv_money));
        Ui.click(bag, R.id.tv_withdraw);
        // The pay password dialog stands before the withdrawal screen; the right password opens
        // it.
        Ui.code("123456");
        WithDrawActivity draw = Ui.next(bag, WithDrawActivity.class);
        // This screen prints the amount with one decimal, the bag with two.
        assertEquals("可提现金额:300.0", Ui.text(draw, R.id.tv_money));
        Ui.withdraw(draw, "100");
        assertEquals("申请提现成功", Ui.toast());
        // The bag refreshes itself: 300.00 − 100 = 200.00.
        assertEquals("200.00", Ui.text(bag, R.id.tv_money));
        Ui.click(bag, R.id.ll_moneyinfo);
        ShopMoneyDetailActivity detail = Ui.next(bag, ShopMoneyDetailActivity.class);
        View out = Ui.row(Ui.page(detail, 0).findViewById(R.id.rv_order), 0);
        assertEquals("-￥100.00", Ui.text(out, R.id.tv_money));
    }

    /** The owner's messages list, including a technician's joining. */
    @Test
    public void messagesList() {
        // The technician joins with the shop's code before the owner logs in, so the joining
        // message is first when the list opens.
        Ui.call("artificer/joinStore", "artificerid", "2", "storeCode", "880001");
        ShopbgActivity bg = shop();
        Ui.click(bg, R.id.iv_message);
        View first = Ui.row(Ui.next(bg, ShopMsgActivity.class).findViewById(R.id.rv_msg), 0);
        assertEquals("技师加入", Ui.text(first, R.id.tv_name));
    }

    // ---- helpers -------------------------------------------------------------------------

    /** Logs in as the shop owner and opens the back office from the Mine tab's shop entry. */
    private ShopbgActivity shop() {
        // Stores the MainActivity for later steps; Ui.open taps inside the Mine fragment because
        // the Home tab uses the same ids.
        main = Ui.mine("13800000002");
        return Ui.open(main, R.id.ll_shopbg, ShopbgActivity.class);
    }

    private static ShopProjectActivity projects(ShopbgActivity bg) {
        Ui.click(bg, R.id.ll_project);
        return Ui.next(bg, ShopProjectActivity.class);
    }

    /** The names in the project page of the shop as a user finds it (Home, nearby shops). */
    private List<String> userSeesProjects() {
        // Switches the owner's own MainActivity to Home; the project list is tab 1 of the first
        // nearby shop, held in a list with id rv_technician.
        Ui.click(main, R.id.bottom_home);
        Ui.click(main, R.id.ll_nearshop);
        NearShopActivity near = Ui.next(main, NearShopActivity.class);
        Ui.tap(Ui.row(near.findViewById(R.id.rv_shop), 0));
        ShopInfoActivity info = Ui.next(near, ShopInfoActivity.class);
        return Ui.texts(Ui.page(info, 1).findViewById(R.id.rv_technician), R.id.tv_name);
    }

    /** Sets a date in the picker a tap opens and confirms it. */
    private static void date(Activity a, int id, LocalDate day) {
        Ui.click(a, id);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so March 15 is passed as month 2.
        d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // Tapping through Ui.tap settles, so the list reloads before the caller counts rows.
        Ui.tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static int count(OrderLookActivity look, int i) {
        // Counts adapter items, not laid-out rows, so rows off screen count too.
        return Ui.rows(Ui.page(look, i).findViewById(R.id.rv_order));
    }
}

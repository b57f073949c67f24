/*
 * Runs customer order flows end to end through real activities under Robolectric. Each test walks
 * from the main screen as a user would and then asserts on toasts, text views, list row counts or
 * rows read with Ui.table. Each Ui.next call comes right after the click or tap that should start
 * that screen, and Ui.back hands control back to the calling screen, so the order of steps
 * matters. setUp calls Ui.fresh before every test, and the fixed counts asserted below assume
 * every test begins from that call. The private time helper picks a booking's day and slot for two
 * of the tests.
 */
package com.bradenia.yddj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RatingBar;
import android.widget.TextView;

import com.bradenia.yddj.activity.AddressAddActivity;
import com.bradenia.yddj.activity.ChooseAddressActivity;
import com.bradenia.yddj.activity.ChooseOrderActivity;
import com.bradenia.yddj.activity.ChooseTechActivity;
import com.bradenia.yddj.activity.CollectActivity;
import com.bradenia.yddj.activity.ComplaintActivity;
import com.bradenia.yddj.activity.CouponActivity;
import com.bradenia.yddj.activity.FeedBackActivity;
import com.bradenia.yddj.activity.MessageActivity;
import com.bradenia.yddj.activity.MsgInfoActivity;
import com.bradenia.yddj.activity.MyAddressActivity;
import com.bradenia.yddj.activity.MyCommentActivity;
import com.bradenia.yddj.activity.MyCounponActivity;
import com.bradenia.yddj.activity.MyOrderActivity;
import com.bradenia.yddj.activity.OrderClockUpActivity;
import com.bradenia.yddj.activity.OrderCommentAddActivity;
import com.bradenia.yddj.activity.OrderCreatActivity;
import com.bradenia.yddj.activity.OrderDetaiActivity;
import com.bradenia.yddj.activity.OrderDifferenceActivity;
import com.bradenia.yddj.activity.PayActivity;
import com.bradenia.yddj.activity.ProjectActivity;
import com.bradenia.yddj.activity.ProjectInfoActivity;
import com.bradenia.yddj.activity.ServiceTimeActivity;
import com.bradenia.yddj.activity.SettingActivity;
import com.bradenia.yddj.activity.ShopInfoActivity;
import com.bradenia.yddj.activity.TechnicianInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/** Order jobs, each driven from MainActivity as seed customer 13800000006 against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Before
    public void setUp() {
        Ui.fresh();
    }

    @Test
    public void bookingIsPricedAsShownAndPayingAnswersUnpaid() {
        MainActivity main = Ui.mine("13800000006");
        Ui.click(main, R.id.bottom_home);
        Ui.click(main, R.id.ll_more);
        ProjectActivity projects = Ui.next(main, ProjectActivity.class);
        Ui.tap(Ui.row(projects.findViewById(R.id.rv_technician), 0));
        ProjectInfoActivity project = Ui.next(projects, ProjectInfoActivity.class);
        Ui.click(project, R.id.tv_appointment);
        OrderCreatActivity book = Ui.next(project, OrderCreatActivity.class);
        Ui.click(book, R.id.ll_tech);
        ChooseTechActivity techs = Ui.next(book, ChooseTechActivity.class);
        Ui.tap(Ui.row(techs.findViewById(R.id.rv_tech), 0));
        Ui.back(book, techs);
        Ui.click(book, R.id.ll_address);
        MyAddressActivity addresses = Ui.next(book, MyAddressActivity.class);
        Ui.tap(Ui.row(addresses.findViewById(R.id.rv_address), 0));
        Ui.back(book, addresses);
        Ui.click(book, R.id.tv_appointment);
        // Asking to book before any time is picked must give this toast instead of moving on.
        assertEquals("请选择时间", Ui.toast());
        Ui.click(book, R.id.ll_time);
        ServiceTimeActivity time = Ui.next(book, ServiceTimeActivity.class);
        // The slot is picked on day 1, then day 0 is selected before confirming, so the screen
        // must stay open. time(book, 1, 20) then opens the time screen again and picks the day and
        // slot properly.
        Ui.tap(Ui.row(time.findViewById(R.id.rv_day), 1));
        Ui.tap(Ui.row(time.findViewById(R.id.rv_time), 20));
        Ui.tap(Ui.row(time.findViewById(R.id.rv_day), 0));
        Ui.click(time, R.id.common_tv_right);
        assertFalse("a slot picked on another day is not kept for today", time.isFinishing());
        time(book, 1, 20);
        Ui.click(book, R.id.ll_counp);
        CouponActivity coupons = Ui.next(book, CouponActivity.class);
        // Index 1 picks the second coupon row.
        Ui.tap(Ui.row(coupons.findViewById(R.id.rv_coupon), 1));
        Ui.click(coupons, R.id.common_tv_right);
        // The total is read before booking and must equal "合计:" plus the pay screen's price text.
        // For example, if tv_price reads "￥12.00", tv_price_all must read "合计:￥12.00".
        String total = Ui.text(book, R.id.tv_price_all);
        Ui.click(book, R.id.tv_appointment);
        PayActivity pay = Ui.next(book, PayActivity.class);
        assertEquals(total, "合计:" + Ui.text(pay, R.id.tv_price));

        Ui.click(pay, R.id.cb_ali);
        // Ui.pause comes before each pay click. The Alipay failure toast is awaited with Ui.until,
        // while the WeChat toast is checked right after the click.
        Ui.pause();
        Ui.click(pay, R.id.tv_pay);
        Ui.until(() -> "支付失败".equals(Ui.toast()));
        Ui.click(pay, R.id.cb_wx);
        Ui.pause();
        Ui.click(pay, R.id.tv_pay);
        assertEquals("调用微信失败", Ui.toast());
        Ui.click(main, R.id.bottom_mine);
        // After both failed payment attempts, page 1 of the unpaid orders must hold exactly one
        // order, so retrying payment must not add orders.
        assertEquals(1, Ui.rows(Ui.page(Ui.open(main, R.id.ll_order_nopay, MyOrderActivity.class), 1).findViewById(R.id.rv_order)));
    }

    @Test
    public void bookingFromATechnicianInStoreWithTheMemberDiscount() {
        MainActivity main = Ui.mine("13800000006");
        Ui.click(main, R.id.bottom_home);
        Ui.tap(Ui.row(main.findViewById(R.id.rv_technician), 0));
        TechnicianInfoActivity tech = Ui.next(main, TechnicianInfoActivity.class);
        Ui.tap(Ui.row(tech.findViewById(R.id.rv_project), 0).findViewById(R.id.tv_appointment));
        OrderCreatActivity book = Ui.next(tech, OrderCreatActivity.class);
        Ui.click(book, R.id.ll_way);
        // The popup's tv_toshop option switches the booking way before day 2, slot 30 is picked.
        Ui.click(Ui.popup(), R.id.tv_toshop);
        time(book, 2, 30);
        Ui.click(book, R.id.ll_counp);
        CouponActivity coupons = Ui.next(book, CouponActivity.class);
        // This path clicks ll_leve instead of a coupon row, and the price check that follows
        // covers that discount.
        Ui.click(coupons, R.id.ll_leve);
        Ui.click(coupons, R.id.common_tv_right);
        String total = Ui.text(book, R.id.tv_price_all);
        Ui.click(book, R.id.tv_appointment);
        assertEquals(total, "合计:" + Ui.text(Ui.next(book, PayActivity.class), R.id.tv_price));
    }

    @Test
    public void unpaidOrderMovesTabOncePaidThenIsCancelledAndDeleted() {
        MainActivity main = Ui.mine("13800000006");
        // The first argument matches the MyOrderActivity page read afterwards (1 here; 4, 5 and 2
        // in later tests). The returned id is kept for markPaid.
        String id = Ui.order(1, 10);
        MyOrderActivity orders = Ui.open(main, R.id.ll_order_nopay, MyOrderActivity.class);
        Ui.tap(Ui.row(Ui.page(orders, 1).findViewById(R.id.rv_order), 0).findViewById(R.id.tv_pay));
        Ui.dialog(R.id.tv_pop_pay_wx);
        assertEquals("调用微信失败", Ui.toast());
        // Once the order is marked paid, page 1 must be empty and page 2 must hold it, which shows
        // the order moved tabs.
        backend.Backend.markPaid(id);
        orders = Ui.open(main, R.id.ll_order_nosend, MyOrderActivity.class);
        assertEquals(0, Ui.rows(Ui.page(orders, 1).findViewById(R.id.rv_order)));
        Ui.tap(Ui.row(Ui.page(orders, 2).findViewById(R.id.rv_order), 0));
        OrderDetaiActivity detail = Ui.next(orders, OrderDetaiActivity.class);
        // The status must go from "待接单" to "订单已取消" after the cancel is confirmed with Ui.yes.
        assertEquals("待接单", Ui.text(detail, R.id.tv_status));
        Ui.click(detail, R.id.tv_cancel);
        Ui.yes();
        assertEquals("订单已取消", Ui.text(detail, R.id.tv_status));
        Ui.click(detail, R.id.tv_delete);
        Ui.yes();
        // After the delete is confirmed, the detail screen must finish and page 0 of the list must
        // be empty.
        assertTrue(detail.isFinishing());
        assertEquals(0, Ui.rows(Ui.page(orders, 0).findViewById(R.id.rv_order)));
    }

    @Test
    public void addingTimeAndAPriceDifferenceMakeOrdersToPay() {
        MainActivity main = Ui.mine("13800000006");
        Ui.order(4, 10);
        MyOrderActivity orders = Ui.open(main, R.id.ll_order_ing, MyOrderActivity.class);
        Ui.tap(Ui.row(Ui.page(orders, 4).findViewById(R.id.rv_order), 0));
        OrderDetaiActivity detail = Ui.next(orders, OrderDetaiActivity.class);
        Ui.click(detail, R.id.tv_addorder);
        // tv_addorder needs a confirmation before OrderClockUpActivity starts. tv_add is clicked
        // once before the total is read, and that total must match the pay screen.
        Ui.yes();
        OrderClockUpActivity more = Ui.next(detail, OrderClockUpActivity.class);
        Ui.click(more, R.id.tv_add);
        String total = Ui.text(more, R.id.tv_price_all);
        Ui.click(more, R.id.tv_appointment);
        assertEquals(total, "合计:" + Ui.text(Ui.next(more, PayActivity.class), R.id.tv_price));

        Ui.click(detail, R.id.tv_difference);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_city)).setText("12");
        Ui.dialog(R.id.tv_sure);
        OrderDifferenceActivity diff = Ui.next(detail, OrderDifferenceActivity.class);
        Ui.pause();
        Ui.click(diff, R.id.tv_appointment);
        assertEquals("￥12.00", Ui.text(Ui.next(diff, PayActivity.class), R.id.tv_price));
        // Two unpaid orders must now exist: one from the added time and one from the price
        // difference.
        assertEquals(2, Ui.rows(Ui.page(Ui.open(main, R.id.ll_order_nopay, MyOrderActivity.class), 1).findViewById(R.id.rv_order)));
    }

    @Test
    public void finishedOrderTakesACommentShownInMyComments() {
        MainActivity main = Ui.mine("13800000006");
        Ui.order(5, 10);
        MyOrderActivity orders = Ui.open(main, R.id.ll_order_finished, MyOrderActivity.class);
        Ui.tap(Ui.row(Ui.page(orders, 5).findViewById(R.id.rv_order), 0).findViewById(R.id.tv_comment));
        OrderCommentAddActivity comment = Ui.next(orders, OrderCommentAddActivity.class);
        ((RatingBar) comment.findViewById(R.id.ratingbar)).setRating(4);
        Ui.click(comment, R.id.tv_change);
        Ui.click(comment, R.id.tv_sure);
        assertEquals("添加评论成功", Ui.toast());
        MyCommentActivity mine = Ui.open(main, R.id.ll_comment, MyCommentActivity.class);
        // The comment must appear as the only row on page 1 of MyCommentActivity.
        assertEquals(1, Ui.rows(Ui.page(mine, 1).findViewById(R.id.rv_technician)));
    }

    @Test
    public void complaintNeedsAReasonThenTurnsTheOrderToRefunding() {
        MainActivity main = Ui.mine("13800000006");
        Ui.order(5, 10);
        ComplaintActivity complaint = Ui.open(main, R.id.ll_return, ComplaintActivity.class);
        Ui.click(complaint, R.id.tv_reason);
        ChooseOrderActivity choose = Ui.next(complaint, ChooseOrderActivity.class);
        // tv_reason leads to ChooseOrderActivity, and tapping row 0 there picks the order before
        // the name and phone are typed.
        Ui.tap(Ui.row(choose.findViewById(R.id.rv_order), 0));
        Ui.type(complaint, R.id.et_name, "周女士");
        Ui.type(complaint, R.id.et_phone, "13800000006");
        Ui.click(complaint, R.id.tv_cofirm);
        // The first confirm has no reason box checked and must give this toast. Checking cb_techno
        // lets the second confirm succeed.
        assertEquals("请选择投诉原因", Ui.toast());
        Ui.click(complaint, R.id.cb_techno);
        Ui.click(complaint, R.id.tv_cofirm);
        assertEquals("提交成功", Ui.toast());
        MyOrderActivity orders = Ui.open(main, R.id.tv_orderall, MyOrderActivity.class);
        Ui.tap(Ui.row(Ui.page(orders, 0).findViewById(R.id.rv_order), 0));
        // The complained order, first on page 0 of all orders, must show "退款中" in its detail.
        assertEquals("退款中", Ui.text(Ui.next(orders, OrderDetaiActivity.class), R.id.tv_status));
    }

    @Test
    public void couponsShowByTab() {
        MainActivity main = Ui.mine("13800000006");
        MyCounponActivity coupons = Ui.open(main, R.id.ll_coupon, MyCounponActivity.class);
        // The three coupon pages must hold 2, 0 and 1 rows.
        assertEquals(2, Ui.rows(Ui.page(coupons, 0).findViewById(R.id.rv_msg)));
        assertEquals(0, Ui.rows(Ui.page(coupons, 1).findViewById(R.id.rv_msg)));
        assertEquals(1, Ui.rows(Ui.page(coupons, 2).findViewById(R.id.rv_msg)));
    }

    @Test
    public void addressIsAddedAsDefaultEditedAndDeleted() {
        MainActivity main = Ui.mine("13800000006");
        MyAddressActivity list = Ui.open(main, R.id.ll_address, MyAddressActivity.class);
        Ui.click(list, R.id.common_tv_right);
        AddressAddActivity add = Ui.next(list, AddressAddActivity.class);
        Ui.type(add, R.id.et_name, "周先生");
        Ui.type(add, R.id.et_phone, "13900000000");
        Ui.click(add, R.id.tv_address);
        Ui.place(add, Ui.next(add, ChooseAddressActivity.class), "鼓楼");
        Ui.click(add, R.id.cb_default);
        Ui.click(add, R.id.tv_save);
        // Two rows after saving means the list began with one, and the delete at the end brings it
        // back to one.
        assertEquals(2, Ui.rows(list.findViewById(R.id.rv_address)));
        Ui.tap(Ui.row(list.findViewById(R.id.rv_address), 0).findViewById(R.id.tv_change));
        AddressAddActivity edit = Ui.next(list, AddressAddActivity.class);
        Ui.type(edit, R.id.et_house, "2栋202");
        Ui.click(edit, R.id.tv_save);
        // The edited row's text must end with the chosen place's text followed directly by the
        // house number typed here, with no separator.
        assertTrue(((TextView) Ui.row(list.findViewById(R.id.rv_address), 0).findViewById(R.id.tv_address)).getText().toString().endsWith("鼓楼区2栋202"));
        Ui.tap(Ui.row(list.findViewById(R.id.rv_address), 0).findViewById(R.id.tv_delete));
        Ui.yes();
        assertEquals(1, Ui.rows(list.findViewById(R.id.rv_address)));
    }

    @Test
    public void followedTechnicianAndShopShowInCollect() {
        MainActivity main = Ui.mine("13800000006");
        Ui.click(main, R.id.bottom_home);
        Ui.tap(Ui.row(main.findViewById(R.id.rv_technician), 0));
        TechnicianInfoActivity tech = Ui.next(main, TechnicianInfoActivity.class);
        Ui.click(tech, R.id.iv_fav);
        assertEquals("收藏成功", Ui.toast());
        Ui.click(tech, R.id.ll_shop);
        Ui.click(Ui.next(tech, ShopInfoActivity.class), R.id.iv_fav);
        Ui.click(main, R.id.bottom_mine);
        CollectActivity collect = Ui.open(main, R.id.ll_fav, CollectActivity.class);
        // Page 0 must hold the followed technician and page 1 the followed shop, one row each.
        assertEquals(1, Ui.rows(Ui.page(collect, 0).findViewById(R.id.rv_technician)));
        assertEquals(1, Ui.rows(Ui.page(collect, 1).findViewById(R.id.rv_technician)));
    }

    @Test
    public void messagesListAndOpen() {
        MainActivity main = Ui.mine("13800000006");
        Ui.order(2, 10);
        MessageActivity messages = Ui.open(main, R.id.ll_message, MessageActivity.class);
        // After Ui.order(2, 10), page 0 holds one message. The first row of page 1 must open
        // MsgInfoActivity titled "欢迎使用".
        assertEquals(1, Ui.rows(Ui.page(messages, 0).findViewById(R.id.rv_msg)));
        Ui.tap(Ui.row(Ui.page(messages, 1).findViewById(R.id.rv_msg), 0));
        assertEquals("欢迎使用", Ui.text(Ui.next(messages, MsgInfoActivity.class), R.id.tv_title));
    }

    @Test
    public void feedbackWithAPictureIsSent() {
        MainActivity main = Ui.mine("13800000006");
        SettingActivity setting = Ui.open(main, R.id.iv_setting, SettingActivity.class);
        Ui.click(setting, R.id.rl_feedback);
        FeedBackActivity feedback = Ui.next(setting, FeedBackActivity.class);
        Ui.type(feedback, R.id.comment_edt, "希望增加夜间服务");
        Ui.pick(feedback, Ui.row(feedback.findViewById(R.id.rv_imgs), 0));
        Ui.click(feedback, R.id.tv_sure);
        assertTrue(feedback.isFinishing());
        assertEquals("提交成功", Ui.toast());
        // The first feedback row's image field is read as a URI, and the file it points to must
        // exist.
        String image = Ui.table("feedback").get(0).getString("image");
        assertTrue(image, new File(java.net.URI.create(image)).exists());

        // eight from the album, then a ninth from the camera: all nine go up and are sent
        Ui.click(setting, R.id.rl_feedback);
        feedback = Ui.next(setting, FeedBackActivity.class);
        Ui.type(feedback, R.id.comment_edt, "九张图");
        String[] eight = new String[8];
        // Ui.file is called eight times, once for each album pick.
        Arrays.setAll(eight, i -> Ui.file(".jpg"));
        Ui.pick(feedback, Ui.row(feedback.findViewById(R.id.rv_imgs), 0), R.id.tv_album, eight);
        // Row 8 is the ninth image slot, and it is filled from the camera after the eight album
        // picks.
        Ui.pick(feedback, Ui.row(feedback.findViewById(R.id.rv_imgs), 8), R.id.tv_camera, Ui.file(".jpg"));
        Ui.click(feedback, R.id.tv_sure);
        // The image field is split on "|" and must give nine distinct entries, so none is lost or
        // repeated. The pattern is written "[|]" because a bare "|" in a regex means alternation
        // of two empty patterns and would split between every character.
        assertEquals(9, new HashSet<>(Arrays.asList(Ui.table("feedback").get(1).getString("image").split("[|]"))).size());
    }

    /** Picks a day and a time slot for the booking. */
    private static void time(OrderCreatActivity book, int day, int slot) {
        Ui.click(book, R.id.ll_time);
        ServiceTimeActivity time = Ui.next(book, ServiceTimeActivity.class);
        Ui.tap(Ui.row(time.findViewById(R.id.rv_day), day));
        Ui.tap(Ui.row(time.findViewById(R.id.rv_time), slot));
        Ui.click(time, R.id.common_tv_right);
        Ui.back(book, time);
    }
}

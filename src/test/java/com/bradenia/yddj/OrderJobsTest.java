package com.bradenia.yddj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import com.bradenia.yddj.fragment.MineFragment;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.SignUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Order jobs (issue 6), each driven from MainActivity as seed customer 13800000006 against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Test
    public void bookingIsPricedAsShownAndPayingAnswersUnpaid() throws Exception {
        MainActivity main = login();
        Ui.click(main, R.id.bottom_home);
        Ui.click(main, R.id.ll_more);
        ProjectActivity projects = Ui.next(main, ProjectActivity.class);
        tap(row(projects, R.id.rv_technician, 0));
        ProjectInfoActivity project = Ui.next(projects, ProjectInfoActivity.class);
        Ui.click(project, R.id.tv_appointment);
        OrderCreatActivity book = Ui.next(project, OrderCreatActivity.class);
        Ui.click(book, R.id.ll_tech);
        ChooseTechActivity techs = Ui.next(book, ChooseTechActivity.class);
        tap(row(techs, R.id.rv_tech, 0));
        back(book, techs);
        Ui.click(book, R.id.ll_address);
        MyAddressActivity addresses = Ui.next(book, MyAddressActivity.class);
        tap(row(addresses, R.id.rv_address, 0));
        back(book, addresses);
        Ui.click(book, R.id.tv_appointment);
        assertEquals("请选择时间", Ui.toast());
        Ui.click(book, R.id.ll_time);
        ServiceTimeActivity time = Ui.next(book, ServiceTimeActivity.class);
        tap(row(time, R.id.rv_day, 1));
        tap(row(time, R.id.rv_time, 20));
        Ui.click(time, R.id.common_tv_right);
        back(book, time);
        Ui.click(book, R.id.ll_counp);
        CouponActivity coupons = Ui.next(book, CouponActivity.class);
        tap(row(coupons, R.id.rv_coupon, 1));
        Ui.click(coupons, R.id.common_tv_right);
        String total = Ui.text(book, R.id.tv_price_all);
        Ui.click(book, R.id.tv_appointment);
        PayActivity pay = Ui.next(book, PayActivity.class);
        assertEquals(total, "合计:" + Ui.text(pay, R.id.tv_price));

        Ui.click(pay, R.id.cb_ali);
        Thread.sleep(1000);
        Ui.click(pay, R.id.tv_pay);
        until(() -> "支付失败".equals(Ui.toast()));
        Ui.click(pay, R.id.cb_wx);
        Thread.sleep(1000);
        Ui.click(pay, R.id.tv_pay);
        assertEquals("调用微信失败", Ui.toast());
        Ui.click(main, R.id.bottom_mine);
        Ui.click(main, R.id.ll_order_nopay);
        assertEquals(1, rows(page(Ui.next(main, MyOrderActivity.class), 1), R.id.rv_order));
    }

    @Test
    public void bookingFromATechnicianInStoreWithTheMemberDiscount() {
        MainActivity main = login();
        Ui.click(main, R.id.bottom_home);
        tap(row(main, R.id.rv_technician, 0));
        TechnicianInfoActivity tech = Ui.next(main, TechnicianInfoActivity.class);
        tap(row(tech, R.id.rv_project, 0).findViewById(R.id.tv_appointment));
        OrderCreatActivity book = Ui.next(tech, OrderCreatActivity.class);
        Ui.click(book, R.id.ll_way);
        tap(shadowOf(book.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_toshop));
        Ui.click(book, R.id.ll_time);
        ServiceTimeActivity time = Ui.next(book, ServiceTimeActivity.class);
        tap(row(time, R.id.rv_day, 2));
        tap(row(time, R.id.rv_time, 30));
        Ui.click(time, R.id.common_tv_right);
        back(book, time);
        Ui.click(book, R.id.ll_counp);
        CouponActivity coupons = Ui.next(book, CouponActivity.class);
        Ui.click(coupons, R.id.ll_leve);
        Ui.click(coupons, R.id.common_tv_right);
        String total = Ui.text(book, R.id.tv_price_all);
        Ui.click(book, R.id.tv_appointment);
        assertEquals(total, "合计:" + Ui.text(Ui.next(book, PayActivity.class), R.id.tv_price));
    }

    @Test
    public void unpaidOrderMovesTabOncePaidThenIsCancelledAndDeleted() throws Exception {
        MainActivity main = login();
        String id = order(1);
        Ui.click(main, R.id.ll_order_nopay);
        MyOrderActivity orders = Ui.next(main, MyOrderActivity.class);
        tap(row(page(orders, 1), R.id.rv_order, 0).findViewById(R.id.tv_pay));
        dialog(R.id.tv_pop_pay_wx);
        assertEquals("调用微信失败", Ui.toast());
        backend.Backend.markPaid(id);
        Ui.click(main, R.id.ll_order_nosend);
        orders = Ui.next(main, MyOrderActivity.class);
        assertEquals(0, rows(page(orders, 1), R.id.rv_order));
        tap(row(page(orders, 2), R.id.rv_order, 0));
        OrderDetaiActivity detail = Ui.next(orders, OrderDetaiActivity.class);
        assertEquals("待接单", Ui.text(detail, R.id.tv_status));
        Ui.click(detail, R.id.tv_cancel);
        dialog(R.id.feedback_btn_yes);
        assertEquals("订单已取消", Ui.text(detail, R.id.tv_status));
        Ui.click(detail, R.id.tv_delete);
        dialog(R.id.feedback_btn_yes);
        assertTrue(detail.isFinishing());
        assertEquals(0, rows(page(orders, 0), R.id.rv_order));
    }

    @Test
    public void addingTimeAndAPriceDifferenceMakeOrdersToPay() throws Exception {
        MainActivity main = login();
        order(4);
        Ui.click(main, R.id.ll_order_ing);
        MyOrderActivity orders = Ui.next(main, MyOrderActivity.class);
        tap(row(page(orders, 4), R.id.rv_order, 0));
        OrderDetaiActivity detail = Ui.next(orders, OrderDetaiActivity.class);
        Ui.click(detail, R.id.tv_addorder);
        dialog(R.id.feedback_btn_yes);
        OrderClockUpActivity more = Ui.next(detail, OrderClockUpActivity.class);
        Ui.click(more, R.id.tv_add);
        String total = Ui.text(more, R.id.tv_price_all);
        Ui.click(more, R.id.tv_appointment);
        assertEquals(total, "合计:" + Ui.text(Ui.next(more, PayActivity.class), R.id.tv_price));

        Ui.click(detail, R.id.tv_difference);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_city)).setText("12");
        dialog(R.id.tv_sure);
        OrderDifferenceActivity diff = Ui.next(detail, OrderDifferenceActivity.class);
        Thread.sleep(1000);
        Ui.click(diff, R.id.tv_appointment);
        assertEquals("￥12.00", Ui.text(Ui.next(diff, PayActivity.class), R.id.tv_price));
        Ui.click(main, R.id.ll_order_nopay);
        assertEquals(2, rows(page(Ui.next(main, MyOrderActivity.class), 1), R.id.rv_order));
    }

    @Test
    public void finishedOrderTakesACommentShownInMyComments() throws Exception {
        MainActivity main = login();
        order(5);
        Ui.click(main, R.id.ll_order_finished);
        MyOrderActivity orders = Ui.next(main, MyOrderActivity.class);
        tap(row(page(orders, 5), R.id.rv_order, 0).findViewById(R.id.tv_comment));
        OrderCommentAddActivity comment = Ui.next(orders, OrderCommentAddActivity.class);
        ((RatingBar) comment.findViewById(R.id.ratingbar)).setRating(4);
        Ui.click(comment, R.id.tv_change);
        Ui.click(comment, R.id.tv_sure);
        assertEquals("添加评论成功", Ui.toast());
        Ui.click(main, R.id.ll_comment);
        MyCommentActivity mine = Ui.next(main, MyCommentActivity.class);
        assertEquals(1, rows(page(mine, 1), R.id.rv_technician));
    }

    @Test
    public void complaintNeedsAReasonThenTurnsTheOrderToRefunding() throws Exception {
        MainActivity main = login();
        order(5);
        Ui.click(main, R.id.ll_return);
        ComplaintActivity complaint = Ui.next(main, ComplaintActivity.class);
        Ui.click(complaint, R.id.tv_reason);
        ChooseOrderActivity choose = Ui.next(complaint, ChooseOrderActivity.class);
        tap(row(choose, R.id.rv_order, 0));
        Ui.type(complaint, R.id.et_name, "周女士");
        Ui.type(complaint, R.id.et_phone, "13800000006");
        Ui.click(complaint, R.id.tv_cofirm);
        assertEquals("请选择投诉原因", Ui.toast());
        Ui.click(complaint, R.id.cb_techno);
        Ui.click(complaint, R.id.tv_cofirm);
        assertEquals("提交成功", Ui.toast());
        Ui.click(main, R.id.tv_orderall);
        MyOrderActivity orders = Ui.next(main, MyOrderActivity.class);
        tap(row(page(orders, 0), R.id.rv_order, 0));
        assertEquals("退款中", Ui.text(Ui.next(orders, OrderDetaiActivity.class), R.id.tv_status));
    }

    @Test
    public void couponsShowByTab() {
        MainActivity main = login();
        Ui.click(main, R.id.ll_coupon);
        MyCounponActivity coupons = Ui.next(main, MyCounponActivity.class);
        assertEquals(2, rows(page(coupons, 0), R.id.rv_msg));
        assertEquals(0, rows(page(coupons, 1), R.id.rv_msg));
        assertEquals(1, rows(page(coupons, 2), R.id.rv_msg));
    }

    @Test
    public void addressIsAddedAsDefaultEditedAndDeleted() {
        MainActivity main = login();
        Ui.click(main, R.id.ll_address);
        MyAddressActivity list = Ui.next(main, MyAddressActivity.class);
        Ui.click(list, R.id.common_tv_right);
        AddressAddActivity add = Ui.next(list, AddressAddActivity.class);
        Ui.type(add, R.id.et_name, "周先生");
        Ui.type(add, R.id.et_phone, "13900000000");
        Ui.click(add, R.id.tv_address);
        ChooseAddressActivity place = Ui.next(add, ChooseAddressActivity.class);
        Ui.type(place, R.id.et_search, "鼓楼");
        Ui.settle();
        tap(row(place, R.id.rv_keyword, 0));
        back(add, place);
        Ui.click(add, R.id.cb_default);
        Ui.click(add, R.id.tv_save);
        assertEquals(2, rows(list.getWindow().getDecorView(), R.id.rv_address));
        tap(row(list, R.id.rv_address, 0).findViewById(R.id.tv_change));
        AddressAddActivity edit = Ui.next(list, AddressAddActivity.class);
        Ui.type(edit, R.id.et_house, "2栋202");
        Ui.click(edit, R.id.tv_save);
        assertTrue(((TextView) row(list, R.id.rv_address, 0).findViewById(R.id.tv_address)).getText().toString().endsWith("鼓楼区2栋202"));
        tap(row(list, R.id.rv_address, 0).findViewById(R.id.tv_delete));
        dialog(R.id.feedback_btn_yes);
        assertEquals(1, rows(list.getWindow().getDecorView(), R.id.rv_address));
    }

    @Test
    public void followedTechnicianAndShopShowInCollect() {
        MainActivity main = login();
        Ui.click(main, R.id.bottom_home);
        tap(row(main, R.id.rv_technician, 0));
        TechnicianInfoActivity tech = Ui.next(main, TechnicianInfoActivity.class);
        Ui.click(tech, R.id.iv_fav);
        assertEquals("收藏成功", Ui.toast());
        Ui.click(tech, R.id.ll_shop);
        Ui.click(Ui.next(tech, ShopInfoActivity.class), R.id.iv_fav);
        Ui.click(main, R.id.bottom_mine);
        Ui.click(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView(), R.id.ll_fav);
        CollectActivity collect = Ui.next(main, CollectActivity.class);
        assertEquals(1, rows(page(collect, 0), R.id.rv_technician));
        assertEquals(1, rows(page(collect, 1), R.id.rv_technician));
    }

    @Test
    public void messagesListAndOpen() throws Exception {
        MainActivity main = login();
        order(2);
        Ui.click(main, R.id.ll_message);
        MessageActivity messages = Ui.next(main, MessageActivity.class);
        assertEquals(1, rows(page(messages, 0), R.id.rv_msg));
        tap(row(page(messages, 1), R.id.rv_msg, 0));
        assertEquals("欢迎使用", Ui.text(Ui.next(messages, MsgInfoActivity.class), R.id.tv_title));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void feedbackWithAPictureIsSent() throws Exception {
        MainActivity main = login();
        Ui.click(main, R.id.iv_setting);
        SettingActivity setting = Ui.next(main, SettingActivity.class);
        Ui.click(setting, R.id.rl_feedback);
        FeedBackActivity feedback = Ui.next(setting, FeedBackActivity.class);
        Ui.type(feedback, R.id.comment_edt, "希望增加夜间服务");
        tap(row(feedback, R.id.rv_imgs, 0));
        tap(shadowOf(feedback.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album));
        File picture = File.createTempFile("picture", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        Ui.click(feedback, R.id.tv_sure);
        until(feedback::isFinishing);
        assertEquals("提交成功", Ui.toast());
        java.lang.reflect.Field db = backend.Backend.class.getDeclaredField("db");
        db.setAccessible(true);
        String image = ((Map<String, List<JSONObject>>) db.get(null)).get("feedback").get(0).getString("image");
        assertTrue(image, new File(java.net.URI.create(image)).exists());
    }

    // ---- helpers ----

    /** Logs the seed customer in and opens the Mine tab. */
    private static MainActivity login() {
        Ui.fresh();
        MainActivity main = Ui.start(MainActivity.class);
        Ui.login(main, "13800000006");
        Ui.click(main, R.id.bottom_mine);
        return main;
    }

    /** Row pos of the list under root, scrolled to and laid out so it can be tapped. */
    private static View row(View root, int list, int pos) {
        RecyclerView rv = root.findViewById(list);
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static View row(Activity a, int list, int pos) {
        return row(a.getWindow().getDecorView(), list, pos);
    }

    private static int rows(View root, int list) {
        return ((RecyclerView) root.findViewById(list)).getAdapter().getItemCount();
    }

    /** The view of tab i of the screen's ViewPager. */
    private static View page(Activity a, int i) {
        ViewPager pager = a.findViewById(a instanceof CollectActivity ? R.id.collect_pager : a instanceof MyCommentActivity ? R.id.shop_pager : R.id.order_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private static void tap(View v) {
        v.performClick();
        Ui.settle();
    }

    private static void dialog(int id) {
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Hands the result that child set back to the screen that started it for one. */
    private static void back(Activity from, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        Ui.settle();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Ui.settle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Posts to the stand-in as the app would (signed) and answers its reply, which must succeed. */
    private static JSONObject call(String path, Object... kv) throws Exception {
        JSONObject q = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            q.put((String) kv[i], kv[i + 1]);
        }
        String t = System.currentTimeMillis() + "";
        q.put("time", t);
        q.put("sign", SignUtil.getSignaData("time=" + t));
        Request request = new Request.Builder().url(UrlConstants.baseUrl + path)
                .post(RequestBody.create(MediaType.parse("application/json"), q.toJSONString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject a = JSON.parseObject(response.body().string());
            assertEquals(a.getString("message"), 0, a.getIntValue("code"));
            return a;
        }
    }

    /**
     * An in-store order of the seed customer with technician 1, taken on to status 1 unpaid, 2 paid (by the test's
     * own markPaid), 3 accepted, 4 in service or 5 finished by the technician's calls.
     */
    private static String order(int status) throws Exception {
        String id = call("order/createOrder", "memberid", 6, "artificerid", 1, "projectid", 1, "ispackage", 0,
                "server_total", 1, "startday", "2026-12-31", "starttime", "10:00", "order_type", 0).getJSONObject("data").getString("orderid");
        if (status > 1) {
            backend.Backend.markPaid(id);
        }
        if (status > 2) {
            call("order/orderReceiving", "orderid", id, "artificerid", 1);
        }
        if (status > 3) {
            String code = call("order/orderInfo", "orderid", id).getJSONObject("data").getString("verifycode");
            call("order/orderVerify", "orderid", id, "artificerid", 1, "verifycode", code);
        }
        if (status > 4) {
            call("order/orderFinish", "orderid", id, "artificerid", 1);
        }
        return id;
    }
}

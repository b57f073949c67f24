package com.bradenia.yddj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradenia.yddj.activity.InvaChooseAccountActivity;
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
import com.bradenia.yddj.util.SignUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Shop back office (jobs S1-S9) from the app's start, as the seeded shop owner 13800000002 (shop 1). */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    private MainActivity main;

    @Before
    public void setUp() {
        Ui.fresh();
    }

    /** S1: today's figures count a paid order; the business data screen shows it too. */
    @Test
    public void dashboardShowsTheShopsFigures() {
        order(false);
        ShopbgActivity bg = shop();
        assertEquals("悦动到家·新街口店", Ui.text(bg, R.id.tv_name));
        assertEquals("1", Ui.text(bg, R.id.tv_num_ordertoday));
        assertEquals("168.00", Ui.text(bg, R.id.tv_num_orderall));
        Ui.click(bg, R.id.ll_data);
        ShopDataActivity data = Ui.next(bg, ShopDataActivity.class);
        assertEquals("1", Ui.text(data, R.id.tv_num_all));
        assertEquals("168.00", Ui.text(data, R.id.tv_money_all));
    }

    /** S1: the shop rests and opens again through the status wheel, and a new picture goes through COS. */
    @Test
    public void statusAndPictureChange() throws Exception {
        ShopbgActivity bg = shop();
        assertEquals("营业中", Ui.text(bg, R.id.tv_status));
        Ui.click(bg, R.id.ll_money);
        Ui.click(bg.popStatus.getContentView(), R.id.tv_sure);
        assertEquals("休息中", Ui.text(bg, R.id.tv_status));
        Ui.click(bg, R.id.ll_money);
        View wheel = bg.popStatus.getContentView().findViewById(R.id.wheel);
        wheel.scrollTo(0, 0);
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Ui.click(bg.popStatus.getContentView(), R.id.tv_sure);
        assertEquals("营业中", Ui.text(bg, R.id.tv_status));

        Ui.click(bg, R.id.iv_header);
        Ui.click(bg.pop.getContentView(), R.id.tv_album);
        pick(bg);
        assertEquals("修改成功", Ui.toast());
        Ui.click(main, R.id.ll_shopbg);
        assertTrue(glide(Ui.next(main, ShopbgActivity.class).findViewById(R.id.iv_header)).endsWith("yddj.jpg"));
    }

    /** S2: a project needs a name; with pictures it is added, approved, put on line, and users see it. */
    @Test
    public void projectIsAddedWithPicturesAndGoesOnLine() throws Exception {
        ShopProjectActivity list = projects(shop());
        Ui.click(list, R.id.common_tv_right);
        ShopAddProjectActivity add = Ui.next(list, ShopAddProjectActivity.class);
        Ui.click(add, R.id.iv_project);
        Ui.click(add.pop.getContentView(), R.id.tv_album);
        pick(add);
        Ui.type(add, R.id.et_price, "99");
        Ui.type(add, R.id.et_discount, "88");
        Ui.type(add, R.id.et_time, "30");
        Ui.type(add, R.id.comment_edt, "泰式按摩");
        Ui.click(add, R.id.tv_cofirm);
        assertEquals("请输入项目名称", Ui.toast());
        Ui.type(add, R.id.et_name, "泰式推拿");
        row(add.findViewById(R.id.rv_imgs), 0).performClick();
        Ui.click(add.pop.getContentView(), R.id.tv_album);
        pick(add);
        Ui.click(add, R.id.tv_cofirm);
        cos();
        assertEquals("添加成功", Ui.toast());
        assertTrue(add.isFinishing());
        RecyclerView rv = list.findViewById(R.id.rv_project);
        assertEquals("泰式推拿", text(row(rv, 0), R.id.tv_name));
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.tv_shenhe).getVisibility());

        call("agent/projectAdopt", "agentid", "1", "projectid", "6");
        tap(list.findViewById(R.id.rv_project), 0, R.id.tv_up);
        yes();
        assertEquals("下架", text(row(rv, 0), R.id.tv_up));
        assertEquals(List.of("门店SPA", "泰式推拿"), userSeesProjects());
    }

    /** S2: a project's edit, off line and delete; the user side loses it. */
    @Test
    public void projectIsEditedTakenOffLineAndDeleted() {
        ShopProjectActivity list = projects(shop());
        RecyclerView rv = list.findViewById(R.id.rv_project);
        tap(rv, 0, R.id.tv_edit);
        ShopAddProjectActivity edit = Ui.next(list, ShopAddProjectActivity.class);
        assertEquals("门店SPA", Ui.text(edit, R.id.et_name));
        Ui.type(edit, R.id.et_name, "门店精油SPA");
        Ui.click(edit, R.id.tv_cofirm);
        assertEquals("修改成功", Ui.toast());
        assertEquals("门店精油SPA", text(row(rv, 0), R.id.tv_name));
        call("agent/projectAdopt", "agentid", "1", "projectid", "5");
        assertEquals(List.of("门店精油SPA"), userSeesProjects());
        tap(rv, 0, R.id.tv_up);
        yes();
        assertEquals("上架", text(row(rv, 0), R.id.tv_up));
        assertEquals(List.of(), userSeesProjects());
        tap(rv, 0, R.id.tv_delete);
        yes();
        assertEquals("删除成功", Ui.toast());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_nodata).getVisibility());
    }

    /** S3: the shop's technicians; one is removed, and one who joins with the shown shop code appears. */
    @Test
    public void techniciansAreRemovedAndJoinByCode() {
        ShopbgActivity bg = shop();
        Ui.click(bg, R.id.ll_invatec);
        InvitaTechActivity techs = Ui.next(bg, InvitaTechActivity.class);
        assertEquals(List.of("小李", "小陈"), names(techs.findViewById(R.id.rv_technician)));
        tap(techs.findViewById(R.id.rv_technician), 0, R.id.tv_cancel);
        yes();
        assertEquals("解约成功", Ui.toast());
        assertEquals(List.of("小陈"), names(techs.findViewById(R.id.rv_technician)));
        Ui.click(techs, R.id.common_tv_right);
        String code = Ui.text(Ui.next(techs, InvitaTechNextActivity.class), R.id.tv_shop_code);
        call("artificer/joinStore", "artificerid", "2", "storeCode", code);
        Ui.click(bg, R.id.ll_invatec);
        assertEquals(List.of("小张", "小陈"), names(Ui.next(bg, InvitaTechActivity.class).findViewById(R.id.rv_technician)));
    }

    /** S4: a finished order shows in its technician's hours, turnover and commission. */
    @Test
    public void technicianStatisticsCountFinishedOrders() {
        order(true);
        ShopbgActivity bg = shop();
        Ui.click(bg, R.id.ll_tech_status);
        View li = row(Ui.next(bg, TechStatusActivity.class).findViewById(R.id.rv_order), 0);
        assertEquals("小李", text(li, R.id.tv_name));
        assertEquals("钟数：1", text(li, R.id.tv_zhongnum));
        assertEquals("业绩：168.00", text(li, R.id.tv_yj));
    }

    /** S5: orders by status tab, date range and number; one opens and is cancelled. */
    @Test
    public void ordersFilterOpenAndCancel() {
        String paid = order(false);
        call("order/createOrder", "memberid", "6", "artificerid", "1", "projectid", "2", "ispackage", "0",
                "startday", "2030-01-01", "starttime", "10:00");
        ShopbgActivity bg = shop();
        Ui.click(bg, R.id.ll_order);
        OrderLookActivity look = Ui.next(bg, OrderLookActivity.class);
        assertEquals(1, count(look, 0));
        assertEquals(1, count(look, 1));
        assertEquals(1, count(look, 2));
        LocalDate today = LocalDate.now();
        date(look, R.id.tv_time_start, today.minusDays(1));
        date(look, R.id.tv_time_end, today.minusDays(1));
        assertEquals(0, count(look, 0));
        date(look, R.id.tv_time_end, today);
        assertEquals(1, count(look, 0));
        Ui.click(look, R.id.common_tv_right);
        Ui.type(look, R.id.et_search, "no-such-order");
        Ui.click(look, R.id.common_tv_right);
        assertEquals(0, count(look, 0));
        String sn = call("order/orderInfo", "orderid", paid).getJSONObject("data").getString("ordersn");
        Ui.type(look, R.id.et_search, sn);
        Ui.click(look, R.id.common_tv_right);
        RecyclerView all = tab(look, 0).findViewById(R.id.rv_order);
        row(all, 0).performClick();
        ShopOrderDetaiActivity detail = Ui.next(look, ShopOrderDetaiActivity.class);
        assertEquals("待接单", Ui.text(detail, R.id.tv_status));
        tap(all, 0, R.id.tv_cancel);
        yes();
        assertEquals("已取消", text(row(all, 0), R.id.tv_status));
        assertEquals(View.GONE, row(all, 0).findViewById(R.id.tv_cancel).getVisibility());
    }

    /** S6: a comment takes a reply and loses it again. */
    @Test
    public void commentsTakeAndLoseReplies() {
        ShopbgActivity bg = shop();
        Ui.click(bg, R.id.ll_comment);
        ShopCommentActivity comments = Ui.next(bg, ShopCommentActivity.class);
        RecyclerView rv = comments.findViewById(R.id.rv_comment);
        assertEquals("回复", text(row(rv, 0), R.id.tv_reply));
        tap(rv, 0, R.id.tv_reply);
        Ui.type(comments, R.id.et_comment, "感谢好评");
        Ui.click(comments, R.id.tv_send);
        assertEquals("感谢好评", text(row(rv, 0), R.id.tv_reply_content));
        tap(rv, 0, R.id.tv_reply);
        yes();
        assertEquals("回复", text(row(rv, 0), R.id.tv_reply));
    }

    /** S7: keeper and phone are saved, and the settings screen opens with them next time. */
    @Test
    public void settingsAreSaved() {
        ShopbgActivity bg = shop();
        Ui.click(bg, R.id.ll_setting);
        ShopSettingActivity set = Ui.next(bg, ShopSettingActivity.class);
        Ui.type(set, R.id.et_legalname, "李店长");
        Ui.type(set, R.id.et_phone, "13900000002");
        Ui.click(set, R.id.common_tv_right);
        assertEquals("修改成功", Ui.toast());
        assertTrue(set.isFinishing());
        Ui.click(bg, R.id.ll_setting);
        set = Ui.next(bg, ShopSettingActivity.class);
        assertEquals("李店长", Ui.text(set, R.id.et_legalname));
        assertEquals("13900000002", Ui.text(set, R.id.et_phone));
    }

    /** S8: balance, pay-password gate, a withdrawal over the balance refused, one within it listed in the details. */
    @Test
    public void moneyBagWithdrawsThroughThePayPassword() {
        ShopbgActivity bg = shop();
        Ui.click(bg, R.id.ll_bag);
        ShopMoneyBagActivity bag = Ui.next(bg, ShopMoneyBagActivity.class);
        assertEquals("300.00", Ui.text(bag, R.id.tv_money));
        Ui.click(bag, R.id.tv_withdraw);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_code)).setText("123456");
        d.findViewById(R.id.feedback_btn_yes).performClick();
        Ui.settle();
        WithDrawActivity draw = Ui.next(bag, WithDrawActivity.class);
        assertEquals("可提现金额:300.0", Ui.text(draw, R.id.tv_money));
        Ui.type(draw, R.id.ev_money, "300.01");
        Ui.click(draw, R.id.tv_withdraw);
        assertEquals("提现金额不能大于余额", Ui.toast());
        Ui.click(draw, R.id.ll_account);
        Ui.click(Ui.next(draw, InvaChooseAccountActivity.class), R.id.ll_wx);
        Ui.type(draw, R.id.ev_money, "100");
        Ui.click(draw, R.id.tv_withdraw);
        assertEquals("申请提现成功", Ui.toast());
        assertEquals("200.00", Ui.text(bag, R.id.tv_money));
        Ui.click(bag, R.id.ll_moneyinfo);
        ShopMoneyDetailActivity detail = Ui.next(bag, ShopMoneyDetailActivity.class);
        View out = row(tab(detail, R.id.money_pager, 0).findViewById(R.id.rv_order), 0);
        assertEquals("-￥100.00", text(out, R.id.tv_money));
    }

    /** S9: the owner's messages list, including a technician's joining. */
    @Test
    public void messagesList() {
        call("artificer/joinStore", "artificerid", "2", "storeCode", "880001");
        ShopbgActivity bg = shop();
        Ui.click(bg, R.id.iv_message);
        View first = row(Ui.next(bg, ShopMsgActivity.class).findViewById(R.id.rv_msg), 0);
        assertEquals("技师加入", text(first, R.id.tv_name));
    }

    // ---- helpers -------------------------------------------------------------------------

    /** Logs in as the shop owner and opens the back office from the Mine tab's shop entry. */
    private ShopbgActivity shop() {
        main = Ui.start(MainActivity.class);
        Ui.login(main, "13800000002");
        Ui.click(main, R.id.bottom_mine);
        Ui.click(main, R.id.ll_shopbg);
        return Ui.next(main, ShopbgActivity.class);
    }

    private static ShopProjectActivity projects(ShopbgActivity bg) {
        Ui.click(bg, R.id.ll_project);
        return Ui.next(bg, ShopProjectActivity.class);
    }

    /** The names in the project page of the shop as a user finds it (Home, nearby shops). */
    private List<String> userSeesProjects() {
        Ui.click(main, R.id.bottom_home);
        Ui.click(main, R.id.ll_nearshop);
        NearShopActivity near = Ui.next(main, NearShopActivity.class);
        row(near.findViewById(R.id.rv_shop), 0).performClick();
        Ui.settle();
        ShopInfoActivity info = Ui.next(near, ShopInfoActivity.class);
        return names(tab(info, R.id.shop_pager, 1).findViewById(R.id.rv_technician));
    }

    /**
     * A customer's order of project 1 with technician 1 (shop 1); paid through the test hook, and when asked
     * accepted, started with its code and finished by the technician. Returns the order id.
     */
    private static String order(boolean finish) {
        String id = call("order/createOrder", "memberid", "6", "artificerid", "1", "projectid", "1", "ispackage", "0",
                "startday", "2030-01-01", "starttime", "10:00").getJSONObject("data").getString("orderid");
        backend.Backend.markPaid(id);
        if (finish) {
            call("order/orderReceiving", "artificerid", "1", "orderid", id);
            String code = call("order/orderInfo", "orderid", id).getJSONObject("data").getString("verifycode");
            call("order/orderVerify", "artificerid", "1", "orderid", id, "verifycode", code);
            call("order/orderFinish", "artificerid", "1", "orderid", id);
        }
        return id;
    }

    /** Posts to the backend stand-in as another user's app would (a customer, a technician, the agent). */
    private static JSONObject call(String path, String... kv) {
        JSONObject q = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            q.put(kv[i], kv[i + 1]);
        }
        long t = System.currentTimeMillis();
        q.put("time", t + "");
        q.put("sign", SignUtil.getSignaData("time=" + t));
        Request r = new Request.Builder().url("http://app-server.example/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), q.toJSONString())).build();
        try {
            JSONObject a = JSON.parseObject(OkHttpUtils.getInstance().getOkHttpClient().newCall(r).execute().body().string());
            assertEquals(a.getString("message"), 0, a.getIntValue("code"));
            return a;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the picker the last tap opened as PictureSelector does, with one new image file; waits for COS. */
    private static void pick(Activity a) throws Exception {
        File f = File.createTempFile("pick", ".jpg");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
        cos();
    }

    /** Lets the COS stand-in's worker copy and answer. */
    private static void cos() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            Thread.sleep(150);
            Ui.settle();
        }
    }

    /** Sets a date in the picker a tap opens and confirms it. */
    private static void date(Activity a, int id, LocalDate day) {
        Ui.click(a, id);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.settle();
    }

    private static void yes() {
        ShadowDialog.getLatestDialog().findViewById(R.id.feedback_btn_yes).performClick();
        Ui.settle();
    }

    private static View tab(Activity a, int pagerId, int i) {
        ViewPager pager = a.findViewById(pagerId);
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private static View tab(OrderLookActivity look, int i) {
        return tab(look, R.id.order_pager, i);
    }

    private static int count(OrderLookActivity look, int i) {
        return ((RecyclerView) tab(look, i).findViewById(R.id.rv_order)).getAdapter().getItemCount();
    }

    private static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static void tap(RecyclerView rv, int i, int id) {
        row(rv, i).findViewById(id).performClick();
        Ui.settle();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static List<String> names(RecyclerView rv) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            l.add(text(row(rv, i), R.id.tv_name));
        }
        return l;
    }

    /** The model (URL) of the Glide request on an image view. */
    private static String glide(ImageView iv) throws Exception {
        Object request = iv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return String.valueOf(model.get(request));
    }
}

/*
 * Drives the technician back office end to end under Robolectric: logging in, accepting and
 * running orders, setting status, service hours, labels, projects, shop joining, comments,
 * profile, position, wallet and SOS. There is no @Before; bg(phone) runs Ui.fresh itself, so each
 * test opens the back office first and only then seeds orders with Ui.order, since the reset would
 * wipe them. Backend state that no screen shows is read with Ui.call through tech() and
 * verifyCode. Wheels and pickers are moved by synthetic finger drags in drag and status, and the
 * shown and texts helpers join several view texts into one string so one assertion checks them
 * all.
 */
package com.bradenia.yddj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bradenia.yddj.activity.ChooseTechActivity;
import com.bradenia.yddj.activity.WithDrawActivity;
import com.bradenia.yddj.activity.technician.JoinShopActivity;
import com.bradenia.yddj.activity.technician.MoneyDetailActivity;
import com.bradenia.yddj.activity.technician.ServiceTimeActivity;
import com.bradenia.yddj.activity.technician.SosActivity;
import com.bradenia.yddj.activity.technician.TechChangeMsgActivity;
import com.bradenia.yddj.activity.technician.TechCommentActivity;
import com.bradenia.yddj.activity.technician.TechLableActivity;
import com.bradenia.yddj.activity.technician.TechLableAddActivity;
import com.bradenia.yddj.activity.technician.TechnicianBgActivity;
import com.bradenia.yddj.activity.technician.TechnicianMoneyBagActivity;
import com.bradenia.yddj.activity.technician.TechnicianMsgActivity;
import com.bradenia.yddj.activity.technician.TechnicianOrderActivity;
import com.bradenia.yddj.activity.technician.TechnicianOrderDetaiActivity;
import com.bradenia.yddj.activity.technician.TechnicianProjectActivity;
import com.bradenia.yddj.activity.technician.TechnicianProjectAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Technician back office, logged in as technician 1 (13800000003) from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class TechnicianJobsTest {

    /**
     * Set by bg(phone); reopen builds a new back office from it to read figures loaded after a
     * change.
     */
    private MainActivity main;

    @Test
    public void dashboardShowsTheTechniciansFigures() {
        TechnicianBgActivity bg = bg();
        // shown joins the seven texts with single spaces in the order of the ids.
        assertEquals("小李 所属商家:悦动到家·新街口店 ID:1 可预约 260.00 12 200.00",
                shown(bg, R.id.tv_name, R.id.tv_shop, R.id.tv_id, R.id.tv_status, R.id.tv_income, R.id.tv_ordernum, R.id.tv_money));
    }

    @Test
    public void paidOrderIsAcceptedStartedWithTheCustomersCodeTimedAndFinished() {
        TechnicianBgActivity bg = bg();
        // Created after bg(), whose reset would otherwise remove it.
        String id = Ui.order(2, 10);
        TechnicianOrderDetaiActivity detail = detail(bg);
        // tv_pay accepts the order here, after a yes/no dialog.
        Ui.click(detail, R.id.tv_pay);
        Ui.yes();
        assertEquals("待服务", Ui.text(detail, R.id.tv_status));
        Ui.click(detail, R.id.tv_begin);
        // Whichever of 0000 and 1111 differs from the real code is typed, so the code is always
        // wrong: a real code of 0000 gets 1111.
        Ui.code("0000".equals(verifyCode(id)) ? "1111" : "0000");
        assertEquals("验证码错误", Ui.toast());
        assertEquals("待服务", Ui.text(detail, R.id.tv_status));
        Ui.click(detail, R.id.tv_begin);
        Ui.code(verifyCode(id));
        assertEquals("服务中", Ui.text(detail, R.id.tv_status));
        // Starting the service also opens SosActivity, whose timer is already counting down from
        // 59 minutes and some seconds.
        SosActivity sos = Ui.next(detail, SosActivity.class);
        assertTrue(Ui.text(sos, R.id.tv_time).startsWith("59:"));
        Ui.click(detail, R.id.tv_end);
        Ui.yes();
        assertEquals("已完成", Ui.text(detail, R.id.tv_status));
        // Read from a new back office: income 260.00 → 360.80 and money 200.00 → 300.80, so this
        // order adds 100.80 to each, and the order count goes from 12 to 13.
        assertEquals("360.80 13 300.80", shown(reopen(), R.id.tv_income, R.id.tv_ordernum, R.id.tv_money));
    }

    @Test
    public void orderIsNotAcceptedEarlierThanHalfAnHourBeforeItsStart() {
        TechnicianBgActivity bg = bg();
        // Starting 45 minutes out is outside the 30-minute window, so accepting is refused and the
        // status stays.
        Ui.order(2, 45);
        TechnicianOrderDetaiActivity detail = detail(bg);
        Ui.click(detail, R.id.tv_pay);
        assertEquals("服务开始前30分钟才可接单", Ui.toast());
        assertEquals("待接单", Ui.text(detail, R.id.tv_status));
    }

    @Test
    public void orderIsCancelledThenDeleted() {
        TechnicianBgActivity bg = bg();
        Ui.order(2, 10);
        TechnicianOrderDetaiActivity detail = detail(bg);
        Ui.click(detail, R.id.tv_cancel);
        Ui.yes();
        assertEquals("订单已取消", Ui.text(detail, R.id.tv_status));
        // Deleting finishes the detail screen; a new order list then shows no rows.
        Ui.click(detail, R.id.tv_delete);
        Ui.yes();
        assertTrue(detail.isFinishing());
        Ui.click(bg, R.id.ll_order);
        assertEquals(0, Ui.rows(list(Ui.next(bg, TechnicianOrderActivity.class))));
    }

    @Test
    public void orderIsTransferredToAnotherTechnician() {
        TechnicianBgActivity bg = bg();
        String id = Ui.order(2, 10);
        TechnicianOrderDetaiActivity detail = detail(bg);
        Ui.click(detail, R.id.tv_change);
        ChooseTechActivity choose = Ui.next(detail, ChooseTechActivity.class);
        // Tapping a technician finishes the chooser; Ui.back hands its result to the detail
        // screen, which sends the transfer.
        Ui.tap(Ui.row(choose.findViewById(R.id.rv_tech), 0));
        Ui.back(detail, choose);
        assertEquals("转单成功", Ui.toast());
        // The backend now lists technician 2 on the order.
        assertEquals("2", Ui.call("order/orderInfo", "orderid", id).getJSONObject("data").getString("artificerid"));
    }

    @Test
    public void statusIsListedForAWhileThenRestingThenBookable() {
        TechnicianBgActivity bg = bg();
        status(bg, 2);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_time)).setText("2");
        Ui.yes();
        assertEquals("休息中", Ui.text(bg, R.id.tv_status));
        assertEquals("2", tech().getString("restHour"));
        // Row 1 keeps the resting status but clears restHour to an empty string.
        status(bg, 1);
        assertEquals("休息中", Ui.text(bg, R.id.tv_status));
        assertEquals("", tech().getString("restHour"));
        status(bg, 0);
        assertEquals("可预约", Ui.text(bg, R.id.tv_status));
    }

    @Test
    public void serviceTimeAndWeekdaysAreSavedAndShownAgain() {
        TechnicianBgActivity bg = bg();
        Ui.click(bg, R.id.ll_servicetime);
        ServiceTimeActivity time = Ui.next(bg, ServiceTimeActivity.class);
        assertEquals("09:00-22:00", Ui.text(time, R.id.tv_time));
        Ui.click(time, R.id.ll_time);
        View picker = Ui.popup();
        // Wheel rows are 40 dp; at density 2.0 that is 80 px, so the drags below move 9 and 21
        // rows.
        int row = (int) (40 * time.getResources().getDisplayMetrics().density);
        // A negative dy moves the finger up, scrolling the wheels forward; the expected result is
        // 9:00-21:00.
        drag(picker.findViewById(R.id.picker_year), -9 * row);
        drag(picker.findViewById(R.id.picker_end_hour), -21 * row);
        Ui.click(picker, R.id.btn_confirm);
        assertEquals("9:00-21:00", Ui.text(time, R.id.tv_time));
        // Toggles row 7 of the weekday list; the backend then holds 0 for Sunday and 1 for Monday.
        Ui.tap(Ui.row(time.findViewById(R.id.rv_time), 7));
        Ui.click(time, R.id.common_tv_right);
        assertTrue(time.isFinishing());
        JSONObject tech = tech();
        assertEquals("0 1", tech.getString("sundayStatus") + " " + tech.getString("mondayStatus"));
        Ui.click(bg, R.id.ll_servicetime);
        assertEquals("9:00-21:00", Ui.text(Ui.next(bg, ServiceTimeActivity.class), R.id.tv_time));
    }

    @Test
    public void labelsArePickedAndShown() {
        TechnicianBgActivity bg = bg();
        Ui.click(bg, R.id.ll_lable);
        TechLableAddActivity mine = Ui.next(bg, TechLableAddActivity.class);
        assertEquals("手法专业 准时守约", texts(mine.findViewById(R.id.rv_lable)));
        Ui.click(mine, R.id.common_tv_right);
        TechLableActivity pick = Ui.next(mine, TechLableActivity.class);
        // Rows 0 and 3 are toggled; the saved labels are read back from the first screen after
        // Ui.back.
        Ui.tap(Ui.row(pick.findViewById(R.id.rv_lable), 0));
        Ui.tap(Ui.row(pick.findViewById(R.id.rv_lable), 3));
        Ui.click(pick, R.id.common_tv_right);
        Ui.back(mine, pick);
        assertEquals("准时守约 经验丰富", texts(mine.findViewById(R.id.rv_lable)));
    }

    @Test
    public void shopIsJoinedByItsCodeAndItsProjectsArePicked() {
        // Technician 4 has no shop yet.
        TechnicianBgActivity bg = bg("13800000004");
        assertEquals("所属商家:无", Ui.text(bg, R.id.tv_shop));
        Ui.click(bg, R.id.ll_project);
        TechnicianProjectAddActivity mine = Ui.next(bg, TechnicianProjectAddActivity.class);
        assertEquals("全身推拿 肩颈理疗", texts(mine.findViewById(R.id.rv_lable)));
        Ui.click(mine, R.id.common_tv_right);
        TechnicianProjectActivity pick = Ui.next(mine, TechnicianProjectActivity.class);
        Ui.tap(Ui.row(pick.findViewById(R.id.rv_lable), 1));
        Ui.click(pick, R.id.common_tv_right);
        Ui.back(mine, pick);
        assertEquals("全身推拿 足疗 肩颈理疗", texts(mine.findViewById(R.id.rv_lable)));
        Ui.click(bg, R.id.ll_inshop);
        JoinShopActivity join = Ui.next(bg, JoinShopActivity.class);
        // A code with no matching shop is refused before the real one is tried.
        Ui.type(join, R.id.et_code, "880002");
        Ui.click(join, R.id.tv_cofirm);
        assertEquals("门店编码不存在", Ui.toast());
        Ui.type(join, R.id.et_code, "880001");
        Ui.click(join, R.id.tv_cofirm);
        assertEquals("加入成功", Ui.toast());
        // The back office updates its shop line without being reopened.
        assertEquals("所属商家:悦动到家·新街口店", Ui.text(bg, R.id.tv_shop));
    }

    @Test
    public void commentIsRepliedToAndTheReplyDeleted() {
        TechnicianBgActivity bg = bg();
        Ui.click(bg, R.id.ll_comment);
        TechCommentActivity comments = Ui.next(bg, TechCommentActivity.class);
        RecyclerView rv = comments.findViewById(R.id.rv_comment);
        Ui.click(Ui.row(rv, 0), R.id.tv_reply);
        Ui.type(comments, R.id.et_comment, "谢谢惠顾");
        Ui.click(comments, R.id.tv_send);
        assertEquals("谢谢惠顾", texts(rv, R.id.tv_reply_content));
        Ui.click(Ui.row(rv, 0), R.id.tv_reply);
        Ui.yes();
        assertEquals("回复", texts(rv, R.id.tv_reply));
    }

    @Test
    public void profileChangeNeedsTheSmsCodeOfTheNewPhone() {
        TechnicianBgActivity bg = bg();
        Ui.click(bg, R.id.iv_change);
        TechChangeMsgActivity edit = Ui.next(bg, TechChangeMsgActivity.class);
        Ui.type(edit, R.id.et_name, "小李子");
        Ui.type(edit, R.id.et_phone, "13900000003");
        Ui.click(edit, R.id.tv_getcode);
        // The code the backend sent to the new phone.
        String code = backend.Backend.smsCode("13900000003");
        // Same trick as the service code: a six-digit code that is always wrong.
        Ui.type(edit, R.id.et_sms, "000000".equals(code) ? "111111" : "000000");
        // Settling lets the check that typing started finish before the toast is read.
        Ui.settle();
        assertEquals("验证码错误", Ui.toast());
        Ui.click(edit, R.id.common_tv_right);
        // Saving is refused while the phone check has failed.
        assertEquals("手机验证未通过", Ui.toast());
        Ui.type(edit, R.id.et_sms, "");
        Ui.type(edit, R.id.et_sms, code);
        Ui.settle();
        Ui.click(edit, R.id.common_tv_right);
        assertTrue(edit.isFinishing());
        assertEquals("小李子", Ui.text(bg, R.id.tv_name));
        assertEquals("13900000003", tech().getString("artificerPhone"));
    }

    @Test
    public void messagesTellOfANewOrder() {
        TechnicianBgActivity bg = bg();
        // After bg(), so the reset does not remove it and its message is waiting.
        Ui.order(2, 10);
        Ui.click(bg, R.id.iv_message);
        TechnicianMsgActivity msgs = Ui.next(bg, TechnicianMsgActivity.class);
        assertEquals("新订单", texts(msgs.findViewById(R.id.rv_msg), R.id.tv_name));
    }

    @Test
    public void positionIsUpdatedFromTheDevicesLocation() {
        TechnicianBgActivity bg = bg();
        // Grants the location permissions and sets a last known GPS fix before the update tap
        // reads it.
        Ui.locate(32.05, 118.78);
        Ui.click(bg, R.id.ll_update);
        assertEquals("更新成功", Ui.toast());
        JSONObject tech = tech();
        assertEquals("32.05 118.78", tech.getString("reallat") + " " + tech.getString("reallnt"));
    }

    @Test
    public void moneyBagShowsBalanceAndWithdrawsThroughThePayPassword() {
        TechnicianBgActivity bg = bg();
        Ui.click(bg, R.id.ll_bag);
        TechnicianMoneyBagActivity bag = Ui.next(bg, TechnicianMoneyBagActivity.class);
        // 12 finished orders are over the 10-order threshold the text states.
        assertEquals("200.00 30.00 订单数量满10单之后可提现,已完成订单数量：12", shown(bag, R.id.tv_money, R.id.tv_money1, R.id.tv_num));
        Ui.click(bag, R.id.tv_withdraw);
        // A wrong pay password is refused and no withdrawal screen opens.
        Ui.code("654321");
        assertEquals("支付密码错误", Ui.toast());
        Ui.click(bag, R.id.tv_withdraw);
        Ui.code("123456");
        WithDrawActivity draw = Ui.next(bag, WithDrawActivity.class);
        Ui.withdraw(draw, "50");
        // Both screens show 200 − 50 = 150, with one decimal here and two on the bag.
        assertEquals("可提现金额:150.0", Ui.text(draw, R.id.tv_money));
        assertEquals("150.00", Ui.text(bag, R.id.tv_money));
        Ui.click(bag, R.id.ll_moneyinfo);
        MoneyDetailActivity detail = Ui.next(bag, MoneyDetailActivity.class);
        RecyclerView all = Ui.page(detail, 0).findViewById(R.id.rv_order);
        assertEquals("提现 -￥50.00", texts(all, R.id.tv_title) + " " + texts(all, R.id.tv_money));
    }

    @Test
    public void sosDialsTheServicePhone() {
        TechnicianBgActivity bg = bg();
        Ui.click(bg, R.id.ll_sos);
        SosActivity sos = Ui.next(bg, SosActivity.class);
        Ui.click(sos, R.id.tv_sos);
        Intent dial = shadowOf(sos).getNextStartedActivity();
        // SOS starts a dial intent with the service number, without placing a call.
        assertEquals(Intent.ACTION_DIAL + " tel:400-820-8820", dial.getAction() + " " + dial.getDataString());
    }

    /** Logs in as technician 1 and opens the back office from the Mine tab. */
    private TechnicianBgActivity bg() {
        return bg("13800000003");
    }

    private TechnicianBgActivity bg(String phone) {
        // Resets backend and statics before logging in, so each test starts from seeded data.
        Ui.fresh();
        main = Ui.mine(phone);
        return reopen();
    }

    private TechnicianBgActivity reopen() {
        // Each call builds a new activity that loads its figures again.
        return Ui.open(main, R.id.ll_techbg, TechnicianBgActivity.class);
    }

    /** Opens the status picker, drags its wheel to a row (0 可预约, 1 休息中, 2 挂牌中) and confirms. */
    private static void status(TechnicianBgActivity bg, int row) {
        Ui.click(bg, R.id.ll_money);
        View menu = bg.pop.getContentView();
        // Nothing lays out the popup under the test, so it is measured at 720 px wide and laid out
        // by hand, giving the wheel rows real heights.
        menu.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 720, menu.getMeasuredHeight());
        View wheel = menu.findViewById(R.id.wheel);
        // Row height is taken from the first child inside the wheel's first child.
        int h = ((ViewGroup) ((ViewGroup) wheel).getChildAt(0)).getChildAt(0).getHeight();
        // dy is the distance from the current scroll to the target row: with h 50, scrollY 0 and
        // row 2, dy is −100.
        int dy = wheel.getScrollY() - row * h;
        // When the wheel already sits on the row, dy is 0 and a one-row drag is made instead, down
        // for row 0 and up for the others.
        drag(wheel, dy != 0 ? dy : row == 0 ? h : -h);
        Ui.click(menu, R.id.tv_sure);
    }

    /** A slow finger drag by dy pixels, then the time for the view to settle. */
    private static void drag(View v, int dy) {
        // Event times span 20 seconds so the drag is slow; the midway move makes it two steps, and
        // idling 3 s lets the view settle after release.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_MOVE, 10, 500 + dy / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10000, MotionEvent.ACTION_MOVE, 10, 500 + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20000, MotionEvent.ACTION_UP, 10, 500 + dy, 0));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    private static String shown(Activity a, int... ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            sb.append(' ').append(Ui.text(a, id));
        }
        // Each text gets a leading space; trim removes the first one.
        return sb.toString().trim();
    }

    private static String texts(RecyclerView rv) {
        // tv_content is the text view in label and project rows.
        return texts(rv, R.id.tv_content);
    }

    /** The texts of one view in every row, space-separated. */
    private static String texts(RecyclerView rv, int id) {
        return String.join(" ", Ui.texts(rv, id));
    }

    /** Opens the first order of the "all" tab. */
    private static TechnicianOrderDetaiActivity detail(TechnicianBgActivity bg) {
        Ui.click(bg, R.id.ll_order);
        TechnicianOrderActivity orders = Ui.next(bg, TechnicianOrderActivity.class);
        // list() takes the first fragment, the all-orders tab, so row 0 is the newest order there.
        Ui.tap(Ui.row(list(orders), 0));
        return Ui.next(orders, TechnicianOrderDetaiActivity.class);
    }

    private static RecyclerView list(FragmentActivity orders) {
        Fragment all = orders.getSupportFragmentManager().getFragments().get(0);
        // Fails early if the first fragment is not type 0, the all tab.
        assertEquals(0, all.getArguments().getInt("type"));
        return all.getView().findViewById(R.id.rv_order);
    }

    private static String verifyCode(String id) {
        // verifycode is read from the backend, since no technician screen shows it.
        return Ui.call("order/orderInfo", "orderid", id).getJSONObject("data").getString("verifycode");
    }

    private static JSONObject tech() {
        // Reads technician 1 from the backend for values no screen shows.
        return Ui.call("artificer/artificerInfo", "artificerid", 1).getJSONObject("data");
    }
}

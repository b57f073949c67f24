package com.bradenia.yddj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bradenia.yddj.activity.LoginActivity;
import com.bradenia.yddj.activity.MessageActivity;
import com.bradenia.yddj.activity.MyCounponActivity;
import com.bradenia.yddj.activity.OrderDetaiActivity;
import com.bradenia.yddj.activity.PersonFileActivity;
import com.bradenia.yddj.activity.agent.ProjectShenheActivity;
import com.bradenia.yddj.activity.agent.ShopShenheActivity;
import com.bradenia.yddj.activity.agent.TechShenheActivity;
import com.bradenia.yddj.activity.shop.ShopOrderDetaiActivity;
import com.bradenia.yddj.activity.technician.TechnicianOrderDetaiActivity;
import com.bradenia.yddj.pushbean.UpDateVo;
import com.bradenia.yddj.service.PushService;
import com.bradenia.yddj.util.FinalDate;
import com.flyco.tablayout.SlidingTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Background parts, each started from its host: MainActivity, a push broadcast, a form. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Ui.fresh();
    }

    /** With no position known the stand-in answers an error; the next try finds the position and Home uses it. */
    @Test
    public void positionKnownOnlyAfterAFailedTryReachesFinalDateAndHome() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Ui.start(MainActivity.class);
        later(2);
        assertEquals("", FinalDate.LocationCity);
        assertEquals("0KM", distance(main));
        Ui.locate(32.0486, 118.7978);
        later(2);
        assertEquals("南京市玄武区 320102 320100 320000", FinalDate.LocationDetails + " " + FinalDate.LocationAdCode + " "
                + FinalDate.LocationCityCode + " " + FinalDate.LocationProvinceCode);
        assertEquals("南京市", Ui.text(main, R.id.tv_position));
        assertEquals("0.84KM", distance(main));
    }

    /** With no position ever known the tries end after three retries. */
    @Test
    public void locationErrorsEndAfterThreeRetries() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Failures failures = new Failures();
        EventBus.getDefault().register(failures);
        Ui.start(MainActivity.class);
        later(30);
        EventBus.getDefault().unregister(failures);
        assertEquals(4, failures.count);
    }

    /** A tapped push opens the screen of its type with its extras (a message push on the system tab), once logged in; the push service is declared. */
    @Test
    @SuppressWarnings("unchecked")
    public void openedPushOpensTheScreenOfItsType() {
        Ui.login(Ui.start(MainActivity.class), "13800000001");
        Class<?>[] screens = new Class<?>[26];
        for (int t : new int[]{1, 3, 4}) screens[t] = TechnicianOrderDetaiActivity.class;
        for (int t : new int[]{2, 5, 6, 7}) screens[t] = OrderDetaiActivity.class;
        for (int t = 11; t <= 16; t++) screens[t] = MessageActivity.class;
        screens[17] = TechShenheActivity.class;
        screens[18] = ShopShenheActivity.class;
        screens[19] = ProjectShenheActivity.class;
        screens[20] = MyCounponActivity.class;
        for (int t = 21; t <= 25; t++) screens[t] = ShopOrderDetaiActivity.class;
        for (int t = 1; t <= 25; t++) {
            Intent opened = push("NOTIFICATION_OPENED", t);
            if (screens[t] == null) {
                assertNull("type " + t, opened.getComponent());
                continue;
            }
            assertEquals("type " + t, screens[t].getName(), opened.getComponent().getClassName());
            String extras = opened.getIntExtra("orderId", -1) + " " + opened.getIntExtra("type", -1) + " " + opened.getIntExtra("agentId", -1);
            assertEquals("type " + t, t <= 7 || t >= 22 ? "9 -1 -1" : t <= 16 ? "-1 2 -1" : t <= 19 ? "-1 -1 1" : "-1 -1 -1", extras);
            if (screens[t] != screens[t - 1]) {
                Ui.start((Class<? extends Activity>) screens[t], opened);
            }
        }
        Activity messages = Ui.start(MessageActivity.class, push("NOTIFICATION_OPENED", 12));
        SlidingTabLayout tabs = messages.findViewById(R.id.order_tab);
        assertEquals("系统消息 1", tabs.getTitleView(tabs.getCurrentTab()).getText() + " "
                + ((ViewPager) messages.findViewById(R.id.order_pager)).getCurrentItem());
        Intent service = new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName());
        assertEquals(PushService.class.getName(), app.getPackageManager().resolveService(service, 0).serviceInfo.name);
    }

    /** Logged out, a tapped push opens the login screen. */
    @Test
    public void openedPushAsksALoggedOutUserToLogIn() {
        Ui.start(MainActivity.class);
        assertEquals(LoginActivity.class.getName(), push("NOTIFICATION_OPENED", 2).getComponent().getClassName());
    }

    /** A received push of types 21-25 plays its sound from the assets; other types are silent. */
    @Test
    public void receivedShopOrderPushPlaysItsSound() throws Exception {
        // ShadowMediaPlayer needs media info for a data source; an asset's data source is known by its offset in the apk
        List<Long> played = new ArrayList<>();
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            played.add(offset);
            return "" + offset;
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        List<Long> expected = new ArrayList<>();
        for (String sound : new String[]{"neworder", "takeorder", "returnorder", "addorder", "finishedorder"}) {
            expected.add(app.getAssets().openFd(sound + ".mp3").getStartOffset());
        }
        for (int t = 20; t <= 26; t++) {
            push("NOTIFICATION_RECEIVED", t);
        }
        assertEquals(expected, played);
    }

    /** A custom message is shown as a notification that opens the app. */
    @Test
    public void customMessageShowsANotification() {
        Intent message = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "您有新的订单")
                .putExtra("cn.jpush.android.TITLE", "新订单").putExtra("cn.jpush.android.MSG_ID", "77");
        app.sendBroadcast(message);
        Ui.settle();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("新订单 您有新的订单", shown.get(0).extras.getString(Notification.EXTRA_TITLE) + " " + shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** A newer version is offered at start and, once the user agrees, its apk is downloaded from the stand-in. */
    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        backend.Backend.publishVersion(2);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Ui.start(MainActivity.class);
        Dialog offer = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.feedback_dialog_content) != null).findFirst().get();
        assertEquals("检测到新版本，是否更新？", ((TextView) offer.findViewById(R.id.feedback_dialog_content)).getText().toString());
        offer.findViewById(R.id.feedback_btn_yes).performClick();
        File apk = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + "/"
                + main.getString(R.string.versionchecklib_download_apkname, main.getPackageName()));
        Ui.until(() -> apk.length() == 22);
        assertEquals('P', Files.readAllBytes(apk.toPath())[0]);
    }

    /** The avatar picked on PersonFileActivity goes up through COS and is saved, and kept by a name-only edit; a missing file reports failure. */
    @Test
    public void avatarIsUploadedAndSavedAndAMissingFileFails() throws Exception {
        MainActivity main = Ui.mine("13800000007");
        PersonFileActivity file = Ui.open(main, R.id.iv_header, PersonFileActivity.class);
        Ui.pick(file, file.findViewById(R.id.iv_takephoto), "/no/such/picture.png");
        assertEquals("上传失败", Ui.toast());
        Ui.pick(file, file.findViewById(R.id.iv_takephoto));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Ui.type(file, R.id.tv_age, "30");
        Ui.click(file, R.id.common_tv_right);
        assertEquals("修改成功", Ui.toast());
        String avatar = Ui.table("member").get(6).getString("avatar");
        assertTrue(avatar, Files.readAllBytes(new File(java.net.URI.create(avatar)).toPath()).length == 4);
        file = Ui.open(main, R.id.iv_header, PersonFileActivity.class);
        Ui.type(file, R.id.tv_name, "小吴");
        Ui.click(file, R.id.common_tv_right);
        assertEquals(avatar, Ui.glide(Ui.open(main, R.id.iv_header, PersonFileActivity.class).findViewById(R.id.iv_header)));
    }

    /** The logged-in user is kept in the database, and a restarted app takes its ids from there. */
    @Test
    public void restartedAppRestoresTheLoggedInUser() {
        Ui.login(Ui.start(MainActivity.class), "13800000002");
        Ui.fresh();
        Ui.start(MainActivity.class);
        assertEquals("2 0 0 1", FinalDate.TOKEN + " " + FinalDate.AGENTID + " " + FinalDate.TECHID + " " + FinalDate.SHOPID);
    }

    // ---- helpers ----

    /** Counts the location failures LocationUtil posts. */
    public static class Failures {
        int count;

        @Subscribe
        public void onFailure(UpDateVo vo) {
            count++;
        }
    }

    /** Sends a JPush broadcast of the action with extra {"type": type, "id": 9}; answers the activity it started. */
    private Intent push(String action, int type) {
        Intent push = new Intent("cn.jpush.android.intent." + action).putExtra("cn.jpush.android.EXTRA", "{\"type\":\"" + type + "\",\"id\":9}");
        app.sendBroadcast(push);
        Ui.settle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Lets the given seconds pass on the main looper. */
    private static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Ui.settle();
    }

    private static String distance(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rv_technician);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_dis)).getText().toString();
    }
}

package com.bradenia.yddj;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradenia.yddj.activity.ChooseAddressActivity;
import com.bradenia.yddj.activity.InvaChooseAccountActivity;
import com.bradenia.yddj.activity.LoginActivity;
import com.bradenia.yddj.activity.ResetPassActivity;
import com.bradenia.yddj.activity.SmsActivity;
import com.bradenia.yddj.activity.WithDrawActivity;
import com.bradenia.yddj.dao.DbController;
import com.bradenia.yddj.fragment.MineFragment;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.SignUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.tencent.cos.xml.CosXmlService;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Test helper: the backend stand-in, waiting for HTTP and COS callbacks, and following the screens a tap starts. */
public final class Ui {

    /**
     * Static helpers only; never built.
     */
    private Ui() {
    }

    /**
     * Call first in each test: starts the backend stand-in once per JVM and drops what earlier tests changed
     * there, and forgets the process-wide state an earlier test's app left (Robolectric gives each test a new
     * application and data folder, but static fields live on in the sandbox).
     */
    public static void fresh() {
        backend.Backend.start();
        backend.Backend.reset();
        // Each static, non-final field of FinalDate goes back to an empty string, 0d for a double,
        // or a long 0 for any other type. A field of another type, such as int, would make
        // Field.set throw, so fields there must be String, double or long.
        for (Field f : FinalDate.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                set(FinalDate.class, f.getName(), f.getType() == String.class ? "" : f.getType() == double.class ? (Object) 0d : (Object) 0L);
            }
        }
        set(DbController.class, "mDbController", null);
        // Like the DbController field above, this static would otherwise still point into the
        // previous test's application.
        LoginActivity.instance = null;
        set(EventBus.class, "defaultInstance", null); // screens of earlier tests stay subscribed
        // Also clears the tap guards, so the test's first tap is not dropped as a double tap of
        // the previous test's last one.
        pause();
    }

    /**
     * As if the user paused before the next tap: forgets the last tap's time in the app's double-tap guard
     * (ActivityMethod, a second) and in PictureSelector's (DoubleUtils, 800 ms), both on the real clock.
     */
    public static void pause() {
        set(ActivityMethod.class, "lastClickTime", 0L);
        set(DoubleUtils.class, "lastClickTime", 0L);
    }

    /**
     * Writes a static field (null receiver), private or not. A missing name fails the test as an
     * AssertionError.
     */
    private static void set(Class<?> cls, String name, Object value) {
        try {
            field(cls, name).set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads a static field the same way set writes one.
     */
    private static Object get(Class<?> cls, String name) {
        try {
            return field(cls, name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The okhttputils stand-in's shared client, reached like the COS worker. */
    private static OkHttpClient client() {
        try {
            // The client is a private field of the OkHttpUtils singleton. settle watches its
            // dispatcher and call sends through it, so the app and the test use one client.
            return (OkHttpClient) field(OkHttpUtils.class, "okHttpClient").get(OkHttpUtils.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Declared fields only: a field inherited from a superclass is not found here.
     */
    private static Field field(Class<?> cls, String name) throws NoSuchFieldException {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Logs in through the screens: the Project tab of a logged-out MainActivity opens the login screen. */
    public static void login(MainActivity main, String phone) {
        // While logged out, this tab opens LoginActivity.
        click(main, R.id.bottom_message);
        LoginActivity login = next(main, LoginActivity.class);
        type(login, R.id.et_phone, phone);
        // Every phone the tests log in with is expected to use this password.
        type(login, R.id.et_pass, "abc12345");
        click(login, R.id.tv_login);
        // A successful login finishes the screen; otherwise the latest toast tells why.
        if (!login.isFinishing()) {
            throw new AssertionError("login failed: " + toast());
        }
    }

    /** Starts the app, logs in as phone and shows the Mine tab. */
    public static MainActivity mine(String phone) {
        MainActivity main = start(MainActivity.class);
        login(main, phone);
        click(main, R.id.bottom_mine);
        return main;
    }

    /** Taps an entry of the Mine tab (the Home tab has views under the same ids) and builds the screen it starts. */
    public static <T extends Activity> T open(MainActivity main, int entry, Class<T> screen) {
        // Only the MineFragment's own view is searched, since the Home tab holds views under the
        // same ids and an activity-wide lookup could find those first.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                click(f.getView(), entry);
                return next(main, screen);
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** Runs the main looper until no HTTP call is in flight, the COS stand-in's worker is idle and nothing more is posted. */
    public static void settle() {
        Dispatcher dispatcher = client().dispatcher();
        // This is the wall clock, not Robolectric's scheduler. After 15 s settle gives up without
        // failing, and the test's own assertions then fail.
        long end = System.currentTimeMillis() + 15000;
        // Counts quiet rounds in a row. Three are needed because a callback run by idle() may
        // start the next request or upload one round later.
        int quiet = 0;
        ExecutorService cos = (ExecutorService) get(CosXmlService.class, "worker");
        try {
            while (quiet < 3 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                // Queues an empty task behind whatever the COS worker holds. get() returns once
                // the worker reaches it, and rethrows if it failed.
                cos.submit(() -> { }).get();
                // Synchronous calls count as running too, so a call() from the test also keeps
                // settle waiting.
                boolean busy = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0;
                quiet = busy ? 0 : quiet + 1;
                // The sleeps give OkHttp's threads time to deliver. A calm app settles in about
                // three 5 ms rounds.
                Thread.sleep(busy ? 10 : 5);
            }
        } catch (InterruptedException | ExecutionException e) {
            throw new AssertionError(e);
        }
    }

    /** Settles until done holds (work on threads Ui does not know of, ten seconds at most); fails if it never does. */
    public static void until(BooleanSupplier done) {
        // Up to 200 rounds of a 50 ms sleep plus a settle; settle itself can add up to 15 s a
        // round.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            settle();
        }
        // Checked once more, so a condition met in the last round still passes.
        if (!done.getAsBoolean()) {
            throw new AssertionError("waited in vain");
        }
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, null);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() runs create, start, post-create and resume, and makes the window visible. settle
        // then answers the requests the screen sends on start.
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    /** Builds the activity that the last tap in {@code from} started; fails if it started another one. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Takes the intent off Robolectric's queue of started activities, which all activities
        // share, so each intent is seen once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Compared by class name only; extras and flags are not checked.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        // Builds a fresh activity from the intent. It is not linked to from, so results go back
        // only through back().
        return start(expected, intent);
    }

    /** Hands the result that child (started for one by from) set back to from; child must have finished. */
    public static void back(Activity from, Activity child) {
        if (!child.isFinishing()) {
            throw new AssertionError(child.getClass().getSimpleName() + " did not finish");
        }
        // from's shadow finds the request code it used by matching the child's starting intent, so
        // child must be the very activity started for result.
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    public static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static void click(View root, int id) {
        tap(root.findViewById(id));
    }

    public static void tap(View view) {
        // performClick runs the click listener at once on this thread; settle then delivers what
        // it posted or requested.
        view.performClick();
        settle();
    }

    /** Taps the view with id in the latest dialog. */
    public static void dialog(int id) {
        // Uses the dialog shown last; a dialog from an earlier step is returned if nothing newer
        // showed.
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Confirms the latest yes/no dialog. */
    public static void yes() {
        dialog(R.id.feedback_btn_yes);
    }

    /** Types into the latest code dialog (pay password, service code) and confirms it. */
    public static void code(String code) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_code)).setText(code);
        // The code must be in the field before the yes button is tapped.
        yes();
    }

    /** Types the code into SmsActivity's code boxes (their hidden EditText; the boxes send it when full). */
    public static void sms(SmsActivity sms, String code) {
        ((EditText) ((ViewGroup) sms.findViewById(R.id.pc_1)).getChildAt(1)).setText(code);
        // Child 1 of pc_1 is the hidden EditText. Setting the full code at once lets the boxes
        // send it, and settle waits for the check.
        settle();
    }

    /** Enters phone's SMS code in sms and sets pass (twice) on the ResetPassActivity that opens; returns that screen. */
    public static ResetPassActivity password(SmsActivity sms, String phone, String pass) {
        // The code comes from the backend's record of what it sent to that phone.
        sms(sms, backend.Backend.smsCode(phone));
        // A right code leads to ResetPassActivity; a wrong one fails here.
        ResetPassActivity reset = next(sms, ResetPassActivity.class);
        type(reset, R.id.et_pass, pass);
        type(reset, R.id.et_pass1, pass);
        click(reset, R.id.tv_finish);
        return reset;
    }

    /** Chooses the WeChat account on the withdrawal screen and withdraws amount. */
    public static void withdraw(WithDrawActivity draw, String amount) {
        click(draw, R.id.ll_account);
        // The account chooser finishes on the WeChat tap, and the choice shows on draw.
        click(next(draw, InvaChooseAccountActivity.class), R.id.ll_wx);
        type(draw, R.id.ev_money, amount);
        click(draw, R.id.tv_withdraw);
    }

    /** Searches keyword on the place chooser that from opened and hands the first place found back to from. */
    public static void place(Activity from, ChooseAddressActivity choose, String keyword) {
        type(choose, R.id.et_search, keyword);
        // Waits for the search results to load before the first row is taken.
        settle();
        // Tapping a place sets the result and finishes the chooser; back then delivers that
        // result.
        tap(row(choose.findViewById(R.id.rv_keyword), 0));
        back(from, choose);
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Row pos of a list, scrolled to and laid out (nothing draws under the test) so it can be tapped. */
    public static View row(RecyclerView list, int pos) {
        // scrollToPosition only records a target. Without the measure and layout pass no view
        // holder exists, and the lookup returns null.
        list.scrollToPosition(pos);
        // A 1080 x 1920 frame, exact in both directions.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    public static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The text of the view id in every row of a list. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // rows is asked each round, and row lays out each row in turn.
        for (int i = 0; i < rows(list); i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    /** The view of tab i of the screen's ViewPager. */
    public static View page(Activity a, int i) {
        ViewPager pager = pager(a.getWindow().getDecorView());
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private static ViewPager pager(View v) {
        // Searches depth-first; the first ViewPager in child order wins, and null means none.
        ViewPager found = v instanceof ViewPager ? (ViewPager) v : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = pager(((ViewGroup) v).getChildAt(i));
        }
        return found;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The model (URL) of the Glide request on an image view. */
    public static String glide(ImageView iv) {
        // Glide keeps its request on the view under this tag. The model is read from the request's
        // private field, and a null model gives the text "null".
        Object request = iv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        try {
            return String.valueOf(field(request.getClass(), "model").get(request));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Grants the location permissions and puts the device at (lat, lng). */
    public static void locate(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front, so the app's permission checks pass without a
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        // Only the last known GPS fix is set; nothing sends location updates.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** A new picture file (four bytes) with the extension ext; returns its path. */
    public static String file(String ext) {
        try {
            // createTempFile adds a random part between "pick" and ext, so each call gives a new
            // file.
            File file = File.createTempFile("pick", ext);
            Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            return file.getPath();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static void pick(Activity screen, View slot) {
        pick(screen, slot, file(".jpg"));
    }

    public static void pick(Activity screen, View slot, String path) {
        // R.id.tv_album is the sheet's album button, tapped only if the slot opens that sheet.
        pick(screen, slot, R.id.tv_album, path);
    }

    /**
     * Taps an image or video slot (and the sheet's button, album or camera, if the sheet opens), then answers
     * the picker as PictureSelector does, with the files at paths; settling waits for the COS uploads that start.
     */
    public static void pick(Activity screen, View slot, int button, String... paths) {
        // The last tap may be under 800 ms or a second ago; without this the slot tap would be
        // dropped by the double-tap guards.
        pause();
        tap(slot);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Slots that open the picker at once show no sheet, or one without this button, and get
        // only the one tap.
        if (sheet != null && sheet.isShowing() && sheet.getContentView().findViewById(button) != null) {
            click(sheet.getContentView(), button);
        }
        Intent picker;
        // Skips other screens started on the way, such as permission requests, until
        // PictureSelector's. An empty queue ends the loop with null.
        do {
            picker = shadowOf(screen).getNextStartedActivity();
        } while (picker != null && !String.valueOf(picker.getComponent()).contains("com.luck.picture"));
        if (picker == null) {
            throw new AssertionError("no picker started");
        }
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (String path : paths) {
            LocalMedia one = new LocalMedia();
            one.setPath(path);
            media.add(one);
        }
        // Answering with the picker's own intent lets the screen see its request code. The result
        // data is built by PictureSelector itself.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(media));
        // The result handler starts the uploads; settle waits for the COS worker and the requests
        // after it.
        settle();
    }

    /** Posts to the backend stand-in as another user's app would (signed); fails unless it answers code 0. */
    public static JSONObject call(String path, Object... kv) {
        JSONObject q = new JSONObject();
        // kv holds key, value pairs. Keys must be Strings and the count even, or the cast or kv[i
        // + 1] throws.
        for (int i = 0; i < kv.length; i += 2) {
            q.put((String) kv[i], kv[i + 1]);
        }
        String time = System.currentTimeMillis() + "";
        q.put("time", time);
        // The sign covers only time=<time>, not the other parameters.
        q.put("sign", SignUtil.getSignaData("time=" + time));
        Request r = new Request.Builder().url(UrlConstants.baseUrl + path)
                .post(RequestBody.create(MediaType.parse("application/json"), q.toJSONString())).build();
        try {
            // Sent on the test thread and waited for; a body that is not JSON makes the parse
            // throw.
            JSONObject a = JSON.parseObject(client().newCall(r).execute().body().string());
            // Any code but 0 fails the test with the path and the whole answer.
            if (a.getIntValue("code") != 0) {
                throw new AssertionError(path + ": " + a);
            }
            return a;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * An order of project 1 that customer 13800000006 books with technician 1 at the shop, starting in the given
     * minutes, taken on to status 1 unpaid, 2 paid (by the test hook), 3 accepted, 4 in service or 5 finished by
     * the technician's calls. Returns its id.
     */
    public static String order(int status, int minutes) {
        // 60000L keeps the product a long: 35792 minutes x 60000 = 2,147,520,000, past the int
        // range. Negative minutes give a start in the past.
        Date start = new Date(System.currentTimeMillis() + minutes * 60000L);
        // startday and starttime use the JVM's default time zone; a start past midnight moves
        // startday too.
        String id = call("order/createOrder", "memberid", 6, "artificerid", 1, "projectid", 1, "ispackage", 0, "server_total", 1,
                "order_type", 0, "startday", new SimpleDateFormat("yyyy-MM-dd").format(start),
                "starttime", new SimpleDateFormat("HH:mm").format(start)).getJSONObject("data").getString("orderid");
        // The steps build on each other: status 4 is paid, accepted and verified in that order,
        // while status 1 or less only creates the order.
        if (status > 1) {
            backend.Backend.markPaid(id);
        }
        if (status > 2) {
            call("order/orderReceiving", "orderid", id, "artificerid", 1);
        }
        if (status > 3) {
            // The technician starts the service with the order's verify code, read from orderInfo.
            String code = call("order/orderInfo", "orderid", id).getJSONObject("data").getString("verifycode");
            call("order/orderVerify", "orderid", id, "artificerid", 1, "verifycode", code);
        }
        if (status > 4) {
            call("order/orderFinish", "orderid", id, "artificerid", 1);
        }
        return id;
    }

    /** The rows of a table of the backend stand-in, for what no endpoint shows. */
    @SuppressWarnings("unchecked")
    public static List<JSONObject> table(String name) {
        // Reads the backend's private static map; an unknown table name gives null.
        return ((Map<String, List<JSONObject>>) get(backend.Backend.class, "db")).get(name);
    }
}

package com.bradenia.yddj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bradenia.yddj.activity.LoginActivity;
import com.bradenia.yddj.dao.DbController;
import com.bradenia.yddj.util.FinalDate;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import okhttp3.Dispatcher;

/** Test helper: the backend stand-in, waiting for HTTP callbacks, and following the screens a tap starts. */
public final class Ui {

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
        try {
            for (Field f : FinalDate.class.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    f.set(null, f.getType() == String.class ? "" : f.getType() == double.class ? (Object) 0d : (Object) 0L);
                }
            }
            Field db = DbController.class.getDeclaredField("mDbController");
            db.setAccessible(true);
            db.set(null, null);
            LoginActivity.instance = null;
            Field bus = EventBus.class.getDeclaredField("defaultInstance"); // screens of earlier tests stay subscribed
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the screens: the Project tab of a logged-out MainActivity opens the login screen. */
    public static void login(MainActivity main, String phone) {
        click(main, R.id.bottom_message);
        LoginActivity login = next(main, LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pass, "abc12345");
        click(login, R.id.tv_login);
        if (!login.isFinishing()) {
            throw new AssertionError("login failed: " + toast());
        }
    }

    /** Runs the main looper until no HTTP call is in flight and nothing more is posted. */
    public static void settle() {
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0;
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(busy ? 10 : 5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, null);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    /** Builds the activity that the last tap in {@code from} started; fails if it started another one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return start(expected, intent);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

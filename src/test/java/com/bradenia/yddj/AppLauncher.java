package com.bradenia.yddj;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app: the backend stand-in, then MainActivity (Robolectric is the host); logs in through the
 * login screen that the Project tab opens, taps each bottom tab and saves a screenshot of each.
 * Not matched by surefire's default includes, so `mvn test` skips it; run it with
 *   mvn -q test -Dtest=AppLauncher            (PNGs in target/screenshots/)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // This test has no Ui.fresh(), so the backend is started here before the app first calls
        // it.
        backend.Backend.start();
        // the native graphics runtime sets itself up on the thread that first decodes; let that be this one, not Glide's
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ShortBuffer.allocate(2));
        MainActivity main = Ui.start(MainActivity.class);
        Ui.login(main, "13800000006");

        int[] tabs = {R.id.bottom_home, R.id.bottom_technician, R.id.bottom_message, R.id.bottom_mine};
        String[] names = {"1-home", "2-technician", "3-project", "4-mine"};
        for (int i = 0; i < tabs.length; i++) {
            Ui.click(main, tabs[i]);
            awaitPictures(main.getWindow().getDecorView());
            save(main.getWindow().getDecorView(), names[i]);
        }
    }

    /** Glide loads on its own threads: idles the main looper (ten seconds at most) until no shown ImageView awaits a picture. */
    private static void awaitPictures(View root) throws InterruptedException {
        // Stops when no picture is loading or after ten seconds. On timeout the screenshot is
        // taken anyway.
        for (long end = System.currentTimeMillis() + 10000; loading(root) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            // Glide posts its results to the main looper. Idling it delivers them, so isRunning()
            // can turn false.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean loading(View view) {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Only shown views count, so pending loads on hidden tabs do not hold up the screenshot.
        boolean busy = view.isShown() && request instanceof Request && ((Request) request).isRunning();
        for (int i = 0; !busy && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            busy = loading(((ViewGroup) view).getChildAt(i));
        }
        return busy;
    }

    private static void save(View root, String name) throws Exception {
        // The fallback matches the configured screen: 360dp x 640dp at xhdpi (2x) gives 720x1280.
        int w = root.getWidth() > 0 ? root.getWidth() : 720;
        int h = root.getHeight() > 0 ? root.getHeight() : 1280;
        // An exact measure and layout make the drawing cover the full size, even if the window was
        // never laid out.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screenshot.dir system property overrides the default folder.
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot " + w + "x" + h + " -> " + out.getAbsolutePath());
    }
}

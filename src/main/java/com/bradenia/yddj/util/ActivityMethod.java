package com.bradenia.yddj.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.bradenia.yddj.view.AgentTopbar;
import com.bradenia.yddj.view.ShopTopbar;
import com.bradenia.yddj.view.TechnicianTopbar;
import com.bradenia.yddj.view.Topbar;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * Helpers shared by the screens: top bars, dialling, input filters and click throttling.
 */
public class ActivityMethod {

    /**
     * Covers ASCII and full-width punctuation, plus whitespace, hyphen and underscore.
     */
    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"\\-_\\s]");

    /**
     * Shared by every screen, so a tap on one screen also throttles the next tap on any other for
     * a second.
     */
    private static long lastClickTime;

    /**
     * Sets the title and makes the back arrow close the activity; the same for the four bars below.
     */
    public static void setTopbar(final Activity activity, Topbar topbar, String title) {
        topbar.setTitleText(title);
        topbar.setOnTopbarLeftClickListener(new Topbar.TopbarLeftClickListener() {
            @Override
            public void leftClick() {
                activity.finish();
            }
        });
    }

    public static void setTechTopbar(final Activity activity, TechnicianTopbar topbar, String title) {
        topbar.setTitleText(title);
        topbar.setOnTopbarLeftClickListener(new TechnicianTopbar.TopbarLeftClickListener() {
            @Override
            public void leftClick() {
                activity.finish();
            }
        });
    }

    public static void setAgentTopbar(final Activity activity, AgentTopbar topbar, String title) {
        topbar.setTitleText(title);
        topbar.setOnTopbarLeftClickListener(new AgentTopbar.TopbarLeftClickListener() {
            @Override
            public void leftClick() {
                activity.finish();
            }
        });
    }

    public static void setShopTopbar(final Activity activity, ShopTopbar topbar, String title) {
        topbar.setTitleText(title);
        topbar.setOnTopbarLeftClickListener(new ShopTopbar.TopbarLeftClickListener() {
            @Override
            public void leftClick() {
                activity.finish();
            }
        });
    }

    /**
     * Opens the dialler with the number filled in; the user still has to press call.
     */
    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL needs no CALL_PHONE permission, because nothing is dialled without the user.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * Two decimals, rounded half up.
     */
    public static String getTwoDecimal(double value) {
        // Double.toString keeps the decimal as printed, so 2.675 gives "2.68". new
        // BigDecimal(2.675) would give "2.67".
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * True when a tap may go on: the previous call was a second or more ago (its callers send the
     * request on true and only log "点击过快" on false).
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long diff = time - lastClickTime;
        // Updated even when the tap is refused, so taps kept under a second apart keep being
        // refused.
        lastClickTime = time;
        // A negative difference means the clock went back, and the tap is let through.
        return diff < 0 || diff >= 1000;
    }

    /**
     * Lays the window out under a transparent status bar; call before setContentView.
     */
    public static void fullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Adds filter after the filters the field already has (such as its maxLength).
     */
    private static void addFilter(EditText editText, InputFilter filter) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        // setFilters replaces the whole array, so the old filters are copied to keep them.
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }

    /**
     * Refuses punctuation, spaces and other special characters (names and the like).
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // One match drops the whole inserted chunk, so pasting "ab c" inserts nothing.
                // Returning null keeps the input unchanged.
                if (SPECIAL.matcher(source.toString()).find()) {
                    return "";
                }
                return null;
            }
        };
        addFilter(editText, filter);
    }

    /**
     * Refuses emoji and other symbols outside the basic plane, but keeps punctuation (free text).
     */
    public static void setEditTextInhibitInputSpeChat1(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    int type = Character.getType(source.charAt(i));
                    // Characters outside the basic plane arrive as surrogate pairs, and each half
                    // matches SURROGATE. OTHER_SYMBOL catches symbols inside the plane.
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        return "";
                    }
                }
                return null;
            }
        };
        addFilter(editText, filter);
    }
}

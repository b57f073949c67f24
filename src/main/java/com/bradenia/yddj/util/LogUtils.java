/*
 * Writes debug messages to Logcat under one fixed tag.
 */
package com.bradenia.yddj.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "yddj";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}

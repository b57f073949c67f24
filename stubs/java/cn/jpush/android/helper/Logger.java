// Stand-in for JPush's helper Logger (cn.jiguang.sdk:jpush, not served here): writes to logcat.
package cn.jpush.android.helper;

import android.util.Log;

public class Logger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

// Stand-in for JPush's JPushInterface (cn.jiguang.sdk:jpush, not served here; a push service):
// setAlias records the alias and its sequence number in the app's SharedPreferences file "jpush".
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /**
     * Only stored in the app's preferences; the JPush SDK registers the alias with its push
     * server.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit()
                .putString("alias", alias)
                .putInt("sequence", sequence)
                .apply();
    }
}

/*
 * Handles JPush broadcasts by their action. Registration and connection changes are only logged,
 * and custom messages become a local notification through NotificationUtils. A received
 * notification may play an asset sound chosen by the type field of its JSON extra. An opened
 * notification starts a screen chosen by that same type field and by the stored login flag. State
 * shared across broadcasts lives in static fields: a counter that keeps notification ids distinct,
 * and the latest MediaPlayer.
 */
package com.bradenia.yddj.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.helper.Logger;

import com.bradenia.yddj.activity.LoginActivity;
import com.bradenia.yddj.activity.MessageActivity;
import com.bradenia.yddj.activity.MyCounponActivity;
import com.bradenia.yddj.activity.OrderDetaiActivity;
import com.bradenia.yddj.activity.agent.ProjectShenheActivity;
import com.bradenia.yddj.activity.agent.ShopShenheActivity;
import com.bradenia.yddj.activity.agent.TechShenheActivity;
import com.bradenia.yddj.activity.shop.ShopOrderDetaiActivity;
import com.bradenia.yddj.activity.technician.TechnicianOrderDetaiActivity;
import com.bradenia.yddj.pushbean.MemberEditVo;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.SPUtils;

import java.io.IOException;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";
    /**
     * Counts notices built by this process and is kept in the class rather than in any one
     * receiver object. Each createNotice call pre-increments it, so the first notice gets 1 and
     * the next 2. NotificationUtils uses the value as both the notification id and the
     * PendingIntent request code.
     */
    private static int temp;
    /**
     * Holds only the most recent player. A second play() call overwrites it before the first sound
     * finishes, and each completion listener releases its own player.
     */
    private static MediaPlayer mediaPlayer;

    /**
     * Used for custom messages: passes msg as the notification text and title as its title, with
     * an empty message type. The shared NotificationUtils instance is given the context and a
     * fresh counter value before building.
     */
    private void createNotice(Context context, String msg, String title, String type, String id) {
        NotificationUtils notifiaction = NotificationUtils.init();
        notifiaction.setContext(context);
        notifiaction.setTemp(++temp);
        notifiaction.buildPushNotification(type, title, msg, id, "");
    }

    /**
     * Same steps as the other overload, but it forwards typestring as the message type. It also
     * hands msg to the title parameter of buildPushNotification and title to its contents
     * parameter.
     */
    private void createNotice(Context context, String msg, String title, String type, String id, String typestring) {
        NotificationUtils notifiaction = NotificationUtils.init();
        notifiaction.setContext(context);
        notifiaction.setTemp(++temp);
        notifiaction.buildPushNotification(type, msg, title, id, typestring);
    }


    /**
     * Compares the action with string constants in turn, and every branch first logs the extras
     * via printBundle. The whole body sits in one try block. Any runtime exception, for example
     * from a null extras bundle reaching printBundle or from parsing the agent id, ends handling
     * of that broadcast without logging.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                // If the extra cannot be parsed as a JSON object, type stays empty and no sound
                // plays.
                String type = "";
                try {
                    JSONObject e = new JSONObject(extra);
                    type = e.optString("type");
                } catch (JSONException ignored) {
                }
                // Only types 21 to 25 have a sound, each an mp3 in the app assets; for example, an
                // extra of {"type":"22"} plays takeorder.mp3. optString gives an empty string when
                // the key is missing.
                if (type.equals("21")) {
                    play(context, "neworder.mp3");
                } else if (type.equals("22")) {
                    play(context, "takeorder.mp3");
                } else if (type.equals("23")) {
                    play(context, "returnorder.mp3");
                } else if (type.equals("24")) {
                    play(context, "addorder.mp3");
                } else if (type.equals("25")) {
                    play(context, "finishedorder.mp3");
                }


            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                // A missing extra is logged as "null".
                Log.d("======", String.valueOf(extras));
                String type = "";
                int id = 0;
                try {
                    // A missing extra is replaced by an empty string, which the constructor
                    // rejects with JSONException. That exception is swallowed, so type stays empty
                    // and id stays 0. optInt likewise yields 0 when id is absent or not numeric.
                    JSONObject e = new JSONObject(extras == null ? "" : extras);
                    type = e.optString("type");
                    id = e.optInt("id");
                } catch (JSONException ignored) {
                }
                Intent intent_notice = new Intent();

                // The login flag is read with a default of false. When it is not set, every opened
                // notification leads to LoginActivity, whatever its type.
                if ((Boolean) SPUtils.get(context, "isLogin", false)) {
                    // Types 1, 3 and 4 open TechnicianOrderDetaiActivity, and types 2, 5, 6 and 7
                    // open OrderDetaiActivity, each with the parsed id as orderId. A type with no
                    // branch leaves the intent without a target class.
                    if (type.equals("1")) {
                        intent_notice.putExtra("orderId", id);
                        intent_notice.setClass(context, TechnicianOrderDetaiActivity.class);
                    } else if (type.equals("2")) {
                        intent_notice.putExtra("orderId", id);
                        intent_notice.setClass(context, OrderDetaiActivity.class);
                    } else if (type.equals("3")) {
                        intent_notice.putExtra("orderId", id);
                        intent_notice.setClass(context, TechnicianOrderDetaiActivity.class);
                    } else if (type.equals("4")) {
                        intent_notice.putExtra("orderId", id);
                        intent_notice.setClass(context, TechnicianOrderDetaiActivity.class);
                    } else if (type.equals("5")) {
                        intent_notice.putExtra("orderId", id);
                        intent_notice.setClass(context, OrderDetaiActivity.class);
                    } else if (type.equals("6")) {
                        intent_notice.putExtra("orderId", id);
                        intent_notice.setClass(context, OrderDetaiActivity.class);
                    } else if (type.equals("7")) {
                        intent_notice.putExtra("orderId", id);
                        intent_notice.setClass(context, OrderDetaiActivity.class);
                    } else if (type.equals("11")) {
                        // Types 11 to 16 post a MemberEditVo to the default EventBus before the
                        // message screen starts, so subscribers already registered get it even if
                        // the start later fails. The screen receives type 2.
                        EventBus.getDefault().post(new MemberEditVo());
                        intent_notice.putExtra("type", 2);
                        intent_notice.setClass(context, MessageActivity.class);
                    } else if (type.equals("12")) {
                        EventBus.getDefault().post(new MemberEditVo());
                        intent_notice.putExtra("type", 2);
                        intent_notice.setClass(context, MessageActivity.class);
                    } else if (type.equals("13")) {
                        EventBus.getDefault().post(new MemberEditVo());
                        intent_notice.putExtra("type", 2);
                        intent_notice.setClass(context, MessageActivity.class);
                    } else if (type.equals("14")) {
                        EventBus.getDefault().post(new MemberEditVo());
                        intent_notice.putExtra("type", 2);
                        intent_notice.setClass(context, MessageActivity.class);
                    } else if (type.equals("15")) {
                        EventBus.getDefault().post(new MemberEditVo());
                        intent_notice.putExtra("type", 2);
                        intent_notice.setClass(context, MessageActivity.class);
                    } else if (type.equals("16")) {
                        EventBus.getDefault().post(new MemberEditVo());
                        intent_notice.putExtra("type", 2);
                        intent_notice.setClass(context, MessageActivity.class);
                    } else if (type.equals("17")) {
                        // Types 17 to 19 pass FinalDate.AGENTID as an int. If that value is not a
                        // decimal integer, parseInt throws, the outer catch ends handling, and no
                        // screen opens.
                        intent_notice.putExtra("agentId", Integer.parseInt(FinalDate.AGENTID));
                        intent_notice.setClass(context, TechShenheActivity.class);
                    } else if (type.equals("18")) {
                        intent_notice.putExtra("agentId", Integer.parseInt(FinalDate.AGENTID));
                        intent_notice.setClass(context, ShopShenheActivity.class);
                    } else if (type.equals("19")) {
                        intent_notice.putExtra("agentId", Integer.parseInt(FinalDate.AGENTID));
                        intent_notice.setClass(context, ProjectShenheActivity.class);
                    } else if (type.equals("20")) {
                        intent_notice.setClass(context, MyCounponActivity.class);
                    } else if (type.equals("21")) {
                        intent_notice.setClass(context, ShopOrderDetaiActivity.class);
                    } else if (type.equals("22")) {
                        intent_notice.putExtra("orderId", id);
                        intent_notice.setClass(context, ShopOrderDetaiActivity.class);
                    } else if (type.equals("23")) {
                        intent_notice.putExtra("orderId", id);
                        intent_notice.setClass(context, ShopOrderDetaiActivity.class);
                    } else if (type.equals("24")) {
                        intent_notice.putExtra("orderId", id);
                        intent_notice.setClass(context, ShopOrderDetaiActivity.class);
                    } else if (type.equals("25")) {
                        intent_notice.putExtra("orderId", id);
                        intent_notice.setClass(context, ShopOrderDetaiActivity.class);
                    }




                } else {
                    intent_notice.setClass(context, LoginActivity.class);

                }

                // The push bundle is merged in after the branch extras, so a bundle key named
                // orderId, type or agentId would overwrite the value set above.
                // FLAG_ACTIVITY_NEW_TASK is required because a receiver context is not an
                // activity. CLEAR_TOP reuses an existing instance of the target and finishes the
                // activities above it.
                intent_notice.putExtras(bundle);
                intent_notice.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent_notice);

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Reads false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception exception) {

        }
    }


    /**
     * Custom messages are shown as a notification of the "new_notice" kind.
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        // The JPush message id is passed as the notice id. Any of the three strings may be null,
        // and each goes through unchanged to the notification builder.
        createNotice(context, bundle.getString("cn.jpush.android.MESSAGE"), bundle.getString("cn.jpush.android.TITLE"), "new_notice", bundle.getString("cn.jpush.android.MSG_ID"));

    }


    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per bundle key, each starting with a newline. NOTIFICATION_ID is read
        // with getInt, CONNECTION_CHANGE with getBoolean, and every other key via get. A null
        // bundle throws at keySet.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing EXTRA adds no line at all, only a log entry.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                // Each JSON key becomes its own line, so for an EXTRA of {"type":"21","id":5} the
                // output gains lines ending in [type - 21] and [id - 5]. Malformed JSON is logged
                // and adds nothing, while other bundle keys still print.
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }


    private static void play(Context context, String path) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.stop();
                mp.release();
                // Clears the static field only when it still holds this player, so a newer player
                // started by a later call is kept.
                if (mediaPlayer == mp) {
                    mediaPlayer = null;
                }
            }
        });
        mediaPlayer.reset();
        try {
            // openFd works only for assets stored uncompressed in the APK; otherwise it throws an
            // IOException subclass. The descriptor covers the whole package file, so the start
            // offset and length are needed to select just this mp3.
            AssetFileDescriptor assetFileDescriptor = context.getAssets().openFd(path);
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            // prepare is synchronous, so the file loads on the calling thread before start. On an
            // IOException the stack trace is printed and nothing plays.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}

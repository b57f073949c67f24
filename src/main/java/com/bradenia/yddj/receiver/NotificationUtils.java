/*
 * Builds system notifications through one shared instance. A caller sets the context and a
 * counter, then calls buildPushNotification. That method fetches the NotificationManager and makes
 * a fresh Notification.Builder, on the "news" channel from Android 8 on. It then fills in title,
 * text and priority, and posts the notification with a tap action that opens MainActivity.
 * buildLocationNotification separately returns, without posting, a fixed notification on a channel
 * named after the package; the context must be set before either build method runs.
 */
package com.bradenia.yddj.receiver;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.bradenia.yddj.R;

public class NotificationUtils {
    /**
     * Created on the first init call and kept for the process, so the context, counter and builder
     * carry over between callers.
     */
    private static NotificationUtils notificationUtils;
    private Context mContext;
    private Notification.Builder mBuilder;
    private static final String NOTIFICATION_CHANNEL_NAME = "万能小哥后台定位";


    private int pushType = 1;
    private int showType = 0;
    /**
     * Serves as both the notification id and the PendingIntent request code. An equal value
     * replaces an earlier notification, so each notice needs a new one.
     */
    private int temp = 1;
    private NotificationManager notificationManager = null;

    /**
     * Checked before the news channel is created. Creating a channel whose id already exists only
     * updates its name and description.
     */
    private boolean isCreateNews = false;//是否已经创建news channel
    /**
     * Set once buildLocationNotification has created its channel, so later calls reuse that
     * channel.
     */
    public boolean isCreateChannel = false;

    public static NotificationUtils init() {
        if (notificationUtils == null) {
            notificationUtils = new NotificationUtils();
        }
        return notificationUtils;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void initBuilder(String type) {
        // Maps the type label to a pushType from 1 to 6. An unknown label leaves the value from
        // the previous call.
        switch (type) {
            case "order":
                pushType = 1;
                break;
            case "orderChange":
                pushType = 2;
                break;
            case "loginOut":
                pushType = 3;
                break;
            case "disableLoginToSave":
                pushType = 4;
                break;
            case "personalCenter":
                pushType = 5;
                break;
            case "new_notice":
                pushType = 6;
                break;
        }

        // From Android 8 a notification must name a channel, so the builder is bound to "news". On
        // older versions the builder has no channel and per-notification defaults apply instead.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!isCreateNews) {
                String channelId = "news";
                String channelName = "RealMode消息通知";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                createNotificationChannel(channelId, channelName, importance);
            }
            mBuilder = new Notification.Builder(mContext.getApplicationContext(), "news");
        } else {
            mBuilder = new Notification.Builder(mContext.getApplicationContext());
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.enableLights(false);
        channel.setLightColor(Color.BLUE);
        channel.setShowBadge(true);
        channel.setDescription("RealMode消息通知");
        channel.enableVibration(true);
        // Values alternate off and on in milliseconds: wait 100, vibrate 200, wait 300.
        long[] pattern = {100, 200, 300};
        channel.setVibrationPattern(pattern);
        // 设置声音
        Uri sound = RingtoneManager.getActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_NOTIFICATION);
        // The channel plays the user's current default notification sound. The app cannot change a
        // channel's sound once the channel exists.
        channel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
        notificationManager.createNotificationChannel(channel);
    }


    private void setIntent(Intent intent) {
        // NEW_TASK allows the start from a context that is not an activity. RESET_TASK_IF_NEEDED
        // and REORDER_TO_FRONT bring an existing MainActivity forward rather than stacking a new
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // FLAG_CANCEL_CURRENT cancels any pending intent with the same request code. With a
        // distinct temp per notice, each tap target stays independent.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, temp, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        mBuilder.setContentIntent(contentIntent);
        mBuilder.setAutoCancel(true);
        // Relies on notificationManager already being fetched, which buildPushNotification does
        // first.
        notificationManager.notify(temp, mBuilder.build());
    }

    private void setCancel() {
        mBuilder.build().flags = Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(temp, mBuilder.build());
    }


    private void setNewsConfig(String msg) {
        mBuilder.setTicker(msg);
        // Below Android 8, sound, vibration and lights come from the notification defaults; from
        // Android 8 the news channel settings govern them.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            mBuilder.setDefaults(Notification.DEFAULT_ALL);
        }
    }


    private void notifys(String title, String contents, String id, String messageType) {
        // The tap target is MainActivity whatever the type.
        mBuilder.setContentTitle(title)
                .setContentText(contents)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_HIGH)
                .setOngoing(false)
                .setSmallIcon(R.mipmap.laba);
        setNewsConfig(contents);
        setIntent(new Intent(mContext, com.bradenia.yddj.MainActivity.class));
    }

    @TargetApi(Build.VERSION_CODES.O)
    public Notification buildLocationNotification() {
        Notification.Builder builder = null;
        Notification notification = null;
        // 26 is Android 8, the first level that requires channels.
        if (Build.VERSION.SDK_INT >= 26) {
            if (null == notificationManager) {
                notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // The channel id is the package name, separate from the news channel. isCreateChannel
            // makes sure it is created at most once per instance.
            String channelId = mContext.getPackageName();
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(false);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(mContext.getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(mContext.getApplicationContext());
        }
        builder.setSmallIcon(R.mipmap.laba)
                .setContentTitle("Real Mode")
                .setContentText("运行中，请勿关闭!")
                .setWhen(System.currentTimeMillis());

        notification = builder.build(); // 获取构建好的Notification

        return notification;
    }


    public void buildPushNotification(String type, String title, String contents, String id, String messageType) {
        // Fetched on every call because setIntent posts through this field. The order matters:
        // initBuilder makes the builder that notifys then fills and posts.
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        initBuilder(type);
        notifys(title, contents, id, messageType);
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }
}

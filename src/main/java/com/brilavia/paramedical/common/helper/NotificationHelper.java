/*
 * Posts a notification that opens MainActivity when tapped. Each call increments the static
 * channelId, creates a new channel whose id, name and description are that number, and posts with
 * the same number as the notification id. As a result, no notification replaces an earlier one
 * during the same process. The counter starts again at 1 when the process restarts, so the first
 * call after a restart uses channel and id 2 again.
 */
package com.brilavia.paramedical.common.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.main.MainActivity;

/**
 * 系统通知帮助类
 */

public class NotificationHelper {
    private static final String TAG = "NotificationHelper";

    private static int channelId = 1;

    /**
     * 系统通知，每次使用新的通知渠道
     *
     * @param context
     * @param title
     * @param content
     * @param icon    大图标资源ID
     */
    public static void notifyTask(Context context, String title, String content, int icon) {
        // A fixed request code and the same Intent are used on every call, so all notifications
        // share one PendingIntent, which FLAG_UPDATE_CURRENT updates in place.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 11,
                new Intent(context, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT
        );
        // The pre-increment means the first call uses "2".
        String CHANNEL_ID = ++channelId + "";
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        //震动频率
        long[] vibrate = new long[]{1000, 1000, 1000, 1000};
        // Channels exist only from API 26 on; the isHarmonyOS() check also lets the channel be
        // created where that reflection lookup succeeds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || NotificationHelper.isHarmonyOS()) {
            int importance = NotificationManager.IMPORTANCE_MAX;

            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, importance);
            mChannel.setDescription(CHANNEL_ID);
            mChannel.enableLights(true);
            // From API 26 on, the channel's silent sound, lights and vibration pattern take
            // precedence over the builder's defaults, vibrate and priority settings below.
            mChannel.setSound(null,null);
            mChannel.setVibrationPattern(vibrate);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker("通知到来")
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setVibrate(vibrate)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
                .build();
        // The counter doubles as the notification id, so each post gets a new id instead of
        // replacing the previous one.
        mNotificationManager.notify(channelId, notification);
    }

    public static boolean isHarmonyOS() {
        boolean bRet = false;
        try {
            // Uses reflection, so the lookup compiles on every device. Any failure, such as the
            // class not existing, falls through to false; the static getOsBrand is invoked with
            // the class object as its ignored receiver.
            final Class<?> build = Class.forName("com.huawei.system.BuildEx");
            bRet = "harmony".equals(build.getMethod("getOsBrand").invoke(build));
        } catch (Exception e) {
        }
        return bRet;
    }
}

package com.ixvonix.lib;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Starts a notification on a channel (created on first use, API 26+) that opens the given intent
 * when tapped and goes away then.
 */
public final class NotificationFactory {
    private NotificationFactory() {
    }

    public static NotificationCompat.Builder createBuilder(Context context, PendingIntent clickIntent, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        return new NotificationCompat.Builder(context, channelId)
                .setContentIntent(clickIntent)
                .setAutoCancel(true);
    }
}

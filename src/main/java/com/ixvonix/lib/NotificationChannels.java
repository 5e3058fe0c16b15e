package com.ixvonix.lib;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public abstract class NotificationChannels {

    /**
     * Builds the offline notification channel at the given importance; NotificationChannel needs
     * API 26.
     */
    public static NotificationChannel createChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static void initChannels() {}

    /**
     * Registers the channel a notification is posted to (API 26 and up; before that there are no
     * channels). The config's importance is a notification priority (-2 to 2), so the channel
     * importance is one of MIN to HIGH-plus-one (1 to 5).
     */
    public static void prepareChannel(ChannelConfig config) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) AppContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        int importance = Math.max(NotificationManager.IMPORTANCE_MIN, Math.min(NotificationManager.IMPORTANCE_MAX, config.importance + 3));
        NotificationChannel channel = new NotificationChannel(config.channelKey, config.channelName, importance);
        channel.setDescription(config.channelDescription);
        channel.setShowBadge(config.showBadge);
        if (config.lightColor != 0) {
            channel.enableLights(true);
            channel.setLightColor(config.lightColor);
        }
        if (!config.vibrationPattern.isEmpty()) {
            channel.enableVibration(true);
            channel.setVibrationPattern(CollectionJoinUtil.toLongArray(config.vibrationPattern));
        }
        channel.setSound(config.sound, null);
        manager.createNotificationChannel(channel);
    }
}

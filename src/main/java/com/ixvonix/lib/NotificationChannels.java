package com.ixvonix.lib;

import android.app.NotificationChannel;

public abstract class NotificationChannels {

    /**
     * Builds the offline notification channel at the given importance; NotificationChannel needs
     * API 26.
     */
    public static NotificationChannel createChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static void initChannels() {}
}

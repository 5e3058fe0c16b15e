/*
 * Pairs a NotificationCompat builder with the channel id it goes with; neither can be replaced
 * after construction.
 */
package com.ixvonix.lib;

import androidx.core.app.NotificationCompat;

public final class NotificationBuilderHolder {
    public final NotificationCompat.Builder builder;
    public final String channelId;

    public NotificationBuilderHolder(NotificationCompat.Builder builder, String channelId) {
        this.builder = builder;
        this.channelId = channelId;
    }
}

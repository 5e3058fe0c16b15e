package com.ixvonix.lib;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/** Notification content with a large icon beside the text. */
public final class LargeIconContent extends NotificationContent {
    public Bitmap largeIcon;

    @Override
    void applyTo(NotificationCompat.Builder builder) {
        super.applyTo(builder);
        builder.setLargeIcon(largeIcon).setStyle(new NotificationCompat.BigTextStyle().bigText(text));
    }
}

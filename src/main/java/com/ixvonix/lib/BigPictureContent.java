package com.ixvonix.lib;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/** Notification content with a big picture (shown expanded) and an optional large icon. */
public final class BigPictureContent extends NotificationContent {
    public Bitmap image;
    public Bitmap largeIcon;

    @Override
    void applyTo(NotificationCompat.Builder builder) {
        super.applyTo(builder);
        builder.setLargeIcon(largeIcon)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image).setSummaryText(text));
    }
}

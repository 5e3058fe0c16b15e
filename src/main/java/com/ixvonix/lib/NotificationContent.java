package com.ixvonix.lib;

import androidx.core.app.NotificationCompat;

/**
 * What a notification shown by {@link Notifier} says: a title and a text, plus what each style adds.
 */
public abstract class NotificationContent {
    public CharSequence title;
    public CharSequence text;

    void applyTo(NotificationCompat.Builder builder) {
        builder.setContentTitle(title).setContentText(text);
    }
}

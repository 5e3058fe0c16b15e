package com.ixvonix.lib;

import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/**
 * Gives a notification its extensions bundle ("io.karn.notify.EXTENSIONS"), where a stack key
 * can be kept; a notification without one is not stacked.
 */
public final class NotificationExtender implements NotificationCompat.Extender {
    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        Bundle extras = builder.getExtras();
        if (extras.getBundle("io.karn.notify.EXTENSIONS") == null) {
            extras.putBundle("io.karn.notify.EXTENSIONS", new Bundle());
        }
        return builder;
    }
}

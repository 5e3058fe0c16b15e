package com.ixvonix.lib;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.norsalix.art.R;

/**
 * Builds and posts one notification: set its content, tap intent (meta), channel (alerting) and
 * header text, then show it under an id (a later show with the same id replaces it).
 */
public final class Notifier {
    private final Context context;
    public NotificationContent content;
    public final Meta meta = new Meta();
    public final Header header = new Header();
    private ChannelAlert alert;

    private Notifier(Context context) {
        this.context = context;
    }

    public static Notifier with(Context context) {
        return new Notifier(context);
    }

    public Notifier alerting(ChannelAlert alert) {
        this.alert = alert;
        return this;
    }

    public int show(int id) {
        String channel = alert != null ? alert.channelKey : "channel_local";
        NotificationCompat.Builder builder = NotificationFactory.createBuilder(context, meta.clickIntent, channel)
                .setSmallIcon(R.drawable.ic_notification)
                .setSubText(header.headerText);
        if (content != null) {
            content.applyTo(builder);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, builder.build());
        return id;
    }

    public static final class Meta {
        public PendingIntent clickIntent;
    }

    public static final class Header {
        public CharSequence headerText;
    }
}

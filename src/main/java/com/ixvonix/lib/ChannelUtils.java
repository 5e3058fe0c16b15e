package com.ixvonix.lib;

import android.content.Context;

import java.util.Locale;

/** The install channel an app link names (e.g. "?channel=..." of a Google deep link). */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    /** The channel as stored and logged: trimmed and lower case; null becomes empty. */
    public static String normalize(String channel) {
        return channel == null ? "" : channel.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * An app link from network (e.g. "google") over channel opened the app: a non-empty channel
     * becomes the install channel, and the link's key is tracked as its campaign.
     */
    public static void openChannel(Context context, String network, String channel, String key) {
        if (channel != null && channel.length() > 0) {
            ChannelTracker.setChannel(context, channel);
        }
        ChannelTracker.trackOpen(context, network, channel, key);
    }
}

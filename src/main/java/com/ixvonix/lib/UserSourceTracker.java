package com.ixvonix.lib;

import android.content.Context;

import java.util.Locale;

/**
 * Remembers where the user came from (the attribution source, its channel and the task list it
 * pointed to).
 */
public final class UserSourceTracker {
    private UserSourceTracker() {
    }

    /** The channel of a network name: lower case, without surrounding blanks ("" for none). */
    public static String channelFor(String network) {
        return network == null ? "" : network.trim().toLowerCase(Locale.US);
    }

    public static void recordSource(Context context, String source, String channel, String listKey) {
        AnalyticsLogger.putString(context, "user_source", source);
        AnalyticsLogger.putString(context, "user_source_channel", channel);
        if (listKey != null) {
            AnalyticsLogger.putString(context, "user_source_list_key", listKey);
        }
    }
}

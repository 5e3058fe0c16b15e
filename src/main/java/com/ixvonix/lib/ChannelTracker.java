package com.ixvonix.lib;

import android.content.Context;
import android.text.TextUtils;

/**
 * Where the install came from, as an app link reports it: the channel (e.g. "fb", read back by
 * ChannelSource) and the campaign, which the task list and remote config read as
 * "pref_install_campaign".
 */
public final class ChannelTracker {
    static final String PREF_CHANNEL = "prefInstallChannel";

    private ChannelTracker() {
    }

    public static void setChannel(Context context, String channel) {
        AnalyticsLogger.putString(context, PREF_CHANNEL, channel);
    }

    /**
     * An app link from network (e.g. "facebook") over channel (e.g. "fb") opened the app; its
     * campaign, when there is one, becomes the install campaign.
     */
    public static void trackOpen(Context context, String network, String channel, String campaign) {
        if (!TextUtils.isEmpty(campaign)) {
            AnalyticsLogger.putString(context, "pref_install_campaign", campaign);
        }
    }
}

package com.ixvonix.lib;

/**
 * The channel the install came from (ChannelTracker), e.g. "fb"; null when none was reported.
 */
public final class ChannelSource {
    private ChannelSource() {
    }

    public static String current() {
        return AnalyticsLogger.getString(ChannelTracker.PREF_CHANNEL, null);
    }
}

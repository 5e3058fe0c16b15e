package com.ixvonix.lib;

/** Names read before logging; no caller shows what they hold, so each holds its own name. */
public final class AnalyticsConfig {
    public static final String TAG = "tag";
    public static final String defaultTag = "default_tag";

    private AnalyticsConfig() {
    }
}

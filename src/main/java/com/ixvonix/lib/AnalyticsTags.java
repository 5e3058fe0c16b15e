package com.ixvonix.lib;

/** Names read before logging; no caller shows what they hold, so each holds its own name. */
public final class AnalyticsTags {
    public static final String TAG = "tag";
    public static final String prefix = "prefix";

    private AnalyticsTags() {
    }
}

package com.ixvonix.lib;

/**
 * Shared names for analytics logging. The callers only read these; where no caller shows what a
 * name holds, it holds its own name in snake case.
 */
public final class AnalyticsConstants {
    public static final String TAG = "tag";
    public static final String tag = "tag";
    public static final String defaultTag = "default_tag";
    public static final String EVENT_TAG = "event_tag";
    public static final String EVENT_NAME = "event_name";
    public static final String CATEGORY = "category";
    public static final String TAB_PROPS = "tab_props";
    public static final String prefix = "prefix";
    public static final String source = "source";
    public static final String eventSource = "event_source";
    public static final String eventSuffix = "event_suffix";
    public static final String screenName = "screen_name";
    public static final String name = "name";
    public static final String value = "value";

    /** When set, the ids of tasks whose enter ad was shown are remembered. */
    public static boolean recordEnterAdShown;

    private AnalyticsConstants() {
    }

    /** The session's per-picture counters (views, clicks ...) sent as the event report. */
    public static final com.norsalix.art.model.EventReport eventReport = new com.norsalix.art.model.EventReport();
}

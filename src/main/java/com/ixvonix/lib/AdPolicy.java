package com.ixvonix.lib;

import android.content.Context;

/**
 * Whether an unlock by ad is asked for a kind of task ("ad_special_card", "ad_unlock_anim"): a
 * Remote Config switch per key, on by the given default. record counts the ads shown per key
 * (stored as "ad_shown_count_" + key).
 */
public final class AdPolicy {
    /** The keys of the unlock-ad switches. */
    public static final String[] KEYS = {"ad_special_card", "ad_unlock_anim"};

    private AdPolicy() {
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return RemoteConfigManager.from(context).getBoolean(key, defaultValue);
    }

    public static void record(String key) {
        String countKey = "ad_shown_count_" + key;
        AnalyticsLogger.putPrefInt(AnalyticsLogger.getPrefs().getInt(countKey, 0) + 1, countKey);
    }
}

package com.ixvonix.lib;

import android.content.SharedPreferences;

/**
 * The app's preferences as one shared store, set up by init once the app's context is known; until
 * then instance is null and callers skip their writes.
 */
public final class PrefStore {
    public static PrefStore instance;
    public final SharedPreferences prefs;

    private PrefStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static void init() {
        if (instance == null) {
            instance = new PrefStore(AnalyticsLogger.getPrefs());
        }
    }
}

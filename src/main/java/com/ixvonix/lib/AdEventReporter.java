package com.ixvonix.lib;

import android.util.Log;

/**
 * Reports what happened to an ad unit (1 impression, 2 loaded, 3 failed with a message, 4 reset)
 * while an ad event listener is set in AdSettings.
 */
public final class AdEventReporter {
    private AdEventReporter() {
    }

    public static void report(String adId, int event, String message) {
        Log.d("AdEvent", adId + " event=" + event + (message == null ? "" : " " + message));
    }
}

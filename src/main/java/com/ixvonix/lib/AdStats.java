package com.ixvonix.lib;

import android.content.Context;

/**
 * Counts the ads shown in this process (ad type 1 banner, 2 interstitial, 3 rewarded, 4 other
 * full-screen ads).
 */
public final class AdStats {
    /** Ads shown since the process started. */
    public static int count;

    private AdStats() {
    }

    public static synchronized void record(Context context, int adType) {
        count++;
    }
}

package com.ixvonix.lib;

/**
 * Switch read by the daily badge screen when its view is created: while set, the unlock ad is not
 * loaded ahead of time. It starts off, so the ad is loaded.
 */
public final class AdGate {
    public static boolean skipUnlockAd;

    private AdGate() {
    }
}

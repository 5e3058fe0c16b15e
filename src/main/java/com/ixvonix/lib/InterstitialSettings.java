package com.ixvonix.lib;

/**
 * Settings of the interstitial ads, set once at start-up: the listener that receives their events
 * and whether the device was classed as low-end.
 */
public final class InterstitialSettings {
    public static InterstitialListener listener;
    public static boolean lowDevice;

    private InterstitialSettings() {
    }
}

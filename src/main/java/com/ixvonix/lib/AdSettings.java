package com.ixvonix.lib;

/**
 * Settings of the ad layer, most of them set from the remote config at start-up.
 */
public final class AdSettings {
    /** False when the remote config turns ads off for everybody ("ad_enable"). */
    public static boolean adEnabled = true;
    /** Shows each ad's unit id in a toast (a developer option). */
    public static boolean showAdId;
    /** When set, a failed load is reported at once instead of being retried with backoff. */
    public static boolean retryDisabled;
    /** Receiver of the ad-unit events reported by AdEventReporter; null when nobody listens. */
    public static Object eventListener;
    /** Lets the painting screen follow the remote banner setting each time it refreshes. */
    public static boolean bannerCheckEnabled = true;
    /** Seconds after a full-screen ad during which no other one is shown ("ad_cooldown_time"). */
    public static int adCooldownTime;
    /** Whether ad loads are polled until one is ready ("ad_polling_enable"). */
    public static boolean adPollingEnabled;
    /** The revenue service, set at start-up. */
    public static ServiceRegistry service;

    private AdSettings() {
    }
}

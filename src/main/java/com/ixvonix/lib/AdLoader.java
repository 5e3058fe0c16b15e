package com.ixvonix.lib;

/**
 * The ad source an AdLoadController loads from; null while no source is set, and then the
 * controller loads nothing.
 */
public class AdLoader {
    public AdSource source;

    /** Whether the placement's rewarded ad is loaded and ready to show. */
    public static boolean isLoaded(String placement) {
        return com.facebook.appevents.g.isReady(placement);
    }

    /** Starts loading the placement's ads from the given ad location (AdUtils.loadAd). */
    public static void load(android.app.Activity activity, String placement, java.util.List<AdEntry> list, boolean reloadOnClose) {
        AdUtils.loadAd(activity, placement, list, reloadOnClose);
    }
}

package com.ixvonix.lib;

/**
 * Callback for one ad of the app's ad layer (interstitial, rewarded, app-open or banner). The
 * loaders and full-screen callbacks call these in the order an ad goes through them: loaded (or
 * failed), shown, impression, clicked, rewarded, closed. Every step does nothing unless a
 * subclass overrides it.
 */
public abstract class AdCallback {
    /** The ad has loaded; {@code ad} is the loaded ad object. */
    public void onAdLoaded(Object ad) {
    }

    /** The ad failed to load or to show. */
    public void onAdFailed(String error) {
    }

    /** The ad is showing full screen (or the banner is on screen). */
    public void onAdShown() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    /** A rewarded ad has earned its reward. */
    public void onRewarded(int amount, String type) {
    }

    /** The ad was closed by the user. */
    public void onAdClosed() {
    }

    /** A loaded ad expired before it was shown. */
    public void onAdExpired() {
    }

    /** Logs an ad SDK problem (level and category as the SDK numbers them) with its cause. */
    public static void log(int level, int category, String message, Throwable error) {
        android.util.Log.w("AdCallback", message, error);
    }

    /** A banner's ad (its view, or a native ad) is ready to be put on screen. */
    public void onAdDisplayed(Object ad) {
    }
}

package com.ixvonix.lib;

/**
 * Host of the hint offer: reports whether an ad is loaded, shows it, and reloads or resets the
 * offer.
 */
public interface HintAdHost {
    /** True asks about the interstitial ad, false about the rewarded ad. */
    boolean isAdLoaded(boolean interstitial);

    void showAd(boolean interstitial);

    void onReloadRequested();

    void reset();
}

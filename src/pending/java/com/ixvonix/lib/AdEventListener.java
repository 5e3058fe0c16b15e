/*
 * Receives eight ad lifecycle callbacks, from loading through impression and close, each given the
 * SuccessResult2 involved.
 */
package com.ixvonix.lib;

public interface AdEventListener {
    void onAdClicked(SuccessResult2 ad);

    void onAdClosed(SuccessResult2 ad);

    void onAdError(SuccessResult2 ad);

    void onAdFailedToLoad(SuccessResult2 ad);

    void onAdLoaded(SuccessResult2 ad);

    void onAdOpen(SuccessResult2 ad);

    void onImpressionFired(SuccessResult2 ad);

    void onVideoCompleted(SuccessResult2 ad);
}

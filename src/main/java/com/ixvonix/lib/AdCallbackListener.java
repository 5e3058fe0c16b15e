/*
 * Connects a Google Mobile Ads banner listener to an AdCallback. Clicks go to onAdClicked,
 * impressions to onAdExpired, a successful load to onAdDisplayed with the stored view, and a
 * failed load to onAdFailed with the error text. The closed and opened events only call the base
 * class.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdCallbackListener extends AdListener {
    public final AdCallback callback;
    public final Object adView;
    public Object extraData;

    /**
     * The cache argument is not stored. Only the listener, kept as the callback, and the banner
     * view are kept.
     */
    public AdCallbackListener(AdCache cache, AdLoadListener listener, AdView adView) {
        this.callback = listener;
        this.adView = adView;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        this.callback.onAdClicked();
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The base method is not called here. The callback gets the LoadAdError's toString text,
        // not the error object.
        this.callback.onAdFailed(loadAdError.toString());
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        this.callback.onAdExpired();
    }

    @Override
    public final void onAdLoaded() {
        // The view is kept as Object, so it is cast back to AdView before it is passed on.
        this.callback.onAdDisplayed((AdView) this.adView);
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
    }
}

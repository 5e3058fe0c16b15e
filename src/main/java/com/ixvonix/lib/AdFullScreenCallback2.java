/*
 * Bridges full-screen ad events to one of two receivers, picked by which constructor set type.
 * With type 0 the listener is a mediation interstitial listener and the target is the adapter
 * handed back to it, so only the show and dismiss events reach it, as opened and closed. With type
 * 1 the target is a CallbackWrapper cast to AdCallback, and all five events reach it after the
 * base handler runs.
 */
package com.ixvonix.lib;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class AdFullScreenCallback2 extends FullScreenContentCallback {
    /**
     * Set to 0 by the adapter constructor and 1 by the cache constructor. The click, failure and
     * impression handlers send any other value down the type 0 path, while the show and dismiss
     * handlers send it down the type 1 path.
     */
    public final int type;
    /**
     * Holds the MediationInterstitialListener for type 0 and the AdCache for type 1, and the
     * handlers read it only for type 0.
     */
    public final Object listener;
    public final Object target;

    public AdFullScreenCallback2(AbstractAdViewAdapter adapter, MediationInterstitialListener interstitialListener) {
        this.type = 0;
        this.target = adapter;
        this.listener = interstitialListener;
    }

    @Override
    public final void onAdClicked() {
        switch (this.type) {
            case 0:
            default:
                super.onAdClicked();
                return;
            case 1:
                super.onAdClicked();
                ((AdCallback) this.target).onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 0:
                ((MediationInterstitialListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.target);
                return;
            default:
                super.onAdDismissedFullScreenContent();
                ((AdCallback) this.target).onAdClosed();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.type) {
            case 0:
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                return;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);
                ((AdCallback) this.target).onAdFailed(adError.getMessage());
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.type) {
            case 0:
            default:
                super.onAdImpression();
                return;
            case 1:
                super.onAdImpression();
                ((AdCallback) this.target).onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 0:
                ((MediationInterstitialListener) this.listener).onAdOpened((AbstractAdViewAdapter) this.target);
                return;
            default:
                super.onAdShowedFullScreenContent();
                ((AdCallback) this.target).onAdShown();
                return;
        }
    }

    public AdFullScreenCallback2(AdCache adCache, CallbackWrapper callbackWrapper) {
        this.type = 1;
        this.listener = adCache;
        this.target = callbackWrapper;
    }
}

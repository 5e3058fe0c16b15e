/*
 * Forwards numbered interstitial events to a mediation listener, passing the stored adapter with
 * each call.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialEventDispatcher2 {
    public final MediationInterstitialListener listener;
    public final MediationInterstitialAdapter adapter;

    public InterstitialEventDispatcher2(MediationInterstitialListener listener, MediationInterstitialAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    /**
     * Codes are one-based: 1 loaded, 2 opened, 3 clicked, 4 closed, 5 left application. For
     * example, 3 becomes case 2 and calls onAdClicked. Other nonzero codes do nothing. With a null
     * listener every code returns silently, even 0, because that check runs first; otherwise 0
     * throws a NullPointerException.
     */
    public final void dispatchEvent(int interstitialEvent) {
        MediationInterstitialListener interstitialEventListener = this.listener;
        if (interstitialEventListener == null) {
            return;
        }
        if (interstitialEvent == 0) {
            throw null;
        }
        MediationInterstitialAdapter adapter = this.adapter;
        switch (interstitialEvent - 1) {
            case 0:
                interstitialEventListener.onAdLoaded(adapter);
                return;
            case 1:
                interstitialEventListener.onAdOpened(adapter);
                return;
            case 2:
                interstitialEventListener.onAdClicked(adapter);
                return;
            case 3:
                interstitialEventListener.onAdClosed(adapter);
                return;
            case 4:
                interstitialEventListener.onAdLeftApplication(adapter);
                return;
            default:
                return;
        }
    }
}

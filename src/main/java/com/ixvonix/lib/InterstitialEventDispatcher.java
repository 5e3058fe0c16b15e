/*
 * Consumer that forwards an InterstitialAd to one EventListener callback chosen by eventType, so a
 * single class can stand in for each interstitial event. Codes 0 to 6 map in turn to clicked,
 * opened, closed, companion impressed, companion clicked, TTL expired and impression.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;

public final class InterstitialEventDispatcher implements Consumer {

    public final int eventType;
    public final EventListener listener;

    public InterstitialEventDispatcher(EventListener listener, int eventType) {
        this.eventType = eventType;
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        int eventType = this.eventType;
        EventListener listener = this.listener;
        // The cast runs before the switch, so a value that is not an InterstitialAd throws
        // ClassCastException whatever the event type.
        InterstitialAd interstitialAd = (InterstitialAd) value;
        switch (eventType) {
            case 0:
                listener.onAdClicked(interstitialAd);
                break;
            case 1:
                listener.onAdOpened(interstitialAd);
                break;
            case 2:
                listener.onAdClosed(interstitialAd);
                break;
            case 3:
                listener.onCompanionAdImpressed(interstitialAd);
                break;
            case 4:
                listener.onCompanionAdClicked(interstitialAd);
                break;
            case 5:
                listener.onAdTTLExpired(interstitialAd);
                break;
            case 6:
                listener.onAdImpression(interstitialAd);
                break;
            // Any code outside 0 to 6, such as 7 or -1, is reported as onAdLoaded.
            default:
                listener.onAdLoaded(interstitialAd);
                break;
        }
    }
}

/*
 * Adapts a Smaato rewarded-interstitial event to a Consumer. The event type fixed at construction
 * picks which EventListener callback receives the accepted ad, so one instance serves one kind of
 * event.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;

public final class RewardedAdEventDispatcher implements Consumer {
    public final int eventType;
    public final EventListener listener;

    public RewardedAdEventDispatcher(final EventListener listener, final int eventType) {
        this.eventType = eventType;
        this.listener = listener;
    }

    @Override
    public final void accept(final Object o) {
        // 0 is companion clicked, 1 is TTL expired, 2 is loaded, 3 is clicked, 4 is companion
        // impressed, 5 is reward and 6 is closed. Any other value, negatives included, falls to
        // default and calls onAdStarted.
        switch (this.eventType) {
            default: {
                // Each branch casts the argument to RewardedInterstitialAd, so an object of
                // another type throws ClassCastException.
                this.listener.onAdStarted((RewardedInterstitialAd) o);
                return;
            }
            case 6: {
                this.listener.onAdClosed((RewardedInterstitialAd)o);
                return;
            }
            case 5: {
                this.listener.onAdReward((RewardedInterstitialAd)o);
                return;
            }
            case 4: {
                this.listener.onCompanionAdImpressed((RewardedInterstitialAd)o);
                return;
            }
            case 3: {
                this.listener.onAdClicked((RewardedInterstitialAd)o);
                return;
            }
            case 2: {
                this.listener.onAdLoaded((RewardedInterstitialAd)o);
                return;
            }
            case 1: {
                this.listener.onAdTTLExpired((RewardedInterstitialAd)o);
                return;
            }
            case 0: {
                this.listener.onCompanionAdClicked((RewardedInterstitialAd)o);
                return;
            }
        }
    }
}

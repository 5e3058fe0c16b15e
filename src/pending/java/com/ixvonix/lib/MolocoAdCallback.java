/*
 * Forwards an ad-creation result to one of two static methods on MolocoMediationAdapter, chosen by
 * the type fixed at construction. The stored adapter, listener and parameters are passed along
 * with the created ad and error, and that method's return value is returned.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function2;

import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.RewardedInterstitialAd;

/**
 * A two-argument callback for ad creation; type 0 requires a rewarded listener and a
 * RewardedInterstitialAd, and any other type an interstitial listener and an InterstitialAd.
 */
public final class MolocoAdCallback implements Function2 {
    public final int type;
    public final MolocoMediationAdapter adapter;
    /**
     * Held as the base listener type and cast only in invoke, so a listener that does not match
     * the type fails there with ClassCastException.
     */
    public final MaxAdapterListener listener;
    public final MaxAdapterResponseParameters parameters;

    public MolocoAdCallback(MolocoMediationAdapter molocoMediationAdapter, MaxAdapterListener maxAdapterListener, MaxAdapterResponseParameters maxAdapterResponseParameters, int type) {
        this.type = type;
        this.adapter = molocoMediationAdapter;
        this.listener = maxAdapterListener;
        this.parameters = maxAdapterResponseParameters;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // The first argument is cast as the created ad and the second as the creation
                // error; type 0 calls h, while 1 or any other value falls to b.
                return MolocoMediationAdapter.h(this.adapter, (MaxRewardedAdapterListener) this.listener, this.parameters, (RewardedInterstitialAd) obj, (MolocoAdError.AdCreateError) obj2);
            default:
                return MolocoMediationAdapter.b(this.adapter, (MaxInterstitialAdapterListener) this.listener, this.parameters, (InterstitialAd) obj, (MolocoAdError.AdCreateError) obj2);
        }
    }
}

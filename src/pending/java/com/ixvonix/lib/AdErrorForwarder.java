/*
 * Adapts an AdErrorCallback to one of four ad classes: kind picks the class, target is cast to it,
 * and target, the ad error and its ObservableConfig are passed to a static method of that class.
 */
package com.ixvonix.lib;

import com.renlarix.sdk.AdError;
import com.renlarix.sdk.RenlaRixBannerAd;
import com.renlarix.sdk.RenlaRixInterstitialAd;
import com.renlarix.sdk.RenlaRixOmniAd;
import com.renlarix.sdk.RenlaRixRewardedAd;
import com.renlarix.sdk.config.ObservableConfig;
import com.renlarix.sdk.utils.AdErrorCallback;

public final class AdErrorForwarder implements AdErrorCallback {
    public final Object target;
    public final int kind;

    public AdErrorForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind 0 | RenlaRixBannerAd
    // kind 1 | RenlaRixInterstitialAd
    // kind 2 | RenlaRixOmniAd
    // kind 3 | RenlaRixRewardedAd
    @Override
    public final void onError(AdError adError, ObservableConfig observableConfig) {
        // Kinds other than 0, 1 and 2 take the last call, so target must then be a
        // RenlaRixRewardedAd or the cast fails.
        switch (kind) {
            case 0: {
                RenlaRixBannerAd.e((RenlaRixBannerAd) target, adError, observableConfig);
                return;
            }
            case 1: {
                RenlaRixInterstitialAd.c((RenlaRixInterstitialAd) target, adError, observableConfig);
                return;
            }
            case 2: {
                RenlaRixOmniAd.d((RenlaRixOmniAd) target, adError, observableConfig);
                return;
            }
        }
        RenlaRixRewardedAd.a((RenlaRixRewardedAd) target, adError, observableConfig);
    }
}

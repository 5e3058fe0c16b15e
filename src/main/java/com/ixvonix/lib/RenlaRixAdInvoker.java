/*
 * A no-argument function that calls one static method on one of four ad classes, chosen by kind.
 * It passes the stored ad, cast to that class, together with the string argument, and returns that
 * method's result.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import com.renlarix.sdk.RenlaRixBannerAd;
import com.renlarix.sdk.RenlaRixInterstitialAd;
import com.renlarix.sdk.RenlaRixOmniAd;
import com.renlarix.sdk.RenlaRixRewardedAd;

public final class RenlaRixAdInvoker implements Function0 {
    public final int kind;
    public final Object ad;
    public final String argument;

    public RenlaRixAdInvoker(int kind, Object ad, String argument) {
        this.kind = kind;
        this.ad = ad;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 select the banner, interstitial and omni ad classes; any other value is
        // treated as a rewarded ad.
        switch (this.kind) {
            case 0:
                return RenlaRixBannerAd.f((RenlaRixBannerAd) this.ad, this.argument);
            case 1:
                return RenlaRixInterstitialAd.e((RenlaRixInterstitialAd) this.ad, this.argument);
            case 2:
                return RenlaRixOmniAd.f((RenlaRixOmniAd) this.ad, this.argument);
            default:
                return RenlaRixRewardedAd.g((RenlaRixRewardedAd) this.ad, this.argument);
        }
    }
}

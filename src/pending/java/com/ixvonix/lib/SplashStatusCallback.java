/*
 * Handles two Boolean status updates for SplashActivity by storing each on the activity and then
 * setting the ad state from both stored values. Kind 0 stores into isLaunched, and any other kind
 * stores into hasNavigated. Only when both stored values are false does it call
 * AdState.setAdsEnabled with FeatureFlags.alwaysTrue. Otherwise it passes false, unless
 * DeveloperActivity.forceShowAds is set, in which case the ad state is left untouched.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.SplashActivity;

public final class SplashStatusCallback extends Lambda implements UnaryFunction {
    public final int kind;
    public final SplashActivity activity;

    public SplashStatusCallback(SplashActivity splashActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = splashActivity;
    }

    public final void onStatusChanged(Boolean bool) {
        switch (this.kind) {
            case 0:
                // A null status throws here, before any field changes.
                Intrinsics.checkNotNullExpressionValue(bool, "isSubscribed");
                this.activity.isLaunched = bool.booleanValue();
                // For example, false here with hasNavigated already false passes
                // FeatureFlags.alwaysTrue. True here, or hasNavigated true, passes false unless
                // forceShowAds is set.
                if (!bool.booleanValue() && !this.activity.hasNavigated) {
                    AdState.setAdsEnabled(FeatureFlags.alwaysTrue);
                } else if (!DeveloperActivity.forceShowAds) {
                    AdState.setAdsEnabled(false);
                }
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(bool, "isRemoveAd");
                this.activity.hasNavigated = bool.booleanValue();
                // This mirrors kind 0 with the roles swapped: the new value is tested alongside
                // the stored isLaunched.
                if (!this.activity.isLaunched && !bool.booleanValue()) {
                    AdState.setAdsEnabled(FeatureFlags.alwaysTrue);
                } else if (!DeveloperActivity.forceShowAds) {
                    AdState.setAdsEnabled(false);
                }
                return;
        }
    }

    /**
     * Both branches cast the argument to Boolean, delegate and return Unit; a non-Boolean argument
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onStatusChanged((Boolean) obj);
                return unit;
            default:
                onStatusChanged((Boolean) obj);
                return unit;
        }
    }
}

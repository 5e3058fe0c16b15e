/*
 * Adapts a BillingActivity to the ConsumeListener interface. The boolean passed to requestFocus
 * and setLooping picks the activity's alternate billing flow when true and the regular one when
 * false: requestFocus reports whether that flow is loaded, and setLooping shows it. setPlaying
 * hands the stored tag and the completed flag to launchPurchase. The remaining callbacks do
 * nothing, and isReady always returns false.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.BillingActivity;

/**
 * Routes reward ad callbacks to BillingActivity; the tag has to be a FreeMerchandise.
 */
public final class RewardAdCallback implements ConsumeListener {
    public final BillingActivity adHolder;
    public final Object tag;

    public RewardAdCallback(BillingActivity billingActivity, Object tag) {
        this.adHolder = billingActivity;
        this.tag = tag;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final boolean requestFocus(boolean useAlternate) {
        return useAlternate ? this.adHolder.alternateBillingFlow.isLoaded() : this.adHolder.billingFlow.isLoaded();
    }

    @Override
    public final void setLooping(boolean useAlternate) {
        if (useAlternate) {
            this.adHolder.alternateBillingFlow.show(this.adHolder, null);
        } else {
            this.adHolder.billingFlow.show(this.adHolder, null);
        }
    }

    @Override
    public final void play() {
    }

    @Override
    public final void setPlaying(boolean completed) {
        Object obj = this.tag;
        Intrinsics.checkNotNullExpressionValue(obj, "tag");
        // A null tag throws at the check above. A tag of another type throws ClassCastException
        // here, before launchPurchase is reached.
        FreeMerchandise item = (FreeMerchandise) obj;
        this.adHolder.launchPurchase(item, completed);
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void stop() {
    }
}

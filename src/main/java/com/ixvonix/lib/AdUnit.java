/*
 * Base for an ad source identified by adId: subclasses supply fetch and isLoading, and
 * loadIfEnabled calls fetch only when enabled is true. Given an error message, loadWithRetry
 * either passes it to the callback or starts a countdown timer whose delay doubles with each
 * retry. updateCost stores a cost and clears the retry count, and reset clears both.
 * loadWithRetry, updateCost, reset and reportImpression each send a numeric event code to
 * AdEventReporter when AdSettings.eventListener is set.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.TimeUnit;

public abstract class AdUnit implements AdSource {

    public final String adId;
    public final boolean enabled;
    /**
     * Set to true in the constructor and final, so it keeps that value.
     */
    public final boolean active;
    public double cost;
    /**
     * Counts retries since the last cost update or reset; stored as a double and used as the
     * backoff exponent.
     */
    public double retryCount;

    public AdUnit(String adId, boolean enabled) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        this.adId = adId;
        this.enabled = enabled;
        this.active = true;
    }

    public abstract void fetch(Context context);

    /**
     * Uses adId, enabled and active only, matching equals; cost and retryCount are left out, so
     * changing them keeps the hash stable.
     */
    @Override
    public final int hashCode() {
        int result = this.adId.hashCode() * 31;
        int combined = HashHelper.combine(this.enabled, result, 31);
        return Boolean.hashCode(this.active) + combined;
    }

    public final void loadIfEnabled(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if(this.enabled) {
            this.fetch(context);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AdUnit)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.adId, ((AdUnit)other).adId)) {
            return false;
        }
        if(this.enabled == ((AdUnit)other).enabled) {
            return this.active == ((AdUnit)other).active;
        }
        return false;
    }

    public final void resetRetries(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.retryCount = 0.0;
    }

    public final void loadWithRetry(Context context, String errorMessage, AdCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        // When retrying is not possible, the callback, if any, gets the error at once and no timer
        // starts.
        if(!this.active || AdSettings.retryDisabled) {
            if(callback != null) {
                callback.onAdFailed(errorMessage);
            }
        }
        else {
            this.retryCount++;
            // Backoff in seconds is 2 to the retry count: the first retry waits 2 s (2000 ms), the
            // third 2^3 = 8 s.
            long delayMillis = TimeUnit.SECONDS.toMillis(((long)Math.pow(2.0, this.retryCount)));
            new UnlockCountDownTimer2(delayMillis, this, context).start();
        }
        // Event code 3 is reported from both branches whenever a listener is set.
        if(AdSettings.eventListener != null) {
            AdEventReporter.report(this.adId, 3, errorMessage);
        }
    }

    public final void updateCost(double cost) {
        this.cost = cost;
        // Clearing retries here makes the next failure start backoff again at 2 s.
        this.retryCount = 0.0;
        if(AdSettings.eventListener != null) {
            AdEventReporter.report(this.adId, 2, null);
        }
    }

    public final void reportImpression() {
        if(AdSettings.eventListener != null) {
            AdEventReporter.report(this.adId, 1, null);
        }
    }

    public final void reset() {
        this.cost = 0.0;
        this.retryCount = 0.0;
        if(AdSettings.eventListener != null) {
            AdEventReporter.report(this.adId, 4, null);
        }
    }

    public abstract boolean isLoading();

    @Override
    public final String toString() {
        return "AdUnit(adId = " + this.adId + ", cost = " + this.cost + ")";
    }

    public String getId() {
        return adId;
    }
}

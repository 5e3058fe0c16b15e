/*
 * Coordinates one round of ad loading for an AdManager. onLoaded records the highest-cost ad seen
 * so far in the maxCost and bestAd holders. Once any unit in the manager's ads reports loaded, it
 * sets the finished flag, cancels the manager's cooldown timer, notifies wrapCallback and logs
 * space state 2. onFail ends the round with "no ad loaded" and state 3. Both paths check and then
 * set the finished flag before notifying, so once either has run the other returns early.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Ref;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import java.util.Collection;
import java.util.Iterator;

public final class AdLoadListener3 implements AdLoadCallback {
    public final AdManager adManager;
    public final Context context;
    /**
     * Highest cost seen so far; onLoaded compares against it and raises it.
     */
    public final SerializableDouble maxCost;
    /**
     * Holds the ad whose unit had the highest cost; it is shared by reference, so updates are
     * visible to any other holder of the same object.
     */
    public final Ref.ObjectRef bestAd;
    public final BooleanHolder2 finished;
    public final AdCallback wrapCallback;

    public AdLoadListener3(AdManager adManager, Context context, SerializableDouble maxCost, Ref.ObjectRef bestAd, BooleanHolder2 finished, AdCallback wrapCallback) {
        this.adManager = adManager;
        this.context = context;
        this.maxCost = maxCost;
        this.bestAd = bestAd;
        this.finished = finished;
        this.wrapCallback = wrapCallback;
    }

    @Override
    public final void onShow(AdUnit adUnit, CallbackWrapper callbackWrapper) {
        // The timer is started even when adUnit is null and nothing is shown.
        CountDownTimer countDownTimer = this.adManager.cooldownTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        if (adUnit != null) {
            // context must be an Activity here, or the cast throws ClassCastException.
            adUnit.show((Activity) this.context, callbackWrapper);
        }
    }

    @Override
    public final void onLoaded(Object obj, AdUnit adUnit) {
        // A null unit counts as cost 0.0, and only a strictly greater cost replaces the best, so
        // an equal-cost later ad keeps the earlier one. Example: max 1.5 and cost 2.0 set max to
        // 2.0 and bestAd to obj; a second 2.0 leaves both unchanged.
        double cost = adUnit != null ? adUnit.cost : 0.0;
        if (cost > this.maxCost.value) {
            this.maxCost.value = cost;
            this.bestAd.element = obj;
        }
        // The best-ad update above runs even after the round has finished, so later loads can
        // still replace bestAd.
        if (this.finished.value) {
            return;
        }
        AdManager adManager = this.adManager;
        Iterable ads = (Iterable) adManager.ads;
        // An empty Collection skips the check and leaves finished false; any other Iterable is
        // scanned.
        if (!(ads instanceof Collection) || !((Collection) ads).isEmpty()) {
            // Finishes as soon as any ad of the group has loaded.
            Iterator it = ads.iterator();
            do {
                if (!it.hasNext()) {
                    return;
                }
            } while (!((AdUnit) it.next()).isLoaded());
            // onAdLoaded below receives this call's obj, which need not be the object held in
            // bestAd.
            this.finished.value = true;
            CountDownTimer countDownTimer = adManager.cooldownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            AdCallback adCallback = this.wrapCallback;
            if (adCallback != null) {
                adCallback.onAdLoaded(obj);
            }
            if (TypeUtils.spaceStateTracker != null) {
                AdSystemLogger.logSpaceState(adManager.spaceName, 2, null);
            }
        }
    }

    @Override
    public final void onFail() {
        BooleanHolder2 finished = this.finished;
        if (finished.value) {
            return;
        }
        // Set before notifying, so a later onLoaded or onFail returns early.
        finished.value = true;
        AdManager adManager = this.adManager;
        CountDownTimer countDownTimer = adManager.cooldownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        AdCallback adCallback = this.wrapCallback;
        if (adCallback != null) {
            adCallback.onAdFailed("no ad loaded");
        }
        if (TypeUtils.spaceStateTracker != null) {
            AdSystemLogger.logSpaceState(adManager.spaceName, 3, "no ad loaded");
        }
    }
}

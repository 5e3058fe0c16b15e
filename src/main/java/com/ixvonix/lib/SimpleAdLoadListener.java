package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

/**
 * Listener of AdManager's plain (not by-cost) load: the AdLoadManager reports the first loaded ad
 * in list order, and that ad is the one reported. finished is shared with the cooldown timer, so
 * ready, failure or timeout reach the callback at most once.
 */
public final class SimpleAdLoadListener implements AdLoadCallback {
    public final AdManager adManager;
    public final Context context;
    public final BooleanHolder2 finished;
    public final AdCallback wrapCallback;

    public SimpleAdLoadListener(AdManager adManager, Context context, BooleanHolder2 finished, AdCallback wrapCallback) {
        this.adManager = adManager;
        this.context = context;
        this.finished = finished;
        this.wrapCallback = wrapCallback;
    }

    /** The cooldown timer is restarted before showing. A null ad unit shows nothing. */
    @Override
    public final void onShow(AdUnit adUnit, CallbackWrapper callbackWrapper) {
        CountDownTimer countDownTimer = this.adManager.cooldownTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        if (adUnit != null) {
            adUnit.show((Activity) this.context, callbackWrapper);
        }
    }

    @Override
    public final void onLoaded(Object obj, AdUnit adUnit) {
        if (this.finished.value) {
            return;
        }
        this.finished.value = true;
        AdManager adManager = this.adManager;
        CountDownTimer countDownTimer = adManager.cooldownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (this.wrapCallback != null) {
            this.wrapCallback.onAdLoaded(obj);
        }
        if (TypeUtils.spaceStateTracker != null) {
            AdSystemLogger.logSpaceState(adManager.spaceName, 2, null);
        }
    }

    /** Reports failure only if the load has not already finished (loaded or timed out). */
    @Override
    public final void onFail() {
        if (this.finished.value) {
            return;
        }
        this.finished.value = true;
        AdManager adManager = this.adManager;
        CountDownTimer countDownTimer = adManager.cooldownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (this.wrapCallback != null) {
            this.wrapCallback.onAdFailed("no ad loaded");
        }
        if (TypeUtils.spaceStateTracker != null) {
            AdSystemLogger.logSpaceState(adManager.spaceName, 3, "no ad loaded");
        }
    }
}

package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/**
 * The retry side of an AdLoadController: a failed load is tried again after a growing delay (2 s,
 * 4 s, 8 s ...) until maxRetries tries have failed; a loaded ad is kept on the controller.
 */
public final class AdRetryCallback {
    public final AdLoadController controller;
    public final int maxRetries;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdRetryCallback(AdLoadController controller, int maxRetries) {
        this.controller = controller;
        this.maxRetries = maxRetries;
    }

    public void onAdFailed(String error) {
        AdLoadController controller = this.controller;
        if (controller.retryCount >= maxRetries) {
            return;
        }
        controller.retryCount++;
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, controller.retryCount));
        handler.postDelayed(() -> {
            AdSource source = controller.adLoader.source;
            if (source != null) {
                source.load(controller.context, new CallbackWrapper(13, controller, null));
            }
        }, delayMillis);
    }

    /** The ad has loaded: it is kept and the next failure starts counting again. */
    public void onAdDisplayed(Object ad) {
        controller.loadedAd = ad;
        controller.retryCount = 0;
    }
}

// Shared behaviour of the Google Mobile Ads (AdMob) stand-ins in com.google.android.gms.ads: loads
// succeed on the main thread unless the system property stub.ads.fail=true; a shown full-screen ad
// reports shown, impression, then (when it closes) its reward and dismissal, as the SDK documents.
// With stub.ads.closeEarly=true a shown ad is dismissed before it earns a reward.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StubAds {
    public static final int ERROR_CODE_NO_FILL = 3;

    private StubAds() {
    }

    public static boolean loadsFail() {
        return Boolean.getBoolean("stub.ads.fail");
    }

    public static boolean closesEarly() {
        return Boolean.getBoolean("stub.ads.closeEarly");
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", new ResponseInfo());
    }

    /** Shows a full-screen ad: shown and impression now, then reward (if any) and dismissal. */
    public static void showFullScreen(FullScreenContentCallback callback, Runnable reward) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        post(() -> {
            if (reward != null && !closesEarly()) {
                reward.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}

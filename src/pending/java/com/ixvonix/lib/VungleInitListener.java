/*
 * Passes an ad SDK's initialization result on to the mediation InitializationCompleteCallback.
 * Success calls onInitializationSucceeded. An error is logged as a warning under the adapter's tag
 * and then reported to the callback as the same string.
 */
package com.ixvonix.lib;

import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class VungleInitListener implements SdkInitListener {
    public final InitializationCompleteCallback callback;

    /**
     * The callback is stored unchecked; each of the two outcomes calls it directly, so a null
     * callback throws when initialization finishes.
     */
    public VungleInitListener(final InitializationCompleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onInitializeError(final AdError adError) {
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        this.callback.onInitializationFailed(adError.toString());
    }

    @Override
    public void onInitializeSuccess() {
        this.callback.onInitializationSucceeded();
    }
}

/*
 * Turns a Fyber marketplace initialisation result into a call on an AdMob mediation
 * InitializationCompleteCallback. Success reports completion; any other status is mapped to an
 * AdError, whose message is logged as a warning and passed to onInitializationFailed.
 */
package com.ixvonix.lib;

import android.util.Log;

import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.OnFyberMarketplaceInitializedListener;
import com.google.ads.mediation.fyber.FyberMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class FyberInitCallbackAdapter implements OnFyberMarketplaceInitializedListener {
    public final InitializationCompleteCallback callback;

    public FyberInitCallbackAdapter(InitializationCompleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFyberMarketplaceInitialized(OnFyberMarketplaceInitializedListener.FyberInitStatus status) {
        InitializationCompleteCallback callback = this.callback;
        // Every status other than SUCCESSFULLY counts as failure, so each invocation makes exactly
        // one of the two callback calls.
        if (status != OnFyberMarketplaceInitializedListener.FyberInitStatus.SUCCESSFULLY) {
            AdError initStatusToAdError = FyberErrorMapper.initStatusToAdError(status);
            InneractiveMediationName mediationName = FyberMediationAdapter.i;
            Log.w("FyberMediationAdapter", initStatusToAdError.getMessage());
            callback.onInitializationFailed(initStatusToAdError.getMessage());
            return;
        }
        callback.onInitializationSucceeded();
    }
}

/*
 * Two-argument callback that forwards an ad creation result to MolocoMediationAdapter in one of
 * two shapes, fixed by the constructor used. The banner constructor sets kind 0 and stores a
 * format and a view listener; the native constructor sets kind 1 and stores a native listener and
 * an activity. invoke casts the two shared Object fields back to the types for its kind and passes
 * them, with the ad and the error, to c or a.
 */
package com.ixvonix.lib;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;

public final class MolocoAdapterCallback implements SuspendAction {
    public final int kind;
    /**
     * Holds the ad format for kind 0 and the native listener for kind 1; the casts in invoke rely
     * on kind matching the constructor that filled it.
     */
    public final Object formatOrListener;
    /**
     * Holds the ad view listener for kind 0 and the activity for kind 1.
     */
    public final Object listenerOrActivity;
    public final MolocoMediationAdapter adapter;
    public final MaxAdapterResponseParameters responseParameters;

    public MolocoAdapterCallback(MolocoMediationAdapter molocoMediationAdapter, MaxAdFormat maxAdFormat, MaxAdViewAdapterListener maxAdViewAdapterListener, MaxAdapterResponseParameters maxAdapterResponseParameters) {
        this.kind = 0;
        this.adapter = molocoMediationAdapter;
        this.formatOrListener = maxAdFormat;
        this.listenerOrActivity = maxAdViewAdapterListener;
        this.responseParameters = maxAdapterResponseParameters;
    }

    public MolocoAdapterCallback(MolocoMediationAdapter molocoMediationAdapter, MaxNativeAdAdapterListener maxNativeAdAdapterListener, MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity) {
        this.kind = 1;
        this.adapter = molocoMediationAdapter;
        this.formatOrListener = maxNativeAdAdapterListener;
        this.responseParameters = maxAdapterResponseParameters;
        this.listenerOrActivity = activity;
    }

    @Override
    public final Object invoke(Object ad, Object error) {
        switch (this.kind) {
            case 0:
                // The ad is cast to Banner here, so any other ad type fails with
                // ClassCastException.
                return MolocoMediationAdapter.c(adapter, (MaxAdFormat) formatOrListener, (MaxAdViewAdapterListener) listenerOrActivity, responseParameters, (Banner) ad, (MolocoAdError.AdCreateError) error);
            default:
                return MolocoMediationAdapter.a(adapter, (MaxNativeAdAdapterListener) formatOrListener, responseParameters, (Activity) listenerOrActivity, (NativeAd) ad, (MolocoAdError.AdCreateError) error);
        }
    }
}

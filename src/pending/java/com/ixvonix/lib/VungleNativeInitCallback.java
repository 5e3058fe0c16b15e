/*
 * Continues a Vungle native ad load once the SDK reports its initialization. On failure it logs
 * the error and reports it to the adapter's load callback. On success it creates the NativeAd and
 * MediaView on the adapter, applies the options position and any watermark, then loads with the
 * adapter's ad markup.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.NativeAd;
import com.vungle.ads.internal.ui.view.MediaView;

public final class VungleNativeInitCallback implements SdkInitListener {
    public final VungleNativeAdapter adapter;
    public final Context context;
    public final String placementId;
    public final int adOptionsPosition;
    public final String watermark;

    public VungleNativeInitCallback(VungleNativeAdapter adapter, Context context, String placementId, int adOptionsPosition, String watermark) {
        this.adapter = adapter;
        this.context = context;
        this.placementId = placementId;
        this.adOptionsPosition = adOptionsPosition;
        this.watermark = watermark;
    }

    @Override
    public final void onInitializeError(AdError error) {
        Log.d(VungleMediationAdapter.TAG, error.toString());
        this.adapter.loadCallback.onFailure(error);
    }

    @Override
    public final void onInitializeSuccess() {
        VungleNativeAdapter adapter = this.adapter;
        // Throws NullPointerException if the adapter has no factory, before anything is created.
        adapter.vungleFactory.getClass();
        Context context = this.context;
        Intrinsics.t(context, "context");
        String placementId = this.placementId;
        Intrinsics.t(placementId, "placementId");
        adapter.nativeAd = new NativeAd(context, placementId);
        adapter.nativeAd.setAdOptionsPosition(this.adOptionsPosition);
        // The adapter is registered as listener before load is called, so it receives the load's
        // callbacks.
        adapter.nativeAd.setAdListener(adapter);
        adapter.mediaView = new MediaView(context);
        String watermark = this.watermark;
        // A null or empty watermark is skipped, leaving the ad config as it was.
        if (!TextUtils.isEmpty(watermark)) {
            adapter.nativeAd.getAdConfig().setWatermark(watermark);
        }
        adapter.nativeAd.load(adapter.adMarkup);
    }
}

/*
 * Relays the ad lifecycle callbacks of one ad unit to an AdController2. Closing an ad asks the
 * controller to reload the same unit with the stored context and reloadOnClose flag. A failed load
 * only logs its error code, and a successful load is only logged.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class MadAdListener extends AdListener {
    public final AdController2 adController;
    public final String adUnitId;
    public final Context context;
    public final boolean reloadOnClose;

    public MadAdListener(AdController2 adController, String adUnitId, Context context, boolean reloadOnClose) {
        this.adController = adController;
        this.adUnitId = adUnitId;
        this.context = context;
        this.reloadOnClose = reloadOnClose;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        Log.e("MADAdController", "AdColose");
        // A reload runs after every close; reloadOnClose is passed on rather than checked here.
        this.adController.reloadAd(context, adUnitId, reloadOnClose);

    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);

        Log.e("MADAdController", "preload onAdFailedToLoad! errorCode:: " + loadAdError.getCode() + " ");

        if (GlobalConfig.DEBUG_MODE) {
            Log2.log("nt" + adUnitId);
        }
    }

    @Override
    public final void onAdLoaded() {
        Log.e("MADAdController", "onAdLoaded");
    }
}

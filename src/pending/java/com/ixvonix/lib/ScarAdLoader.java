/*
 * Loads and shows a Google Mobile Ads interstitial or rewarded ad for the SCAR handler passed in.
 * Each constructor overload fixes the type and builds the matching holder, whose load callback is
 * handed to InterstitialAd.load or RewardedAd.load. show then displays loadedAd, or reports an
 * ad-not-loaded error through the error handler while loadedAd is still null.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class ScarAdLoader extends AdStateHolder implements ScarAd {
    public final int type;

    /**
     * An interstitial handler gives type 0 and a ScarInterstitialHolder as adListener; the casts
     * in loadAd and show rely on this pairing.
     */
    public ScarAdLoader(Context context, ScarAdInfo adInfo, ScarAdMetadata metadata, ErrorHandler errorHandler, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        super(context, metadata, adInfo, errorHandler, 1);
        this.type = 0;
        this.adListener = new ScarInterstitialHolder(scarInterstitialAdHandler, this);
    }

    @Override
    public final void loadAd(AdRequest adRequest) {
        Context context = this.context;
        ScarAdMetadata metadata = this.metadata;
        switch (this.type) {
            case 0:
                // The ad unit comes from metadata.adUnitId, and the outcome arrives only through
                // the holder's load callback.
                InterstitialAd.load(context, metadata.adUnitId, adRequest, ((ScarInterstitialHolder) this.adListener).adLoadCallback);
                return;
            default:
                RewardedAd.load(context, metadata.adUnitId, adRequest, ((ScarRewardedHolder) this.adListener).adLoadCallback);
                return;
        }
    }

    @Override
    public final void show(Activity activity) {
        ErrorHandler errorHandler = this.errorHandler;
        ScarAdMetadata metadata = this.metadata;
        switch (this.type) {
            case 0: {
                Object interstitialAd = this.loadedAd;
                if (interstitialAd != null) {
                    ((InterstitialAd) interstitialAd).show(activity);
                    return;
                } else {
                    errorHandler.handleError(ScarErrors.adNotLoaded(metadata));
                    return;
                }
            }
            default: {
                Object rewardedAd = this.loadedAd;
                if (rewardedAd != null) {
                    ((RewardedAd) rewardedAd).show(activity, ((ScarRewardedHolder) this.adListener).userEarnedRewardListener);
                    return;
                } else {
                    errorHandler.handleError(ScarErrors.adNotLoaded(metadata));
                    return;
                }
            }
        }
    }

    /**
     * A rewarded handler gives type 1 and a ScarRewardedHolder.
     */
    public ScarAdLoader(Context context, ScarAdInfo adInfo, ScarAdMetadata metadata, ErrorHandler errorHandler, ScarRewardedAdHandler scarRewardedAdHandler) {
        super(context, metadata, adInfo, errorHandler, 1);
        this.type = 1;
        this.adListener = new ScarRewardedHolder(scarRewardedAdHandler, this);
    }
}

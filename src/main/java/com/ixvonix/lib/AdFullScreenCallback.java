/*
 * Routes the Google Mobile Ads full-screen lifecycle events to an AdCallback for three kinds of
 * owners, chosen by kind. Kinds 0 and 1 come from the first constructor, with an Activity as
 * context and an ad wrapper as ad. Kind 2 comes from the second constructor, with an
 * AppOpenManager as context and a String cache key as ad. Each event logs and updates the owner's
 * state: it drops the wrapper's loaded ad, adds or removes the BaseActivity overlay, or sets the
 * manager's showing flag. It then forwards to callback if that is non-null. On dismissal every
 * kind starts loading a fresh ad, so the next show has one ready.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.norsalix.art.ad.AppOpenManager;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    // 0: interstitial ad, 1: rewarded ad, 2: ad shown through an AppOpenManager
    public final int kind;
    public final AdCallback callback;
    /**
     * Holds the Activity for kinds 0 and 1 and the AppOpenManager for kind 2. It is typed Object
     * so both constructors can share it, and each handler casts it according to kind.
     */
    public final Object context;
    /**
     * Holds the ad wrapper for kinds 0 and 1 and the cache key String for kind 2.
     */
    public final Object ad;

    /**
     * The kind passed here must match the unit's real class: 0 needs an InterstitialAd2 and 1
     * needs a RewardedAdWrapper, because the handlers cast ad to that class and throw
     * ClassCastException otherwise.
     */
    public AdFullScreenCallback(AdCallback callback, Activity activity, AdUnit unit, int kind) {
        super();
        this.kind = kind;
        this.callback = callback;
        this.context = activity;
        this.ad = unit;
    }

    public AdFullScreenCallback(AppOpenManager adManager, String key, CallbackWrapper callbackWrapper) {
        super();
        this.kind = 2;
        this.context = adManager;
        this.ad = key;
        // The CallbackWrapper is stored as the AdCallback, so app-open events reach it through the
        // same fields as the other kinds.
        this.callback = callbackWrapper;
    }

    @Override
    public final void onAdClicked() {
        int kind = this.kind;
        AdCallback callback = this.callback;
        switch (kind) {
            case 0:
                Log.d("AdmobInterstitialAd", "Ad was clicked.");
                if (callback != null) {
                    callback.onAdClicked();
                }
                return;
            case 1:
                Log.d("AdmobRewardAd", "Ad was clicked.");
                if (callback != null) {
                    callback.onAdClicked();
                }
                return;
            // App-open clicks are not forwarded to callback; only the superclass method runs.
            default:
                super.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int kind = this.kind;
        AdCallback callback = this.callback;
        Object ad = this.ad;
        Object context = this.context;
        switch (kind) {
            case 0:
                Log.d("AdmobInterstitialAd", "Ad dismissed fullscreen content.");
                Activity activity = (Activity) context;

                // The variable stays null when the Activity is not a BaseActivity, so plain
                // activities skip the overlay step.
                BaseActivity baseActivity = null;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                }
                if (baseActivity != null) {
                    baseActivity.removeOverlay();
                }
                InterstitialAd2 interstitial = (InterstitialAd2) ad;
                // The shown ad is discarded before onAdClosed runs. onClosed and then loadAd on
                // the same activity follow, which starts the next load.
                interstitial.interstitialAd = null;
                if (callback != null) {
                    callback.onAdClosed();
                }
                interstitial.onClosed(activity);
                interstitial.loadAd(activity);
                return;
            case 1:
                Log.d("AdmobRewardAd", "Ad dismissed fullscreen content.");
                Activity activity2 = (Activity) context;

                BaseActivity baseActivity2 = null;
                if (activity2 instanceof BaseActivity) {
                    baseActivity2 = (BaseActivity) activity2;
                }
                if (baseActivity2 != null) {
                    baseActivity2.removeOverlay();
                }
                RewardedAdWrapper rewarded = (RewardedAdWrapper) ad;
                rewarded.rewardedAd = null;
                if (callback != null) {
                    callback.onAdClosed();
                }
                rewarded.onClosed(activity2);
                rewarded.loadAd(activity2);
                return;
            default:
                // The key's cache entry is removed and the showing flag cleared before loadAd
                // refills that key. Only then is onAdClosed called, so the callback sees the
                // manager already reset.
                AppOpenManager adManager2 = (AppOpenManager) context;
                adManager2.getAdCache().remove((String) ad);
                adManager2.setShowingAd(false);
                adManager2.loadAd(null, (String) ad);
                if (callback != null) {
                    callback.onAdClosed();
                }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int kind = this.kind;
        Object ad = this.ad;
        AdCallback callback = this.callback;
        switch (kind) {
            case 0:
                // Unlike dismissal, a show failure clears the wrapper's ad but leaves the overlay
                // alone and starts no reload here. Only the error message reaches the callback.
                Log.e("AdmobInterstitialAd", "Ad failed to show fullscreen content.");
                ((InterstitialAd2) ad).interstitialAd = null;
                if (callback != null) {
                    callback.onAdFailed(adError.getMessage());
                    return;
                }
                return;
            case 1:
                Log.e("AdmobRewardAd", "Ad failed to show fullscreen content.");
                ((RewardedAdWrapper) ad).rewardedAd = null;
                if (callback != null) {
                    callback.onAdFailed(adError.getMessage());
                    return;
                }
                return;
            default:
                // For app-open ads a show failure leaves the cache entry and the showing flag
                // untouched.
                if (callback != null) {
                    callback.onAdFailed(adError.getMessage());
                    return;
                }
        }
    }

    @Override
    public final void onAdImpression() {
        int kind = this.kind;
        AdCallback callback = this.callback;
        // The variable starts null so that a non-BaseActivity context skips addOverlay; the
        // overlay added here is the one removed on dismissal.
        BaseActivity baseActivity = null;
        Object context = this.context;
        switch (kind) {
            case 0:
                Log.d("AdmobInterstitialAd", "Ad recorded an impression.");
                Activity activity = (Activity) context;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                }
                if (baseActivity != null) {
                    baseActivity.addOverlay();
                }
                if (callback != null) {
                    callback.onAdImpression();
                }
                int adCount = AdStats.count;
                // Impressions are recorded against the activity with code 2 for interstitials and
                // 3 for rewarded ads.
                AdStats.record(activity, 2);
                return;
            case 1:
                Log.d("AdmobRewardAd", "Ad recorded an impression.");
                Activity activity2 = (Activity) context;
                if (activity2 instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity2;
                }
                if (baseActivity != null) {
                    baseActivity.addOverlay();
                }
                if (callback != null) {
                    callback.onAdImpression();
                }
                int adCount2 = AdStats.count;
                AdStats.record(activity2, 3);
                return;
            // App-open impressions are not forwarded from here; for kind 2 the callback's
            // onAdImpression is fired from onAdShowedFullScreenContent instead.
            default:
                super.onAdImpression();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int kind = this.kind;
        Object ad = this.ad;
        AdCallback callback = this.callback;
        switch (kind) {
            case 0:
                Log.d("AdmobInterstitialAd", "Ad showed fullscreen content.");
                if (callback != null) {
                    callback.onAdShown();
                }
                ((InterstitialAd2) ad).onShown();
                return;
            case 1:
                Log.d("AdmobRewardAd", "Ad showed fullscreen content.");
                if (callback != null) {
                    callback.onAdShown();
                }
                ((RewardedAdWrapper) ad).onShown();
                return;
            default:
                AppOpenManager adManager2 = (AppOpenManager) this.context;
                // Sets the showing flag that dismissal clears again with setShowingAd(false).
                adManager2.setShowingAd(true);
                if (callback != null) {
                    callback.onAdImpression();
                }
        }
    }
}

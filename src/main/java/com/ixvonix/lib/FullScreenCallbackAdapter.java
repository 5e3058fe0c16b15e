/*
 * Routes every full-screen ad callback to one of five owner types, chosen by the kind given at
 * construction. Kind 0 is RewardedAdLoader2, 1 is ScarInterstitialAdapter, 2 is
 * ScarRewardedAdLoader2, 3 is ScarInterstitialAdapter2, and any other value is
 * ScarInterstitialAdapter3. Each override first calls the superclass method, then casts target to
 * the type for its kind and forwards to that owner's listener. Kind 0 forwards to an optional
 * loadCallback and does nothing more when it is null; the other kinds call adHandler with no null
 * check. kind and target must match, or the cast throws ClassCastException.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallbackAdapter extends FullScreenContentCallback {
    /**
     * Picks the branch in every callback; any value outside 0 to 3 takes the default branch.
     */
    public final int kind;
    /**
     * The owner, held as Object so one adapter class serves all five owner types, and cast per
     * kind at each callback.
     */
    public final Object target;

    public FullScreenCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                super.onAdClicked();
                // A null loadCallback turns the click into a no-op after the superclass call.
                RewardedAdLoader2 ad = (RewardedAdLoader2) obj;
                AdCallback callback = ad.loadCallback;
                if (callback != null) {
                    callback.onAdClicked();
                    return;
                }
                return;
            case 1:
                super.onAdClicked();
                ((ScarInterstitialAdapter) obj).adHandler.onAdClicked();
                return;
            case 2:
                super.onAdClicked();
                ((ScarRewardedAdLoader2) obj).adHandler.onAdClicked();
                return;
            case 3:
                super.onAdClicked();
                ((ScarInterstitialAdapter2) obj).adHandler.onAdClicked();
                return;
            default:
                super.onAdClicked();
                ((ScarInterstitialAdapter3) obj).adHandler.onAdClicked();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                super.onAdDismissedFullScreenContent();
                RewardedAdLoader2 loader = (RewardedAdLoader2) obj;
                // Before the close callback runs, removes the entry for adUnitId from the cache's
                // rewardedAds. It does this even when no loadCallback is set.
                loader.adCache.rewardedAds.remove(loader.adUnitId);
                AdCallback callback = loader.loadCallback;
                if (callback != null) {
                    callback.onAdClosed();
                    return;
                }
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                ((ScarInterstitialAdapter) obj).adHandler.onAdClosed();
                return;
            case 2:
                super.onAdDismissedFullScreenContent();
                ((ScarRewardedAdLoader2) obj).adHandler.onAdClosed();
                return;
            case 3:
                super.onAdDismissedFullScreenContent();
                ((ScarInterstitialAdapter2) obj).adHandler.onAdClosed();
                return;
            default:
                super.onAdDismissedFullScreenContent();
                ((ScarInterstitialAdapter3) obj).adHandler.onAdClosed();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                AdCallback callback = ((RewardedAdLoader2) obj).loadCallback;
                if (callback != null) {
                    // Kind 0 passes only the error message; the other kinds get the numeric code
                    // and the error's full toString text.
                    callback.onAdFailed(adError.getMessage());
                    return;
                }
                return;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);
                ((ScarInterstitialAdapter) obj).adHandler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 2:
                super.onAdFailedToShowFullScreenContent(adError);
                ((ScarRewardedAdLoader2) obj).adHandler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 3:
                super.onAdFailedToShowFullScreenContent(adError);
                ((ScarInterstitialAdapter2) obj).adHandler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                ((ScarInterstitialAdapter3) obj).adHandler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                super.onAdImpression();
                AdCallback callback = ((RewardedAdLoader2) obj).loadCallback;
                if (callback != null) {
                    callback.onAdImpression();
                    return;
                }
                return;
            case 1:
                super.onAdImpression();
                ((ScarInterstitialAdapter) obj).adHandler.onAdImpression();
                return;
            case 2:
                super.onAdImpression();
                ((ScarRewardedAdLoader2) obj).adHandler.onAdImpression();
                return;
            case 3:
                super.onAdImpression();
                ((ScarInterstitialAdapter2) obj).adHandler.onAdImpression();
                return;
            default:
                super.onAdImpression();
                ((ScarInterstitialAdapter3) obj).adHandler.onAdImpression();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                super.onAdShowedFullScreenContent();
                AdCallback callback = ((RewardedAdLoader2) obj).loadCallback;
                if (callback != null) {
                    // For kind 0 the "showed" event becomes onAdShown; the other kinds map it to
                    // onAdOpened.
                    callback.onAdShown();
                    return;
                }
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                ((ScarInterstitialAdapter) obj).adHandler.onAdOpened();
                return;
            case 2:
                super.onAdShowedFullScreenContent();
                ((ScarRewardedAdLoader2) obj).adHandler.onAdOpened();
                return;
            case 3:
                super.onAdShowedFullScreenContent();
                ((ScarInterstitialAdapter2) obj).adHandler.onAdOpened();
                return;
            default:
                super.onAdShowedFullScreenContent();
                ((ScarInterstitialAdapter3) obj).adHandler.onAdOpened();
                return;
        }
    }
}

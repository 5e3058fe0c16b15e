/*
 * Loads, caches and shows one AdMob rewarded ad for the given unit id. fetchAd answers from the
 * cached ad when there is one and refuses a blank id. Otherwise it starts a single
 * RewardedAd.load, and callers that arrive while that load runs are queued to get the same result
 * after the first caller. showAd takes the ad out of the cache before showing it, passes show,
 * reward and close events to its callback, and on dismissal calls preload so the next ad is
 * fetched.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * A rewarded ad unit of AdMob. It keeps at most one loaded ad, which is dropped once shown.
 */
public final class AdmobRewardAd extends BaseRewardAd implements RewardAdUnit {
    /**
     * Non-null only from a successful load until the next showAd, release or reloadAd; isLoaded
     * reads it.
     */
    public RewardedAd rewardedAd;
    /**
     * True from the RewardedAd.load call until one of its two callbacks runs.
     */
    private boolean loading;
    /**
     * Callbacks from fetchAd calls made during a running load; each is answered once, then
     * removed.
     */
    private final List<AdCallback> pendingCallbacks = new ArrayList<>();

    public AdmobRewardAd(String adId) {
        this(adId, true);
    }

    public AdmobRewardAd(String adId, boolean preload) {
        super(adId, preload);
    }

    @Override
    public boolean isEnabled() {
        return FeatureFlags3.rewardAdFlag;
    }

    @Override
    public void fetchAd(Context context, final AdCallback adCallback) {
        if (rewardedAd != null) {
            if (adCallback != null) {
                adCallback.onAdLoaded(rewardedAd);
            }
            return;
        }
        if (StringUtils.isBlank(adId)) {
            if (adCallback != null) {
                adCallback.onAdFailed("ad id is blank");
            }
            return;
        }
        // A null callback here is dropped, so a fetch without a callback during a load does
        // nothing.
        if (loading) {
            if (adCallback != null) {
                pendingCallbacks.add(adCallback);
            }
            return;
        }
        // Set before load is called, so every fetch until a callback fires is queued rather than
        // starting a second load.
        loading = true;
        RewardedAd.load(context, adId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Cleared before any callback runs, so a callback that fetches again gets the
                // cached ad, or after a failure starts a new load.
                loading = false;
                rewardedAd = ad;
                if (adCallback != null) {
                    adCallback.onAdLoaded(ad);
                }
                // The caller that started the load hears first, then the queued callers in arrival
                // order.
                for (AdCallback pending : takePendingCallbacks()) {
                    pending.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loading = false;
                if (adCallback != null) {
                    adCallback.onAdFailed(error != null ? error.getMessage() : "load failed");
                }
                for (AdCallback pending : takePendingCallbacks()) {
                    pending.onAdFailed(error != null ? error.getMessage() : "load failed");
                }
            }
        });
    }

    private List<AdCallback> takePendingCallbacks() {
        // The list is copied and cleared before the caller loops over it, so a callback that
        // queues itself again joins the next load's list.
        List<AdCallback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        return callbacks;
    }

    @Override
    public boolean isLoaded() {
        return rewardedAd != null;
    }

    @Override
    public void release() {
        rewardedAd = null;
    }

    @Override
    public void reloadAd(Context context) {
        // If a load is already running, this fetch only returns, and that load then refills the
        // cache.
        clearRevenue();
        rewardedAd = null;
        fetchAd(context, null);
    }

    @Override
    public void showAd(final Activity activity, final AdCallback adCallback) {
        RewardedAd ad = rewardedAd;
        if (ad == null) {
            if (adCallback != null) {
                adCallback.onAdFailed("ad not loaded");
            }
            return;
        }
        // Cleared before show, so isLoaded turns false at once and this ad can't be shown twice.
        rewardedAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (adCallback != null) {
                    adCallback.onAdShown();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                if (adCallback != null) {
                    adCallback.onAdFailed(adError != null ? adError.getMessage() : "show failed");
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (adCallback != null) {
                    adCallback.onAdClosed();
                }
                // Fetches the next ad only after the user closes this one, not when showing fails.
                preload(activity);
            }
        });
        ad.show(activity, rewardItem -> {
            if (adCallback != null) {
                adCallback.onRewarded(rewardItem.getAmount(), rewardItem.getType());
            }
        });
        // Runs right after show is requested, before the full-screen callback confirms the ad
        // appeared.
        onAdShown();
    }
}

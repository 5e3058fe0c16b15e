/*
 * Wraps an AppLovin MAX rewarded ad for one ad id. Two static maps, shared by all instances, hold
 * the MaxRewardedAd and a revenue value for each id. fetchAd creates the ad, attaches a load
 * listener and the shared revenue listener, stores it and starts loading. isLoaded checks
 * readiness and copies the cached revenue into this instance. showAd swaps in a show listener and
 * displays the ad. release destroys the ad and removes it from the map. reloadAd, isLoaded and
 * showAd find nothing for an id until fetchAd has stored its ad.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class MaxRewardAd
extends BaseRewardAd implements RewardAdUnit {
    /**
     * Keyed by ad id, so instances with the same id share one entry, and a later fetchAd replaces
     * the earlier ad.
     */
    public static final LinkedHashMap rewardedAds = new LinkedHashMap<>();
    public static final boolean useRevenueCache = true;
    /**
     * Revenue per ad id. A missing entry is read as 0.0.
     */
    public static final LinkedHashMap revenueByAdId = new LinkedHashMap<>();
    public final boolean enabled;
    /**
     * Held weakly, so the shown activity is not kept alive by this object.
     */
    public WeakReference activityRef;

    public MaxRewardAd(String adId, boolean preload) {
        super(adId, preload);
        Intrinsics.checkNotNullParameter(adId, "adId");
        this.enabled = FeatureFlags3.rewardAdFlag;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void fetchAd(Context context, AdCallback adCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        String adId = this.adId;
        if (!useRevenueCache && this.isLoaded()) {
            Double revenue = (Double) revenueByAdId.get(adId);
            this.setRevenue(revenue != null ? revenue.doubleValue() : 0.0);
            if (adCallback != null) {
                adCallback.onAdLoaded(rewardedAds.get(adId));
            }
            return;
        }
        // A blank id reports failure through the callback and creates no ad.
        if (StringUtils.isBlank(adId)) {
            if (adCallback != null) {
                adCallback.onAdFailed("ad id is blank");
            }
            return;
        }
        MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(adId, context);
        rewardedAd.setListener(new RewardedAdLoadListener(adCallback, this, context, rewardedAd));
        // The same revenue listener object is attached to every ad.
        rewardedAd.setRevenueListener((MaxAdRevenueListener) RevenueListenerHolder.revenueListener.getValue());
        rewardedAds.put(adId, rewardedAd);
        if (!useRevenueCache) {
            revenueByAdId.remove(adId);
        }
        this.reloadAd(context);
    }

    @Override
    public final boolean isLoaded() {
        boolean loaded = false;
        String adId = this.adId;
        if (useRevenueCache) {
            MaxRewardedAd rewardedAd = (MaxRewardedAd) rewardedAds.get(adId);
            if (rewardedAd != null && rewardedAd.isReady()) {
                Double revenue = (Double) revenueByAdId.get(adId);
                // A ready ad also refreshes this instance's revenue from the cache, using 0.0 when
                // the id has no entry.
                this.setRevenue(revenue != null ? revenue.doubleValue() : 0.0);
                loaded = true;
            }
            return loaded;
        }
        MaxRewardedAd rewardedAd = (MaxRewardedAd) rewardedAds.get(adId);
        return rewardedAd != null && rewardedAd.isReady() ? true : loaded;
    }

    @Override
    public final void release() {
        String adId = this.adId;
        MaxRewardedAd rewardedAd = (MaxRewardedAd) rewardedAds.get(adId);
        if (rewardedAd != null) {
            rewardedAd.destroy();
        }
        // The id is removed even when no ad was stored, so isLoaded returns false until fetchAd
        // runs again.
        rewardedAds.remove(adId);
        this.activityRef = null;
    }

    @Override
    public final void reloadAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.clearRevenue();
        MaxRewardedAd rewardedAd = (MaxRewardedAd) rewardedAds.get(this.adId);
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }

    @Override
    public final void showAd(Activity activity, AdCallback adCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activityRef = new WeakReference<>(activity);
        String adId = this.adId;
        Log.d("MaxRewardAd", "show " + adId);
        if (useRevenueCache) {
            // Dropping the id's cached revenue on show means a later isLoaded reads 0.0 unless a
            // new value is stored.
            revenueByAdId.remove(adId);
        }
        MaxRewardedAd rewardedAd = (MaxRewardedAd) rewardedAds.get(adId);
        // With no stored ad for the id, nothing is shown and onAdShown is not called.
        if (rewardedAd != null) {
            rewardedAd.setListener(new RewardedAdListener(adCallback, this, activity));
            rewardedAd.showAd(activity);
            this.onAdShown();
        }
    }
}

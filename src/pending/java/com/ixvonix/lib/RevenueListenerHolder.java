package com.ixvonix.lib;

import com.applovin.mediation.MaxAdRevenueListener;

import kotlin.Lazy;

/**
 * The one revenue listener the MAX ads share. It keeps the revenue each ad unit last paid, by unit
 * id, where MaxRewardAd reads it when its ad is ready.
 */
public final class RevenueListenerHolder {
    public static final Lazy revenueListener = CoroutineLauncher.lazy(() -> (MaxAdRevenueListener) ad ->
            MaxRewardAd.revenueByAdId.put(ad.getAdUnitId(), Double.valueOf(ad.getRevenue())));

    private RevenueListenerHolder() {
    }
}

package com.ixvonix.lib;

import android.os.Bundle;

import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.ads.AdValue;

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

    /**
     * Logs an AdMob paid event as "paid_ad_impression": the paid value, its currency and
     * precision, with the ad's own params (id, format, network) when given.
     */
    public static void logPaidEvent(AdValue adValue, Bundle adParams) {
        Bundle params = adParams != null ? new Bundle(adParams) : new Bundle();
        params.putLong("valuemicros", adValue.getValueMicros());
        params.putString("currency", adValue.getCurrencyCode());
        params.putInt("precision", adValue.getPrecisionType());
        AnalyticsLogger.logEvent(params, "paid_ad_impression");
    }
}

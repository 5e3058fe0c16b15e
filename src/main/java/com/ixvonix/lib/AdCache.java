package com.ixvonix.lib;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.HashMap;

/**
 * The loaded AdMob full-screen and native ads, by ad unit id, shared by the whole app. An ad is
 * taken out of the cache when it is shown, so it is never shown twice.
 */
public final class AdCache {
    public static final AdCache instance = new AdCache();

    public final HashMap<String, InterstitialAd> interstitialAds = new HashMap<>();
    public final HashMap<String, RewardedAd> rewardedAds = new HashMap<>();
    public final HashMap<String, Object> nativeAds = new HashMap<>();

    public final boolean hasInterstitial(String adUnitId) {
        return this.interstitialAds.get(adUnitId) != null;
    }

    /** Drops every loaded ad, e.g. when ads are turned off. */
    public final void reset() {
        this.interstitialAds.clear();
        this.rewardedAds.clear();
        this.nativeAds.clear();
    }

    /** Logs the revenue an ad earned, with its unit id, format and the network that served it. */
    public static void logPaidEvent(AdValue adValue, String adUnitId, String format, ResponseInfo responseInfo) {
        Bundle params = new Bundle();
        params.putLong("valuemicros", adValue.getValueMicros());
        params.putString("currency", adValue.getCurrencyCode());
        params.putInt("precision", adValue.getPrecisionType());
        params.putString("adunitid", adUnitId);
        params.putString("format", format);
        if (responseInfo != null) {
            params.putString("network", responseInfo.getMediationAdapterClassName());
        }
        AnalyticsLogger.logEvent(params, "paid_ad_impression");
    }
}

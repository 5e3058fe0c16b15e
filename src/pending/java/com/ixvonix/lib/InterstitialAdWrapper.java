/*
 * Wraps an AppLovin MAX interstitial per ad id, keeping the ad objects and their revenues in
 * static maps shared by every wrapper with the same id. load reuses a ready ad, reports a blank id
 * as a failure, or creates a new ad, registers it in the map and starts loading through requestAd.
 * show attaches a listener to the mapped ad and displays it. release destroys the ad and drops it
 * from the map.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdSize;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class InterstitialAdWrapper extends AdBase {
    /**
     * Keyed by ad id. A new load replaces any earlier ad under the same id, and release removes
     * the entry.
     */
    public static final LinkedHashMap ads = new LinkedHashMap();
    /**
     * Revenue per ad id. load clears the entry when it creates a new ad, and reads it back,
     * defaulting to 0.0, when the ad is already ready.
     */
    public static final LinkedHashMap revenues = new LinkedHashMap();
    public final boolean featureEnabled = FeatureFlags3.interstitialEnabled;
    /**
     * Weak reference to the last activity passed to show; release sets it to null.
     */
    public WeakReference activityRef;

    public InterstitialAdWrapper(String adId, boolean flag) {
        super(adId, flag);
        Intrinsics.checkNotNullParameter(adId, "adId");
    }

    @Override
    public final void show(Activity activity, AdCallback adCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activityRef = new WeakReference(activity);
        MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) ads.get(this.adId);
        // If no ad is mapped for this id, show does nothing and onShown is not called.
        if (maxInterstitialAd != null) {
            maxInterstitialAd.setListener(new AppLovinAdListener(adCallback, this, activity));
            maxInterstitialAd.showAd(activity);
            onShown();
        }
    }

    @Override
    public final void load(Context context, AdCallback adCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinkedHashMap revenueMap = revenues;
        LinkedHashMap adMap = ads;
        String str = this.adId;
        // A ready ad is reported straight to the callback without a new request.
        if (isLoaded()) {
            Double revenue = (Double) revenueMap.get(str);
            setRevenue(revenue != null ? revenue.doubleValue() : 0.0d);
            if (adCallback != null) {
                adCallback.onAdLoaded(adMap.get(str));
            }
        } else if (StringUtils.isBlank(str)) {
            if (adCallback != null) {
                adCallback.onAdFailed("ad id is blank");
            }
        } else {
            // The ad is built with the application context rather than the context passed in.
            MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(str, context.getApplicationContext());
            maxInterstitialAd.setListener(new MaxLoadListener(adCallback, this, context, maxInterstitialAd));
            maxInterstitialAd.setRevenueListener((MaxAdRevenueListener) RevenueListenerHolder.revenueListener.getValue());
            adMap.put(str, maxInterstitialAd);
            // Removing the old revenue means the ready path reports 0.0 until something stores a
            // new value.
            revenueMap.remove(str);
            DTBAdRequest adRequest = new DTBAdRequest();
            // An empty Amazon slot id skips the bid request and loads the ad directly.
            if ("".length() == 0) {
                requestAd(context);
                return;
            }
            adRequest.setSizes(new DTBAdSize.DTBInterstitialAdSize(""));
            adRequest.loadAd(new AmazonAdCallback(maxInterstitialAd, this, context));
        }
    }

    @Override
    public final boolean isFeatureEnabled() {
        return this.featureEnabled;
    }

    @Override
    public final void requestAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // onLoadRequested runs even when no ad is mapped for this id, in which case no load is
        // started.
        onLoadRequested();
        MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) ads.get(this.adId);
        if (maxInterstitialAd != null) {
            maxInterstitialAd.loadAd();
        }
    }

    @Override
    public final boolean isLoaded() {
        MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) ads.get(this.adId);
        // Ready means an ad is mapped for the id and MAX reports it ready.
        return maxInterstitialAd != null && maxInterstitialAd.isReady();
    }

    @Override
    public final void release() {
        LinkedHashMap linkedHashMap = ads;
        String str = this.adId;
        MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) linkedHashMap.get(str);
        if (maxInterstitialAd != null) {
            maxInterstitialAd.destroy();
        }
        // The map entry is removed even when no ad was present, while the revenue entry is kept.
        linkedHashMap.remove(str);
        this.activityRef = null;
    }
}

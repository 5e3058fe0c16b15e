/*
 * Each of the three static loaders starts one network request and reports back only through the
 * given AdCallback: onAdDisplayed with the ready native ad or banner view, onAdFailed with the
 * SDK's message or a fixed fallback text, and onAdClicked on clicks. None keeps state of its own.
 * The only shared state is AdController2's map of preloaded native ads, which loadNativeAd reads.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads one banner entry of a network and hands the ready ad (a native ad or a banner view) to
 * the callback with onAdDisplayed, or tells it the load failed.
 */
public final class AdListFilter {
    private AdListFilter() {
    }

    /** An AdMob native ad; with useCache a native ad preloaded for the unit is handed out first. */
    public static void loadNativeAd(Context context, AdEntry entry, boolean useCache, final AdCallback callback) {
        final String adId = entry.adId;
        if (useCache) {
            // The cached ad is read with get, so it stays in AdController2's map after being
            // handed to the callback. With no cached ad for the unit, a fresh load follows.
            NativeAd cached = AdController2.instance.nativeAds.get(adId);
            if (cached != null) {
                callback.onAdDisplayed(cached);
                return;
            }
        }
        // The request is built on the application context. Each loaded native ad goes straight to
        // onAdDisplayed, and this load records nothing in AdController2's load states or map.
        AdLoader loader = new AdLoader.Builder(context.getApplicationContext(), adId)
                .forNativeAd(callback::onAdDisplayed)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // A null error still yields a fixed text, so the callback always receives
                        // a non-null message.
                        callback.onAdFailed(error != null ? error.getMessage() : "native load failed");
                    }

                    @Override
                    public void onAdClicked() {
                        callback.onAdClicked();
                    }
                })
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }

    /** An AdMob banner view of the standard 320x50 size. */
    public static void loadAdmobBanner(Context context, AdEntry entry, final AdCallback callback) {
        final AdView view = new AdView(context);
        // The view is handed over only from onAdLoaded, so the callback gets a banner that already
        // holds its ad.
        view.setAdSize(AdSize.BANNER);
        view.setAdUnitId(entry.adId);
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                callback.onAdDisplayed(view);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onAdFailed(error != null ? error.getMessage() : "banner load failed");
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }
        });
        view.loadAd(new AdRequest.Builder().build());
    }

    /** A MAX banner view; MAX needs an activity, so any other context fails at once. */
    public static void loadMaxBanner(Context context, AdEntry entry, Object owner, final AdCallback callback) {
        // The check comes before any view is made, so for a non-activity context no MAX view
        // exists and onAdFailed runs before this method returns.
        if (!(context instanceof Activity)) {
            callback.onAdFailed("MAX banner needs an activity");
            return;
        }
        final MaxAdView view = new MaxAdView(entry.adId, (Activity) context);
        view.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                callback.onAdDisplayed(view);
            }

            // These MAX events are left empty, so a MAX banner reports only load, load failure and
            // click.
            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                callback.onAdClicked();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                callback.onAdFailed(error != null ? error.getMessage() : "max banner load failed");
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }

            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }
        });
        view.loadAd();
    }
}

package com.ixvonix.lib;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Preloads AdMob native ads (and holds Ad Manager banner views) per ad unit, so a screen can show
 * one at once. The load state of each unit is read and changed under LOCK.
 */
public final class AdController2 {
    public static final Object LOCK = new Object();
    public static final AdController2 instance = new AdController2();

    public final ConcurrentHashMap<String, LoadState2> loadStates = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, NativeAd> nativeAds = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, AdManagerAdView> loadedAdViews = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, AdManagerAdView> pendingAdViews = new ConcurrentHashMap<>();

    /** Ads were turned off: drops every held ad and load state. */
    public void onDisabled() {
        synchronized (LOCK) {
            loadStates.clear();
        }
        nativeAds.clear();
        loadedAdViews.clear();
        pendingAdViews.clear();
    }

    /** Starts loading a native ad for the unit unless one is loading or loaded already. */
    public void preloadNative(Context context, String adUnitId, boolean reloadOnClose) {
        if (context == null || !AdState.adsEnabled || TextUtils.isEmpty(adUnitId)) {
            return;
        }
        synchronized (LOCK) {
            if (loadStates.containsKey(adUnitId)) {
                return;
            }
            loadStates.put(adUnitId, LoadState2.LOADING);
        }
        Context appContext = context.getApplicationContext();
        AdLoader loader = new AdLoader.Builder(appContext, adUnitId)
                .forNativeAd(nativeAd -> {
                    nativeAds.put(adUnitId, nativeAd);
                    synchronized (LOCK) {
                        loadStates.put(adUnitId, LoadState2.LOADED);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        reloadAd(appContext, adUnitId, reloadOnClose);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // A failed unit may be requested again.
                        synchronized (LOCK) {
                            loadStates.remove(adUnitId);
                        }
                    }
                })
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }

    /** Same as {@link #preloadNative}. */
    public void loadNativeAd(Context context, String adUnitId, boolean reloadOnClose) {
        preloadNative(context, adUnitId, reloadOnClose);
    }

    /** Same as {@link #preloadNative}. */
    public void preload(Context context, String adUnitId, boolean reloadOnClose) {
        preloadNative(context, adUnitId, reloadOnClose);
    }

    /** The unit's ad was used up: forgets it and loads the next one. */
    public void reloadAd(Context context, String adUnitId, boolean reloadOnClose) {
        synchronized (LOCK) {
            loadStates.remove(adUnitId);
        }
        nativeAds.remove(adUnitId);
        preloadNative(context, adUnitId, reloadOnClose);
    }
}

package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

/**
 * Base of the AdMob full-screen ad wrappers (interstitial, rewarded): each keeps at most one loaded
 * ad of its unit id. The ad-space calls of {@link AdUnit} map onto the wrapper's own: loading is a
 * preload, showing loads and shows a fresh ad.
 */
public abstract class AdLoaderBase extends AdUnit {

    /** True from the ad's show until it is closed. */
    public boolean showing;

    public AdLoaderBase(String adId, boolean enabled) {
        super(adId, enabled);
    }

    /** Loads an ad and shows it as soon as it is there. */
    public abstract void loadAndShow(Activity activity, AdCallback adCallback);

    /** Loads an ad to keep until it is shown. */
    public abstract void preload(Context context, AdCallback adCallback);

    public abstract boolean isBanner();

    /** Drops the retry state and loads again. */
    public void reload(Context context) {
        reset();
        preload(context, null);
    }

    public void loadAd(Activity activity) {
        preload(activity, null);
    }

    public void onShown() {
        showing = true;
        reportImpression();
    }

    public void onClosed(Activity activity) {
        showing = false;
    }

    /** A load failed: retried with backoff, or reported to the callback when retries are off. */
    public final void handleLoadFailure(Context context, String errorMessage, AdCallback callback) {
        loadWithRetry(context, errorMessage, callback);
    }

    /** A load succeeded with this value. */
    public final void reportLoaded(double value) {
        updateCost(value);
    }

    @Override
    public void fetch(Context context) {
        preload(context, null);
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean canLoad() {
        return !isLoaded();
    }

    @Override
    public void load(Context context, AdCallback adCallback) {
        preload(context, adCallback);
    }

    @Override
    public void show(Activity activity, AdCallback adCallback) {
        loadAndShow(activity, adCallback);
    }
}

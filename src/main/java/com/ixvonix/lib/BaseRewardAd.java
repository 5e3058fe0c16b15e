package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

/**
 * One rewarded ad unit of an ad network, known by its id. The remote config lists the units in
 * order; each is fetched, asked whether it is loaded, shown and released. The revenue of the
 * loaded ad is kept until that ad is shown or a new one is loaded. As an AdUnit it also serves
 * the ad spaces (AdManager) that AdSpaceType fills.
 */
public abstract class BaseRewardAd extends AdUnit {
    /** Whether the next ad is fetched again after one was shown. */
    public final boolean preload;
    public double revenue;

    public BaseRewardAd(String adId, boolean preload) {
        super(adId, preload);
        this.preload = preload;
    }

    @Override
    public void fetch(Context context) {
        fetchAd(context, null);
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    public abstract boolean isEnabled();

    public abstract void fetchAd(Context context, AdCallback adCallback);

    public abstract boolean isLoaded();

    public abstract void release();

    public abstract void reloadAd(Context context);

    public abstract void showAd(Activity activity, AdCallback adCallback);

    public final void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public final void clearRevenue() {
        this.revenue = 0.0;
    }

    /** The shown ad has taken its revenue with it. */
    public void onAdShown() {
        clearRevenue();
    }

    /** Called when the ad closes over the activity; a unit with no state per activity keeps none. */
    public void detach(Activity activity) {
    }

    /** After a show, a preloading unit that is enabled fetches its next ad. */
    public void preload(Activity activity) {
        if (this.preload && isEnabled() && activity != null) {
            fetchAd(activity, null);
        }
    }

    @Override
    public boolean canLoad() {
        return isEnabled();
    }

    @Override
    public void load(Context context, AdCallback adCallback) {
        fetchAd(context, adCallback);
    }

    @Override
    public void show(Activity activity, AdCallback adCallback) {
        showAd(activity, adCallback);
    }
}

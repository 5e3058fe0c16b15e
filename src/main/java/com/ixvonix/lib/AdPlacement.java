package com.ixvonix.lib;

import android.app.Activity;

/**
 * One ad slot of a screen (a rewarded or interstitial placement), served by the rewarded ad unit
 * set for it. A slot with no unit answers every load or show with a failure, so the screen goes on
 * without the ad.
 */
public final class AdPlacement {
    public final String name;
    public BaseRewardAd ad;
    private boolean paused;

    public AdPlacement(String name) {
        this.name = name;
    }

    public void loadAd(Activity activity, AdCallback callback) {
        if (ad == null || !ad.isEnabled()) {
            if (callback != null) {
                callback.onAdFailed("no ad unit for " + name);
            }
            return;
        }
        if (callback != null && ad.isLoaded()) {
            callback.onAdLoaded(ad);
            return;
        }
        ad.fetchAd(activity, callback);
    }

    public void showAd(Activity activity, AdCallback callback) {
        if (ad == null || paused || !ad.isLoaded()) {
            if (callback != null) {
                callback.onAdFailed("ad not ready: " + name);
            }
            return;
        }
        ad.showAd(activity, callback);
    }

    public boolean isLoaded() {
        return ad != null && ad.isLoaded();
    }

    public void pause() {
        paused = true;
    }

    public void resume(Activity activity) {
        paused = false;
        if (ad != null) {
            ad.preload(activity);
        }
    }

    public void destroy() {
        if (ad != null) {
            ad.release();
        }
    }

    /** When this slot may show its ad. */
    public final Rule rule = new Rule();

    public final class Rule {
        /**
         * True while ads are on for this user and the slot has an enabled unit; afterFewSec tells
         * that the screen asks some time after it opened (the exit ad), which needs no more here.
         */
        public boolean canShow(boolean afterFewSec) {
            return AdState.adsEnabled && ad != null && ad.isEnabled();
        }
    }

    /**
     * The units the remote config lists for this slot, in order: the slot is served by the first
     * ad unit that is enabled (or the first one when none is).
     */
    public void setAdUnits(java.util.List<?> units) {
        BaseRewardAd first = null;
        for (Object unit : units) {
            if (unit instanceof BaseRewardAd) {
                BaseRewardAd candidate = (BaseRewardAd) unit;
                if (candidate.isEnabled()) {
                    ad = candidate;
                    return;
                }
                if (first == null) {
                    first = candidate;
                }
            }
        }
        if (first != null) {
            ad = first;
        }
    }
}

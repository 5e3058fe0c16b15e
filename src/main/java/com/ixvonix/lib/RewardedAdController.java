/*
 * Wraps an AppLovin MaxRewardedAd behind the BaseAd contract. The rewardedAd field must be set
 * before loadAd or showAd, since both end in throw null (a NullPointerException) when it is
 * missing, while isAdReady returns false instead. showAd can swap in a new callback, routes the
 * ad's events through the shared adListener, logs start-of-show analytics and then shows the ad.
 */
package com.ixvonix.lib;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.norsalix.art.PaintingApplication;

import java.util.List;

public final class RewardedAdController extends BaseAd {
    /**
     * Created once per controller and reused for every show, so each non-null showAd call
     * re-attaches the same listener object.
     */
    public final RewardedAdControllerListener adListener = new RewardedAdControllerListener(this);
    public AdCallback listener;
    public boolean pending;
    public MaxRewardedAd rewardedAd;
    public double revenue;

    @Override
    public final boolean isAdReady() {
        MaxRewardedAd maxRewardedAd = this.rewardedAd;
        if (maxRewardedAd == null) {
            return false;
        }
        if (maxRewardedAd == null) {
            e62.R0("rewardedAd");
            throw null;
        } else if (maxRewardedAd.isReady()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void showAd(AdCallback adCallback) {
        // A null callback keeps the previously stored listener and leaves the ad's listener as it
        // was; a non-null one replaces the stored callback and re-attaches adListener.
        if (adCallback != null) {
            this.listener = adCallback;
            MaxRewardedAd maxRewardedAd = this.rewardedAd;
            if (maxRewardedAd != null) {
                maxRewardedAd.setListener(this.adListener);
            } else {
                e62.R0("rewardedAd");
                throw null;
            }
        }
        List list = AdUtils.AD_IDS;
        String adSuffix = AdUtils.getAdSuffix("unlock");
        // The start-show event is logged only when a suffix exists for "unlock"; its name is built
        // by CommonUtils.concatThree from RV, that suffix and _Start_Show.
        if (adSuffix != null) {
            String tag = AnalyticsConstants.TAG;
            Analytics2.logEvent("adType", "max", CommonUtils.concatThree("RV", adSuffix, "_Start_Show"));
        }
        MaxRewardedAd adToShow = this.rewardedAd;
        if (adToShow != null) {
            adToShow.showAd();
            // The ad unit id is logged only in DEBUG_MODE, but the two AppHelpers events are
            // logged on every show that reaches this point.
            if (GlobalConfig.DEBUG_MODE) {
                Log2.logShow("rv ".concat(getAdUnitId()));
            }
            int i = Constants2.state;
            AppHelpers.logEvent(StringBuilderUtil.create(37));
            AppHelpers.logEvent(StringBuilderUtil.create(38));
            AppCompanion companion = PaintingApplication.Companion;
            return;
        }
        e62.R0("rewardedAd");
        throw null;
    }

    /**
     * Starts a load on the wrapped ad and writes a load log of the ad unit id when DEBUG_MODE is
     * set.
     */
    public final void loadAd() {
        MaxRewardedAd maxRewardedAd = this.rewardedAd;
        if (maxRewardedAd != null) {
            maxRewardedAd.loadAd();
            if (GlobalConfig.DEBUG_MODE) {
                Log2.logLoad("rv ".concat(getAdUnitId()));
                return;
            }
            return;
        }
        e62.R0("rewardedAd");
        throw null;
    }
}

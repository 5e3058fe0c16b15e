/*
 * Drives the splash screen with a countdown that ticks every 100 ms. Once a minimum wait has
 * passed, the timer hands over to either a full-screen ad or the main screen. onTick can act early
 * and then cancels the timer, and onFinish handles the end of the full duration. Both paths choose
 * the ad readiness check from the remote config's splash ad type, and they skip ads when the
 * activity reports that no promotion is due.
 */
package com.ixvonix.lib;

import android.os.CountDownTimer;

import com.norsalix.art.activity.SplashActivity;

import java.util.List;

public final class SplashCountdownTimer extends CountDownTimer {
    public final long durationMillis;
    public final SplashActivity activity;
    public final SerializableLong config;

    public SplashCountdownTimer(long durationMillis, SplashActivity splashActivity, SerializableLong serializableLong) {
        super(durationMillis, 100L);
        this.durationMillis = durationMillis;
        this.activity = splashActivity;
        this.config = serializableLong;
    }

    @Override
    public final void onFinish() {
        SplashActivity activity = this.activity;
        SelectionSet containerHolder = activity.containerHolder;
        if (activity.getShouldShowPromotion()) {
            RemoteConfigManager remoteConfig = RemoteConfigManager.getInstance();
            boolean adReady;
            if (Intrinsics.areEqual(remoteConfig.getSplashAdType(), "max_ins_ad")) {
                adReady = com.facebook.appevents.g.isReady("continue");
            } else {
                List placements = AdUtils.AD_IDS;
                adReady = AdUtils.isAnyAdReady(activity, AppUtils.adsForLocation("ad_location_enter_list_activity"));
            }
            // At the deadline, an ad that is still not ready no longer delays the user, so control
            // falls through to the main screen.
            if (adReady) {
                SplashActivity.startFullScreenAd(activity);
                return;
            }
        }
        activity.launchMainScreen();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long duration = this.durationMillis;
        long progress = ((millisUntilFinished * 100) / duration);
        SplashActivity activity = this.activity;
        SelectionSet containerHolder = activity.containerHolder;
        // Acts only after at least config.value ms have elapsed. For example, with a 3000 ms
        // duration and a minimum of 1000, ticks with 2000 ms or fewer left qualify.
        if (millisUntilFinished <= duration - this.config.value) {
            if (activity.getShouldShowPromotion()) {
                RemoteConfigManager remoteConfig = RemoteConfigManager.getInstance();
                boolean adReady;
                if (Intrinsics.areEqual(remoteConfig.getSplashAdType(), "max_ins_ad")) {
                    adReady = com.facebook.appevents.g.isReady("continue");
                } else {
                    List placements = AdUtils.AD_IDS;
                    adReady = AdUtils.hasReadyAd(activity, AppUtils.adsForLocation("ad_location_enter_list_activity"));
                }
                if (adReady) {
                    SplashActivity.startFullScreenAd(activity);
                    cancel();
                }
            }
            // With no promotion due, the main screen opens at the first qualifying tick instead of
            // waiting for onFinish.
            if (!activity.getShouldShowPromotion()) {
                activity.launchMainScreen();
                cancel();
            }
        }
    }
}

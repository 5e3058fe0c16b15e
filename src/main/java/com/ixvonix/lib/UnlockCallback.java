package com.ixvonix.lib;

import android.app.Activity;
import android.os.Bundle;

import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The ad callback of a theme detail task unlocked by an ad: kind 0 is the rewarded "unlock" ad,
 * kind 1 the AdMob chain (with request, show and close analytics). Once the reward is earned the
 * task counts as shown with its enter ad, and it opens when the ad closes.
 */
public final class UnlockCallback extends AdCallback {
    public final ThemeDetailActivity themeActivity;
    public final Activity activity;
    public final BooleanHolder2 rewarded;
    public final PaintingTaskBrief brief;
    public final int kind;

    public UnlockCallback(ThemeDetailActivity themeActivity, Activity activity, BooleanHolder2 rewarded, PaintingTaskBrief brief, int kind) {
        this.themeActivity = themeActivity;
        this.activity = activity;
        this.rewarded = rewarded;
        this.brief = brief;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        themeActivity.setLoadingAdVisible(false);
        if (kind == 0) {
            // The next "unlock" ad is requested as soon as this one is gone.
            com.facebook.appevents.g.A(activity, "unlock");
            if (rewarded.value) {
                themeActivity.startTaskDetail(brief);
            }
            return;
        }
        if (rewarded.value) {
            themeActivity.startTaskDetail(brief);
            EventLogger.logEvent("adType", "admob", "RV_SpecialCard_Close_Rewarded");
        } else {
            EventLogger.logEvent("adType", "admob", "RV_SpecialCard_Close_No_Rewarded");
        }
    }

    @Override
    public void onAdFailed(String error) {
        if (kind == 1) {
            EventLogger.logEvent("result", "fail", "adType", "admob", "RV_SpecialCard_Request");
        }
    }

    @Override
    public void onAdLoaded(Object ad) {
        if (kind == 1) {
            EventLogger.logEvent("result", "success", "adType", "admob", "RV_SpecialCard_Request");
        }
    }

    @Override
    public void onRewarded(int amount, String type) {
        rewarded.value = true;
        themeActivity.markEnterAdShown(brief.getId(), true);
        if (kind == 1) {
            EventLogger.logEvent("adType", "admob", "RV_SpecialCard_Finish");
        }
    }

    @Override
    public void onAdShown() {
        if (kind == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("adType", "admob");
            AnalyticsLogger.logEvent(bundle, "RV_SpecialCard_Show");
        }
        AnalyticsLogger.logAdPlacement("theme_pic");
    }
}

/*
 * Defers one of two static calls on a fixed activity and banner view: a type of 0 runs iu.d on
 * them when the task runs, and any other type runs iu.c.
 */
package com.ixvonix.lib;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;

public final class BannerTask implements Runnable {
    public final int type;
    public final TestSuiteActivity activity;
    public final LevelPlayBannerAdView bannerView;

    public BannerTask(TestSuiteActivity testSuiteActivity, LevelPlayBannerAdView levelPlayBannerAdView, int i) {
        this.type = i;
        this.activity = testSuiteActivity;
        this.bannerView = levelPlayBannerAdView;
    }

    @Override
    public final void run() {
        int type = this.type;
        LevelPlayBannerAdView levelPlayBannerAdView = this.bannerView;
        TestSuiteActivity testSuiteActivity = this.activity;
        // Any type other than 0, including negative ones, falls to the iu.c branch.
        switch (type) {
            case 0:
                com.ironsource.iu.d(testSuiteActivity, levelPlayBannerAdView);
                return;
            default:
                com.ironsource.iu.c(testSuiteActivity, levelPlayBannerAdView);
                return;
        }
    }
}

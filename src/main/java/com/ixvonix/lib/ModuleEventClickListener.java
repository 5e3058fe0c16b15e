/*
 * Click handler for ModuleEventColorNextActivity. Type 0 opens the next task named by the intent's
 * "extra_next_task_id", sometimes behind a rewarded unlock ad, and then logs a theme guide click.
 * Any other type finishes the activity.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.ModuleEventColorNextActivity;

import java.util.List;

public final class ModuleEventClickListener implements View.OnClickListener {

    public final ModuleEventColorNextActivity activity;

    public final int type;
    public ModuleEventClickListener(ModuleEventColorNextActivity moduleEventColorNextActivity, int type) {
        this.type = type;
        this.activity = moduleEventColorNextActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ModuleEventColorNextActivity moduleEventColorNextActivity = this.activity;
        switch (type) {
            case 0:
                int resultNone = ModuleEventColorNextActivity.resultNone;
                NullChecks.checkParameter(moduleEventColorNextActivity, "this$0");
                String stringExtra = moduleEventColorNextActivity.getIntent().getStringExtra("extra_next_task_id");
                // Without a task id, nothing is opened and nothing is logged.
                if (stringExtra != null) {
                    // An ad is considered only when ads are enabled and either skipShownEnterAd is
                    // off or this task id is not yet in the stored set of tasks already shown an
                    // enter ad. Otherwise the task opens directly.
                    if (AdState.adsEnabled && (!FeatureFlags.skipShownEnterAd || !AnalyticsLogger.getStringSetPref(moduleEventColorNextActivity, "prefTaskIdSetShownEnterAd").contains(stringExtra))) {
                        // The "ad_special_card" setting defaults to true; false skips the ad.
                        if (!AdPolicy.getBoolean(moduleEventColorNextActivity, "ad_special_card", true)) {
                            moduleEventColorNextActivity.openTask(stringExtra);
                        } else {
                            List list = AdUtils.AD_IDS;
                            // How readiness is checked depends on the path. With useAdmob, AdUtils
                            // needs a ready ad for the unlock locations; otherwise AdUnlockManager
                            // must allow "unlock". If no ad is ready, the task opens without one.
                            if (!PaintingApplication.useAdmob ? !AdUnlockManager.canShow("unlock") : !AdUtils.hasReadyAd(moduleEventColorNextActivity, com.norsalix.art.activity.fragment.PaintingTaskListFragment.Companion.getUnlockAdLocations())) {
                                moduleEventColorNextActivity.openTask(stringExtra);
                            } else if (!PaintingApplication.useAdmob) {
                                BooleanHolder2 holder = new BooleanHolder2();
                                // Opening is handed to the registered unlock listener, which gets
                                // the activity, the holder and the task id, instead of happening
                                // here.
                                AdUnlockManager.setUnlockListener(new SwitchingCallback(2, moduleEventColorNextActivity, holder, stringExtra));
                                com.facebook.appevents.g.G();
                                String str = AnalyticsConstants.TAG;
                                AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
                            } else {
                                // On the Admob path, EventDispatchTask gets the activity and task
                                // id to use once the ad flow ends.
                                AdUtils.showAd(moduleEventColorNextActivity, "unlock", com.norsalix.art.activity.fragment.PaintingTaskListFragment.Companion.getUnlockAdLocations(), new EventDispatchTask(2, moduleEventColorNextActivity, stringExtra));
                            }
                        }
                    } else {
                        moduleEventColorNextActivity.openTask(stringExtra);
                    }
                    // The click is logged on every path that has a task id, whether the task
                    // opened now or waits on an ad.
                    String analyticsTag = AnalyticsConstants.TAG;
                    Bundle bundle = new Bundle();
                    String stringExtra2 = moduleEventColorNextActivity.getIntent().getStringExtra("extra_module_key");
                    // A missing module key is logged as an empty string.
                    if (stringExtra2 == null) {
                        stringExtra2 = "";
                    }
                    bundle.putString("themeKey", stringExtra2);
                    bundle.putString("cardName", stringExtra);
                    AnalyticsLogger.logEventWithParams(bundle, "Theme_Guide_Button_onClick");
                    return;
                }
                return;
            default:
                int resultNoneDefault = ModuleEventColorNextActivity.resultNone;
                NullChecks.checkParameter(moduleEventColorNextActivity, "this$0");
                moduleEventColorNextActivity.finish();
                return;
        }
    }
}

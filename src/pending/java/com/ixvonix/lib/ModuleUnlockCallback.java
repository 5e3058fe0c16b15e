package com.ixvonix.lib;

import kotlin.Lazy;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.List;

/**
 * Unlock flow callbacks for one task on the module detail screen; the two modes differ only where
 * noted below.
 */
public final class ModuleUnlockCallback implements ConsumeListener {
    public final ModuleDetailActivity $activity;
    public final PaintingTaskBrief $task;
    public final int mode;

    /**
     * The fragment manager argument is accepted but never stored.
     */
    public ModuleUnlockCallback(ModuleDetailActivity activity, PaintingTaskBrief task, FragmentManager supportFragmentManager, int mode) {
        this.mode = mode;
        this.$activity = activity;
        this.$task = task;
    }

    @Override
    public final void onCheckConsent() {
        int i = this.mode;
        ModuleDetailActivity activity = this.$activity;

        switch (i) {
            case 0:
                int i2 = UnlockPrompt.value;
                TaskDetailDialogFactory.checkConsent(activity);
                return;
            default:
                int i3 = UnlockPrompt.value;
                TaskDetailDialogFactory.checkConsent(activity);
                return;
        }
    }

    /**
     * Interstitial readiness is always false when the interstitial is used in place of the reward;
     * otherwise it checks the unlock keys.
     */
    @Override
    public final boolean isAdReady(boolean interstitial) {
        boolean ready = false;
        int i = this.mode;
        ModuleDetailActivity activity = this.$activity;

        switch (i) {
            case 0:
                if (interstitial) {
                    ModuleDetailActivity.Companion.getClass();
                    List list = AdUtils.AD_IDS;
                    // When interstitials stand in for rewarded ads, the interstitial path reports
                    // not ready, so callers use the rewarded path instead.
                    if (!PaintingApplication.useInterstitialForReward) {
                        ready = AdUtils.hasReadyAd(activity, PaintingTaskListFragment.UNLOCK_KEYS);
                    }
                } else {
                    ModuleDetailActivity.Companion.getClass();
                    ready = activity.isUnlockAdReady();
                }
                return ready;
            default:
                if (interstitial) {
                    ModuleDetailActivity.Companion.getClass();
                    List list2 = AdUtils.AD_IDS;
                    if (!PaintingApplication.useInterstitialForReward) {
                        ready = AdUtils.hasReadyAd(activity, PaintingTaskListFragment.UNLOCK_KEYS);
                    }
                } else {
                    ModuleDetailActivity.Companion.getClass();
                    ready = activity.isUnlockAdReady();
                }
                return ready;
        }
    }


    /**
     * Starts loading the ad that showAd would need next, so that the ad is ready when the user
     * asks to unlock.
     */
    @Override
    public final void preloadAd(boolean interstitial) {
        int i = this.mode;
        ModuleDetailActivity activity = this.$activity;

        switch (i) {
            case 0:
                // With the interstitial flag, nothing preloads while interstitials stand in for
                // rewarded ads, which matches isAdReady returning false.
                if (interstitial) {
                    ModuleDetailActivity.Companion.getClass();
                    List list = AdUtils.AD_IDS;
                    if (!PaintingApplication.useInterstitialForReward) {
                        AdUtils.runAdChain(activity, "unlock", PaintingTaskListFragment.UNLOCK_KEYS);
                        return;
                    }
                    return;
                }
                ModuleDetailActivity.Companion.getClass();
                List list2 = AdUtils.AD_IDS;
                // The rewarded path preloads a rewarded ad normally, or the interstitial chain
                // when interstitials replace rewarded ads.
                if (!PaintingApplication.useInterstitialForReward) {
                    com.facebook.appevents.g.A(activity, "unlock");
                    return;
                } else {
                    AdUtils.runAdChain(activity, "unlock", PaintingTaskListFragment.UNLOCK_KEYS);
                    return;
                }
            default:
                if (interstitial) {
                    List list3 = AdUtils.AD_IDS;
                    if (!PaintingApplication.useInterstitialForReward) {
                        AdUtils.runAdChain(activity, "unlock", PaintingTaskListFragment.UNLOCK_KEYS);
                        return;
                    }
                    return;
                }
                List list4 = AdUtils.AD_IDS;
                if (!PaintingApplication.useInterstitialForReward) {
                    com.facebook.appevents.g.A(activity, "unlock");
                    return;
                } else {
                    AdUtils.runAdChain(activity, "unlock", PaintingTaskListFragment.UNLOCK_KEYS);
                    return;
                }
        }
    }

    /**
     * Stores the task on the activity before leaving the screen so it can be reopened when the
     * purchase result comes back.
     */
    @Override
    public final void onUnlockAll() {
        int i = this.mode;
        PaintingTaskBrief task = (PaintingTaskBrief) this.$task;
        ModuleDetailActivity activity = this.$activity;

        switch (i) {
            case 0:
                activity.pendingTask = task;
                int i2 = PurchaseConfig.value;
                // Mode 0 uses request code 102 and other modes use 104; the activity's result
                // handling tells the two flows apart by this code.
                startActivityForResultTracked(activity, TaskLaunchIntents.createIntent(activity, false, null, null, "unlock_all", 56), 102);
                return;
            default:
                activity.pendingTask = task;
                int i3 = PurchaseConfig.value;
                startActivityForResultTracked(activity, TaskLaunchIntents.createIntent(activity, false, null, null, "unlock_all", 56), 104);
                return;
        }
    }

    /**
     * Mode 0 shows ads through a callback that unlocks on completion, with kind 0 for interstitial
     * and 1 for the interstitial-as-reward case; other modes delegate to the activity's own unlock
     * methods.
     */
    @Override
    public final void showAd(boolean interstitial) {
        int i = this.mode;
        ModuleDetailActivity activity = this.$activity;
        PaintingTaskBrief task = (PaintingTaskBrief) this.$task;

        switch (i) {
            case 0:
                if (interstitial) {
                    ModuleDetailActivity.Companion.getClass();
                    List list = AdUtils.AD_IDS;
                    if (!PaintingApplication.useInterstitialForReward) {
                        UnlockAdCallback callback = new UnlockAdCallback(0, activity, task);
                        AdUtils.showAd(activity, "unlock", ModuleDetailActivity.unlockAdLocations, callback);
                        return;
                    }
                    return;
                }
                ModuleDetailActivity.Companion.getClass();
                List list2 = AdUtils.AD_IDS;
                if (!PaintingApplication.useInterstitialForReward) {
                    activity.unlockWithRewardedAd(activity, task);
                    return;
                } else {
                    UnlockAdCallback callback2 = new UnlockAdCallback(1, activity, task);
                    AdUtils.showAd(activity, "unlock", ModuleDetailActivity.unlockAdLocations, callback2);
                    return;
                }
            default:
                if (interstitial) {
                    List list3 = AdUtils.AD_IDS;
                    if (!PaintingApplication.useInterstitialForReward) {
                        activity.unlockWithInterstitialAd(activity, task);
                        return;
                    }
                    return;
                }
                List list4 = AdUtils.AD_IDS;
                if (!PaintingApplication.useInterstitialForReward) {
                    activity.unlockWithRewardedAd(activity, task);
                    return;
                } else {
                    activity.unlockWithInterstitialAd(activity, task);
                    return;
                }
        }
    }

    /**
     * Spends an ad ticket when tickets are enabled, otherwise a diamond balance. Returns true only
     * if something was consumed, and then the entry is marked and tracked.
     */
    @Override
    public final boolean onUseTicket() {
        int i = this.mode;
        PaintingTaskBrief task = (PaintingTaskBrief) this.$task;
        ModuleDetailActivity activity = this.$activity;

        switch (i) {
            case 0:
                boolean shown = false;

                Boolean ticketEnabled = FeatureFlags.enableAdTicket;
                e62.s(ticketEnabled, "enableAdTicket");
                if (ticketEnabled) {
                    AdTicketViewModel adTicketViewModel = activity.adTicketViewModel;
                    // A missing ticket model is treated as a programming error and throws, while a
                    // missing diamond model just yields false.
                    if (adTicketViewModel != null) {
                        shown = adTicketViewModel.useTicket();
                    } else {
                        e62.R0("adTicketViewModel");
                        throw null;
                    }
                } else {
                    DiamondViewModel diamondViewModel = activity.diamondModel;
                    if (diamondViewModel != null) {
                        Lazy lazyValue2 = DiamondFormatter.holder;
                        shown = diamondViewModel.consume(0);
                    }
                }
                // The entry is marked and the placement recorded only after a successful spend, so
                // a failed spend leaves no record.
                if (shown) {
                    activity.markEnterAdShown(task.getId(), true);
                    String[] strArr = AdPlacementTracker.PLACEMENTS;
                    AdPlacementTracker.track(ModuleDetailActivity.adPlacementFor(task));
                }
                return shown;
            default:
                boolean shown2 = false;
                Boolean ticketEnabled2 = FeatureFlags.enableAdTicket;
                e62.s(ticketEnabled2, "enableAdTicket");
                if (ticketEnabled2) {
                    AdTicketViewModel adTicketViewModel2 = activity.adTicketViewModel;
                    if (adTicketViewModel2 != null) {
                        shown2 = adTicketViewModel2.useTicket();
                    } else {
                        e62.R0("adTicketViewModel");
                        throw null;
                    }
                } else {
                    DiamondViewModel diamondViewModel2 = activity.diamondModel;
                    if (diamondViewModel2 != null) {
                        Lazy lazyValue22 = DiamondFormatter.holder;
                        shown2 = diamondViewModel2.consume(0);
                    }
                }
                if (shown2) {
                    activity.markEnterAdShown(task.getId(), true);
                    String[] strArr2 = AdPlacementTracker.PLACEMENTS;
                    AdPlacementTracker.track(ModuleDetailActivity.adPlacementFor(task));
                }
                return shown2;
        }
    }

    @Override
    public final void onUnlocked() {
        int i = this.mode;
        PaintingTaskBrief task = (PaintingTaskBrief) this.$task;
        ModuleDetailActivity activity = this.$activity;

        switch (i) {
            case 0:
                ModuleDetailActivity.Companion.getClass();
                activity.openTask(task);
                return;
            default:
                ModuleDetailActivity.Companion.getClass();
                activity.openTask(task);
                return;
        }
    }

    @Override
    public final void onOpen() {
        int i = this.mode;
        PaintingTaskBrief task = (PaintingTaskBrief) this.$task;
        ModuleDetailActivity activity = this.$activity;

        switch (i) {
            case 0:
                ModuleDetailActivity.Companion.getClass();
                activity.openTask(task);
                return;
            default:
                ModuleDetailActivity.Companion.getClass();
                activity.openTask(task);
                return;
        }
    }

    // Logs the call for SafeDK brand safety before starting the activity; a null intent is ignored.
    public static void startActivityForResultTracked(ComponentActivity componentActivity, Intent intent, int i) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        componentActivity.startActivityForResult(intent, i);
    }
}

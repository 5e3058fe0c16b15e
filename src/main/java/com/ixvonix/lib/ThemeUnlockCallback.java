/*
 * Handles the steps of unlocking a theme task in ThemeDetailActivity as a ConsumeListener, working
 * on the activity and task it holds. The callbacks pick a path from the shared
 * PaintingApplication.useAdmob switch and the FeatureFlags.enableAdTicket flag: they spend an
 * unlock ticket, run or show ads, or launch the unlock_all screen. The release and stop callbacks
 * both open the task's detail screen. Mode affects only two things: the request code pause uses
 * and the unlock path setPlaying takes. Every other callback has identical branches.
 */
package com.ixvonix.lib;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class ThemeUnlockCallback implements ConsumeListener {

    /**
     * Zero selects the first branch of each switch; any other value, negatives included, takes the
     * default branch.
     */
    public final int mode;
    public final ThemeDetailActivity activity;
    public final PaintingTaskBrief task;

    public ThemeUnlockCallback(ThemeDetailActivity activity, PaintingTaskBrief task, final FragmentManager fm, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.task = task;
    }

    /**
     * Sets pendingTask on the activity before building the intent, so it is set even when
     * createIntent returns null and nothing is launched; the result comes back under request code
     * 102 for mode 0 and 104 otherwise.
     */
    @Override
    public final void pause() {
        switch (mode) {
            case 0:
                activity.pendingTask = task;
                startActivityForResultChecked(activity, TaskLaunchIntents.createIntent(activity, false, null, null, "unlock_all", 56), 102);
                break;
            default:
                activity.pendingTask = task;
                startActivityForResultChecked(activity, TaskLaunchIntents.createIntent(activity, false, null, null, "unlock_all", 56), 104);
                break;
        }
    }

    /**
     * Example: loaded with useAdmob false returns whether AdUtils has a ready ad at the unlock
     * locations; loaded with useAdmob true always returns false; not loaded defers to
     * activity.isUnlockAvailable().
     */
    @Override
    public final boolean requestFocus(boolean loaded) {
        switch (mode) {
            case 0:
                return loaded ? (!PaintingApplication.useAdmob && AdUtils.hasReadyAd(activity, com.norsalix.art.activity.fragment.PaintingTaskListFragment.Companion.getUnlockAdLocations())) : activity.isUnlockAvailable();
            default:
                return loaded ? (!PaintingApplication.useAdmob && AdUtils.hasReadyAd(activity, com.norsalix.art.activity.fragment.PaintingTaskListFragment.Companion.getUnlockAdLocations())) : activity.isUnlockAvailable();
        }
    }

    /**
     * The ticket comes from purchaseViewModel when enableAdTicket is set, else from
     * unlockViewModel.consume(0); a null unlockViewModel yields false. Only a successful use marks
     * the enter ad as shown for the task id and logs the unlock ad type.
     */
    @Override
    public final boolean isReady() {
        switch (mode) {
            case 0: {
                boolean used = false;
                if (FeatureFlags.enableAdTicket) {
                    used = activity.purchaseViewModel.useTicket();
                } else {
                    DiamondViewModel ticketStore = activity.unlockViewModel;
                    if (ticketStore != null) {
                        used = ticketStore.consume(0);
                    }
                }
                if (used) {
                    activity.markEnterAdShown(task.getId(), true);
                    EventLogger.logEvent(ThemeDetailActivity.getUnlockAdType(task));
                }
                return used;
            }
            default: {
                boolean used = false;
                if (FeatureFlags.enableAdTicket) {
                    used = activity.purchaseViewModel.useTicket();
                } else {
                    DiamondViewModel ticketStore = activity.unlockViewModel;
                    if (ticketStore != null) {
                        used = ticketStore.consume(0);
                    }
                }
                if (used) {
                    activity.markEnterAdShown(task.getId(), true);
                    EventLogger.logEvent(ThemeDetailActivity.getUnlockAdType(task));
                }
                return used;
            }
        }
    }

    /**
     * With isRVUnlock true, the unlock ad chain runs only when useAdmob is false, and nothing
     * happens under AdMob; with it false, AdMob runs the ad chain and otherwise the g.A call is
     * made instead.
     */
    @Override
    public final void setLooping(boolean isRVUnlock) {
        switch (mode) {
            case 0:
                if (isRVUnlock) {
                    if (!PaintingApplication.useAdmob) {
                        AdUtils.runAdChain(activity, "unlock", com.norsalix.art.activity.fragment.PaintingTaskListFragment.Companion.getUnlockAdLocations());
                    }
                } else {
                    if (!PaintingApplication.useAdmob) {
                        com.facebook.appevents.g.A(activity, "unlock");
                    } else {
                        AdUtils.runAdChain(activity, "unlock", com.norsalix.art.activity.fragment.PaintingTaskListFragment.Companion.getUnlockAdLocations());
                    }
                }
                break;
            default:
                if (isRVUnlock) {
                    if (!PaintingApplication.useAdmob) {
                        AdUtils.runAdChain(activity, "unlock", com.norsalix.art.activity.fragment.PaintingTaskListFragment.Companion.getUnlockAdLocations());
                    }
                } else {
                    if (!PaintingApplication.useAdmob) {
                        com.facebook.appevents.g.A(activity, "unlock");
                    } else {
                        AdUtils.runAdChain(activity, "unlock", com.norsalix.art.activity.fragment.PaintingTaskListFragment.Companion.getUnlockAdLocations());
                    }
                }
                break;
        }
    }

    /**
     * Behaves exactly like stop, opening the held task's detail in either mode.
     */
    @Override
    public final void release() {
        switch (mode) {
            case 0:
                activity.startTaskDetail(task);
                break;
            default:
                activity.startTaskDetail(task);
                break;
        }
    }

    @Override
    public final void stop() {
        switch (mode) {
            case 0:
                activity.startTaskDetail(task);
                break;
            default:
                activity.startTaskDetail(task);
                break;
        }
    }

    @Override
    public final void play() {
        switch (mode) {
            case 0:
                TaskDetailDialogFactory.checkConsent(activity);
                break;
            default:
                TaskDetailDialogFactory.checkConsent(activity);
                break;
        }
    }

    /**
     * In both modes, loaded with useAdmob set does nothing, and not loaded without AdMob uses
     * unlockWithInterstitialAd. Mode 0 otherwise shows an ad with an UnlockCallback of mode 0
     * (loaded, no AdMob) or 1 (not loaded, AdMob); other modes call unlockWithRewardedAd in those
     * two cases.
     */
    @Override
    public final void setPlaying(final boolean loaded) {
        switch (mode) {
            case 0:
                if (loaded) {
                    if (!PaintingApplication.useAdmob) {
                        AdUtils.showAd(activity, "unlock", ThemeDetailActivity.unlockAdLocations, new UnlockCallback(activity, activity, new BooleanHolder2(), task, 0));
                    }
                } else {
                    if (!PaintingApplication.useAdmob) {
                        activity.unlockWithInterstitialAd(activity, task);
                    } else {
                        AdUtils.showAd(activity, "unlock", ThemeDetailActivity.unlockAdLocations, new UnlockCallback(activity, activity, new BooleanHolder2(), task, 1));
                    }
                }
                break;
            default:
                if (loaded) {
                    if (!PaintingApplication.useAdmob) {
                        activity.unlockWithRewardedAd(activity, task);
                    }
                } else {
                    if (!PaintingApplication.useAdmob) {
                        activity.unlockWithInterstitialAd(activity, task);
                    } else {
                        activity.unlockWithRewardedAd(activity, task);
                    }
                }
                break;
        }
    }

    // Reports the intent to SafeDK before starting it; a null intent is ignored.
    public static void startActivityForResultChecked(ComponentActivity activity, Intent intent, int requestCode) {
        // The log line is written before the null check, so a null intent still produces it.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        activity.startActivityForResult(intent, requestCode);
    }
}

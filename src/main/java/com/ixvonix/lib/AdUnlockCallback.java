/*
 * Implements ConsumeListener once for three unlock screens. The variant picks the screen: 0 is the
 * task-finished activity with a DialogHandle, 1 is a DailyFragment with a TaskCardPresenter, and
 * any other value is a PaintingTaskListFragment with a TaskListPresenter. Each callback switches
 * on variant and casts listener and host to that screen's types, so a mismatched pairing fails
 * with ClassCastException on the first call. Between them the callbacks launch the unlock-all
 * screen, open the diamond store, show or query ads, spend a ticket or diamonds, and open the task
 * for brief.
 */
package com.ixvonix.lib;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class AdUnlockCallback implements ConsumeListener {
    /**
     * Selects the screen branch in every callback. Only 0 and 1 have their own cases; 2, -1 or any
     * other value all take the default branch.
     */
    public final int variant;

    /**
     * Its runtime type depends on variant: DialogHandle for 0, DailyFragment for 1,
     * TaskListPresenter otherwise.
     */
    public final Object listener;
    /**
     * Its runtime type depends on variant: TaskFinishedWithRecommendListActivity for 0,
     * TaskCardPresenter for 1, PaintingTaskListFragment otherwise.
     */
    public final Object host;
    public final FragmentActivity activity;
    public final PaintingTaskBrief brief;

    public AdUnlockCallback(PaintingTaskListener2 paintingTaskListener2, PaintingTaskBrief paintingTaskBrief, Object obj, FragmentActivity fragmentActivity, FragmentManager fragmentManager, int i) {
        this.variant = i;
        this.listener = paintingTaskListener2;
        this.brief = paintingTaskBrief;
        this.host = obj;
        this.activity = fragmentActivity;
    }

    @Override
    public final void pause() {
        // Launches the unlock-all intent with request code 102, so the result comes back to the
        // host screen rather than to this callback.
        int i = this.variant;
        PaintingTaskBrief paintingTaskBrief = this.brief;
        switch (i) {
            case 0:
                // Case 0 starts from host but builds the intent from this.activity, so both must
                // be TaskFinishedWithRecommendListActivity instances.
                TaskFinishedWithRecommendListActivity finishedActivity = (TaskFinishedWithRecommendListActivity) this.host;
                startActivityForResultFromActivity(finishedActivity,
                        TaskLaunchIntents.createIntent((TaskFinishedWithRecommendListActivity) this.activity, false, null, null, "unlock_all", 56), 102);
                break;
            case 1:
                DailyFragment dailyFragment = (DailyFragment) this.listener;
                // A fragment that is no longer added has no activity to launch from, and
                // Fragment.startActivityForResult would throw, so a detached fragment does
                // nothing.
                if (dailyFragment.isAdded()) {
                    // The brief is stored on the fragment before launching, so it is already set
                    // when a result arrives.
                    dailyFragment.pendingBrief = paintingTaskBrief;
                    startActivityForResultFromFragment(dailyFragment,
                            TaskLaunchIntents.createIntent(this.activity, false, null, null, "unlock_all", 56), 102);
                }
                break;
            default:
                PaintingTaskListFragment paintingTaskListFragment = (PaintingTaskListFragment) this.host;
                if (paintingTaskListFragment.isAdded()) {
                    paintingTaskListFragment.setPendingTask(paintingTaskBrief);
                    startActivityForResultFromFragment(paintingTaskListFragment,
                            TaskLaunchIntents.createIntent(this.activity, false, null, null, "unlock_all", 56), 102);
                    break;
                }
                break;
        }
    }

    @Override
    public final void play() {
        // Every branch opens DiamondStoreDialog on the activity. Case 0 adds a cast, so it throws
        // ClassCastException if the activity is not a TaskFinishedWithRecommendListActivity.
        int i = this.variant;
        FragmentActivity fragmentActivity = this.activity;
        switch (i) {
            case 0:
                DiamondStoreDialog.show((TaskFinishedWithRecommendListActivity) fragmentActivity);
                break;
            case 1:
                DiamondStoreDialog.show(fragmentActivity);
                break;
            default:
                DiamondStoreDialog.show(fragmentActivity);
                break;
        }
    }

    @Override
    public final void setPlaying(boolean z) {
        // Cases 0 and default hand brief and the flag to the presenter's showUnlockAd. Case 1
        // branches on both z and adFree. With z true and not adFree it shows an ad with
        // UnlockAdCallback mode 0. With z true and adFree it does nothing. With z false and adFree
        // it shows an ad with mode 1. With z false and not adFree it falls back to the presenter's
        // rewarded ad.
        int i = this.variant;
        PaintingTaskBrief paintingTaskBrief = this.brief;
        Object obj = this.host;
        switch (i) {
            case 0:
                ((DialogHandle) this.listener).showUnlockAd(paintingTaskBrief, z);
                break;
            case 1:
                FragmentActivity fragmentActivity = this.activity;
                if (z) {
                    if (!PaintingApplication.adFree) {
                        AdUtils.showAd(fragmentActivity, "unlock", PaintingTaskListFragment.UNLOCK_KEYS, new UnlockAdCallback((DailyFragment) this.listener, (TaskCardPresenter) obj, paintingTaskBrief, 0));
                    }
                } else if (PaintingApplication.adFree) {
                    AdUtils.showAd(fragmentActivity, "unlock", PaintingTaskListFragment.UNLOCK_KEYS, new UnlockAdCallback((DailyFragment) this.listener, (TaskCardPresenter) obj, paintingTaskBrief, 1));
                } else {
                    ((TaskCardPresenter) obj).showRewardedAd(fragmentActivity, paintingTaskBrief);
                }
                break;
            default:
                ((TaskListPresenter) this.listener).showUnlockAd(paintingTaskBrief, z);
                break;
        }
    }

    @Override
    public final void setLooping(boolean z) {
        // The flag picks the ad source. True shows the primary ad manager or controller and false
        // shows the backup or secondary one, matching what requestFocus checks for the same flag.
        int i = this.variant;
        switch (i) {
            case 0:
                if (z) {
                    DialogHandle dialogHandle = (DialogHandle) this.listener;
                    dialogHandle.activity.adManager.show(dialogHandle.activity, null);
                    break;
                } else {
                    DialogHandle dialogHandle2 = (DialogHandle) this.listener;
                    dialogHandle2.activity.backupAdManager.show(dialogHandle2.activity, null);
                    break;
                }
            case 1:
                if (z) {
                    FragmentActivity activity = ((DailyFragment) this.listener).getActivity();
                    // getActivity is null once the fragment is detached, so no ad chain runs then,
                    // and none runs for ad-free users either.
                    if (activity != null && !PaintingApplication.adFree) {
                        AdUtils.runAdChain(activity, "unlock", PaintingTaskListFragment.UNLOCK_KEYS);
                    }
                } else {
                    ((DailyFragment) this.listener).logUnlockEvent();
                }
                break;
            default:
                if (z) {
                    PaintingTaskListFragment paintingTaskListFragment = ((TaskListPresenter) this.listener).fragment;
                    FragmentActivity activity2 = paintingTaskListFragment.getActivity();
                    // Without an attached activity there is nowhere to show the ad, so nothing is
                    // shown. Each show gets a fresh UnlockRewardListener.
                    if (activity2 != null) {
                        UnlockRewardListener rewardListener = new UnlockRewardListener();
                        paintingTaskListFragment.getPrimaryAdController().show(activity2, rewardListener);
                        break;
                    }
                } else {
                    PaintingTaskListFragment paintingTaskListFragment2 = ((TaskListPresenter) this.listener).fragment;
                    FragmentActivity activity3 = paintingTaskListFragment2.getActivity();
                    if (activity3 != null) {
                        UnlockRewardListener rewardListener2 = new UnlockRewardListener();
                        paintingTaskListFragment2.getSecondaryAdController().show(activity3, rewardListener2);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void release() {
        // Same dispatch as stop: opens the brief's task through the DialogHandle, the
        // TaskCardPresenter or the TaskListPresenter.
        int i = this.variant;
        PaintingTaskBrief paintingTaskBrief = this.brief;
        Object obj = this.listener;
        switch (i) {
            case 0:
                ((DialogHandle) obj).openTask(paintingTaskBrief);
                break;
            case 1:
                ((TaskCardPresenter) this.host).startTask(paintingTaskBrief);
                break;
            default:
                TaskListPresenter.openTask((TaskListPresenter) obj, paintingTaskBrief);
                break;
        }
    }

    @Override
    public final boolean requestFocus(boolean z) {
        // Readiness query paired with setLooping. True asks about the primary ad source and false
        // about the backup one.
        int i = this.variant;
        Object obj = this.listener;
        boolean z2 = false;
        switch (i) {
            case 0:
                if (z) {
                    return ((DialogHandle) obj).activity.adManager.isLoaded();
                }
                return ((DialogHandle) obj).activity.backupAdManager.isLoaded();
            case 1:
                Object obj2 = this.host;
                if (z) {
                    FragmentActivity activity = ((TaskCardPresenter) obj2).fragment.getActivity();
                    // z2 stays false when the fragment is detached or the user is ad-free, so the
                    // primary source then reports not ready.
                    if (activity != null && !PaintingApplication.adFree) {
                        z2 = AdUtils.hasReadyAd(activity, PaintingTaskListFragment.UNLOCK_KEYS);
                    }
                    return z2;
                }
                return ((TaskCardPresenter) obj2).isUnlockAvailable();
            default:
                if (z) {
                    return ((TaskListPresenter) obj).fragment.getPrimaryAdController().isLoaded();
                }
                return ((TaskListPresenter) obj).fragment.getSecondaryAdController().isLoaded();
        }
    }

    @Override
    public final boolean isReady() {
        String string;
        // Spends one unlock. It uses an ad ticket when FeatureFlags.enableAdTicket is set,
        // otherwise consume(0) on the diamond view model. Bookkeeping runs only when the spend
        // succeeds, and the method returns whether it did.
        int i = this.variant;
        PaintingTaskBrief paintingTaskBrief = this.brief;
        Object obj = this.host;
        boolean z = false;
        switch (i) {
            case 0:
                if (FeatureFlags.enableAdTicket) {
                    z = ((TaskFinishedWithRecommendListActivity) obj).adTicketViewModel.useTicket();
                } else {
                    z = ((TaskFinishedWithRecommendListActivity) obj).diamondViewModel.consume(0);
                }
                if (z) {
                    DialogHandle dialogHandle = (DialogHandle) this.listener;
                    dialogHandle.markAdUnlocked(paintingTaskBrief.getId(), true);
                    // Animation tasks are recorded as ad_unlock_anim and all other tasks as
                    // ad_special_card. Only case 0 goes on to unlock the task here.
                    if (paintingTaskBrief.isAnimTask()) {
                        string = "ad_unlock_anim";
                    } else {
                        string = "ad_special_card";
                    }
                    AdPolicy.record(string);
                    DialogHandle.unlockTask(dialogHandle, paintingTaskBrief);
                }
                return z;
            case 1:
                if (FeatureFlags.enableAdTicket) {
                    z = ((DailyFragment) this.listener).sharedViewModel.useTicket();
                } else {
                    z = ((DailyFragment) this.listener).activityViewModel.consume(0);
                }
                if (z) {
                    ((TaskCardPresenter) obj).markShownEnterAd(paintingTaskBrief.getId(), true);
                    AdPolicy.record(TaskCardPresenter.adPlacementFor(paintingTaskBrief));
                }
                return z;
            default:
                if (FeatureFlags.enableAdTicket) {
                    z = ((PaintingTaskListFragment) obj).adTicketViewModel.useTicket();
                } else {
                    z = ((PaintingTaskListFragment) obj).diamondViewModel.consume(0);
                }
                if (z) {
                    // Placement name: an animation task gives ad_unlock_anim. A non-animation task
                    // whose fragment came from "ugc upload" gives ad_unlock_ugc. Anything else
                    // keeps ad_special_card.
                    String string2 = "ad_special_card";
                    TaskListPresenter taskListPresenter = (TaskListPresenter) this.listener;
                    taskListPresenter.recordEnterAdShown(paintingTaskBrief, true);
                    if (paintingTaskBrief.isAnimTask()) {
                        string2 = "ad_unlock_anim";
                    } else if ("ugc upload".equals(taskListPresenter.fragment.getFrom())) {
                        string2 = "ad_unlock_ugc";
                    }
                    AdPolicy.record(string2);
                }
                return z;
        }
    }

    @Override
    public final void stop() {
        // Same dispatch as release: opens the brief's task through the screen's handle or
        // presenter.
        int i = this.variant;
        PaintingTaskBrief paintingTaskBrief = this.brief;
        Object obj = this.listener;
        switch (i) {
            case 0:
                ((DialogHandle) obj).openTask(paintingTaskBrief);
                break;
            case 1:
                ((TaskCardPresenter) this.host).startTask(paintingTaskBrief);
                break;
            default:
                TaskListPresenter.openTask((TaskListPresenter) obj, paintingTaskBrief);
                break;
        }
    }

    /**
     * Convenience constructor for the daily screen; it fixes variant to 1 with the DailyFragment
     * as listener and the presenter as host.
     */
    public AdUnlockCallback(DailyFragment dailyFragment, TaskCardPresenter taskCardPresenter, FragmentActivity fragmentActivity, PaintingTaskBrief paintingTaskBrief, FragmentManager fragmentManager) {
        variant = 1;
        this.listener = dailyFragment;
        this.host = taskCardPresenter;
        this.activity = fragmentActivity;
        this.brief = paintingTaskBrief;
    }

    /**
     * The call is logged before the null check, so a null intent is still logged but then dropped
     * without starting anything. A non-null intent goes to BrandSafetyUtils.detectAdClick before
     * the activity starts.
     */
    public static void startActivityForResultFromActivity(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment counterpart of startActivityForResultFromActivity, with the same order: log first,
     * return on a null intent, then detectAdClick, then start.
     */
    public static void startActivityForResultFromFragment(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivityForResult(intent, requestCode);
    }
}

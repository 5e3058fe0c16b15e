/*
 * Reacts to events from the daily card list of its DailyFragment. Collection results set each
 * brief's collect flag and then redraw the list. A card tap goes one of three ways: to a detail
 * dialog, straight into the task, or through an ad-based unlock path. onItemLongPress makes that
 * choice, with isUnlockAvailable, showRewardedAd and startTask as helpers, and it passes this
 * presenter to UnlockAdCallback and WatchAdDialogListener so they can call back into it. Shared
 * state lives on the fragment: its briefs, processingTaskIds, countDownTimer and view models.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Handles the daily card list of {@link DailyFragment}: collection state,
 * card clicks and the ad-based unlock flows.
 */
public final class TaskCardPresenter implements ResultCallback<Set<String>>, PaintingTaskListener2 {

    /**
     * The presenter reads and writes this fragment's fields directly, so it must outlive none of
     * the fragment's list callbacks that use it.
     */
    public final DailyFragment fragment;

    public TaskCardPresenter(DailyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onError(Throwable t) {
        // A failed collection lookup still redraws the list, keeping the briefs' existing collect
        // flags; the guard skips results that arrive after the fragment has left its activity.
        if (fragment.getActivity() != null && !fragment.isRemoving() && !fragment.isDetached()) {
            DailyFragment.refreshDailyList(fragment);
        }
    }

    @Override
    public void onSuccess(Set<String> collections) {
        if (fragment.getActivity() != null && !fragment.isRemoving() && !fragment.isDetached()) {
            List<PaintingTaskBrief> mBriefs = fragment.briefs;
            if (mBriefs != null) {
                for (PaintingTaskBrief brief : mBriefs) {
                    // Membership decides the flag both ways. For example, collections {"a"} with
                    // briefs a and b gives a=1 and b=0, so a brief missing from the set is marked
                    // uncollected even if it was collected before.
                    brief.setCollect(collections.contains(brief.getId()) ? 1 : 0);
                }
            }

            DailyFragment.refreshDailyList(fragment);
        }
    }

    @Override
    public void onCollectChanged(PaintingTaskBrief brief, boolean isCollected) {
    }

    @Override
    public void onScroll(float x, float y) {
        FragmentActivity activity = fragment.getActivity();
        // Despite the method name, this plays the collect animation at the given coordinates, and
        // only when the host is a PaintingTaskListActivity; otherwise nothing happens.
        PaintingTaskListActivity paintingTaskListActivity =
                activity instanceof PaintingTaskListActivity
                        ? (PaintingTaskListActivity) activity
                        : null;
        if (paintingTaskListActivity != null) {
            paintingTaskListActivity.playCollectAnimation(x, y);
        }
    }

    @Override
    public void onItemLongPress(int entryType, final PaintingTaskBrief brief) {
        // Returning here skips the analytics at the end, so taps on a fragment without an activity
        // are not logged.
        if (fragment.getActivity() == null) {
            return;
        }
        // Every branch leaves this block so that the click is logged below.
        handled:
        {
            // Finished tasks open a non-cancelable detail dialog, unless their id is in the
            // fragment's processingTaskIds, in which case the tap only writes a log line.
            if (brief.getExecuteStatus() == ExecuteStatus.Done) {
                final String taskId = brief.getId();
                FragmentActivity activity1 = fragment.getActivity();
                if (activity1 != null) {
                    if (fragment.processingTaskIds.contains(taskId)) {
                        LogHelper.logConcat("Task ", taskId, " is in processing.", DailyFragment.TAG);
                    } else {
                        TaskDetailDialog paintingFragment = TaskDetailDialogFactory.newPaintingFragment(null, taskId);
                        paintingFragment.setCancelable(false);
                        FragmentManager fragmentManager = activity1.getSupportFragmentManager();
                        paintingFragment.show(fragmentManager, "task_detail_dialog");
                    }
                }
            } else {
                // Premium users open Halloween cards directly, bypassing all lock checks.
                if (brief.isCertainTask("Halloween")) {
                    BillingViewModel2 billingViewModel = fragment.dailyViewModel;
                    if (billingViewModel.isPremium()) {
                        startTask(brief);
                        break handled;
                    }
                }
                if (UnlockSettings.lockEnabled) {
                    String taskId = brief.getId();
                    FragmentActivity shownActivity;
                    // The lock path is entered only for a brief not dated today, and only if the
                    // entry-ad flag is off, there is no activity, or the id is not yet in
                    // prefTaskIdSetShownEnterAd. A brief dated today always skips to the plain
                    // start below.
                    if ((!FeatureFlags.enterAdEnabled || (shownActivity = fragment.getActivity()) == null
                            || !AnalyticsLogger.getStringSet(shownActivity, "prefTaskIdSetShownEnterAd").contains(taskId))
                            && !Objects.equals(brief.getDate(), DailyFragment.today())) {
                        if (brief.getExecuteStatus() == ExecuteStatus.Processing) {
                            FragmentActivity activity1 = fragment.getActivity();
                            if (activity1 == null) {
                                break handled;
                            }
                            // The placement setting defaults to true, so a missing setting means
                            // an ad is required; false starts the task with no ad.
                            if (!AdPolicy.getBoolean(activity1, adPlacementFor(brief), true)) {
                                startTask(brief);
                                break handled;
                            }
                            // The ad is shown directly only when the user is not ad-free, an
                            // unlock ad can be shown and no ticket is held. In every other case
                            // control falls through to the watch-ad dialog below.
                            if (!BillingViewModel2.isAdFree(activity1) && isUnlockAvailable()) {
                                AdTicketViewModel adTicketViewModel = fragment.sharedViewModel;
                                if (!adTicketViewModel.hasTicket()) {
                                    fragment.prefetchTask(brief.getId());
                                    // Without AdMob the rewarded flow goes through AdUnlockManager
                                    // (callback mode 1); with AdMob, AdUtils shows it with
                                    // callback mode 2.
                                    if (!PaintingApplication.useAdmob) {
                                        showRewardedAd(activity1, brief);
                                        break handled;
                                    }
                                    AdUtils.showAd(activity1, "unlock", PaintingTaskListFragment.UNLOCK_KEYS,
                                            new UnlockAdCallback(fragment, this, brief, 2));
                                    break handled;
                                }
                            }
                            // The task is prefetched before the dialog appears, and the listener
                            // receives the same fragment manager that shows the dialog.
                            fragment.prefetchTask(brief.getId());
                            FragmentManager fragmentManager = activity1.getSupportFragmentManager();
                            WatchAdDialog watchAdDialog = WatchAdDialog.newInstance("unlock_pics");
                            watchAdDialog.listener = new WatchAdDialogListener(
                                    this.fragment, this, activity1, brief, fragmentManager);
                            watchAdDialog.show(fragmentManager, "watch_ad_to_unlock");
                            break handled;
                        }
                        // A locked brief that is not Processing starts directly once a fragment
                        // manager is available.
                        FragmentActivity activity1 = fragment.getActivity();
                        if (activity1 != null && activity1.getSupportFragmentManager() != null) {
                            startTask(brief);
                        }
                        break handled;
                    }
                }
                // Both branches start the task; only the non-Processing one first requires an
                // activity with a fragment manager.
                if (brief.getExecuteStatus() == ExecuteStatus.Processing) {
                    startTask(brief);
                } else {
                    FragmentActivity activity1 = fragment.getActivity();
                    if (activity1 != null && activity1.getSupportFragmentManager() != null) {
                        startTask(brief);
                    }
                }
            }
        }
        // Three events are recorded for every tap that got past the activity check, whichever
        // branch above ran.
        Bundle param = new Bundle();
        param.putString("cardName", brief.getId());
        AnalyticsLogger.logEvent(param, "Daily_Image_onClick");
        Bundle param2 = new Bundle();
        param2.putString("from", "daily");
        AnalyticsLogger.logEvent(param2, "Image_onClick");
        AnalyticsLogger.logCardView(brief.getId());
    }

    /**
     * Returns false without an activity. Otherwise, without AdMob it asks AdUnlockManager whether
     * "unlock" can show; with AdMob it checks for a ready ad among UNLOCK_KEYS.
     */
    public boolean isUnlockAvailable() {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return false;
        }
        return !PaintingApplication.useAdmob
                ? AdUnlockManager.canShow("unlock")
                : AdUtils.hasReadyAd(activity, PaintingTaskListFragment.UNLOCK_KEYS);
    }

    public void showRewardedAd(FragmentActivity activity, PaintingTaskBrief brief) {
        BooleanHolder booleanHolder = new BooleanHolder();
        UnlockAdCallback callback = new UnlockAdCallback(
                this.fragment, this, brief, 1);
        // When an ad can show now, the listener is registered and the show event is logged.
        // Otherwise the same listener is registered before the timer starts, so an ad that loads
        // during the wait still reaches the callback.
        if (AdUnlockManager.canShow("unlock")) {
            AdUnlockManager.setUnlockListener(callback);
            com.facebook.appevents.g.G();
            AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
        } else {
            com.facebook.appevents.g.A(activity, "unlock");
            AdUnlockManager.setUnlockListener(callback);
            // Wait up to 7 seconds for the ad to load.
            CountDownTimer countDownTimer = new UnlockCountDownTimer2(
                    this.fragment,
                    activity,
                    7000L,
                    7000L / 10,
                    3);
            // The timer runs 7000 ms with a tick every 700 ms (7000 / 10) and is stored on the
            // fragment, which holds the running instance while the loading indicator is shown.
            this.fragment.countDownTimer = countDownTimer;
            countDownTimer.start();
            DailyFragment.setLoadingAdVisible(this.fragment, true);
        }
    }

    public void startTask(PaintingTaskBrief task) {
        // Every path in this presenter that opens a task goes through here to the fragment's
        // openTask.
        fragment.openTask(task);
    }

    @Override
    public void onItemAction(int entryType, PaintingTaskBrief task) {
    }

    public void markShownEnterAd(String taskId, boolean isProcessing) {
        // This only returns early when the entry-ad flag is off and the task is not Processing, so
        // Processing tasks are recorded even with the flag off.
        if (!FeatureFlags.enterAdEnabled && !isProcessing) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // The set is read, extended and written back whole. Adding an id already present changes
        // nothing, and this is the set checked when deciding the lock path.
        HashSet<String> str = AnalyticsLogger.getStringSet(activity, "prefTaskIdSetShownEnterAd");
        str.add(taskId);
        AnalyticsLogger.putStringSet(activity, "prefTaskIdSetShownEnterAd", str);
        Analytics.uploadWithDeviceCheck(activity, "type_shared_preference");
    }

    @Override public void onDismiss() {}
    /** A tap on a card runs the card's tap handling (onItemLongPress logs it as Daily_Image_onClick). */
    @Override public void onItemSelected(PaintingTaskBrief task) {
        // entryType is ignored by onItemLongPress, so passing 0 has no effect on the branch taken.
        onItemLongPress(0, task);
    }
    @Override public void onLoadMore() {}
    @Override public void onPaintingSaved(int[] i, PaintingTaskBrief b, int s, boolean r, Bitmap bmp, boolean saved) {}
    @Override public void onRefresh() {}
    @Override public void onPointTapped(Point point, PaintingTaskBrief task) {
        com.facebook.appevents.i.s(task, point);
    }
    @Override public void onSwitchView(boolean b, View v1, View v2) {}

    public static String adPlacementFor(PaintingTaskBrief brief) {
        // Animated tasks read the "ad_unlock_anim" placement setting; all others read
        // "ad_special_card".
        return brief.isAnimTask() ? "ad_unlock_anim" : "ad_special_card";
    }
}

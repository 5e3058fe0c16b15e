/*
 * Drives the painting screen's timed behaviour through one CountDownTimer subclass whose mode
 * decides what onTick and onFinish do. Mode 0 counts down the card award prompt and mode 3 the
 * double-hints prompt. Mode 1 tracks session time and re-arms itself every minute. Mode 2 waits
 * for a reward ad, and mode 4 waits for an interstitial before unlocking a colour group. Any other
 * mode checks the reward ads when its countdown ends. Every mode reads and writes state on the
 * shared activity, and modes 0, 2, 3 and 4 wind down when the activity is no longer active.
 */
package com.ixvonix.lib;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;

/**
 * Countdown used by {@link PaintingTaskActivity}; the mode selects which prompt,
 * ad check or session tracking it drives.
 */
public final class PaintingTaskTimer extends CountDownTimer {
    public final int mode;
    public final PaintingTaskActivity activity;

    /**
     * Ticks once per second. onFinish for mode 1 builds its replacement session timer with this
     * constructor.
     */
    public PaintingTaskTimer(int mode, long millisInFuture, PaintingTaskActivity activity) {
        super(millisInFuture, 1000L);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * A fixed 15 s countdown ticking every 16 ms, roughly 60 updates a second, which keeps the 0
     * to 100 progress bars of modes 0 and 3 smooth. The third argument is ignored.
     */
    public PaintingTaskTimer(PaintingTaskActivity activity, int mode, int i) {
        super(15000, 16);
        this.mode = mode;
        this.activity = activity;
    }

    public PaintingTaskTimer(PaintingTaskActivity activity, int type) {
        // Type 4 gets 5 s with 100 ms ticks; any other type gets 7 s with 700 ms ticks.
        super(type == 4 ? 5000 : 7000, type == 4 ? 100 : 700);
        this.activity = activity;
        this.mode = type;
    }

    /**
     * When the reward is granted, unlocks the colour. It clears the lock, refreshes the groups and
     * activates the selected group on the task. It then selects that group in the adapter,
     * notifying only if the id changed, clears the item's loading state and redraws the task view.
     * With or without the reward, the timer is cancelled and the pending selection is cleared.
     */
    public final void applyGroupSelection(final boolean isAdRewardGranted) {
        if (isAdRewardGranted) {
            PaintingTask paintingTask = activity.paintingTask;
            if (paintingTask != null) {
                paintingTask.setNeedLockColor(false);
            }
            activity.refreshGroups();
            PaintingTask paintingTask2 = activity.paintingTask;
            if (paintingTask2 != null) {
                paintingTask2.setActivatedGroup(activity.getSelectedGroupIndex());
            }
            GroupIdAdapter groupIdAdapter = activity.groupIdAdapter;
            if (groupIdAdapter == null) {
                e62.R0("groupIdAdapter");
                throw null;
            }
            int groupId = activity.getSelectedGroupIndex();
            if (groupIdAdapter.selectedId != groupId) {
                groupIdAdapter.selectedId = groupId;
                groupIdAdapter.notifyDataSetChanged();
            }
            GroupIdAdapter groupIdAdapter2 = activity.groupIdAdapter;
            if (groupIdAdapter2 == null) {
                e62.R0("groupIdAdapter");
                throw null;
            }
            groupIdAdapter2.isLoading = false;
            groupIdAdapter2.notifyGroupChanged(groupIdAdapter2.selectedId, "lock_loading");
            View view = activity.taskView;
            if (view == null) {
                e62.R0("taskView");
                throw null;
            }
            view.invalidate();
        }
        // The selected index is read above before it is reset here; swapping the order would
        // activate group -1.
        cancel();
        activity.setSelectedGroupIndex(-1);
    }

    // Hides the prompt that belongs to this mode and stops the countdown.
    public final void runAction() {
        switch (this.mode) {
            // The card award prompt is hidden.
            case 0:
                View view = activity.cardAwardView;
                if (view == null) {
                    e62.R0("cardAwardView");
                    throw null;
                }
                view.setVisibility(8);
                cancel();
                return;
            // Mode 2 shows no prompt of its own, so it only stops.
            case 2:
                cancel();
                return;
            // Modes 1, 3 and any other hide the double-hints view and mark its animator as not
            // showing.
            default:
                View view2 = activity.clDoubleHints;
                if (view2 == null) {
                    e62.R0("clDoubleHints");
                    throw null;
                }
                view2.setVisibility(8);
                activity.getDoubleHintsAnimator().setShowing(false);
                cancel();
                return;
        }
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                runAction();
                return;
            // A full minute has elapsed. The duration is reset to 60000 and any previous session
            // timer is cancelled and replaced by a fresh one-minute timer. One session-duration
            // event is then logged, giving one event per elapsed minute while the timer runs.
            case 1:
                activity.setSessionTimerDuration(60000L);
                CountDownTimer countDownTimer = activity.sessionTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                PaintingTaskTimer countDownTimer2 = new PaintingTaskTimer(1, 60000L, activity);
                activity.sessionTimer = countDownTimer2;
                countDownTimer2.start();
                String TAG = AnalyticsConstants.TAG;
                AnalyticsLogger.logEvent("PaintingTaskActivity_Session_Duration");
                return;
            // Runs the same ad check as onTick one last time; the timer stops either way.
            case 2:
                if (!activity.isActive) {
                    runAction();
                    return;
                }
                if (activity.getSecondaryRewardAd().isLoaded()) {
                    activity.getGuideTimer().cancel();
                    activity.getGuideTimer().start();
                    activity.showDoubleHintsAnimation(false);
                    activity.setBucketTipsPending(false);
                }
                runAction();
                return;
            // Hides the double-hints animation if it is showing, stops, and restarts the
            // activity's idle timer.
            case 3:
                if (!activity.isActive) {
                    runAction();
                    return;
                }
                if (activity.getDoubleHintsAnimator().isShowing()) {
                    activity.getDoubleHintsAnimator().setShowing(false);
                }
                runAction();
                activity.restartIdleTimer();
                return;
            // If the interstitial never loaded, the colour is still unlocked, and the groups are
            // refreshed once more.
            case 4:
                if (!activity.isActive) {
                    applyGroupSelection(false);
                    return;
                } else if (activity.getGroupInterstitialAd().isLoaded()) {
                    activity.getGroupInterstitialAd().showAd(activity, new PaintingTaskAdListener(activity, 1));
                    String TAG2 = AnalyticsConstants.TAG;
                    AnalyticsLogger.logAdShow("unlockcolor");
                    applyGroupSelection(true);
                    return;
                } else {
                    applyGroupSelection(true);
                    activity.refreshGroups();
                    return;
                }
            // Shows the ad tips if either reward ad is ready; otherwise restarts the activity's
            // ad-load timer to check again.
            default:
                if (activity.getSecondaryRewardAd().isLoaded() || activity.getHintRewardAd().isLoaded()) {
                    com.facebook.appevents.i.e("PaintingTaskActivity", "load reward ad success, show ad tips");
                    activity.showAdTips(false);
                    return;
                }
                CountDownTimer countDownTimer3 = activity.getAdLoadTimer();
                if (countDownTimer3 != null) {
                    countDownTimer3.start();
                }
                com.facebook.appevents.i.e("PaintingTaskActivity", "8s not load reward ad,need repeat loading");
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.mode) {
            case 0:
                if (activity.isActive) {
                    ProgressBar progressBar = activity.progressCardAward;
                    if (progressBar != null) {
                        // Progress falls from 100 to 0 over the 15 s. For example, 7500 ms left
                        // gives 7500 * 100 / 15000 = 50, and the long arithmetic cannot overflow.
                        progressBar.setProgress((int) ((millisUntilFinished * 100) / 15000));
                        return;
                    }
                    e62.R0("progressCardAward");
                    throw null;
                }
                runAction();
                return;
            case 1:
                // Mirrors the remaining milliseconds into the activity on each one-second tick.
                activity.setSessionTimerDuration(millisUntilFinished);
                return;
            // Polls on each tick. As soon as the secondary reward ad is loaded, it restarts the
            // guide timer, hides the double-hints animation, clears the pending bucket tips and
            // stops.
            case 2:
                if (!activity.isActive) {
                    runAction();
                    return;
                } else if (activity.getSecondaryRewardAd().isLoaded()) {
                    activity.getGuideTimer().cancel();
                    activity.getGuideTimer().start();
                    activity.showDoubleHintsAnimation(false);
                    activity.setBucketTipsPending(false);
                    runAction();
                    return;
                } else {
                    return;
                }
            case 3:
                if (activity.isActive) {
                    ProgressBar progressBar2 = activity.progressDoubleHints;
                    if (progressBar2 != null) {
                        progressBar2.setProgress((int) ((millisUntilFinished * 100) / 15000));
                        return;
                    }
                    e62.R0("progressDoubleHints");
                    throw null;
                }
                runAction();
                return;
            // Polls for the interstitial. Once it is loaded, the ad is shown, the show is logged
            // and the group unlocked; applyGroupSelection also cancels this timer, so onFinish
            // does not repeat the unlock.
            case 4:
                if (!activity.isActive) {
                    applyGroupSelection(false);
                    return;
                } else if (activity.getGroupInterstitialAd().isLoaded()) {
                    activity.getGroupInterstitialAd().showAd(activity, new PaintingTaskAdListener(activity, 1));
                    String TAG2 = AnalyticsConstants.TAG;
                    AnalyticsLogger.logAdShow("unlockcolor");
                    applyGroupSelection(true);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }
}

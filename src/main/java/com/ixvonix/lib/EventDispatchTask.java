/*
 * Handles rewarded-ad events for several screens, chosen by an integer type. The pending flag
 * carries the state between callbacks. For the unlock types, onRewarded launches a reward
 * coroutine in the target's lifecycle scope and sets pending, and onAdClosed then opens or unlocks
 * the task only if pending is set. Type 4 forwards to a wrapped callback, or when there is none it
 * finishes the activity's ad flow once. Type 10 uses the flag given to its constructor: it decides
 * whether to show the ad once it loads and whether to toast on failure.
 */
package com.ixvonix.lib;

import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.activity.BadgeEventActivity;
import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.activity.ModuleEventColorNextActivity;
import com.norsalix.art.activity.PuzzleEventActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;

public final class EventDispatchTask extends AdCallback {
    public final int type; // 0=BadgeEventActivity, 1=CardEventActivity, 2=ModuleEventColorNextActivity, 3=PuzzleEventActivity, 4=wrapped AdCallback, 5=CardEventUnlockDialog, 6=ConstellationsDialog, 7=RacingEventFragment, 8=StartButtonHolder, 9=PrincessEventUnlockDialog, 10=RewardedAdController
    /**
     * What target and payload hold depends on type; each case casts them to the classes it
     * expects. The casts fail if the object passed to the constructor does not match the type.
     */
    public final Object target;
    public final Object payload;
    /**
     * Meaning depends on type. For 0–3 and 5–9 it records that a reward was earned. For 4 it is a
     * guard that lets onAdFlowFinished run once. For 10 it is the flag supplied at construction.
     */
    public boolean pending;

    public EventDispatchTask(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a type 10 task: target is the controller that shows the ad, and payload is the
     * activity used for toasts. pending is set from the argument instead of the default false.
     */
    public EventDispatchTask(boolean pending, RewardedAdController target, FragmentActivity payload) {
        this.type = 10;
        this.pending = pending;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onAdShown() {
        switch (type) {
            // Type 4 forwards to the wrapped callback when present; otherwise onAdFlowFinished
            // runs at most once across onAdShown, onAdExpired, onAdFailed and onAdClosed.
            case 4:
                AdCallback callback = (AdCallback) target;
                if (callback != null) {
                    callback.onAdShown();
                    return;
                }
                if (pending) {
                    return;
                }
                pending = true;
                ((TaskFinishedWithRecommendListActivity) payload).onAdFlowFinished();
                break;
        }
    }

    /**
     * Same forwarding and single-run behavior as onAdShown, for the expired event.
     */
    @Override
    public final void onAdExpired() {
        switch (type) {
            case 4:
                AdCallback callback = (AdCallback) target;
                if (callback != null) {
                    callback.onAdExpired();
                    return;
                }
                if (pending) {
                    return;
                }
                pending = true;
                ((TaskFinishedWithRecommendListActivity) payload).onAdFlowFinished();
                break;
        }
    }

    @Override
    public final void onRewarded(int amount, String message) {
        // The amount and message arguments are ignored. Only type decides what happens, and types
        // 4 and 10 do nothing on reward.
        switch (type) {
            case 0:
                BadgeEventActivity badgeEventActivity = (BadgeEventActivity) target;
                // Each coroutine runs in the target's lifecycle scope, so it is cancelled if that
                // activity or fragment is destroyed before it finishes.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(badgeEventActivity), Defaults3.tertiaryDefault, 0, new BadgeEventRewardCoroutine(badgeEventActivity, (PaintingTaskBrief) payload, null), 2);
                pending = true;
                return;
            case 1:
                CardEventActivity cardEventActivity = (CardEventActivity) target;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(cardEventActivity), Defaults3.tertiaryDefault, 0, new UnlockTaskCoroutine(cardEventActivity, (PaintingTaskBrief) payload, null), 2);
                pending = true;
                // Types 1, 6 and 8 record "ad_special_card" when the reward arrives. Type 2
                // records it later, in onAdClosed.
                AdPolicy.record("ad_special_card");
                return;
            case 2:
                pending = true;
                // pending is set before unlockTask runs. If unlockTask throws, the close handler
                // still opens the task.
                ModuleEventColorNextActivity.unlockTask((ModuleEventColorNextActivity) target, (String) payload);
                return;
            case 3:
                PuzzleEventActivity puzzleEventActivity = (PuzzleEventActivity) target;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(puzzleEventActivity), Defaults3.tertiaryDefault, 0, new PuzzleEventRewardCoroutine(puzzleEventActivity, (PaintingTaskBrief) payload, null), 2);
                pending = true;
                return;
            case 5:
                // pending is set even if the task id is missing. onAdClosed then reads the
                // arguments again and stops quietly when the id is absent.
                pending = true;
                CardEventUnlockDialog unlockTaskDialog = (CardEventUnlockDialog) target;
                BaseBundle args = unlockTaskDialog.getArguments();
                if (args != null) {
                    // The task id comes from the dialog's arguments under "task_id". With no
                    // arguments or no id, no coroutine is launched.
                    String taskId = args.getString("task_id");
                    if (taskId != null) {
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(unlockTaskDialog), Defaults3.tertiaryDefault, 0, new UnlockTaskRewardCoroutine((FragmentActivity) payload, taskId, null), 2);
                    }
                }
                break;
            case 6:
                pending = true;
                ConstellationsDialog constellationsDialog = (ConstellationsDialog) target;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(constellationsDialog), Defaults3.tertiaryDefault, 0, new ConstellationsRewardCoroutine(constellationsDialog, (PaintingTaskBrief) payload, null), 2);
                AdPolicy.record("ad_special_card");
                return;
            case 7:
                pending = true;
                RacingEventFragment racingEventFragment = (RacingEventFragment) target;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(racingEventFragment), Defaults3.tertiaryDefault, 0, new TaskAdSuspendFunction(racingEventFragment, (PaintingTaskBrief) payload, null), 2);
                return;
            case 8:
                pending = true;
                StartButtonHolder startButtonHolder = (StartButtonHolder) target;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(startButtonHolder), Defaults3.tertiaryDefault, 0, new StartButtonRewardCoroutine(startButtonHolder, (PaintingTaskBrief) payload, null), 2);
                AdPolicy.record("ad_special_card");
                return;
            case 9:
                pending = true;
                PrincessEventUnlockDialog unlockDialog = (PrincessEventUnlockDialog) target;
                BaseBundle unlockArgs = unlockDialog.getArguments();
                if (unlockArgs != null) {
                    String taskId = unlockArgs.getString("task_id");
                    if (taskId != null) {
                        // Same as type 5, but for the princess dialog and a different coroutine.
                        // payload must be the FragmentActivity.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(unlockDialog), Defaults3.tertiaryDefault, 0, new AdViewModelCoroutine((FragmentActivity) payload, taskId, null), 2);
                    }
                }
                break;
        }
    }

    @Override
    public final void onAdFailed(String errorMessage) {
        switch (type) {
            case 4:
                AdCallback callback = (AdCallback) target;
                if (callback != null) {
                    callback.onAdFailed(errorMessage);
                    return;
                }
                if (pending) return;
                pending = true;
                ((TaskFinishedWithRecommendListActivity) payload).onAdFlowFinished();
                break;
            case 10:
                // With pending false, a type 10 failure shows nothing. With pending true, a short
                // toast (duration 0) reports the failed reward.
                if (pending) {
                    FragmentActivity fragmentActivity = (FragmentActivity) payload;
                    ToastUtils.makeText(fragmentActivity, StringResources.toast_message_reward_fail, 0).show();
                    return;
                }
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object result) {
        switch (type) {
            case 10:
                // showAd runs only when pending was true at construction, so a task created with
                // false just loads the ad and never shows it.
                if (pending) {
                    ((RewardedAdController) target).showAd(null);
                    return;
                }
                break;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (type) {
            // Types 0 and 3 open the task only if a reward was earned. They hide the loading view
            // either way and leave pending set, so a second close would open the task again.
            case 0:
                if (pending) {
                    ((BadgeEventActivity) target).openTask((PaintingTaskBrief) payload);
                }
                View badgeLoading = ((BadgeEventActivity) target).loadingView;
                if (badgeLoading != null) {
                    badgeLoading.setVisibility(View.GONE);
                    return;
                } else {
                    NullChecks.throwUninitialized("loadingView");
                    // A null loadingView means the activity's view was never bound.
                    // throwUninitialized is called instead of silently skipping the hide.
                    throw null;
                }
            case 1:
                if (pending) {
                    ((CardEventActivity) target).openTask((PaintingTaskBrief) payload);
                }
                CardEventActivity.hideLoading((CardEventActivity) target);
                return;
            case 2:
                // Type 2 records the event and opens the task only after a reward. It does not
                // hide any loading view.
                if (pending) {
                    AdPolicy.record("ad_special_card");
                    ((ModuleEventColorNextActivity) target).openTask((String) payload);
                    return;
                }
                return;
            case 3:
                if (pending) {
                    ((PuzzleEventActivity) target).openTask((PaintingTaskBrief) payload);
                }
                View puzzleLoading = ((PuzzleEventActivity) target).loadingView;
                if (puzzleLoading != null) {
                    puzzleLoading.setVisibility(View.GONE);
                    return;
                } else {
                    NullChecks.throwUninitialized("loadingView");
                    throw null;
                }
            case 4:
                AdCallback callback = (AdCallback) target;
                if (callback != null) {
                    callback.onAdClosed();
                    return;
                }
                if (pending) {
                    return;
                }
                pending = true;
                ((TaskFinishedWithRecommendListActivity) payload).onAdFlowFinished();
                return;
            case 5:
                CardEventUnlockDialog unlockTaskDialog = (CardEventUnlockDialog) target;
                // The loading view is hidden first, whether or not a reward was earned. A missing
                // view triggers throwUninitialized before pending is checked.
                View unlockLoading = unlockTaskDialog.loading;
                if (unlockLoading != null) {
                    unlockLoading.setVisibility(View.GONE);
                    if (pending) {
                        // Clearing pending before acting means a repeated close cannot unlock the
                        // same task twice.
                        pending = false;
                        BaseBundle argsBundle = unlockTaskDialog.getArguments();
                        if (argsBundle != null) {
                            String taskId = argsBundle.getString("task_id");
                            if (taskId != null) {
                                CardEventUnlockListener callback2 = unlockTaskDialog.listener;
                                if (callback2 != null) {
                                    // The listener is optional, and the dialog is still dismissed
                                    // when it is null.
                                    callback2.onUnlock(taskId);
                                }
                                // dismissAllowingStateLoss avoids the state-loss check after
                                // onSaveInstanceState. Any exception it throws is caught and
                                // ignored, so the callback never fails at this step.
                                try {
                                    unlockTaskDialog.dismissAllowingStateLoss();
                                    return;
                                } catch (Exception unused) {
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    NullChecks.throwUninitialized("loadingView");
                    throw null;
                }
            case 6:
                // Type 6 clears pending and starts the task activity. With no reward it does
                // nothing, since there is no loading view to reset.
                if (pending) {
                    pending = false;
                    ((ConstellationsDialog) target).startTaskActivity((PaintingTaskBrief) payload);
                    return;
                }
                return;
            case 7:
                if (pending) {
                    // Types 7 and 8 start the task only after a reward, then always call
                    // hideLoading, so the spinner clears whether or not the ad was watched.
                    pending = false;
                    ((RacingEventFragment) target).startTaskActivity((PaintingTaskBrief) payload);
                }
                ((RacingEventFragment) target).hideLoading();
                return;
            case 8:
                if (pending) {
                    pending = false;
                    ((StartButtonHolder) target).openTask((PaintingTaskBrief) payload);
                }
                ((StartButtonHolder) target).hideLoading();
                return;
            case 9:
                if (pending) {
                    pending = false;
                    PrincessEventUnlockDialog unlockDialog = (PrincessEventUnlockDialog) target;
                    BaseBundle argsBundle2 = unlockDialog.getArguments();
                    // With no arguments or no "task_id", the method returns before
                    // hideLoadingShowArrow. In that case the loading state for this dialog is not
                    // reset.
                    if (argsBundle2 == null) {
                        return;
                    }
                    String unlockTaskId = argsBundle2.getString("task_id");
                    if (unlockTaskId == null) {
                        return;
                    }
                    UnaryFunction callback3 = unlockDialog.binding;
                    if (callback3 != null) {
                        callback3.invoke(unlockTaskId);
                    }
                    // Unlike type 5, this dismiss is not wrapped in a try/catch, so an exception
                    // from it reaches the caller.
                    unlockDialog.dismissAllowingStateLoss();
                }
                // Runs both after a successful unlock and when no reward was earned. It is skipped
                // only by the early returns above.
                PrincessEventUnlockDialog.hideLoadingShowArrow((PrincessEventUnlockDialog) target);
                return;
            // Type 10 and unknown types ignore the close event.
            default:
                return;
        }
    }
}

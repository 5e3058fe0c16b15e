/*
 * Runs a CountDownTimer in one of two behaviours, chosen by which constructor set mode. In mode 0
 * (caller-given duration and interval), ticks cancel the timer once the AdManager is not resumed.
 * At the end, if the shared BooleanHolder2 is still unset, it sets it, passes either the ad held
 * in the ObjectRef or a "timeout" failure to the callback, and reports to AdEventReporter. In mode
 * 1 (5 s with 250 ms ticks), each tick while the activity is resumed highlights a random task
 * other than the current one. The finish then records that task as unlocked and shows its dialog.
 * The Object fields are cast by mode, so each must hold the type its constructor stores.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Ref;

import android.os.CountDownTimer;

import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.model.CardEventInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CardEventCountdownTimer extends CountDownTimer {
    // 0: ad load timeout, 1: card event task rotation
    public final int mode;
    /**
     * In mode 0 this is the AdManager. In mode 1 it is the currently highlighted task id, which
     * starts null because that constructor never sets it and is replaced by each tick, hence not
     * final.
     */
    public Object owner;
    /**
     * state is the BooleanHolder2 (mode 0) or the CardEventActivity (mode 1). source is the
     * ObjectRef holding the loaded ad, or the task list. sink is the AdCallback, or the
     * CardEventInfo.
     */
    public final Object state;
    public final Object source;
    public final Object sink;

    /**
     * callback may be null; every use below checks it first.
     */
    public CardEventCountdownTimer(AdManager adManager, BooleanHolder2 booleanHolder2, Ref.ObjectRef loadStateRef, AdCallback callback, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mode = 0;
        this.owner = adManager;
        this.state = booleanHolder2;
        this.source = loadStateRef;
        this.sink = callback;
    }

    @Override
    public void onFinish() {
        int i = mode;
        String unlockedTaskId;
        Object state = this.state;
        Object sink = this.sink;
        Object source = this.source;
        Object owner = this.owner;
        switch (i) {
            case 0: {
                BooleanHolder2 holder = (BooleanHolder2) state;
                // The holder acts as a done flag shared with whoever else holds it. If it is
                // already true, nothing is delivered or reported. Setting it before calling back
                // means any later check of the same holder sees the load as handled.
                if (!holder.value) {
                    holder.value = true;
                    // An ad present in the ref at the deadline is delivered as loaded rather than
                    // as a timeout.
                    Object finalAd = ((Ref.ObjectRef) source).element;
                    if (finalAd != null) {
                        AdCallback callback = (AdCallback) sink;
                        if (callback != null) {
                            callback.onAdLoaded(finalAd);
                        }

                        // Reporting happens only when AdSettings.eventListener is set; the
                        // callback is served either way.
                        if (AdSettings.eventListener != null) {
                            AdEventReporter.report(((AdManager) owner).spaceName, 2, null);
                        }
                    } else {
                        AdCallback callback = (AdCallback) sink;
                        if (callback != null) {
                            callback.onAdFailed("timeout");
                        }

                        if (AdSettings.eventListener != null) {
                            AdEventReporter.report(((AdManager) owner).spaceName, 3, "timeout");
                        }
                    }
                }
                break;
            }
            case 1: {
                CardEventActivity activity = (CardEventActivity) state;
                // A paused activity skips the unlock, so nothing is recorded or shown.
                if (activity.resumed) {
                    unlockedTaskId = (String) owner;
                    // owner is still null if no tick ever picked a task, for example when the
                    // activity was not resumed during any tick.
                    if (unlockedTaskId != null) {
                        CardEventInfo cardEventInfo = (CardEventInfo) sink;
                        cardEventInfo.recordTaskUnlocked(unlockedTaskId);
                        activity.showUnlockDialog(unlockedTaskId);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (mode) {
            case 0: {
                // Ends the countdown early once the manager is no longer resumed; cancel() means onFinish
                // never runs, so no timeout is reported.
                if (!((AdManager) owner).resumed) {
                    cancel();
                }
                break;
            }
            case 1: {
                CardEventActivity activity = (CardEventActivity) state;
                // Ticks while the activity is paused change neither the highlight nor owner.
                if (activity.resumed) {
                    List tasks = (List) source;
                    Object currentTaskId = owner;
                    List remainingTasks = new ArrayList();
                    Iterator iterator = tasks.iterator();

                    // pick a random task other than the one currently highlighted
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        String taskId = (String) item;
                        // On the first tick owner is null, so every non-null id is kept. Example:
                        // tasks [a, b, c] with current b give [a, c]. If a is picked, the next
                        // tick excludes a instead.
                        if (!(RuntimeChecks.areEqual(taskId, (String) currentTaskId))) {
                            remainingTasks.add(item);
                        }
                    }

                    // If every task matches the current id, the list is empty and the current
                    // highlight is kept.
                    if (!remainingTasks.isEmpty()) {
                        String randomTaskId = (String) CollectionJoinUtil.randomElement(remainingTasks, kotlin.random.Random.Default);
                        // Storing the pick in owner makes the next tick exclude it and lets
                        // onFinish unlock it.
                        owner = randomTaskId;
                        activity.highlightTask(randomTaskId);
                    }
                }
                break;
            }
        }
    }

    public CardEventCountdownTimer(CardEventActivity activity, ArrayList remainingTasks, CardEventInfo cardEventInfo) {
        // Five seconds in total, ticking every 250 ms.
        super(5000L, 250L);
        mode = 1;
        state = (Object) activity;
        source = (Object) remainingTasks;
        sink = (Object) cardEventInfo;
    }
}

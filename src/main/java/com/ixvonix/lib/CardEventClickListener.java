/*
 * Handles clicks on a card event screen, with kind choosing between two behaviours: kind 0 closes
 * the activity, and any other kind treats the clicked view as a task card. Both branches do
 * nothing while the activity's timer is running. For a card it logs analytics, then does one of
 * three things: shows a locked toast, opens a detail dialog for a finished task, or opens the task
 * either directly or after an ad. That choice reads shared state held on the activity: its event
 * info, the set of in-progress task ids, the unlocked task list, the billing model and the loading
 * view.
 */
package com.ixvonix.lib;

import android.widget.Toast;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.CardEventTaskView;

import java.util.Collection;
import java.util.Iterator;

public final class CardEventClickListener implements View.OnClickListener {
    /**
     * Final and set in the constructor, so a given listener instance always takes the same branch.
     */
    public final int kind;
    public final CardEventActivity activity;

    public CardEventClickListener(CardEventActivity cardEventActivity, int i) {
        this.kind = i;
        this.activity = cardEventActivity;
    }

    @Override
    public void onClick(View view) {
        CardEventTaskView cardEventTaskView;
        switch (this.kind) {
            case 0:
                CardEventLogTag cardEventLogTag = CardEventActivity.Companion;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // While the timer runs, the close click is dropped rather than deferred.
                if (!this.activity.isTimerRunning) {
                    this.activity.finish();
                }
                return;
            default:
                CardEventLogTag cardEventLogTag2 = CardEventActivity.Companion;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Clicks from any other view type leave cardEventTaskView null, so nothing
                // happens, not even analytics.
                if (!(view instanceof CardEventTaskView)) {
                    cardEventTaskView = null;
                } else {
                    cardEventTaskView = (CardEventTaskView) view;
                }
                if (cardEventTaskView != null) {
                    final PaintingTaskBrief taskBrief = cardEventTaskView.getTaskBrief();
                    if (taskBrief != null) {
                        final CardEventInfo info = this.activity.cardEventInfo;
                        // Missing event info or a running timer ends the click silently; info is
                        // kept for the trailing CardEvent_Image_onClick log.
                        if (info != null && !this.activity.isTimerRunning) {
                            // Three analytics events fire before the lock check, so clicks on
                            // locked cards are counted too.
                            Bundle fromBundle = new Bundle();
                            fromBundle.putString("from", "card_event");
                            AnalyticsLogger.logEvent(fromBundle, "Image_onClick");
                            AnalyticsLogger.logTaskClick(taskBrief.getId());
                            Bundle cardBundle = new Bundle();
                            cardBundle.putString("cardName", taskBrief.getId());
                            AnalyticsLogger.logEvent(cardBundle, "Event_Image_onClick");
                            if (cardEventTaskView.getLocked()) {
                                Toast toast = ToastUtils.makeText(this.activity, StringResources.constellation_locked, 1);
                                // The message view is looked up on the activity, not on the toast;
                                // if no TextView is found, centring is skipped and the toast is
                                // still shown.
                                View messageView = this.activity.findViewById(android.R.id.message);
                                TextView messageText = null;
                                if (messageView instanceof TextView) {
                                    messageText = (TextView) messageView;
                                }
                                if (messageText != null) {
                                    // 17 is Gravity.CENTER, the combination of CENTER_HORIZONTAL
                                    // (1) and CENTER_VERTICAL (16).
                                    messageText.setGravity(17);
                                }
                                toast.show();
                            } else {
                                // Event info is read again here; if it is now null, no task action
                                // runs, but the final analytics event still logs using the earlier
                                // read.
                                CardEventInfo info2 = this.activity.cardEventInfo;
                                if (info2 != null) {
                                    // A finished task opens a detail dialog instead of the
                                    // painting, unless its id is already being processed, in which
                                    // case only a log line is written.
                                    if (taskBrief.getExecuteStatus() == ExecuteStatus.Done) {
                                        final String taskId = taskBrief.getId();
                                        if (this.activity.processingTaskIds.contains(taskId)) {
                                            LogUtils.log("Task ", taskId, " is in processing.", "CardEventActivity");
                                        } else {
                                            TaskDetailDialog newPaintingFragment = TaskDetailDialogFactory.newPaintingFragment(taskBrief, taskId);
                                            // A non-cancelable dialog cannot be dismissed by back
                                            // press or by touching outside it.
                                            newPaintingFragment.setCancelable(false);
                                            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                                            newPaintingFragment.show(supportFragmentManager, "task_detail_dialog");
                                        }
                                    } else {
                                        // With ads disabled, an unfinished task opens directly.
                                        if (!AdState.adsEnabled) {
                                            this.activity.openTask(taskBrief);
                                        } else {
                                            // Linear search for an UnlockTaskInfo whose taskId
                                            // equals the brief's id; the empty-collection check
                                            // only avoids creating an iterator, and an empty list
                                            // gives the same false result.
                                            Iterable list = (Iterable) this.activity.taskBriefs;
                                            boolean unlocked = false;
                                            if (!(list instanceof Collection) || !((Collection) list).isEmpty()) {
                                                Iterator iterator = list.iterator();
                                                while (true) {
                                                    if (iterator.hasNext()) {
                                                        if (Intrinsics.areEqual(((UnlockTaskInfo) iterator.next()).taskId, taskBrief.getId())) {
                                                            unlocked = true;
                                                            break;
                                                        }
                                                    } else {
                                                        break;
                                                    }
                                                }
                                            }
                                            // Tasks already unlocked open without an ad.
                                            if (unlocked) {
                                                this.activity.openTask(taskBrief);
                                            } else if (!info2.getCardEventSaveInfo().getUnlockedTaskIdList().contains(taskBrief.getId()) && !Intrinsics.areEqual(EventItem.Companion.getDebuggingCardEventKey(), info2.getId())) {
                                                // If ad_special_card reads false, the task opens
                                                // directly in the else branch below.
                                                if (AdPolicy.getBoolean(this.activity, "ad_special_card", true)) {
                                                    // billingViewModel must be initialised before a
                                                    // click arrives; otherwise the
                                                    // uninitialized-property exception is thrown.
                                                    if (this.activity.billingViewModel == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                                                        throw null;
                                                    } else if (!BillingViewModel2.isAdFree(this.activity)) {
                                                        View loadingView = this.activity.loadingView;
                                                        if (loadingView != null) {
                                                            // 0 is View.VISIBLE. The loading view is shown, and
                                                            // the ad is then started with an EventDispatchTask
                                                            // of kind 1 that carries this activity and task
                                                            // brief as its callback.
                                                            loadingView.setVisibility(0);
                                                            EventDispatchTask unlockCallback = new EventDispatchTask(1, this.activity, taskBrief);
                                                            this.activity.bannerAdTop.show(this.activity, unlockCallback);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                                                            throw null;
                                                        }
                                                    } else {
                                                        this.activity.openTask(taskBrief);
                                                    }
                                                } else {
                                                    this.activity.openTask(taskBrief);
                                                }
                                            } else {
                                                this.activity.openTask(taskBrief);
                                            }
                                        }
                                    }
                                }
                                // Reached on every unlocked-card path once the dialog, the direct
                                // open or the ad has been started.
                                Bundle eventBundle = new Bundle();
                                eventBundle.putString("cardName", taskBrief.getId());
                                eventBundle.putString("eventKey", info.getId());
                                AnalyticsLogger.logEvent(eventBundle, "CardEvent_Image_onClick");
                            }
                        }
                    }
                }
        }
    }

}

/*
 * Handles clicks on the badge-event screen, with the type code given at construction choosing the
 * role. Type 0 serves task views: when the view carries a task brief and the activity has badge
 * info with an id, a finished task opens a detail dialog, and an unfinished one is opened or gated
 * by the unlock settings, a free first picture, the subscription check and an ad load. Click
 * analytics follow. Any other type finishes the activity. The listener reads the activity's fields
 * directly, so they must be set before a click arrives.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.BadgeEventActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.BadgeEventTaskView;

import java.util.Collection;
import java.util.Iterator;

public final class BadgeEventClickListener implements View.OnClickListener {
    /**
     * 0 handles a task-view click; every other value finishes the activity.
     */
    public final int type;
    public final BadgeEventActivity activity;

    public BadgeEventClickListener(BadgeEventActivity badgeEventActivity, int i) {
        this.type = i;
        this.activity = badgeEventActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BadgeEventActivity badgeEventActivity = this.activity;
        switch (i) {
            case 0:
                TaskLaunchIntents taskLaunchIntents = BadgeEventActivity.Companion;
                RuntimeChecks.checkParameterNotNull(badgeEventActivity, "this$0");
                BadgeEventTaskView badgeEventTaskView2;
                // A click from any other kind of view falls through to the bare returns below, so
                // nothing is opened or logged.
                if (view instanceof BadgeEventTaskView) {
                    badgeEventTaskView2 = (BadgeEventTaskView) view;
                } else {
                    badgeEventTaskView2 = null;
                }
                if (badgeEventTaskView2 != null) {
                    PaintingTaskBrief taskBrief = badgeEventTaskView2.getTaskBrief();
                    // Each missing piece (the brief, the badge info or its id) ends the click the
                    // same way; the id is kept for the last analytics event.
                    if (taskBrief != null) {
                        BadgeEventInfo badgeEventInfo = badgeEventActivity.badgeInfo;
                        if (badgeEventInfo != null) {
                            String id = badgeEventInfo.getId();
                            if (id != null) {
                                // badgeInfo is read again; if it is null now, the open step and
                                // the image-click events are skipped, but BadgeEvent_Image_onClick
                                // is still logged below.
                                BadgeEventInfo badgeEventInfo2 = badgeEventActivity.badgeInfo;
                                if (badgeEventInfo2 != null) {
                                    // A finished task is shown in the detail dialog instead of
                                    // being opened again.
                                    if (taskBrief.getExecuteStatus() == ExecuteStatus.Done) {
                                        String id2 = taskBrief.getId();
                                        // While its id is in processingTaskIds, a tap only writes
                                        // a log line and no dialog is shown.
                                        if (badgeEventActivity.processingTaskIds.contains(id2)) {
                                            BundleFactory.logMessage("Task ", id2, " is in processing.", "BadgeEventActivity");
                                        } else {
                                            int i2 = TaskDetailDialog.DEFAULT_VALUE;
                                            TaskDetailDialog newPaintingFragment = TaskDetailDialogFactory.newPaintingFragment(taskBrief, id2);
                                            // Not cancelable, so back or an outside touch does not
                                            // dismiss it; the task_detail_dialog tag names it in
                                            // the fragment manager.
                                            newPaintingFragment.setCancelable(false);
                                            FragmentManager supportFragmentManager = badgeEventActivity.getSupportFragmentManager();
                                            RuntimeChecks.checkExpressionNotNull(supportFragmentManager, "supportFragmentManager");
                                            newPaintingFragment.show(supportFragmentManager, "task_detail_dialog");
                                        }
                                    } else {
                                        // With unlocking turned off, every unfinished task opens
                                        // at once in the else branch.
                                        if (UnlockSettings.enabled) {
                                            Iterable iterable = (Iterable) badgeEventActivity.taskList;
                                            // A task that is already unlocked opens directly.
                                            boolean alreadyUnlocked = false;
                                            // The empty-collection test only skips building an
                                            // iterator; the loop opens the task on the first
                                            // UnlockTaskInfo whose taskId equals the brief's id,
                                            // then stops.
                                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                                Iterator it2 = iterable.iterator();
                                                while (true) {
                                                    if (!it2.hasNext()) {
                                                        break;
                                                    } else if (RuntimeChecks.isEqual(((UnlockTaskInfo) it2.next()).taskId, taskBrief.getId())) {
                                                        badgeEventActivity.openTask(taskBrief);
                                                        alreadyUnlocked = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (!alreadyUnlocked) {
                                                // A locked task in a debugging event opens with no
                                                // gate.
                                                if (!badgeEventInfo2.isDebugging()) {
                                                    // The first locked picture of an event is free:
                                                    // recording the flag before opening sends the next
                                                    // locked picture to the subscription check.
                                                    if (!badgeEventInfo2.getBadgeEventSaveInfo().getUnlockFirstPic()) {
                                                        badgeEventInfo2.recordUnlockFirstPic();
                                                        badgeEventActivity.openTask(taskBrief);
                                                    } else if (badgeEventActivity.billingViewModel != null) {
                                                        // A non-subscriber sees the loading view while an ad
                                                        // loads; the task is not opened here, and the
                                                        // activity and brief are handed to CallbackWrapper
                                                        // instead.
                                                        if (!BillingViewModel2.isSubscribed(badgeEventActivity)) {
                                                            View view2 = badgeEventActivity.loadingView;
                                                            if (view2 != null) {
                                                                view2.setVisibility(0);
                                                                badgeEventActivity.adTracker.load(badgeEventActivity, new CallbackWrapper(1, badgeEventActivity, taskBrief));
                                                            } else {
                                                                RuntimeChecks.throwUninitialized("loadingView");
                                                                throw null;
                                                            }
                                                        } else {
                                                            // Subscribers also record the free-first flag, so it
                                                            // is set after their first locked open on either
                                                            // path.
                                                            badgeEventInfo2.recordUnlockFirstPic();
                                                            badgeEventActivity.openTask(taskBrief);
                                                        }
                                                    } else {
                                                        RuntimeChecks.throwUninitialized("billingViewModel");
                                                        throw null;
                                                    }
                                                } else {
                                                    badgeEventActivity.openTask(taskBrief);
                                                }
                                            }
                                        } else {
                                            badgeEventActivity.openTask(taskBrief);
                                        }
                                    }
                                    // These events are logged for each click that reached this
                                    // block, whichever branch ran above, including a task still in
                                    // processing.
                                    String analyticsName = AnalyticsConstants.name;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("from", "badge_event");
                                    AnalyticsLogger.logEvent(bundle, "Image_onClick");
                                    AnalyticsLogger.logImageClick(taskBrief.getId());
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("cardName", taskBrief.getId());
                                    AnalyticsLogger.logEvent(bundle2, "Event_Image_onClick");
                                }
                                String analyticsName2 = AnalyticsConstants.name;
                                // Logged last, keyed by the event id with the task id as cardName.
                                Bundle h = BundleFactory.bundleOf("eventKey", id);
                                h.putString("cardName", taskBrief.getId());
                                AnalyticsLogger.logEvent(h, "BadgeEvent_Image_onClick");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any type other than 0 simply closes the activity.
                TaskLaunchIntents taskLaunchIntents2 = BadgeEventActivity.Companion;
                RuntimeChecks.checkParameterNotNull(badgeEventActivity, "this$0");
                badgeEventActivity.finish();
                return;
        }
    }
}

/*
 * Reacts to a task-finished result for one task id by updating event progress and possibly showing
 * reward dialogs. Only a non-null SUCCESS result does anything. It then walks puzzle, card and
 * badge events in turn, recording the task where an event holds it, and checks the racing event
 * last. Subscribed users get records only for card and badge events, and see no dialogs. The
 * activity's isPuzzleEventDialogShown and isRacingEventDialogShown flags persist between calls, so
 * while either flag stays set its dialog is not shown again.
 */
package com.ixvonix.lib;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.FuriousRacingEventInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PuzzleEventInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TaskFinishedObserver implements Observer {

    public final TaskFinishedWithRecommendListActivity activity;
    public final String taskId;
    public final boolean fromRecommend;

    public TaskFinishedObserver(TaskFinishedWithRecommendListActivity activity, String taskId, boolean fromRecommend) {
        this.activity = activity;
        this.taskId = taskId;
        this.fromRecommend = fromRecommend;
    }

    @Override
    public void onChanged(Object o) {
        TaskResult resource = (TaskResult) o;
        boolean activityFlag = TaskFinishedWithRecommendListActivity.isEnabled;
        TaskFinishedWithRecommendListActivity activity = this.activity;
        String taskId = this.taskId;
        if (resource == null) {
            return;
        }

        // A missing status ends handling, as does any status other than SUCCESS, so loading and
        // error updates change nothing.
        LoadState status = resource.status;
        if (status == null) return;
        if (status != LoadState.SUCCESS) return;

        // Copies the puzzle map into a list of id and info pairs, so the loop reads each event id
        // together with its info.
        List<Pair> puzzleEntries = (List) MapsKt.toList(PuzzleEventInfo.Companion_2.getPuzzleInfoMap());

        for (Pair puzzleEntry : puzzleEntries) {
            String eventId = (String) puzzleEntry.getFirst();
            PuzzleEventInfo puzzleEventInfo = (PuzzleEventInfo) puzzleEntry.getSecond();
            String posterId = puzzleEventInfo.getPosterId();
            // Only a server-supplied puzzle event that is inside its interval and has a poster id
            // is considered.
            if (puzzleEventInfo.isFromServer() && puzzleEventInfo.isInInterval() && posterId != null) {

                Iterable<PaintingTaskBrief> resList = puzzleEventInfo.getResList();
                // Gathers the ids of the event's tasks so the finished task can be looked up by
                // id; the card and badge loops below do the same.
                Collection taskIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(resList, 10));
                for (PaintingTaskBrief brief : resList) {
                    taskIds.add(brief.getId());
                }

                if (taskIds.contains(taskId)) {
                    // Skips the event's poster task, and goes on only when fromRecommend is true.
                    if (!Intrinsics.areEqual(taskId, posterId) && this.fromRecommend) {

                        if (activity.mBillingViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                            throw null;
                        }
                        // Requires no subscription and no puzzle dialog yet in this activity. Once
                        // the flag is set, it also stops a second puzzle event in the same pass
                        // from showing a dialog.
                        if (!BillingViewModel2.isSubscribed(activity) && !activity.isPuzzleEventDialogShown) {

                            puzzleEventInfo.recordTaskDone(taskId);

                            String tag = AnalyticsConstants.TAG;
                            Bundle bundle = BundleFactory.bundleOf("eventKey", eventId);
                            // The type value is the finished-set size read after recordTaskDone,
                            // for example 3 if that set then holds three ids.
                            bundle.putInt("type", puzzleEventInfo.getPuzzleEventSaveInfo().getFinishedTaskIdSet().size());
                            AnalyticsLogger.logEvent(bundle, "PuzzleEvent_GiftPoster_Unlock");

                            int flag = PuzzleEventDialog.DEFAULT_FLAG;
                            Intrinsics.checkNotNullParameter(eventId, "eventId");
                            PuzzleEventDialog dialog = new PuzzleEventDialog();
                            dialog.setCancelable(false);
                            Bundle arguments = new Bundle();
                            arguments.putString("id", eventId);
                            dialog.setArguments(arguments);
                            // The non-cancelable dialog receives the activity and the poster id
                            // through viewBinder.
                            dialog.viewBinder = new RecommendListParams(activity, posterId);
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                            dialog.show(fragmentManager, "puzzle_event_finish");
                            // Set after show, so later results for this activity skip the puzzle
                            // dialog.
                            activity.isPuzzleEventDialogShown = true;
                        }
                    }
                }
            }
        }

        // The card events that hold the task record it finished.
        Iterator cardIterator = CardEventInfo.Companion_2.getCardInfoMap().values().iterator();
        // Card progress is recorded for every card event that holds the task, with no interval,
        // subscription or dialog check.
        while (cardIterator.hasNext()) {
            CardEventInfo cardEventInfo = (CardEventInfo) cardIterator.next();
            Iterable<PaintingTaskBrief> cardResList = cardEventInfo.getResList();
            Collection cardTaskIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(cardResList, 10));
            for (PaintingTaskBrief brief : cardResList) {
                cardTaskIds.add(brief.getId());
            }
            if (cardTaskIds.contains(taskId)) {
                cardEventInfo.recordTaskFinished(taskId);
            }
        }

        //勋章获取逻辑

        List<Pair> badgeEntries = (List) MapsKt.toList(BadgeEventInfo.Companion_2.getBadgeInfoMap());
        Iterator badgeIterator = badgeEntries.iterator();

        while (badgeIterator.hasNext()) {
            Pair badgeEntry = (Pair) badgeIterator.next();
            String badgeEventId = (String) badgeEntry.getFirst();
            BadgeEventInfo badgeEventInfo = (BadgeEventInfo) badgeEntry.getSecond();
            // Badge events outside their interval are skipped.
            if (badgeEventInfo.isInInterval()) {
                Iterable<PaintingTaskBrief> badgeResList = badgeEventInfo.getResList();
                Collection badgeTaskIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(badgeResList, 10));
                for (PaintingTaskBrief brief : badgeResList) {
                    badgeTaskIds.add(brief.getId());
                }
                if (badgeTaskIds.contains(taskId)) {
                    // A task already in the finished set is ignored, so a repeated result cannot
                    // reopen the reward dialog.
                    if (!badgeEventInfo.getBadgeEventSaveInfo().getFinishedTaskIdSet().contains(taskId)) {
                        badgeEventInfo.recordTaskDone(taskId);
                        // The reward dialog is considered only when isFinishedAllTasks reports
                        // true right after this record, for example when the last of a badge
                        // event's tasks is finished for the first time.
                        if (badgeEventInfo.isFinishedAllTasks()) {
                            if (this.activity.mBillingViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                                throw null;
                            }
                            if (!BillingViewModel2.isSubscribed(this.activity)) {
                                int none = BadgeEventDialog.DEFAULT_VALUE;
                                BaseDialogFragment rewardDialog = BadgeEventDialog.newInstance(badgeEventId, true);
                                FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                                rewardDialog.show(fragmentManager, "badge_event_reward");
                            }
                        }
                    }
                }
            }
        }

        // The racing check runs only while no racing dialog has been shown in this activity. It
        // then needs the event to be in its interval and to hold the task, and the task must not
        // be the one fixed id excluded here.
        if (!activity.isRacingEventDialogShown) {
            FuriousRacingEventInfo.Companion companion = FuriousRacingEventInfo.Companion_2;
            if (companion.getFuriousRacingEventInfo().isInInterval()) {
                if (companion.getFuriousRacingEventInfo().getTaskIdList().contains(taskId)) {
                    if (!Intrinsics.areEqual(taskId, "4GAiqBUUQQ")) {
                        if (this.activity.mBillingViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                            throw null;
                        }
                        if (!BillingViewModel2.isSubscribed(this.activity)) {
                            // Progress is recorded only for users who are not subscribed, and the
                            // logged type is the finished-set size read afterwards.
                            companion.getFuriousRacingEventInfo().recordTaskDone(taskId);
                            String tag = AnalyticsConstants.TAG;
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", companion.getFuriousRacingEventInfo().getFinishedTaskIdSet().size());
                            AnalyticsLogger.logEvent(bundle, "RacingEvent_GiftPoster_Unlock");

                            RacingEventDialogFragment racingDialog = new RacingEventDialogFragment();
                            racingDialog.setCancelable(false);
                            // The flag is set before show, so it is already in place while the
                            // dialog is being attached.
                            this.activity.isRacingEventDialogShown = true;
                            racingDialog.viewModel = new DialogHandle(this.activity);
                            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                            racingDialog.show(fragmentManager, "furious_racing_event_finish");
                        }
                    }
                }
            }
        }

    }
}

/*
 * Handles taps on the badge quest dialog's picture list; most callbacks of the listener interface
 * do nothing, and the real work is in onItemAction. A tap first needs the owning dialog's activity
 * and badge info. It then rejects pictures that are not yet opened, or whose id is in neither of
 * the badge's task-id lists, with a toast. Finished pictures get a detail dialog. The rest go
 * through an unlock check that may open the picture directly, use an ad ticket or start a rewarded
 * ad. Opening goes through openTask, which refuses ids the dialog marks as processing and starts
 * the painting screen with a task intent.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Collection;

public final class BadgeQuestListener implements TaskItemListener {
    /**
     * The dialog whose activity, badge info, view models, ad managers, loading view and
     * processing-id set each tap reads; set once in the constructor.
     */
    public final BadgeQuestDialog owner;

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onPaintingSaved(
            int[] values,
            PaintingTaskBrief brief,
            int position,
            boolean flag,
            Bitmap bitmap,
            boolean secondFlag
    ) {
    }

    @Override
    public final void onSwitchView(boolean z, View view, View view2) {
    }

    @Override
    public final void onItemLongPress(int i, PaintingTaskBrief task) {
        // Only a null task is rejected; a long press has no other effect.
        KotlinChecks.checkParameter(task, "task");
    }

    @Override
    public final void onEmpty() {
    }

    /** A tap on a picture of the dialog's list (the list adapter's tap): the picture's action. */
    @Override
    public final void onItemSelected(PaintingTaskBrief item) {
        onItemAction(0, item);
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onLoadMore() {
    }

    @Override
    public final void onPointTapped(Point point, PaintingTaskBrief item) {
        // Forwards the tapped picture and point to an external helper; nothing on the dialog
        // changes.
        com.facebook.appevents.i.s(item, point);
    }

    @Override
    public final void onScroll(float dx, float dy) {
    }

    @Override
    public final void onCollectChanged(PaintingTaskBrief task, boolean value) {
        KotlinChecks.checkParameter(task, "task");
    }

    @Override
    public final void onItemAction(int position, PaintingTaskBrief taskBrief) {
        // The position argument is not read; onItemSelected passes 0.
        KotlinChecks.checkParameter(taskBrief, "task");
        BadgeQuestDialog dialog = this.owner;
        FragmentActivity activity = dialog.getActivity();
        // The toasts and the ad flow below need an AppCompatActivity, so a detached dialog or any
        // other activity type makes the tap a no-op.
        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        if (appCompatActivity == null) {
            return;
        }
        // With no badge info loaded yet, the tap is ignored: no toast and no analytics.
        BadgeInfo permissionRequest = dialog.badgeInfo;
        if (permissionRequest == null) {
            return;
        }
        // The checks run in order. A picture not yet opened gets the coming-soon toast, and an
        // opened picture whose id is found in neither the in-progress nor the finished id list
        // gets the uncollected toast. Only the remaining pictures are opened and logged.
        if (!taskBrief.isOpened()) {
            ToastUtils.makeTextRes(appCompatActivity, StringResources.badge_quest_coming_soon, 1).show();
        } else if (!StringUtils.contains(permissionRequest.inProgressTaskIdList, taskBrief.getId(), false)
                && !StringUtils.contains(permissionRequest.finishedTaskIdList, taskBrief.getId(), false)) {
            ToastUtils.makeTextRes(appCompatActivity, StringResources.badge_quest_uncollected, 1).show();
        } else {
            // Finished pictures skip any unlock check. They open a non-cancelable detail dialog as
            // a child fragment, but only while the dialog is added and the id is not already being
            // processed.
            if (taskBrief.getExecuteStatus() == ExecuteStatus.Done) {
                String paintingId = taskBrief.getId();
                if (dialog.isAdded()) {
                    if (dialog.processingTaskIds.contains(paintingId)) {
                        LogHelper.logConcat("Task ", paintingId, " is in processing.", BadgeQuestDialog.TAG);
                    } else {
                        int defaultValue = TaskDetailDialog.DEFAULT_VALUE;
                        TaskDetailDialog paintingFragment = TaskDetailDialogFactory.newPaintingFragment(taskBrief, paintingId);
                        paintingFragment.setCancelable(false);
                        FragmentManager fragmentManager = dialog.getChildFragmentManager();
                        KotlinChecks.checkExpression(fragmentManager, "childFragmentManager");
                        paintingFragment.show(fragmentManager, "task_detail_dialog");
                    }
                }
            } else {
                // With ads off, every unfinished picture opens directly. Otherwise it opens free
                // only if it is already in the dialog's unlocked list or the primary ad config
                // reports that no ad is due.
                if (AdState.adsEnabled) {
                    Iterable unlockedTasks = (Iterable) dialog.unlockedTasks;
                    boolean unlocked = false;
                    // An empty collection skips the scan and leaves unlocked false; any other
                    // iterable is scanned for an unlock record with the same task id.
                    if (!(unlockedTasks instanceof Collection) || !((Collection) unlockedTasks).isEmpty()) {
                        for (Object unlockTaskInfo : unlockedTasks) {
                            if (KotlinChecks.areEqual(((UnlockTaskInfo) unlockTaskInfo).taskId, taskBrief.getId())) {
                                unlocked = true;
                                break;
                            }
                        }
                    }
                    if (unlocked) {
                        openTask(taskBrief);
                    } else if (!dialog.primaryAdManager.config.shouldShowAd(true)) {
                        openTask(taskBrief);
                    } else {
                        // No unlock and an ad is due: when the view model holds a ticket, the
                        // picture opens after a toast; otherwise a rewarded ad flow is started.
                        AdTicketViewModel adTicketViewModel = dialog.viewModel;
                        if (adTicketViewModel == null) {
                            KotlinChecks.throwUninitialized("adTicketViewModel");
                            throw null;
                        }
                        if (adTicketViewModel.hasTicket()) {
                            int use_ad_ticket_toast = StringResources.use_ad_ticket_toast;
                            Object[] objArr = new Object[1];
                            AdTicketViewModel ticketModel = dialog.viewModel;
                            if (ticketModel == null) {
                                KotlinChecks.throwUninitialized("adTicketViewModel");
                                throw null;
                            }
                            // The toast text shows the current adTicketCount value from the view
                            // model.
                            objArr[0] = ticketModel.adTicketCount.getValue();
                            String string = dialog.getString(use_ad_ticket_toast, objArr);
                            KotlinChecks.checkExpression(string, "getString(R.string.use_a\u2026odel.adTicketCount.value)");
                            ToastUtils.makeText(appCompatActivity, string, 1, 0).show();
                            dialog.primaryAdManager.reportShowFrequency();
                            openTask(taskBrief);
                        } else {
                            String taskId = taskBrief.getId();
                            KotlinChecks.checkParameter(taskId, "taskId");
                            BadgeUtil badgeListModel = dialog.badgeListModel;
                            if (badgeListModel == null) {
                                KotlinChecks.throwUninitialized("badgeListModel");
                                throw null;
                            }
                            UnlockRepository repository = RepositoryProvider.unlockRepository;
                            // The task id is recorded through the badge model's store before any
                            // ad runs, even when the lifecycle check below then skips the ad.
                            UnlockRepository.recordTask(badgeListModel.store, taskId);
                            // The view check comes first because getViewLifecycleOwner throws
                            // while the fragment has no view; the state test then excludes a
                            // DESTROYED view lifecycle, the only state below INITIALIZED.
                            if (dialog.getView() != null && dialog.getViewLifecycleOwner().getLifecycle().getCurrentState()
                                    .compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                                LifecycleOwner viewLifecycleOwner = dialog.getViewLifecycleOwner();
                                KotlinChecks.checkExpression(viewLifecycleOwner, "viewLifecycleOwner");
                                AdManager rewardedAd = dialog.primaryAdManager;
                                AdManager fallbackAd = dialog.secondaryAdManager;
                                View loadingView = dialog.loadingView;
                                if (loadingView == null) {
                                    KotlinChecks.throwUninitialized("loadingView");
                                    throw null;
                                }
                                // Passes both ad managers, the loading view and the configured
                                // unlock-picture ad-load value narrowed to int, plus a callback
                                // holding this listener and the picture, then starts the flow.
                                TaskDetailDialogFactory.createRewardedAd(appCompatActivity, viewLifecycleOwner, rewardedAd, fallbackAd,
                                        loadingView, (int) AppHelper.getConfig().getUnlockPicAdLoad(), null,
                                        new com.facebook.login.q(20, this, taskBrief)).start();
                            }
                        }
                    }
                } else {
                    openTask(taskBrief);
                }
            }
            // Three analytics events are logged for every tap that passed the badge checks,
            // whichever branch ran above, including ones that opened nothing.
            String tag = AnalyticsTag.TAG;
            Bundle bundle = new Bundle();
            bundle.putString("cardName", taskBrief.getId());
            AnalyticsUtils.logEvent(bundle, "StoryPage_Image_onClick");
            Bundle bundle2 = new Bundle();
            bundle2.putString("from", "badge_quest");
            AnalyticsUtils.logEvent(bundle2, "Image_onClick");
            AnalyticsUtils.logImageClick(taskBrief.getId());
        }
    }

    @Override
    public final void onItemClick(int i, PaintingTaskBrief task) {
        KotlinChecks.checkParameter(task, "task");
    }

    /**
     * Logs the call, returns on a null intent, passes the intent to
     * BrandSafetyUtils.detectAdClick, and only then starts the activity from the given context.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    public BadgeQuestListener(BadgeQuestDialog badgeQuestDialog) {
        this.owner = badgeQuestDialog;
    }

    /**
     * Opens the painting screen unless the dialog lists the id as processing or has no activity;
     * the intent carries the source tag badge_quest and the picture's theme and module fields.
     */
    public final void openTask(PaintingTaskBrief taskBrief) {
        String paintingId = taskBrief.getId();
        BadgeQuestDialog dialog = this.owner;
        if (dialog.processingTaskIds.contains(paintingId)) {
            LogHelper.logConcat("Task ", paintingId, " is in processing.", BadgeQuestDialog.TAG);
            return;
        }
        FragmentActivity activity = dialog.getActivity();
        if (activity == null) {
            return;
        }
        boolean status = Flags.enabled;
        int requestCode = PaintingTaskActivity.INITIAL_STATE;
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
                activity,
                ModuleDetailLogTag.createTaskIntent(
                        activity, taskBrief,
                        "badge_quest",
                        taskBrief.getThemeKey(),
                        taskBrief.getThemeName(),
                        taskBrief.getThemeBrief(),
                        taskBrief.getThemePreview(),
                        taskBrief.getModuleKey())
        );
    }
}

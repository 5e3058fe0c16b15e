/*
 * Decides, when a task-info LiveData emits, how a painting task is opened: directly, after a
 * diamond or ad-ticket unlock, through a rewarded ad or an unlock dialog, or by sending the user
 * to a purchase screen. Each of the three constructors fixes mode and stores its caller objects in
 * primary and secondary, and onChanged casts them back according to that mode. Each branch first
 * clears the observers registered on the LiveData under the activity, so an observer tied to that
 * owner handles a single emission. Activity launches go through the two static helpers, which pass
 * the intent to an ad-click hook first.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A raw Observer, so the emitted value arrives as Object and is cast to TaskInfo inside onChanged;
 * all fields are final, so one instance serves one task and one caller.
 */
public final class TaskInfoObserver implements Observer {
    // Selects which caller's unlock flow onChanged runs: 0 = recommend list activity, 1 = task list, 2 = task detail dialog.
    public final int mode;

    /**
     * Kept so onChanged can call removeObservers on it with the activity as owner.
     */
    public final LiveData<TaskInfo> taskInfoLiveData;

    /**
     * Lifecycle owner for removeObservers and the context for toasts, intents and subscription
     * checks; mode 0 casts it to TaskFinishedWithRecommendListActivity.
     */
    public final AppCompatActivity activity;

    /**
     * The task whose status, price, subscript and id choose the branch taken in onChanged.
     */
    public final PaintingTaskBrief task;

    /**
     * Mode 2 stores the TaskDetailDialog here, mode 0 the recommend activity whose view models and
     * ad managers are read, and mode 1 the TaskListPresenter.
     */
    public final Object primary;

    /**
     * Mode 2 stores the TaskDetailOpener here, mode 0 the DialogHandle, and mode 1 the
     * PaintingTaskListFragment.
     */
    public final Object secondary;

    /**
     * Mode 2: the dialog goes to primary and the opener to secondary, matching the casts in the
     * default case of onChanged.
     */
    public TaskInfoObserver(LiveData taskInfoLiveData,
        AppCompatActivity parentActivity,
        TaskDetailDialog tagInfo,
        PaintingTaskBrief task, TaskDetailOpener model) {
        this.mode = 2;
        this.taskInfoLiveData = taskInfoLiveData;
        this.activity = parentActivity;
        this.primary = tagInfo;
        this.task = task;
        this.secondary = model;
    }

    /**
     * Mode 0 receives the activity twice: parentActivity is the owner and context, while the last
     * argument goes to primary and supplies view models, ad managers and the unlocked list.
     */
    public TaskInfoObserver(LiveData taskInfoLiveData,
                            TaskFinishedWithRecommendListActivity parentActivity,
                            PaintingTaskBrief task, DialogHandle dialogHandle,
                            TaskFinishedWithRecommendListActivity activity) {
        this.mode = 0;
        this.taskInfoLiveData = taskInfoLiveData;
        this.activity = parentActivity;
        this.task = task;
        this.secondary = dialogHandle;
        this.primary = activity;
    }

    /**
     * Mode 1: presenter goes to primary and fragment to secondary; passing objects of other types
     * makes the casts in onChanged throw ClassCastException.
     */
    public TaskInfoObserver(LiveData taskInfoLiveData,
                            AppCompatActivity parentActivity,
                            PaintingTaskBrief task, TaskListPresenter presenter,
                            PaintingTaskListFragment fragment) {
        this.mode = 1;
        this.taskInfoLiveData = taskInfoLiveData;
        this.activity = parentActivity;
        this.task = task;
        this.primary = presenter;
        this.secondary = fragment;
    }

    /**
     * The fields are copied into locals so each case can cast them to its own types.
     */
    @Override
    public final void onChanged(Object obj) {
        String taskId2;
        int i = mode;
        PaintingTaskBrief task = this.task;
        AppCompatActivity activity = this.activity;
        LiveData liveData = this.taskInfoLiveData;
        Object obj2 = this.secondary;
        Object obj3 = this.primary;
        switch (i) {
            case 0:
                TaskInfo taskInfoState = (TaskInfo) obj;
                e62.t(liveData, "$taskInfoLiveDate");
                TaskFinishedWithRecommendListActivity parentActivity = (TaskFinishedWithRecommendListActivity) activity;
                e62.t(parentActivity, "$activity");
                PaintingTaskBrief task2 = task;
                e62.t(task2, "$task");
                DialogHandle dialogHandle = (DialogHandle) obj2;
                e62.t(dialogHandle, "this$0");
                TaskFinishedWithRecommendListActivity activity2 = (TaskFinishedWithRecommendListActivity) obj3;
                e62.t(activity2, "this$1");
                // Removing observers before any outcome keeps later emissions from running the
                // unlock flow again.
                liveData.removeObservers(parentActivity);
                // Finished tasks skip every unlock check and open as finished by id.
                if (task2.getExecuteStatus() == ExecuteStatus.Done) {
                    dialogHandle.openFinishedTask(task2.getId());
                    return;
                }
                // Tasks matching "Halloween" open for subscribers; non-subscribers fall through to
                // the normal price checks.
                if (task2.isCertainTask("Halloween")) {
                    BillingViewModel activityBillingViewModel = activity2.mBillingViewModel;
                    if (activityBillingViewModel == null) {
                        e62.R0("mBillingViewModel");
                        throw null;
                    }
                    if (activityBillingViewModel.isSubscribed()) {
                        dialogHandle.openTask(task2);
                        return;
                    }
                }
                // Every path inside this block returns, so a task with a diamond price never
                // reaches the ad logic below.
                if (task2.getDiamondPrice() > 0) {
                    ArrayList<UnlockTaskInfo> list = activity2.unlockedTasks;
                    // For a non-null ArrayList the first test is false, so only a non-empty list
                    // is scanned; an empty one goes straight to the balance check.
                    if (!(list instanceof Collection) || !list.isEmpty()) {
                        for (UnlockTaskInfo unlockTaskInfo : list) {
                            // A task whose id is already in unlockedTasks opens without spending
                            // diamonds again.
                            if (e62.j(unlockTaskInfo.taskId, task2.getId())) {
                                dialogHandle.openTask(task2);
                                return;
                            }
                        }
                    }
                    int diamondPrice = task2.getDiamondPrice();
                    DiamondViewModel diamondViewModel = activity2.diamondViewModel;
                    if (diamondViewModel == null) {
                        e62.R0("diamondViewModel");
                        throw null;
                    }
                    // If canAfford returns true for a price of, say, 20, unlockWithDiamonds(20,
                    // task) runs; otherwise only a long insufficient-diamonds toast is shown and
                    // the task stays closed.
                    if (diamondViewModel.canAfford(diamondPrice)) {
                        dialogHandle.unlockWithDiamonds(diamondPrice, task2);
                        return;
                    } else {
                        int toastDuration = Constants2.value;
                        boolean flagEnabled = FeatureFlags3.enabled;
                        int insufficientConstant = Constants2.value;
                        ToastUtils.makeResText(parentActivity, StringResources.diamond_insufficient, 1).show();
                        return;
                    }
                }
                AdState.class.getClass();
                // With ads off globally, or once the entry ad for this id has been shown, the task
                // opens directly.
                if (!AdState.adsEnabled || dialogHandle.isEnterAdShown(task2.getId())) {
                    dialogHandle.openTask(task2);
                    return;
                }
                // A subscript of 6 without premium skips this block and reaches the purchase
                // screen at the end of this case.
                if (task2.getSubScript() != 6 || FeatureFlags.isPremium) {
                    // When the ad config declines an ad, the id is added to unlockedTasks before
                    // the task opens.
                    if (!activity2.adManager.config.shouldShowAd(true)) {
                        activity2.unlockedTasks.add(new UnlockTaskInfo(task2.getId(), null));
                        dialogHandle.openTask(task2);
                        return;
                    }
                    AdTicketViewModel adTicketViewModel = activity2.adTicketViewModel;
                    if (adTicketViewModel == null) {
                        e62.R0("adTicketViewModel");
                        throw null;
                    }
                    // Without a ticket the task is marked pending and a rewarded ad loads with the
                    // primary and backup managers and the loading view; the config load value is
                    // truncated to int and the callback receives the handle and task.
                    if (!adTicketViewModel.hasTicket()) {
                        dialogHandle.setTaskPending(task2.getId());
                        AdManager adManager = activity2.adManager;
                        AdManager adManager2 = activity2.backupAdManager;
                        LoadingView loadingView = activity2.loadingAdView;
                        if (loadingView == null) {
                            e62.R0("loadingAdView");
                            throw null;
                        }
                        TaskDetailDialogFactory.createRewardedAdWithLoader(parentActivity, adManager, adManager2, loadingView, (int) AppHelper.getConfig().getUnlockPicAdLoad(), new com.facebook.login.q(17, dialogHandle, task2)).start();
                        return;
                    }
                    // With a ticket the toast shows the count read before onTicketUsed runs, then
                    // ticketUsed is set and the task opens.
                    int constant = Constants2.value;
                    Object[] formatArgs = new Object[1];
                    AdTicketViewModel ticketViewModel = activity2.adTicketViewModel;
                    if (ticketViewModel == null) {
                        e62.R0("adTicketViewModel");
                        throw null;
                    }
                    formatArgs[0] = ticketViewModel.adTicketCount.getValue();
                    String string = activity2.getString(StringResources.use_ad_ticket_toast, formatArgs);
                    e62.s(string, "getString(R.string.use_a…odel.adTicketCount.value)");
                    ToastUtils.makeText(parentActivity, string, 1, 0).show();
                    activity2.adManager.onTicketUsed();
                    activity2.ticketUsed = true;
                    dialogHandle.openTask(task2);
                    return;
                }
                AppCompanion companion = PaintingApplication.Companion;
                int paywallSource = Constants2.value;
                // The purchase screen is launched through the helper with the recommend activity
                // as context.
                startActivityFromContext(activity2, TaskLaunchIntents.createIntent(parentActivity, false, "4.99usd_week", null, null, 112));
                return;
            case 1:
                TaskInfo taskInfoState2 = (TaskInfo) obj;
                e62.t(liveData, "$taskInfoLiveDate");
                AppCompatActivity parentActivity2 = (AppCompatActivity) activity;
                e62.t(parentActivity2, "$activity");
                PaintingTaskBrief task3 = task;
                e62.t(task3, "$task");
                TaskListPresenter this$0 = (TaskListPresenter) obj3;
                e62.t(this$0, "this$0");
                PaintingTaskListFragment fragment = (PaintingTaskListFragment) obj2;
                e62.t(fragment, "this$1");
                // Same order as mode 0: observers go first, then finished tasks open through the
                // presenter's detail view.
                liveData.removeObservers(parentActivity2);
                if (task3.getExecuteStatus() == ExecuteStatus.Done) {
                    boolean flagEnabled2 = FeatureFlags3.enabled;
                    this$0.showTaskDetail(task3, task3.getId());
                    return;
                }
                // Here the subscription is checked against the application rather than a view
                // model method.
                if (task3.isCertainTask("Halloween")) {
                    BillingViewModel2 billingViewModel = fragment.mBillingViewModel;
                    if (billingViewModel == null) {
                        e62.R0("mBillingViewModel");
                        throw null;
                    }
                    if (BillingViewModel2.isSubscribed(billingViewModel.getApplication())) {
                        TaskListPresenter.navigateToTask(this$0, task3);
                        return;
                    }
                }
                AdState.class.getClass();
                // Ads off or entry ad already shown opens the task before the unlocked list is
                // consulted.
                if (!AdState.adsEnabled || this$0.isEnterAdShown(task3.getId())) {
                    TaskListPresenter.navigateToTask(this$0, task3);
                    return;
                }
                // Unlike mode 0, the unlocked list is checked for every task, not only
                // diamond-priced ones; an id match opens the task.
                Iterable iterable = (Iterable) fragment.unlockedTasks;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        UnlockTaskInfo unlockTaskInfo2 = (UnlockTaskInfo) it.next();
                        if (e62.j(unlockTaskInfo2.taskId, task3.getId())) {
                            TaskListPresenter.navigateToTask(this$0, task3);
                            return;
                        }
                    }
                }
                // Subscript 6 without premium sends the user to the purchase screen from the
                // fragment.
                if (task3.getSubScript() == 6 && !FeatureFlags.isPremium) {
                    AppCompanion companion3 = PaintingApplication.Companion;
                    int paywallSource2 = Constants2.value;
                    startActivityFromFragment(fragment, TaskLaunchIntents.createIntent(parentActivity2, false, "4.99usd_week", null, null, 112));
                    return;
                }
                AdManager bannerAdController = fragment.getPrimaryAdController();
                // When the ad config declines an ad, the task opens only if it has no finish video
                // url or a blank one; a task with a video url continues to the ticket and ad path.
                if (!bannerAdController.config.shouldShowAd(true)) {
                    String finishVideoUrl = task3.getFinishVideoUrl();
                    if (finishVideoUrl == null || StringUtils.isBlank(finishVideoUrl)) {
                        TaskListPresenter.navigateToTask(this$0, task3);
                        return;
                    }
                }
                AdTicketViewModel adTicketViewModel2 = fragment.adTicketViewModel;
                if (adTicketViewModel2 == null) {
                    e62.R0("adTicketViewModel");
                    throw null;
                }
                // With a ticket, the entry ad is recorded as shown before the ticket is used, so
                // the next tap opens directly; the event is logged after navigation.
                if (adTicketViewModel2.hasTicket()) {
                    int constant2 = Constants2.value;
                    Object[] formatArgs2 = new Object[1];
                    AdTicketViewModel ticketViewModel2 = fragment.adTicketViewModel;
                    if (ticketViewModel2 == null) {
                        e62.R0("adTicketViewModel");
                        throw null;
                    }
                    formatArgs2[0] = ticketViewModel2.adTicketCount.getValue();
                    String string2 = fragment.getString(StringResources.use_ad_ticket_toast, formatArgs2);
                    e62.s(string2, "getString(R.string.use_a…odel.adTicketCount.value)");
                    ToastUtils.makeText(parentActivity2, string2, 1, 0).show();
                    this$0.recordEnterAdShown(task3, true);
                    bannerAdController.onTicketUsed();
                    TaskListPresenter.navigateToTask(this$0, task3);
                    String eventPrefix = AnalyticsTags.prefix;
                    AnalyticsLogger.logEvent("UnlockPic_UseAdCoupons");
                    return;
                }
                // Without a ticket the task is marked pending; ordinary pictures then get the
                // loading-ad flow from the presenter.
                String eventPrefix2 = AnalyticsTags.prefix;
                AnalyticsLogger.logEvent("UnlockPic_Ad_ShouldShow");
                this$0.setTaskPending(task3.getId());
                if (!task3.isLivingPicture()) {
                    this$0.showLoadingAd(task3, false);
                    return;
                }
                // Living pictures continue here; with ads off they open directly.
                int requestCode = UnlockLivingTaskDialog.requestCode;
                if (!task3.isLivingPicture()) {
                    TaskListPresenter.navigateToTask(this$0, task3);
                    return;
                }
                AdState.class.getClass();
                if (!AdState.adsEnabled) {
                    TaskListPresenter.navigateToTask(this$0, task3);
                    return;
                }
                // If the id is not yet in the stored set of shown entry ads, an unlock dialog is
                // shown instead of opening the task.
                if (!AnalyticsLogger.getStringSet("prefTaskIdSetShownEnterAd").contains(task3.getId())) {
                    UnlockLivingTaskDialog unlockDialog = new UnlockLivingTaskDialog();
                    Bundle bundle = new Bundle();
                    // The dialog receives the task and a "gallery" source tag; its listener is
                    // built from the presenter and task.
                    bundle.putSerializable("taskInfo", task3);
                    bundle.putString("from", "gallery");
                    unlockDialog.setArguments(bundle);
                    unlockDialog.listener = new com.moloco.sdk.internal.f(12, this$0, task3);
                    // Showing on the child fragment manager ties the dialog to the fragment rather
                    // than the activity.
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    e62.s(childFragmentManager, "childFragmentManager");
                    unlockDialog.show(childFragmentManager, "unlockLivingTaskDialog");
                    return;
                }
                // Reached when the entry ad for this living picture was already shown.
                TaskListPresenter.navigateToTask(this$0, task3);
                return;
            default:
                TaskInfo taskInfoState3 = (TaskInfo) obj;
                e62.t(liveData, "$taskInfoLiveDate");
                AppCompatActivity parentActivity3 = (AppCompatActivity) activity;
                e62.t(parentActivity3, "$parentActivity");
                TaskDetailDialog this$02 = (TaskDetailDialog) obj3;
                e62.t(this$02, "this$0");
                PaintingTaskBrief task4 = task;
                e62.t(task4, "$task");
                TaskDetailOpener this$1 = (TaskDetailOpener) obj2;
                e62.t(this$1, "this$1");
                liveData.removeObservers(parentActivity3);
                // A null state or null taskListKey yields an empty source tag; it is stored on the
                // dialog before any branch so every path sees it.
                if (taskInfoState3 == null || (taskId2 = taskInfoState3.taskListKey) == null) {
                    taskId2 = "";
                }
                this$02.sourceTag = taskId2;
                // The opener's fragment supplies the host activity, the processing ids and the
                // brief model used below.
                TaskDetailDialog taskDetailDialog = this$1.fragment;
                // For a finished task nothing happens when the fragment has no activity, and a
                // task already in processingTaskIds is only logged, so no second dialog opens for
                // it.
                if (task4.getExecuteStatus() == ExecuteStatus.Done) {
                    String id = task4.getId();
                    FragmentActivity activity3 = taskDetailDialog.getActivity();
                    if (activity3 != null) {
                        if (taskDetailDialog.processingTaskIds.contains(id)) {
                            int counter = TaskDetailDialog.DEFAULT_VALUE;
                            LogUtils.logConcat("Task ", id, " is in processing.", "qt4");
                            return;
                        }
                        int counter2 = TaskDetailDialog.DEFAULT_VALUE;
                        // Otherwise a non-cancelable painting dialog for the id is shown on the
                        // activity's support fragment manager.
                        TaskDetailDialog taskDetailDialog2 = TaskDetailDialogFactory.newPaintingFragment(null, id);
                        taskDetailDialog2.setCancelable(false);
                        FragmentManager supportFragmentManager = activity3.getSupportFragmentManager();
                        e62.s(supportFragmentManager, "parentActivity.supportFragmentManager");
                        taskDetailDialog2.show(supportFragmentManager, "task_detail_dialog");
                        return;
                    }
                    return;
                }
                if (task4.isCertainTask("Halloween")) {
                    BillingViewModel2 billingViewModel2 = this$02.billingViewModel;
                    if (billingViewModel2 == null) {
                        e62.R0("billingViewModel");
                        throw null;
                    }
                    // This subscription check uses the parent activity, and a subscriber opens the
                    // task directly.
                    if (BillingViewModel2.isSubscribed(parentActivity3)) {
                        TaskDetailOpener.openTask(this$1, task4);
                        return;
                    }
                }
                AdState.class.getClass();
                // With ads off the whole block is skipped and the task opens at the end of this
                // case.
                if (AdState.adsEnabled) {
                    String taskId3 = task4.getId();
                    e62.t(taskId3, "taskId");
                    FragmentActivity activity4 = taskDetailDialog.getActivity();
                    // The ad path is skipped only when an activity exists, skipShownEnterAd is on
                    // and the id is in the stored set; a null activity always proceeds to the ad
                    // checks.
                    if (activity4 == null || !FeatureFlags.skipShownEnterAd || !AnalyticsLogger.getStringSetFor(activity4, "prefTaskIdSetShownEnterAd").contains(taskId3)) {
                        // Subscript 6 without premium opens the purchase screen from the dialog
                        // instead.
                        if (task4.getSubScript() != 6 || FeatureFlags.isPremium) {
                            AdManager adManager3 = this$02.splashAd;
                            if (!adManager3.config.shouldShowAd(true)) {
                                TaskDetailOpener.openTask(this$1, task4);
                                return;
                            }
                            AdTicketViewModel adTicketViewModel3 = this$02.skinViewModel;
                            if (adTicketViewModel3 == null) {
                                e62.R0("adTicketViewModel");
                                throw null;
                            }
                            // Without a ticket the unlock is marked started first, even if no ad
                            // is shown afterwards.
                            if (!adTicketViewModel3.hasTicket()) {
                                String taskId4 = task4.getId();
                                e62.t(taskId4, "taskId");
                                ThemeViewModel taskBriefModel = taskDetailDialog.briefModel;
                                if (taskBriefModel == null) {
                                    e62.R0("briefModel");
                                    throw null;
                                }
                                TaskTracker taskTracker = TaskTracker.instance;
                                TaskTracker.markUnlockStarted(parentActivity3.getApplication(), taskId4);
                                // getView is checked first because getViewLifecycleOwner throws
                                // IllegalStateException when the view is null; with no view the
                                // method returns without opening the task.
                                if (this$02.getView() != null && this$02.getViewLifecycleOwner().getLifecycle().getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                                    LifecycleOwner viewLifecycleOwner = this$02.getViewLifecycleOwner();
                                    e62.s(viewLifecycleOwner, "viewLifecycleOwner");
                                    AdManager adManager4 = this$02.splashAd;
                                    AdManager adManager5 = this$02.appOpenAd;
                                    LoadingView loadingView2 = this$02.progressView;
                                    if (loadingView2 == null) {
                                        e62.R0("progressView");
                                        throw null;
                                    }
                                    // The rewarded ad is bound to the view lifecycle owner and
                                    // uses the splash and app-open managers; its callback receives
                                    // the opener and task.
                                    TaskDetailDialogFactory.createRewardedAd(parentActivity3, viewLifecycleOwner, adManager4, adManager5, loadingView2, (int) AppHelper.getConfig().getUnlockPicAdLoad(), null, new DispatchingLambda(8, this$1, task4)).start();
                                    return;
                                }
                                return;
                            }
                            // With a ticket the toast shows the current count, the ticket is
                            // consumed and the task opens.
                            int constant3 = Constants2.value;
                            Object[] objArr = new Object[1];
                            AdTicketViewModel adTicketViewModel4 = this$02.skinViewModel;
                            if (adTicketViewModel4 != null) {
                                objArr[0] = adTicketViewModel4.adTicketCount.getValue();
                                String string3 = this$02.getString(StringResources.use_ad_ticket_toast, objArr);
                                e62.s(string3, "getString(R.string.use_a…odel.adTicketCount.value)");
                                ToastUtils.makeText(parentActivity3, string3, 1, 0).show();
                                adManager3.onTicketUsed();
                                TaskDetailOpener.openTask(this$1, task4);
                                return;
                            }
                            e62.R0("adTicketViewModel");
                            throw null;
                        }
                        AppCompanion companion4 = PaintingApplication.Companion;
                        int paywallSource3 = Constants2.value;
                        startActivityFromFragment(this$02, TaskLaunchIntents.createIntent(parentActivity3, false, "4.99usd_week", null, null, 112));
                        return;
                    }
                }
                // Reached when ads are off or the shown-entry-ad skip applies.
                TaskDetailOpener.openTask(this$1, task4);
                return;
        }
    }

    /**
     * Logs the call, ignores a null intent, and passes the intent to the ad-click hook before
     * starting it from the given context.
     */
    public static void startActivityFromContext(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    /**
     * Same as the context helper, but starts through the fragment, which must be attached to a
     * host or startActivity throws IllegalStateException.
     */
    public static void startActivityFromFragment(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}

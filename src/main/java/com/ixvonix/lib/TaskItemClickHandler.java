/*
 * Turns user actions on painting task cards in a task list fragment into behaviour. Taps, long
 * presses, saves, overlay toggles, scrolls and favourite changes arrive through the
 * PaintingTaskListener2 methods and become navigation, dialogs, highlight overlays and analytics
 * events. The handler keeps no state of its own: it reads the fragment's adapter, views, model and
 * ad managers at call time, so those must be initialised before callbacks arrive or the call ends
 * in an exception. A tap either opens the task, possibly after an ad ticket, a rewarded ad or a
 * separate activity, or shows the detail dialog. Some listener methods do nothing.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Iterator;

public final class TaskItemClickHandler implements PaintingTaskListener2 {
    /**
     * The fragment whose fields every callback reads and changes.
     */
    public final TaskListFragment fragment;

    public TaskItemClickHandler(TaskListFragment taskListFragment) {
        this.fragment = taskListFragment;
        // A coroutine job built from the fragment and this handler is launched once for each
        // handler created.
        CoroutineLauncher.launch(new com.moloco.sdk.internal.f(10, taskListFragment, this));
    }

    /**
     * Returns silently when the fragment has no activity, when the task id is already in
     * processingIds, or when the fragment is not added; these checks run in that order, and only
     * the processing case is logged.
     */
    public final void showTaskDetail(PaintingTaskBrief paintingTaskBrief) {
        TaskListFragment taskListFragment = this.fragment;
        if (taskListFragment.getActivity() == null) {
            return;
        }
        if (taskListFragment.processingIds.contains(paintingTaskBrief.getId())) {
            LogUtils.logConcat("Task ", paintingTaskBrief.getId(), " is in processing.", TaskListFragment.TAG);
            return;
        }
        if (!taskListFragment.isAdded()) {
            return;
        }
        boolean z6 = FeatureFlags3.enabled;
        int i6 = TaskDetailDialog.DEFAULT_VALUE;
        TaskDetailDialog newPaintingFragment = TaskDetailDialogFactory.newPaintingFragment(paintingTaskBrief, paintingTaskBrief.getId());
        // A non-cancelable DialogFragment cannot be dismissed by back press or an outside touch.
        // It is shown through the child fragment manager under the tag "task_detail_dialog".
        newPaintingFragment.setCancelable(false);
        FragmentManager childFragmentManager = taskListFragment.getChildFragmentManager();
        Intrinsics.s(childFragmentManager, "childFragmentManager");
        newPaintingFragment.show(childFragmentManager, "task_detail_dialog");
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onPaintingSaved(int[] snapshot, PaintingTaskBrief taskBrief, int paletteId, boolean isFirstSave, Bitmap previewBitmap, boolean isShareTriggered) {
        TaskListFragment taskListFragment = this.fragment;
        PaintingTaskAdapter paintingTaskAdapter = taskListFragment.adapter;
        if (paintingTaskAdapter == null) {
            Intrinsics.R0("mPaintingTaskAdapter");
            throw null;
        }
        if (!paintingTaskAdapter.isRecommendStyle()) {
            return;
        }
        FragmentManager fragmentManager = taskListFragment.fragmentManager;
        if (fragmentManager != null) {
            boolean z7 = HighlightImageDialog.hintShown;
            ImageShareCallback imageShareCallback = new ImageShareCallback(this);
            HighlightOverlayUtil.showHighlight(snapshot, taskBrief, paletteId, isFirstSave, previewBitmap, isShareTriggered, taskListFragment.lifecycleObserver, imageShareCallback, fragmentManager, false);
        }
        // With no fragment manager, no overlay was shown, so the list is put back in its
        // non-highlighted state through onSwitchView(false, null, null).
        if (taskListFragment.fragmentManager == null) {
            onSwitchView(false, null, null);
        }
    }

    @Override
    public final void onSwitchView(boolean show, View view, View view2) {
        TaskListFragment taskListFragment = this.fragment;
        PaintingTaskAdapter paintingTaskAdapter = taskListFragment.adapter;
        if (paintingTaskAdapter == null) {
            Intrinsics.R0("mPaintingTaskAdapter");
            throw null;
        }
        if (!paintingTaskAdapter.isRecommendStyle()) {
            return;
        }
        boolean z6 = HighlightImageDialog.hintShown;
        RecyclerView recyclerView = taskListFragment.mRvPaintingTaskList;
        if (recyclerView == null) {
            Intrinsics.R0("mRvPaintingTaskList");
            throw null;
        }
        View notHighlightArea = taskListFragment.notHighlightArea;
        if (notHighlightArea == null) {
            Intrinsics.R0("notHighlightArea");
            throw null;
        }
        ViewGroup longClickContainer = taskListFragment.longClickContainer;
        if (longClickContainer == null) {
            Intrinsics.R0("longClickContainer");
            throw null;
        }
        HighlightOverlayUtil.toggleOverlay(show, view, view2, recyclerView, notHighlightArea, longClickContainer);
        kotlin.jvm.functions.Function1 visibilityCallback = taskListFragment.visibilityCallback;
        if (visibilityCallback != null) {
            visibilityCallback.invoke(show);
        }
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onCollectChanged(PaintingTaskBrief paintingTaskBrief, boolean z5) {
        Intrinsics.t(paintingTaskBrief, "task");
        if (this.fragment.model == null) {
            Intrinsics.R0("model");
            throw null;
        }
        TaskTracker.refresh();
    }

    @Override
    public final void onScroll(float f, float f6) {
        TaskListFragment taskListFragment = this.fragment;
        FragmentActivity activity = taskListFragment.getActivity();
        PaintingTaskListActivity paintingTaskListActivity = activity instanceof PaintingTaskListActivity ? (PaintingTaskListActivity) activity : null;
        if (paintingTaskListActivity != null) {
            paintingTaskListActivity.playCollectAnimation(f, f6);
        }
    }

    @Override
    public final void onPointTapped(Point point, PaintingTaskBrief paintingTaskBrief) {
        com.facebook.appevents.i.s(paintingTaskBrief, point);
    }

    @Override
    public final void onLoadMore() {
    }

    @Override
    public final void onItemAction(int i6, PaintingTaskBrief paintingTaskBrief) {
        Intrinsics.t(paintingTaskBrief, "task");
        TaskListFragment taskListFragment = this.fragment;
        PaintingTaskAdapter paintingTaskAdapter = taskListFragment.adapter;
        if (paintingTaskAdapter == null) {
            Intrinsics.R0("mPaintingTaskAdapter");
            throw null;
        }
        if (paintingTaskAdapter.isRecommendStyle() || paintingTaskBrief.getExecuteStatus() == ExecuteStatus.None) {
            FragmentActivity activity = taskListFragment.getActivity();
            AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
            if (appCompatActivity != null) {
                // With ads disabled, the task opens at once.
                if (AdState.adsEnabled) {
                    String id = paintingTaskBrief.getId();
                    Intrinsics.t(id, "taskId");
                    FragmentActivity activity2 = taskListFragment.getActivity();
                    // The task opens directly when skipShownEnterAd is on and the id is in the
                    // stored "prefTaskIdSetShownEnterAd" set. A null activity, the flag being off,
                    // or the id being absent falls through to the unlock check.
                    if (activity2 == null || !FeatureFlags.skipShownEnterAd || !AnalyticsLogger.getStringSet(activity2, "prefTaskIdSetShownEnterAd").contains(id)) {
                        // Searches unlockTasks by id. A match opens the task and stops. Reaching
                        // the end without a match runs the gated path below once, then breaks.
                        Iterator it = ((Iterable) taskListFragment.unlockTasks).iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                // A subScript of 6 starts a separate activity through the wrapper
                                // method below instead of opening the task, unless
                                // FeatureFlags.alwaysFalse is set.
                                if (paintingTaskBrief.getSubScript() == 6 && !FeatureFlags.alwaysFalse) {
                                    PaintingApplication.Companion.getClass();
                                    safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(taskListFragment,
                                            TaskLaunchIntents.createIntent(appCompatActivity, false, "4.99usd_week", null, null, 112));
                                } else {
                                    AdManager adManager = taskListFragment.adManager;
                                    // When the ad config declines to show an ad, the task opens
                                    // with no gate.
                                    if (!adManager.config.shouldShowAd(true)) {
                                        TaskListFragment.openTask(taskListFragment, paintingTaskBrief);
                                    } else {
                                        AdTicketViewModel adTicketViewModel = taskListFragment.adTicketViewModel;
                                        if (adTicketViewModel == null) {
                                            Intrinsics.R0("adTicketViewModel");
                                            throw null;
                                        }
                                        // A held ad ticket replaces the ad. The toast text reads
                                        // adTicketCount before onTicketUsed runs, and then the
                                        // task opens.
                                        if (adTicketViewModel.hasTicket()) {
                                            ToastUtils.makeToast(appCompatActivity, taskListFragment.getString(StringResources.use_ad_ticket_toast, adTicketViewModel.adTicketCount.getValue()), 1, 0).show();
                                            adManager.onTicketUsed();
                                            TaskListFragment.openTask(taskListFragment, paintingTaskBrief);
                                        } else {
                                            String id2 = paintingTaskBrief.getId();
                                            Intrinsics.t(id2, "taskId");
                                            TaskListModel taskListModel = taskListFragment.model;
                                            if (taskListModel == null) {
                                                Intrinsics.R0("model");
                                                throw null;
                                            }
                                            // The task's live data is updated for this id before
                                            // the rewarded-ad flow starts.
                                            TaskTracker.updateTask(taskListModel.taskLiveData, id2);
                                            // The ad flow needs the view lifecycle owner, so it
                                            // starts only when the fragment has a view in state
                                            // INITIALIZED or later. DESTROYED orders below
                                            // INITIALIZED, so a destroyed view does nothing
                                            // further.
                                            if (taskListFragment.getView() != null && taskListFragment.getViewLifecycleOwner().getLifecycle().getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                                                LifecycleOwner viewLifecycleOwner = taskListFragment.getViewLifecycleOwner();
                                                Intrinsics.s(viewLifecycleOwner, "viewLifecycleOwner");
                                                AdManager adManager2 = taskListFragment.adManager;
                                                AdManager adManager3 = taskListFragment.rewardAdManager;
                                                LoadingView loadingView = taskListFragment.loadingAdView;
                                                if (loadingView == null) {
                                                    Intrinsics.R0("loadingAdView");
                                                    throw null;
                                                }
                                                // The configured unlock ad load value is narrowed to
                                                // int. The TaskOpenAction built from the fragment
                                                // and task is passed to the ad flow, which starts at
                                                // once.
                                                TaskDetailDialogFactory.createRewardedAd(appCompatActivity, viewLifecycleOwner, adManager2, adManager3, loadingView, (int) AppHelper.getConfig().getUnlockPicAdLoad(), null, new TaskOpenAction(1, taskListFragment, paintingTaskBrief)).start();
                                            }
                                        }
                                    }
                                }
                                break;
                            } else if (Intrinsics.j(((UnlockTaskInfo) it.next()).taskId, paintingTaskBrief.getId())) {
                                TaskListFragment.openTask(taskListFragment, paintingTaskBrief);
                                break;
                            }
                        }
                    } else {
                        TaskListFragment.openTask(taskListFragment, paintingTaskBrief);
                    }
                } else {
                    TaskListFragment.openTask(taskListFragment, paintingTaskBrief);
                }
            }
            String str = AnalyticsConstants.TAG;
            String tabType = taskListFragment.getTabType();
            // The from value is "inprogress" only for the "in progress" tab; any other tab name,
            // not just "achieved", logs "achieved".
            AnalyticsLogger.logEvent(BundleFactory.bundleOf(new KeyValuePair("cardName", paintingTaskBrief.getId()), new KeyValuePair("from", Intrinsics.j(tabType, "in progress") ? "inprogress" : "achieved")), "MyWorks_RecommendList_onClick");
        } else {
            showTaskDetail(paintingTaskBrief);
            // On the detail-dialog path, only the "in progress" tab logs MyWorks_onClick.
            if (Intrinsics.j(taskListFragment.getTabType(), "in progress")) {
                String str2 = AnalyticsConstants.TAG;
                AnalyticsLogger.logEvent(BundleFactory.bundleOf(new KeyValuePair("cardName", paintingTaskBrief.getId())), "MyWorks_onClick");
            }
        }
        // Every tab except "achieved" also logs Image_onClick with the tab type, whichever path
        // ran above.
        if (Intrinsics.j(taskListFragment.getTabType(), "achieved")) {
            return;
        }
        String str3 = AnalyticsConstants.TAG;
        Bundle bundle = new Bundle();
        bundle.putString("from", taskListFragment.getTabType());
        AnalyticsLogger.logEvent(bundle, "Image_onClick");
    }

    /** A row tap (the adapter's ItemClickHandler) is the row's action. */
    @Override
    public final void onItemSelected(PaintingTaskBrief paintingTaskBrief) {
        onItemAction(0, paintingTaskBrief);
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onItemLongPress(int i6, PaintingTaskBrief paintingTaskBrief) {
        Intrinsics.t(paintingTaskBrief, "task");
        boolean z5 = FeatureFlags3.enabled;
        showTaskDetail(paintingTaskBrief);
        String str = AnalyticsConstants.TAG;
        Bundle bundle = new Bundle();
        bundle.putString("cardName", paintingTaskBrief.getId());
        AnalyticsLogger.logEvent(bundle, "MyWorks_onClick");
        String str2 = TaskListFragment.TAG;
        TaskListFragment taskListFragment = this.fragment;
        if (Intrinsics.j(taskListFragment.getTabType(), "achieved")) {
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("from", taskListFragment.getTabType());
        AnalyticsLogger.logEvent(bundle2, "Image_onClick");
    }

    /**
     * Wrapper around startActivity: it logs the call, returns silently on a null intent, and
     * passes the intent to BrandSafetyUtils.detectAdClick before starting the activity.
     */
    public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}

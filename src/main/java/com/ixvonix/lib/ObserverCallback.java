/*
 * Routes changes from several LiveData sources to screen-specific reactions, choosing one of eight
 * branches by an integer kind fixed at construction. Each instance carries three untyped
 * references, owner, capture and extra, which onChanged casts to the activity, fragment, view
 * model or key that the selected branch expects. The emitted value is usually a Resource or
 * TaskResult whose status gates the work, and most branches act only on a SUCCESS emission. The
 * branches refresh task lists and their empty and loading states, open a task or a news entry,
 * gate opening a searched task behind price, unlock and ad checks, grant theme rewards, and hand
 * filtered lists to adapters. The shared static helper starts activities for the branches that
 * navigate.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.activity.ThemeRewardActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.Group;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.Theme;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.model.ThemeReward;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * A single Observer type serves several unrelated screens, so the meaning of every field depends
 * on kind, and a wrong combination of kind and field types surfaces only as a ClassCastException
 * when the first value arrives.
 */
public final class ObserverCallback implements Observer {
    /**
     * Selects the onChanged branch: 0 to 6 each have their own case, and any other value,
     * including 7 or a negative number, runs the default case.
     */
    public final int kind;
    /**
     * Second captured value; its type depends on kind, for example a task id String for kind 0, a
     * LiveData for kind 2 and a Ref.BooleanRef for kind 6.
     */
    public final Object capture;
    /**
     * The screen object that the branch updates, cast by each case to its own activity, fragment
     * or holder type.
     */
    public final Object owner;

    /**
     * Stores the references without checking them; the caller must pass an owner, capture and
     * extra whose runtime types match the casts in the case for kind, because any mismatch fails
     * only later, inside onChanged.
     */
    public ObserverCallback(int kind, Object owner, Object capture, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.capture = capture;
        this.extra = extra;
    }

    /**
     * Third captured value, cast per case, for example the module key for kind 0, the news
     * LiveData for kind 1 and the target task for kind 2.
     */
    public final Object extra;

    @Override
    public final void onChanged(Object changed) {
        int kind = this.kind;
        Object extra = this.extra;
        Object capture = this.capture;
        Object owner = this.owner;
        switch (kind) {
            // Kind 0 syncs a module's paged task list into the adapter, toggles the list, spinner,
            // empty view and swipe layout, and may open one task by id once it appears in the
            // loaded page.
            case 0: {
                final ModuleThemeActivity moduleThemeActivity = (ModuleThemeActivity) owner;
                String taskIdToOpen = (String) capture;
                final String moduleKey = (String) extra;
                Resource resource = Resource.of(changed);
                Intrinsics.checkNotNullParameter(moduleThemeActivity, "this$0");
                Intrinsics.checkNotNullParameter(moduleKey, "$moduleKey");
                Status status = resource != null ? resource.status : null;
                String message = resource != null ? resource.message : null;
                PagedList pagedList = resource != null ? (PagedList) resource.data : null;
                com.facebook.appevents.i.c("ModuleThemeActivity", "onChange, status: " + status + ", message: " + message + ", data: " + pagedList);
                // A null resource or a null status ends the callback before loadState is touched,
                // so the previous state stays in place.
                if (resource == null || (status = resource.status) == null) {
                    return;
                }
                // LOADING shows the list and hides the empty view, and it returns before loadState
                // is assigned, so loadState only ever holds a non-LOADING status from this branch.
                if (status == Status.LOADING) {
                    View loadingTaskList = moduleThemeActivity.taskList;
                    if (loadingTaskList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                        // The preceding call is expected to throw; if it returned, throw null
                        // raises a NullPointerException, so a missing view field always ends the
                        // callback with an exception rather than continuing.
                        throw null;
                    }
                    loadingTaskList.setVisibility(View.VISIBLE);
                    View loadingEmptyView = moduleThemeActivity.emptyView;
                    if (loadingEmptyView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                        throw null;
                    }
                    loadingEmptyView.setVisibility(View.GONE);
                    // The spinner is shown only when no pull-to-refresh is in progress; while
                    // refreshing is true it is left as it is.
                    if (!moduleThemeActivity.refreshing) {
                        View loadingSpinner = moduleThemeActivity.loadingView;
                        if (loadingSpinner != null) {
                            loadingSpinner.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                            throw null;
                        }
                    }
                    return;
                }
                if (status == Status.SUCCESS) {
                    PagedList loadedList = (PagedList) resource.data;
                    if (loadedList != null) {
                        ModuleThemeListAdapter moduleThemeListAdapter = moduleThemeActivity.listAdapter;
                        if (moduleThemeListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("moduleThemeListAdapter");
                            throw null;
                        }
                        // Compares the new page with the adapter's current list to decide between
                        // precise per-row updates and a full reset.
                        int size = loadedList.size();
                        List<PaintingTaskBrief> list = moduleThemeListAdapter.tasks;
                        int size2 = list.size();
                        // Per-row notifications are used only when the sizes match and the page is
                        // not empty; for example a current list of 10 and a new page of 10 takes
                        // this path, while a new page of 12, or 0 and 0, falls to
                        // notifyDataSetChanged.
                        if (size == size2 && (true ^ loadedList.isEmpty())) {
                            ArrayList changedPositions = new ArrayList();
                            Iterator it = loadedList.iterator();
                            int index = 0;
                            while (it.hasNext()) {
                                Object next = it.next();
                                int nextIndex = index + 1;
                                // index starts at 0 and only grows, so it turns negative only if
                                // it overflows past Integer.MAX_VALUE.
                                if (index < 0) {
                                    CollectionChecks.throwIndexOverflow();
                                    throw null;
                                }
                                PaintingTaskBrief taskBrief = (PaintingTaskBrief) next;
                                // A brief that differs from the one at the same position is marked
                                // changed without looking at its preview file.
                                if (!Intrinsics.areEqual(taskBrief, list.get(index))) {
                                    changedPositions.add(Integer.valueOf(index));
                                } else {
                                    // For an unchanged brief the row is still redrawn if its
                                    // preview image changed; lastModified stays 0 when no preview
                                    // file exists, so a missing preview is recorded as timestamp
                                    // 0.
                                    long lastModified = 0;
                                    try {
                                        String previewPath = PaintingTask.Companion.getPreviewPath(moduleThemeListAdapter.context, taskBrief.getId());
                                        if (!FileUtils.exists(previewPath)) {
                                            previewPath = null;
                                        }
                                        if (previewPath != null) {
                                            lastModified = new File(previewPath).lastModified();
                                        }
                                        LinkedHashMap linkedHashMap = moduleThemeListAdapter.briefsById;
                                        Long storedModified = (Long) linkedHashMap.get(taskBrief.getId());
                                        // briefsById remembers the last timestamp seen per task
                                        // id; a first sighting (null) or a different value stores
                                        // the new one and marks the row, for example stored 1000
                                        // and file now 2000 stores 2000 and redraws that position.
                                        if (storedModified == null || storedModified.longValue() != lastModified) {
                                            linkedHashMap.put(taskBrief.getId(), Long.valueOf(lastModified));
                                            changedPositions.add(Integer.valueOf(index));
                                        }
                                    } catch (SecurityException e) {
                                        com.facebook.appevents.i.c("zw2", "SecurityException " + e.getMessage());
                                        changedPositions.add(Integer.valueOf(index));
                                    }
                                }
                                index = nextIndex;
                            }
                            // The list is replaced before any notifyItemChanged call so that
                            // rebinding reads the new briefs, not the old ones.
                            list.clear();
                            list.addAll(loadedList);
                            Iterator positionIterator = changedPositions.iterator();
                            while (positionIterator.hasNext()) {
                                moduleThemeListAdapter.notifyItemChanged(((Number) positionIterator.next()).intValue());
                            }
                        } else {
                            list.clear();
                            list.addAll(loadedList);
                            moduleThemeListAdapter.notifyDataSetChanged();
                        }
                    }
                    // When a target id was captured, the loaded page is searched for the first
                    // brief with that id; if none matches, nothing is opened.
                    if (taskIdToOpen != null) {
                        Object found;
                        if (loadedList != null) {
                            Iterator taskIterator = loadedList.iterator();
                            while (true) {
                                if (!taskIterator.hasNext()) {
                                    found = null;
                                    break;
                                } else {
                                    found = taskIterator.next();
                                    if (Intrinsics.areEqual(((PaintingTaskBrief) found).getId(), taskIdToOpen)) {
                                        break;
                                    }
                                }
                            }
                        } else {
                            found = null;
                        }
                        PaintingTaskBrief foundTask = (PaintingTaskBrief) found;
                        if (foundTask != null) {
                            // The detail screen receives the module type from the launching
                            // intent, -1 when the extra is missing, plus the module key and the
                            // matched brief; this runs on each SUCCESS emission in which the id is
                            // present.
                            startActivityWithBrandSafety(moduleThemeActivity, ModuleDetailLogTag.newIntent(moduleThemeActivity, moduleThemeActivity.getIntent().getIntExtra("extra_module_type", -1), moduleKey, foundTask));
                        }
                    }
                }
                // Reached for every status other than LOADING, so SUCCESS and any other status are
                // both recorded.
                moduleThemeActivity.loadState = resource.status;
                ModuleThemeListAdapter moduleThemeListAdapter2 = moduleThemeActivity.listAdapter;
                if (moduleThemeListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("moduleThemeListAdapter");
                    throw null;
                }
                // The empty check uses the adapter's list after the update, so a non-SUCCESS
                // status with an already filled adapter still shows the list rather than the empty
                // view.
                if (moduleThemeListAdapter2.tasks.size() == 0) {
                    View emptyTaskList = moduleThemeActivity.taskList;
                    if (emptyTaskList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                        throw null;
                    }
                    emptyTaskList.setVisibility(View.GONE);
                    View emptyLoadingView = moduleThemeActivity.loadingView;
                    if (emptyLoadingView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                        throw null;
                    }
                    emptyLoadingView.setVisibility(View.GONE);
                    View emptyStateView = moduleThemeActivity.emptyView;
                    if (emptyStateView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                        throw null;
                    }
                    emptyStateView.setVisibility(View.VISIBLE);
                    SwipeRefreshLayout swipeRefreshLayout = moduleThemeActivity.swipeRefresh;
                    if (swipeRefreshLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                        throw null;
                    }
                    // In the empty state refreshing stops and the swipe layout is enabled; in the
                    // filled state further down it is disabled.
                    swipeRefreshLayout.setRefreshing(false);
                    SwipeRefreshLayout swipeRefreshLayout2 = moduleThemeActivity.swipeRefresh;
                    if (swipeRefreshLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                        throw null;
                    }
                    swipeRefreshLayout2.setEnabled(true);
                    moduleThemeActivity.refreshing = false;
                    // dataLoaded makes this happen at most once per activity instance: the first
                    // empty result calls setModuleActive(false) on the view model and logs an
                    // event, and later empty results only update the views.
                    if (!moduleThemeActivity.dataLoaded) {
                        ModuleViewModel taskListViewModel = moduleThemeActivity.viewModel;
                        if (taskListViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("model");
                            throw null;
                        }
                        taskListViewModel.setModuleActive(false);
                        moduleThemeActivity.dataLoaded = true;
                        AnalyticsUtils.logEvent("NoData_AutoRefresh_onCreate");
                        return;
                    }
                    return;
                }
                // Non-empty path: list visible, spinner and empty view hidden, refresh stopped and
                // swipe disabled, with refreshing cleared in both paths.
                View shownTaskList = moduleThemeActivity.taskList;
                if (shownTaskList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                    throw null;
                }
                shownTaskList.setVisibility(View.VISIBLE);
                View hiddenLoadingView = moduleThemeActivity.loadingView;
                if (hiddenLoadingView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                    throw null;
                }
                hiddenLoadingView.setVisibility(View.GONE);
                View hiddenEmptyView = moduleThemeActivity.emptyView;
                if (hiddenEmptyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                    throw null;
                }
                hiddenEmptyView.setVisibility(View.GONE);
                SwipeRefreshLayout swipeRefreshLayout3 = moduleThemeActivity.swipeRefresh;
                if (swipeRefreshLayout3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                    throw null;
                }
                swipeRefreshLayout3.setRefreshing(false);
                SwipeRefreshLayout swipeRefreshLayout4 = moduleThemeActivity.swipeRefresh;
                if (swipeRefreshLayout4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                    throw null;
                }
                swipeRefreshLayout4.setEnabled(false);
                moduleThemeActivity.refreshing = false;
                return;
            }
            // Kind 1 looks up one news entry by newsKey in a news list response, reacts according
            // to its type, then detaches the activity's stored news observer from the captured
            // LiveData.
            case 1: {
                PaintingTaskListActivity paintingTaskListActivity = (PaintingTaskListActivity) owner;
                String newsKey = (String) capture;
                LiveData liveData = (LiveData) extra;
                Resource resource2 = (Resource) changed;
                Intrinsics.checkNotNullParameter(paintingTaskListActivity, "this$0");
                Intrinsics.checkNotNullParameter(newsKey, "$newsKey");
                Intrinsics.checkNotNullParameter(liveData, "$newsLiveData");
                Intrinsics.checkNotNullParameter(resource2, "response");
                // Any status other than SUCCESS skips the lookup but still reaches the observer
                // removal below.
                if (resource2.status == Status.SUCCESS) {
                    List newsList = (List) resource2.data;
                    // A SUCCESS with null data returns here, before the removal, so the observer
                    // stays attached for the next emission.
                    if (newsList == null) {
                        return;
                    }
                    if (!newsList.isEmpty()) {
                        Iterator newsIterator = newsList.iterator();
                        Object foundNews;
                        // Linear search for the first NewsInfo whose id equals newsKey; no match
                        // leaves foundNews null and nothing is opened.
                        while (true) {
                            if (!newsIterator.hasNext()) {
                                foundNews = null;
                                break;
                            }
                            foundNews = newsIterator.next();
                            if (Intrinsics.areEqual(((NewsInfo) foundNews).getId(), newsKey)) {
                                break;
                            }
                        }
                        NewsInfo newsInfo = (NewsInfo) foundNews;
                        if (newsInfo != null) {
                            // Type 1 news carries a painting task brief; every other type switches
                            // the activity to the news module tab with the key in a bundle.
                            if (newsInfo.getType() == 1) {
                                PaintingTaskBrief paintingTaskBrief = newsInfo.getPaintingTaskBrief();
                                if (paintingTaskBrief != null) {
                                    Set processingIds = paintingTaskListActivity.processingTaskIds;
                                    // A finished task opens a non-cancelable detail dialog, unless
                                    // its id is in processingTaskIds, in which case only a log
                                    // line is written.
                                    if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {
                                        String id2 = paintingTaskBrief.getId();
                                        if (processingIds.contains(id2)) {
                                            LogUtils.log("Task ", id2, " is in processing.", "PaintingTaskListActivity");
                                        } else {
                                            TaskDetailDialog taskDetailDialog = TaskDetailDialogFactory.newPaintingFragment(null, id2);
                                            taskDetailDialog.setCancelable(false);
                                            FragmentManager supportFragmentManager = paintingTaskListActivity.getSupportFragmentManager();
                                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                                            taskDetailDialog.show(supportFragmentManager, "task_detail_dialog");
                                        }
                                    } else if (processingIds.contains(paintingTaskBrief.getId())) {
                                        com.facebook.appevents.i.c("PaintingTaskListActivity", "Task " + paintingTaskListActivity.getTaskId() + " is in processing.");
                                    } else {
                                        if (paintingTaskBrief.isJigsaw()) {
                                            String jigsawId = paintingTaskBrief.getId();
                                            paintingTaskBrief.getJigsawIsLandscape();
                                            JigsawLauncher.openJigsaw(paintingTaskListActivity, jigsawId, "module_detail");
                                        } else {
                                            Intent intent = ModuleDetailLogTag.createTaskIntent(paintingTaskListActivity, paintingTaskBrief, "module_detail");
                                            intent.putExtra("from", "news_page");
                                            startActivityWithBrandSafety(paintingTaskListActivity, intent);
                                        }
                                    }
                                }
                            } else {
                                Bundle bundle = BundleFactory.bundleOf("news_key", newsKey);
                                int ordinal = PaintingTabInfo.TAB_INFO_NEWS_MODULE.ordinal();
                                PaintingTaskListActivity.switchTab(paintingTaskListActivity, PaintingTabInfo.values()[ordinal], bundle, false, 28);
                            }
                        }
                    }
                }
                // The observer stored on the activity is removed, which requires newsDateObserver
                // to have been assigned before this emission.
                ObserverCallback newsDateObserver = paintingTaskListActivity.newsDateObserver;
                if (newsDateObserver == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newsDateObserver");
                    throw null;
                }
                liveData.removeObserver(newsDateObserver);
                return;
            }
            // Kind 2 decides how a task picked in search is opened: a finished-task dialog, a
            // purchase check, a diamond unlock, an ad path or a direct open.
            case 2: {
                SearchActivity searchActivity = (SearchActivity) owner;
                LiveData liveData2 = (LiveData) capture;
                PaintingTaskBrief paintingTaskBrief4 = (PaintingTaskBrief) extra;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                Intrinsics.checkNotNullParameter(liveData2, "$taskInfoLiveDate");
                Intrinsics.checkNotNullParameter(paintingTaskBrief4, "$task");
                // Every observer this activity registered on the LiveData is removed before
                // anything else, so the decision runs once per registration; the emitted value
                // itself is never read, only the captured task.
                liveData2.removeObservers(searchActivity);
                // All of the decision logic below runs only when this check on the activity
                // returns true; otherwise the callback ends silently.
                if (com.facebook.appevents.g.y(searchActivity)) {
                    // Finished tasks show the same non-cancelable detail dialog used elsewhere,
                    // skipped with a log when the id is still being processed.
                    if (paintingTaskBrief4.getExecuteStatus() == ExecuteStatus.Done) {
                        String id3 = paintingTaskBrief4.getId();
                        if (searchActivity.processingTaskIds.contains(id3)) {
                            LogUtils.log("Task ", id3, " is in processing.", "SearchActivity");
                        } else {
                            TaskDetailDialog taskDetailDialog = TaskDetailDialogFactory.newPaintingFragment(null, id3);
                            taskDetailDialog.setCancelable(false);
                            FragmentManager supportFragmentManager = searchActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                            taskDetailDialog.show(supportFragmentManager, "task_detail_dialog");
                        }
                    } else {
                        // A task marked with the "Halloween" tag opens directly once the billing
                        // model reports a purchase; without a purchase it falls through to the
                        // price checks like any other task.
                        if (paintingTaskBrief4.isCertainTask("Halloween")) {
                            BillingViewModel billingViewModel = BillingViewModel.getInstance(searchActivity.getApplication());
                            if (billingViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                                throw null;
                            }
                            if (billingViewModel.hasPurchased()) {
                                searchActivity.openTask(paintingTaskBrief4);
                                return;
                            }
                        }
                        // A diamond price above zero means a paid task; price 0 goes to the ad
                        // path further down.
                        if (paintingTaskBrief4.getDiamondPrice() > 0) {
                            Iterable iterable = (Iterable) searchActivity.pendingItems;
                            // The collection check skips iteration for an empty collection; either
                            // way, a pending unlock entry with the same task id opens the task
                            // without charging again.
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator it5 = iterable.iterator();
                                while (it5.hasNext()) {
                                    if (Intrinsics.areEqual(((UnlockTaskInfo) it5.next()).taskId, paintingTaskBrief4.getId())) {
                                        searchActivity.openTask(paintingTaskBrief4);
                                        return;
                                    }
                                }
                            }
                            int diamondPrice = paintingTaskBrief4.getDiamondPrice();
                            DiamondViewModel diamondViewModel = searchActivity.diamondViewModel;
                            if (diamondViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("diamondViewModel");
                                throw null;
                            }
                            // Affordable tasks show a confirm dialog whose presenter performs the
                            // unlock with the price and task; otherwise a long toast reports
                            // insufficient diamonds.
                            if (diamondViewModel.canAfford(diamondPrice)) {
                                DiamondPurchaseConfirmDialog confirmDialog = DialogLauncher.newDiamondConfirmDialog(diamondPrice);
                                confirmDialog.presenter = new DiamondUnlockTask(searchActivity, diamondPrice, paintingTaskBrief4, 1);
                                FragmentManager supportFragmentManager = searchActivity.getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                                confirmDialog.show(supportFragmentManager, "diamond_confirm");
                            } else {
                                ToastUtils.makeToastRes(searchActivity, StringResources.diamond_insufficient, 1).show();
                            }
                        } else {
                            // With ads disabled, or when the task already showed its entry ad
                            // while skipShownEnterAd is set, control drops to the direct open at
                            // the end of this branch.
                            if (AdState.adsEnabled) {
                                String id4 = paintingTaskBrief4.getId();
                                Intrinsics.checkNotNullParameter(id4, "taskId");
                                // The ad path is taken when skipShownEnterAd is off, or when the
                                // task id is missing from the stored set of ids that already
                                // showed the entry ad.
                                if (!FeatureFlags.skipShownEnterAd || !AnalyticsUtils.getStringSet(searchActivity, "prefTaskIdSetShownEnterAd").contains(id4)) {
                                    // Subscript 6 tasks for non-premium users start the screen
                                    // built by TaskLaunchIntents with a product key and return
                                    // without opening the task.
                                    if (paintingTaskBrief4.getSubScript() == 6 && !FeatureFlags.isPremium) {
                                        startActivityWithBrandSafety(searchActivity, TaskLaunchIntents.createIntent(searchActivity, false, "4.99usd_week", null, null, 112));
                                        return;
                                    }
                                    AdManager adManager = TrackerHelper.forSlot(searchActivity.adSlotTop);
                                    // If the top slot's config declines to show an ad, the task
                                    // opens immediately.
                                    if (!adManager.config.shouldShowAd(true)) {
                                        searchActivity.openTask(paintingTaskBrief4);
                                        return;
                                    }
                                    AdTicketViewModel adTicketViewModel = searchActivity.adTicketViewModel;
                                    if (adTicketViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                        throw null;
                                    }
                                    // An available ad ticket replaces the ad: a toast shows the
                                    // current ticket count, the task is recorded as shown, the
                                    // slot's frequency is reported, and the task opens, in that
                                    // order.
                                    if (adTicketViewModel.hasTicket()) {
                                        int useAdTicketToast = StringResources.use_ad_ticket_toast;
                                        Object[] formatArgs = new Object[1];
                                        AdTicketViewModel adTicketViewModel2 = searchActivity.adTicketViewModel;
                                        if (adTicketViewModel2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                            throw null;
                                        }
                                        formatArgs[0] = adTicketViewModel2.adTicketCount.getValue();
                                        String string = searchActivity.getString(useAdTicketToast, formatArgs);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.use_a\u2026odel.adTicketCount.value)");
                                        ToastUtils.makeToastText(searchActivity, string, 1, 0).show();
                                        searchActivity.recordTaskShown(paintingTaskBrief4);
                                        adManager.reportShowFrequency();
                                        searchActivity.openTask(paintingTaskBrief4);
                                        return;
                                    }
                                    // Without a ticket, the task is recorded on the repository
                                    // before the rewarded ad starts, using both ad slots, the
                                    // loading overlay and the configured load value narrowed to
                                    // int.
                                    String id5 = paintingTaskBrief4.getId();
                                    Intrinsics.checkNotNullParameter(id5, "taskId");
                                    SearchRequests themeModelHolder = searchActivity.model;
                                    if (themeModelHolder == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("model");
                                        throw null;
                                    }
                                    CallBack.recordAdTask(themeModelHolder.repository, id5);
                                    AdManager adManager2 = TrackerHelper.forSlot(searchActivity.adSlotTop);
                                    AdManager adManager3 = TrackerHelper.forSlot(searchActivity.adSlotBottom);
                                    View view10 = searchActivity.getLoadingAdView();
                                    if (view10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("loadingAdView");
                                        throw null;
                                    }
                                    TaskDetailDialogFactory.createRewardedAdWithLoader(searchActivity, adManager2, adManager3, view10, (int) AppHelper.getConfig().getUnlockPicAdLoad(), new com.facebook.login.q(15, searchActivity, paintingTaskBrief4)).start();
                                    return;
                                }
                            }
                            // Reached when ads are off or the entry ad was already shown for this
                            // task under the skip flag.
                            searchActivity.openTask(paintingTaskBrief4);
                        }
                    }
                }
                return;
            }
            // Kind 3 reacts to the current task's brief: it stores the brief, sets the action
            // view's visibility and, for task type 1, prepares an action tied to the captured task
            // id.
            case 3: {
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) owner;
                String taskIdArg = (String) capture;
                LibraryTaskListViewModel loadingViewModel = (LibraryTaskListViewModel) extra;
                PaintingTaskBrief paintingTaskBrief5 = (PaintingTaskBrief) changed;
                Intrinsics.checkNotNullParameter(taskFinishedWithRecommendListActivity, "this$0");
                Intrinsics.checkNotNullParameter(loadingViewModel, "$libraryTaskListViewModel");
                // A null brief is ignored, so currentTask keeps its previous value.
                if (paintingTaskBrief5 != null) {
                    taskFinishedWithRecommendListActivity.currentTask = paintingTaskBrief5;
                    View actionView = taskFinishedWithRecommendListActivity.actionView;
                    if (actionView != null) {
                        // The action view is hidden when isActionHidden is set, or when
                        // entranceType is 1 outside debug builds; otherwise it is visible.
                        actionView.setVisibility((!FeatureFlags3.debug && taskFinishedWithRecommendListActivity.entranceType == 1) || taskFinishedWithRecommendListActivity.isActionHidden ? View.GONE : View.VISIBLE);
                    }
                    PaintingTaskBrief currentTask = taskFinishedWithRecommendListActivity.currentTask;
                    if (currentTask != null && currentTask.getTaskType() == 1) {
                        com.moloco.sdk.internal.f fVar = new com.moloco.sdk.internal.f(8, taskFinishedWithRecommendListActivity, taskIdArg);
                        // The action is always stored first; if the view is already ready it runs
                        // at once and the slot is cleared, otherwise it stays in
                        // pendingTaskAction.
                        taskFinishedWithRecommendListActivity.pendingTaskAction = fVar;
                        if (taskFinishedWithRecommendListActivity.isViewReady) {
                            fVar.invoke();
                            taskFinishedWithRecommendListActivity.pendingTaskAction = null;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Kind 4, built by the three-argument constructor, computes the next task in the
            // module after the given task from a loaded page.
            case 4: {
                String moduleId = (String) capture;
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity2 = (TaskFinishedWithRecommendListActivity) owner;
                String taskId = (String) extra;
                Resource resource3 = (Resource) changed;
                Intrinsics.checkNotNullParameter(moduleId, "$moduleId");
                Intrinsics.checkNotNullParameter(taskFinishedWithRecommendListActivity2, "this$0");
                Intrinsics.checkNotNullParameter(taskId, "$taskId");
                if (resource3.status == Status.SUCCESS) {
                    Object loadedData = resource3.data;
                    if (loadedData != null) {
                        PagedList pagedList = (PagedList) loadedData;
                        // An unknown module id yields an empty name, so the Group is still built;
                        // its other text is empty and its numeric field is 0.
                        String moduleName = (String) TaskTracker.moduleNames.get(moduleId);
                        Group group = new Group(moduleName == null ? "" : moduleName, "", 0L, pagedList);
                        // Only SUCCESS with non-null data updates nextTask and currentGroup; other
                        // emissions leave both unchanged.
                        taskFinishedWithRecommendListActivity2.nextTask = group.getNextTask(taskId);
                        taskFinishedWithRecommendListActivity2.currentGroup = group;
                    }
                }
                return;
            }
            // Kind 5 grants a theme's rewards once, then shows up to two of them; a theme that is
            // missing or already rewarded closes the screen.
            case 5: {
                ThemeRewardActivity themeRewardActivity = (ThemeRewardActivity) owner;
                HintRewardViewModel hintViewModel = (HintRewardViewModel) capture;
                AdTicketViewModel adTicketViewModel3 = (AdTicketViewModel) extra;
                // ThemeViewModel.themeData (ThemeRepository's live data) holds TaskResults.
                TaskResult resource4 = (TaskResult) changed;
                Intrinsics.checkNotNullParameter(themeRewardActivity, "this$0");
                Intrinsics.checkNotNullParameter(hintViewModel, "$hintViewModel");
                Intrinsics.checkNotNullParameter(adTicketViewModel3, "$adTicketViewModel");
                if (resource4 != null) {
                    LoadState status2 = resource4.status;
                    // A missing or non-SUCCESS status returns without finishing, so the screen
                    // waits for a later emission.
                    if (status2 == null || status2 != LoadState.SUCCESS) {
                        return;
                    }
                    ThemeInfo themeInfo = (ThemeInfo) resource4.data;
                    Theme theme = themeInfo != null ? themeInfo.getTheme() : null;
                    if (theme != null && !theme.isRewarded(themeRewardActivity)) {
                        // Null LiveData values count as false, so unknown unlimited states are
                        // treated as limited.
                        Boolean bool2 = (Boolean) hintViewModel.unlimitedHintsData.getValue();
                        if (bool2 == null) {
                            bool2 = Boolean.FALSE;
                        }
                        Boolean bool3 = bool2;
                        Boolean bool4 = (Boolean) adTicketViewModel3.unlimitedTickets.getValue();
                        if (bool4 == null) {
                            bool4 = Boolean.FALSE;
                        }
                        Boolean bool5 = bool4;
                        CardEventInfo activateEvent = CardEventInfo.Companion.getActivateEvent();
                        // The two flags are passed negated, and collecting is enabled only when an
                        // active card event exists and allows it.
                        List<ThemeReward> rewardList = theme.getRewardList(!bool3.booleanValue(), !bool5.booleanValue(), activateEvent != null ? activateEvent.isEnableCollecting() : false);
                        for (ThemeReward themeReward : rewardList) {
                            int rewardType = themeReward.getRewardType();
                            // Type 0 adds hints, type 1 adds ad tickets and type 2 adds event
                            // items only when an event exists; any other type grants nothing.
                            if (rewardType != 0) {
                                if (rewardType != 1) {
                                    if (rewardType == 2 && activateEvent != null) {
                                        activateEvent.addItem(themeReward.getRewardCount());
                                    }
                                } else {
                                    adTicketViewModel3.addTickets(themeReward.getRewardCount());
                                }
                            } else {
                                hintViewModel.addHints(themeReward.getRewardCount());
                            }
                        }
                        // The theme is marked rewarded after every reward is added, and a later
                        // emission then finishes the screen instead of granting again.
                        theme.reward(themeRewardActivity);
                        // Only the first two rewards are bound to views; a third or later reward
                        // is granted above but not displayed.
                        ThemeReward themeReward2 = (ThemeReward) CollectionJoinUtil.getOrNull(0, rewardList);
                        if (themeReward2 != null) {
                            AppCompatImageView appCompatImageView2 = themeRewardActivity.reward1Image;
                            if (appCompatImageView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ivReward1");
                                throw null;
                            }
                            AppCompatImageView appCompatImageView3 = themeRewardActivity.rewardItem1Image;
                            if (appCompatImageView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ivRewardItem1");
                                throw null;
                            }
                            AppCompatTextView appCompatTextView2 = themeRewardActivity.description1Text;
                            if (appCompatTextView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvDescription1");
                                throw null;
                            }
                            AppCompatTextView appCompatTextView3 = themeRewardActivity.rewardCount1Text;
                            if (appCompatTextView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvRewardCount1");
                                throw null;
                            }
                            themeRewardActivity.bindRewardView(themeReward2, appCompatImageView2, appCompatImageView3, appCompatTextView2, appCompatTextView3, activateEvent);
                        }
                        ThemeReward themeReward3 = (ThemeReward) CollectionJoinUtil.getOrNull(1, rewardList);
                        // A single reward leaves the second slot untouched and returns.
                        if (themeReward3 == null) {
                            return;
                        }
                        AppCompatImageView appCompatImageView = themeRewardActivity.reward2Image;
                        if (appCompatImageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivReward2");
                            throw null;
                        }
                        AppCompatImageView appCompatImageView4 = themeRewardActivity.rewardItem2Image;
                        if (appCompatImageView4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivRewardItem2");
                            throw null;
                        }
                        AppCompatTextView appCompatTextView4 = themeRewardActivity.description2Text;
                        if (appCompatTextView4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvDescription2");
                            throw null;
                        }
                        AppCompatTextView appCompatTextView5 = themeRewardActivity.rewardCount2Text;
                        if (appCompatTextView5 != null) {
                            themeRewardActivity.bindRewardView(themeReward3, appCompatImageView, appCompatImageView4, appCompatTextView4, appCompatTextView5, activateEvent);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvRewardCount2");
                            throw null;
                        }
                    }
                    // Reached when the theme is null or already rewarded; the screen closes
                    // without granting anything.
                    themeRewardActivity.finish();
                    return;
                }
                return;
            }
            // Kind 6 filters a loaded page, applies it to the fragment's adapter, then schedules
            // the scroll step on the fragment's view.
            case 6: {
                PaintingTaskListFragment scrollController = (PaintingTaskListFragment) owner;
                Ref.BooleanRef scrollFlag = (Ref.BooleanRef) capture;
                Ref.ObjectRef accumulator = (Ref.ObjectRef) extra;
                Resource resource5 = (Resource) changed;
                Intrinsics.checkNotNullParameter(scrollController, "this$0");
                Intrinsics.checkNotNullParameter(scrollFlag, "$startScroll");
                Intrinsics.checkNotNullParameter(accumulator, "$linearSmoothScroll");
                if (resource5 == null) {
                    return;
                }
                Status status3 = resource5.status;
                // Only SUCCESS continues; the LOADING and null checks lead to the same return.
                if (status3 == null || status3 == Status.LOADING || status3 != Status.SUCCESS) {
                    return;
                }
                PagedList pagedList3 = (PagedList) resource5.data;
                if (pagedList3 == null) {
                    return;
                }
                // The filtered list is also placed in an ObjectRef so the posted task can read it
                // after this method returns.
                Ref.ObjectRef filteredHolder = new Ref.ObjectRef();
                ArrayList filteredList = new ArrayList();
                Iterator taskIterator = pagedList3.iterator();
                while (taskIterator.hasNext()) {
                    Object item = taskIterator.next();
                    PaintingTaskBrief paintingTaskBrief6 = (PaintingTaskBrief) item;
                    // Task type 1 entries are left out of the list handed to the adapter.
                    if (!(paintingTaskBrief6 != null && paintingTaskBrief6.getTaskType() == 1)) {
                        filteredList.add(item);
                    }
                }
                filteredHolder.element = filteredList;
                PaintingTaskAdapter paintingTaskAdapter = scrollController.mPaintingTaskAdapter;
                if (paintingTaskAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                    throw null;
                }
                paintingTaskAdapter.applyOriginList(filteredList);
                View rootView = scrollController.getView();
                if (rootView != null) {
                    // Posting to the view's queue runs the scroll work after applyOriginList and
                    // the current frame; if the fragment has no view, the scroll is skipped while
                    // the adapter is still updated.
                    rootView.post(new TaskDispatcher(scrollController, scrollFlag, accumulator, filteredHolder, 25));
                    return;
                }
                return;
            }
            default: {
                // Default branch for kind 7 or any unhandled value: copies a loaded page into the
                // holder's task list and hands the captured fragment to onTasksLoaded.
                ReferenceBannerItem taskFragmentHolder = (ReferenceBannerItem) owner;
                String key = (String) capture;
                Fragment fragment = (Fragment) extra;
                Resource resource6 = (Resource) changed;
                Intrinsics.checkNotNullParameter(taskFragmentHolder, "this$0");
                Intrinsics.checkNotNullParameter(key, "$it");
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                if (resource6 == null) {
                    return;
                }
                Status status4 = resource6.status;
                // Only SUCCESS emissions are copied; every other status is ignored.
                if (status4 == null || status4 != Status.SUCCESS) {
                    return;
                }
                ArrayList briefs = new ArrayList();
                PagedList pagedList4 = (PagedList) resource6.data;
                // Null data still produces an empty list, which replaces the holder's tasks before
                // onTasksLoaded runs.
                if (pagedList4 != null) {
                    Iterator briefIterator = pagedList4.iterator();
                    while (briefIterator.hasNext()) {
                        PaintingTaskBrief paintingTaskBrief7 = (PaintingTaskBrief) briefIterator.next();
                        Intrinsics.checkNotNullExpressionValue(paintingTaskBrief7, "taskBrief");
                        briefs.add(paintingTaskBrief7);
                    }
                }
                taskFragmentHolder.tasks = briefs;
                taskFragmentHolder.onTasksLoaded(fragment);
                return;
            }
        }
    }

    /**
     * Fixes kind to 4 and maps moduleId to capture and taskId to extra, matching the casts in case
     * 4.
     */
    public ObserverCallback(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, String moduleId, String taskId) {
        this.kind = 4;
        this.capture = moduleId;
        this.owner = taskFinishedWithRecommendListActivity;
        this.extra = taskId;
    }

    // Starts the activity through SafeDK's brand-safety hook; a null intent is ignored.
    public static void startActivityWithBrandSafety(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // The intent is passed to the detection hook before startActivity, so that hook sees every
        // intent that is launched through here.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}

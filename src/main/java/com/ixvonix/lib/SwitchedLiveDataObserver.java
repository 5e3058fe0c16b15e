/*
 * Reacts to LiveData updates for several screens through one Observer class, where caseIndex picks
 * the branch and owner and payload hold the screen objects that branch needs. Each branch casts
 * the emitted value to the type its screen expects, usually a TaskResult whose status is LOADING,
 * ERROR or SUCCESS, and then updates views, adapters or shared event state. Branches 0 and 1 share
 * one pattern for module and theme lists, 3 and 8 bind event task views by position, 7 rebuilds a
 * banner pager, and 10 gates another observer so it gets a value only once. The default branch
 * handles any caseIndex outside 0 to 10 and removes this observer from its LiveData once the user
 * is VIP. The static helper at the end starts activities for branch 2 after a null check on the
 * intent.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norsalix.art.activity.CategoryDetailActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.model.Achievement;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.FuriousRacingEventInfo;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PrincessEventInfo;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.view.FuriousRacingTaskView;
import com.norsalix.art.view.PrincessEventTaskView;
import com.norsalix.art.view.PromotionRemoveAdsView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Shared LiveData observer; caseIndex selects which screen's handler runs,
 * owner and payload carry that handler's captured values.
 */
public final class SwitchedLiveDataObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 to 10 each have their own case, and every other value
     * falls to the default branch, which casts owner to PromotionRemoveAdsView and payload to
     * BillingViewModel2.
     */
    public final int caseIndex;
    /**
     * The object the chosen branch acts on, usually the activity, fragment or holder whose views
     * are updated; its runtime type must match the cast in that branch or the first cast throws
     * ClassCastException.
     */
    public final Object owner;
    /**
     * Second captured value, such as a list id, a parent activity, a root view or a wrapped
     * observer; each branch casts it to a different type, so it is only meaningful together with
     * caseIndex.
     */
    public final Object payload;

    /**
     * Stores the three values as given; nothing else is kept, so one instance always runs the same
     * branch on the same objects for its whole life.
     */
    public SwitchedLiveDataObserver(int caseIndex, Object owner, Object payload) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Copies the fields into locals, then switches on caseIndex; every branch ends in a return, so
     * only one branch ever runs per emitted value, and obj is cast or converted to that branch's
     * expected type before any work is done.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The three load states are hoisted once so the branches can compare a result's status by
        // reference with ==; LOADING maps to loadState, ERROR to loadState2 and SUCCESS to
        // loadState3.
        LoadState loadState = LoadState.LOADING;
        LoadState loadState2 = LoadState.ERROR;
        LoadState loadState3 = LoadState.SUCCESS;
        int caseIndex = this.caseIndex;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (caseIndex) {
            // Handles the paged task list of a module screen; payload is the module id under which
            // the task ids are saved.
            case 0: {
                ModuleDetailActivity moduleDetailActivity = (ModuleDetailActivity) owner;
                String taskListId = (String) payload;
                TaskResult result = (TaskResult) obj;
                Intrinsics.checkNotNullParameter(moduleDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(taskListId, "$moduleId");
                // Status, message and size are read null-safely only for the log line, so even a
                // null result or a result without data is logged before the early return below.
                LoadState status = result != null ? result.status : null;
                String message = result != null ? result.message : null;
                PagedList pagedList;
                Integer dataSize;
                if (result != null && (pagedList = (PagedList) result.data) != null) {
                    dataSize = pagedList.size();
                } else {
                    dataSize = null;
                }
                com.facebook.appevents.i.c("ModuleDetailActivity",
                        "onChange, status: " + status + ", message: " + message + ", data: " + dataSize);
                // A null result or a result without status stops here, after logging, and leaves
                // the screen untouched.
                if (result == null || result.status == null) {
                    return;
                }
                LoadState currentStatus = result.status;
                // A loading result only switches to the loading view and returns, so the adapter
                // count check below is skipped while data is still on its way.
                if (currentStatus == loadState) {
                    moduleDetailActivity.showLoadingState();
                    return;
                }
                if (currentStatus == loadState3) {
                    PagedList pagedList2 = (PagedList) result.data;
                    if (pagedList2 != null) {
                        // The paged list is handed to a background task through AppExecutors
                        // together with the activity, so that work runs off the observer call.
                        AppExecutors.execute(new ModuleDetailActivity_ResultCallbackImpl(moduleDetailActivity, pagedList2, 0));
                        // Ids are collected in the paged list's iteration order, so the saved
                        // order matches the order shown on screen.
                        ArrayList<String> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(pagedList2, 10));
                        Iterator idIterator = pagedList2.iterator();
                        while (idIterator.hasNext()) {
                            arrayList.add(((PaintingTaskBrief) idIterator.next()).getId());
                        }
                        // The id list is stored under the module id taken from payload, replacing
                        // nothing else in the activity itself.
                        TaskTracker.saveTaskIds(taskListId, arrayList);
                        // pendingUnlocks is rebuilt from scratch on every success. Only tasks
                        // priced above 0 diamonds are kept; for example, prices [0, 5, 0, 12] keep
                        // two pairs.
                        ArrayList arrayList2 = moduleDetailActivity.pendingUnlocks;
                        arrayList2.clear();
                        Iterator it = pagedList2.iterator();
                        Intrinsics.checkNotNullExpressionValue(it, "taskList.iterator()");
                        while (it.hasNext()) {
                            PaintingTaskBrief next = (PaintingTaskBrief) it.next();
                            if (next.getDiamondPrice() > 0) {
                                arrayList2.add(new KeyValuePair(next.getId(), Integer.valueOf(next.getDiamondPrice())));
                            }
                        }
                        // Runs after pendingUnlocks is fully rebuilt, so the price display always
                        // reads the list from this result and never a partial one.
                        moduleDetailActivity.updatePriceDisplay();
                    }
                }
                // Set for every non-loading result, error included, because it sits outside the
                // success block.
                moduleDetailActivity.loadedFromCache = result.isFromCache();
                PaintingTaskAdapter taskAdapter = moduleDetailActivity.paintingTaskAdapter;
                // The adapter must have been created before the first non-loading value arrives;
                // if it is unset this branch ends with an exception.
                if (taskAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                    throw null;
                }
                // Emptiness is judged from the adapter's item count rather than from the result,
                // so an error result while items are already shown keeps the list visible.
                if (taskAdapter.getItemCount() == 0) {
                    moduleDetailActivity.showEmptyState();
                    // isAdPending limits the automatic refresh on empty data to once per
                    // activity instance. Later empty results only show the empty view.
                    if (moduleDetailActivity.isAdPending) {
                        return;
                    }
                    moduleDetailActivity.updateThemeFromIntent();
                    moduleDetailActivity.isAdPending = true;
                    AnalyticsLogger.logEvent("NoData_AutoRefresh_onCreate");
                    return;
                }
                // Reached only when the adapter already holds items, whatever the status was.
                moduleDetailActivity.showTaskList();
                return;
            }
            // Same flow as the module branch for a theme screen, with two additions: the
            // completion flag that drives the rewards view, and pendingRefresh, which records
            // whether the last result was an error.
            case 1: {
                ThemeDetailActivity themeDetailActivity = (ThemeDetailActivity) owner;
                String taskListId2 = (String) payload;
                TaskResult result2 = (TaskResult) obj;
                Intrinsics.checkNotNullParameter(themeDetailActivity, "this$0");
                // Logging values are again read null-safely so the log line is written before the
                // null checks.
                LoadState status = result2 != null ? result2.status : null;
                String message = result2 != null ? result2.message : null;
                PagedList pagedList;
                Integer dataSize;
                if (result2 != null && (pagedList = (PagedList) result2.data) != null) {
                    dataSize = pagedList.size();
                } else {
                    dataSize = null;
                }
                com.facebook.appevents.i.c("ThemeDetailActivity",
                        "onChange, status: " + status + ", message: " + message + ", data: " + dataSize);
                if (result2 == null || result2.status == null) {
                    return;
                }
                LoadState currentStatus = result2.status;
                // A loading result shows the loading view and returns before any state below is
                // changed.
                if (currentStatus == loadState) {
                    themeDetailActivity.showLoadingState();
                    return;
                }
                if (currentStatus == loadState3) {
                    PagedList pagedList2 = (PagedList) result2.data;
                    if (pagedList2 != null) {
                        // As in the module branch, the paged list goes to a background task
                        // through AppExecutors before the ids are saved.
                        AppExecutors.execute(new ThemeDetailActivity_ResultCallbackImpl(themeDetailActivity, pagedList2, 0));
                        ArrayList<String> arrayList3 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(pagedList2, 10));
                        Iterator idIterator = pagedList2.iterator();
                        while (idIterator.hasNext()) {
                            arrayList3.add(((PaintingTaskBrief) idIterator.next()).getId());
                        }
                        // Task ids are saved under the theme id from payload, in the paged list's
                        // order.
                        TaskTracker.saveTaskIds(taskListId2, arrayList3);
                        // paidTaskPrices follows the same rule as pendingUnlocks: cleared on each
                        // success and refilled with id and price pairs for tasks priced above 0
                        // diamonds.
                        ArrayList arrayList22 = themeDetailActivity.paidTaskPrices;
                        arrayList22.clear();
                        Iterator it2 = pagedList2.iterator();
                        Intrinsics.checkNotNullExpressionValue(it2, "taskList.iterator()");
                        while (it2.hasNext()) {
                            PaintingTaskBrief next2 = (PaintingTaskBrief) it2.next();
                            if (next2.getDiamondPrice() > 0) {
                                arrayList22.add(new KeyValuePair(next2.getId(), Integer.valueOf(next2.getDiamondPrice())));
                            }
                        }
                        // true when every task in the list is done (also for an empty list)
                        boolean allDone;
                        checkDone: {
                            if (!pagedList2.isEmpty()) {
                                // For statuses [Done, Done, Running] the loop stops at the third
                                // item and allDone is false; for [Done, Done] the loop finishes
                                // and allDone is true.
                                Iterator statusIterator = pagedList2.iterator();
                                while (statusIterator.hasNext()) {
                                    if (((PaintingTaskBrief) statusIterator.next()).getExecuteStatus() != ExecuteStatus.Done) {
                                        allDone = false;
                                        break checkDone;
                                    }
                                }
                            }
                            allDone = true;
                        }
                        themeDetailActivity.allTasksDone = allDone;
                        // The rewards are rebound with the fresh flag on every success with data,
                        // so a theme that becomes fully done updates its rewards at once.
                        themeDetailActivity.bindRewards(themeDetailActivity.rewardItems, allDone);
                    }
                }
                themeDetailActivity.loadedFromCache = result2.isFromCache();
                // Holds true only when the last non-loading result was an error, and is cleared
                // again by the next success.
                themeDetailActivity.pendingRefresh = result2.isError();
                PaintingTaskAdapter taskAdapter = themeDetailActivity.paintingTaskAdapter;
                if (taskAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                    throw null;
                }
                if (taskAdapter.getItemCount() == 0) {
                    themeDetailActivity.showEmptyState();
                    // isRefreshing makes the automatic reload on an empty list happen at most once
                    // per activity instance; later empty results only show the empty view.
                    if (themeDetailActivity.isRefreshing) {
                        return;
                    }
                    // loadTasks is called before the flag is set and the event logged, and the
                    // branch returns without showing the list.
                    themeDetailActivity.loadTasks();
                    themeDetailActivity.isRefreshing = true;
                    AnalyticsLogger.logEvent("NoData_AutoRefresh_onCreate");
                    return;
                }
                themeDetailActivity.showTaskList();
                return;
            }
            // Handles the category list of a library screen; payload is the parent activity used
            // to build the theme intent.
            case 2: {
                ModuleCategoryHost moduleCategoryHost = (ModuleCategoryHost) owner;
                FragmentActivity parentActivity = (FragmentActivity) payload;
                TaskResult result3 = (TaskResult) obj;
                Intrinsics.checkNotNullParameter(moduleCategoryHost, "this$0");
                Intrinsics.checkNotNullParameter(parentActivity, "$parentActivity");
                if (result3 == null || result3.status == null) {
                    return;
                }
                LoadState currentStatus = result3.status;
                // The view model field must be set, though the list check below reads the shared
                // primary state rather than this field.
                if (moduleCategoryHost.libraryTaskListViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("libraryTaskListViewModel");
                    throw null;
                }
                // If the shared state holds no task list, the error view is shown whatever the
                // status, including success and loading.
                if (((LibraryTaskListResource) StateHolders.primaryState.getValue()).taskList == null) {
                    moduleCategoryHost.showError();
                    return;
                }
                // On success the views are reset before the data is bound: empty view hidden, list
                // shown, refresh and load-more finished as successful, pull gesture enabled.
                if (currentStatus == loadState3) {
                    View emptyView = moduleCategoryHost.empty;
                    if (emptyView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("empty");
                        throw null;
                    }
                    // On success the empty placeholder is hidden and the category list is
                    // shown.
                    emptyView.setVisibility(View.GONE);
                    View categoryListView = moduleCategoryHost.categoryList;
                    if (categoryListView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryList");
                        throw null;
                    }
                    categoryListView.setVisibility(View.VISIBLE);
                    SmartRefreshLayout swipeLayout = moduleCategoryHost.swipeLayout;
                    if (swipeLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                        throw null;
                    }
                    swipeLayout.finishRefresh(true);
                    SmartRefreshLayout swipeLayout2 = moduleCategoryHost.swipeLayout;
                    if (swipeLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                        throw null;
                    }
                    swipeLayout2.finishLoadMore(true);
                    View swipeLayout3 = moduleCategoryHost.swipeLayout;
                    if (swipeLayout3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                        throw null;
                    }
                    // Pull to refresh is enabled here on success; the error path below does not
                    // change it.
                    swipeLayout3.setEnabled(true);
                    // Null data becomes a new empty list, so taskDataList and the adapter never
                    // receive null.
                    List object = (List) result3.data;
                    ArrayList list;
                    if (object != null) {
                        list = CollectionJoinUtil.toArrayList((Collection) object);
                    } else {
                        list = new ArrayList<>();
                    }
                    // The host and the adapter share the same list object, so a later change
                    // through either is seen by both.
                    moduleCategoryHost.taskDataList = list;
                    CategoryListAdapter categoryListAdapter = moduleCategoryHost.categoryListAdapter;
                    if (categoryListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryListAdapter");
                        throw null;
                    }
                    categoryListAdapter.items = list;
                    // notifyDataSetChanged rebinds every row because the whole list object was
                    // replaced.
                    categoryListAdapter.notifyDataSetChanged();
                    View categoryListView2 = moduleCategoryHost.categoryList;
                    if (categoryListView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryList");
                        throw null;
                    }
                    categoryListView2.invalidate();
                    // A pending category id opens the matching category's screen once the list has
                    // loaded; entries are matched by id.
                    if (moduleCategoryHost.pendingCategoryId != null) {
                        for (LibraryTaskData next3 : (ArrayList<LibraryTaskData>) moduleCategoryHost.taskDataList) {
                            if (Intrinsics.areEqual(next3.getId(), moduleCategoryHost.pendingCategoryId)) {
                                FragmentActivity activity = moduleCategoryHost.getActivity();
                                if (activity != null) {
                                    // The entry's key decides the target: the key Themes opens the
                                    // theme screen through BadgeDialogFactory, and any other
                                    // non-null key opens CategoryDetailActivity.
                                    String category = next3.getKey();
                                    if (Intrinsics.areEqual(category, "Themes")) {
                                        com.norsalix.art.model.Module module = new com.norsalix.art.model.Module(category,
                                                "Themes", 1, null, null, 24, null);
                                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity,
                                                BadgeDialogFactory.createThemeIntent(parentActivity, module, null));
                                        continue;
                                    }
                                    if (category != null) {
                                        CategoryDetailCompanion companion = CategoryDetailActivity.Companion;
                                        // The category title is taken in the device's current
                                        // language via getLocalizedName.
                                        String language = Locale.getDefault().getLanguage();
                                        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
                                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity,
                                                companion.createIntent(activity, category, next3.getLocalizedName(language)));
                                        moduleCategoryHost.pendingCategoryId = null;
                                    }
                                }
                            }
                        }
                        // Cleared after the scan whether or not an entry matched, so a pending id
                        // is used for at most one loaded list.
                        moduleCategoryHost.pendingCategoryId = null;
                    }
                    return;
                }
                // Error shows the error view; loading leaves the screen as it is.
                if (currentStatus == loadState2) {
                    moduleCategoryHost.showError();
                    return;
                }
                return;
            }
            // Binds the tasks of the racing event to six fixed task views and updates the shared
            // racing event state.
            case 3: {
                RacingEventFragment racingEventFragment = (RacingEventFragment) owner;
                FragmentActivity parentActivity2 = (FragmentActivity) payload;
                // Unlike most branches, obj is converted through Resource.toTaskResult instead of
                // being cast directly.
                TaskResult result4 = Resource.toTaskResult(obj);
                Intrinsics.checkNotNullParameter(racingEventFragment, "this$0");
                Intrinsics.checkNotNullParameter(parentActivity2, "$parentActivity");
                if (result4 == null || result4.status == null) {
                    return;
                }
                // Branches on the status ordinal: 0 goes on to bind the data, 1 shows the
                // failed-to-fetch toast on the parent activity, 2 shows the loading view, and any
                // other ordinal returns without change.
                int ordinal = result4.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        ToastUtils.makeText(parentActivity2, StringResources.toast_message_failed_to_fetch_picture, 1).show();
                    } else if (ordinal == 2) {
                        View loadingView = racingEventFragment.loadingView;
                        if (loadingView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                            throw null;
                        }
                        loadingView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // Loading is hidden before binding, so it is hidden even when the data is null.
                racingEventFragment.hideLoading();
                Iterable tasks = (PagedList) result4.data;
                if (tasks != null) {
                    int index = 0;
                    // Tasks are bound by position: index 0 to 5 go to racingTask1 to racingTask6,
                    // and tasks from index 6 on get a null view and are skipped.
                    for (Object item : tasks) {
                        int nextIndex = index + 1;
                        // index only becomes negative after wrapping past Integer.MAX_VALUE, which
                        // ends the branch with an exception instead of binding a wrong view.
                        if (index < 0) {
                            CoroutineLauncher.throwIndexOverflow();
                            throw null;
                        }
                        PaintingTaskBrief paintingTaskBrief3 = (PaintingTaskBrief) item;
                        // Done tasks are recorded in the shared event info by id before their view
                        // is bound, so the view can see the recorded state.
                        if (paintingTaskBrief3.getExecuteStatus() == ExecuteStatus.Done) {
                            FuriousRacingEventInfo.Companion.getFuriousRacingEventInfo().recordTaskDone(paintingTaskBrief3.getId());
                        }
                        FuriousRacingTaskView taskView;
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        if (index != 4) {
                                            if (index != 5) {
                                                taskView = null;
                                            } else {
                                                taskView = racingEventFragment.racingTask6;
                                                if (taskView == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("taskView6");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            taskView = racingEventFragment.racingTask5;
                                            if (taskView == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("taskView5");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        taskView = racingEventFragment.racingTask4;
                                        if (taskView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("taskView4");
                                            throw null;
                                        }
                                    }
                                } else {
                                    taskView = racingEventFragment.racingTask3;
                                    if (taskView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("taskView3");
                                        throw null;
                                    }
                                }
                            } else {
                                taskView = racingEventFragment.racingTask2;
                                if (taskView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("taskView2");
                                    throw null;
                                }
                            }
                        } else {
                            taskView = racingEventFragment.racingTask1;
                            if (taskView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("taskView1");
                                throw null;
                            }
                        }
                        if (taskView != null) {
                            taskView.setTask(paintingTaskBrief3);
                            // Every bound view gets the fragment's shared click handler.
                            taskView.setOnClickListener(racingEventFragment.clickHandler);
                        }
                        index = nextIndex;
                    }
                }
                if (tasks != null) {
                    // The event's task id list is replaced with this result's ids in list order.
                    ArrayList<String> taskIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(tasks, 10));
                    for (PaintingTaskBrief paintingTaskBrief22 : (Iterable<PaintingTaskBrief>) tasks) {
                        taskIds.add(paintingTaskBrief22.getId());
                    }
                    FuriousRacingEventInfo.Companion.getFuriousRacingEventInfo().updateTaskIdList(taskIds);
                }
                if (tasks != null) {
                    // Looks for one fixed task id in the list; when it is found it becomes
                    // currentTask and the colour button and task views are refreshed, and when it
                    // is missing nothing further changes.
                    Object found = null;
                    for (Object candidate : tasks) {
                        if (Intrinsics.areEqual(((PaintingTaskBrief) candidate).getId(), "4GAiqBUUQQ")) {
                            found = candidate;
                            break;
                        }
                    }
                    PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) found;
                    if (paintingTaskBrief2 != null) {
                        racingEventFragment.currentTask = paintingTaskBrief2;
                        racingEventFragment.updateColorButton();
                        racingEventFragment.refreshTaskViews();
                    }
                    return;
                }
                return;
            }
            // Filters recommended tasks for a dialog; owner is the adapter to fill and payload the
            // dialog that shows it.
            case 4: {
                PaintingTaskAdapter paintingTaskAdapter2 = (PaintingTaskAdapter) owner;
                HighlightImageDialog this$0 = (HighlightImageDialog) payload;
                TaskResult taskResult = (TaskResult) obj;
                Intrinsics.checkNotNullParameter(paintingTaskAdapter2, "$adapter");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null result or a result without data is ignored, so the adapter keeps its
                // previous items.
                if (taskResult == null) {
                    return;
                }
                RecTaskBriefList briefList = (RecTaskBriefList) taskResult.data;
                if (briefList == null) {
                    return;
                }
                // All task types except 3 are kept; for example types [1, 3, 2, 3] keep the first
                // and third entries.
                Iterable<PaintingTaskBrief> fullList = (Iterable) briefList.getFullList();
                ArrayList filteredList = new ArrayList<>();
                for (Object brief : fullList) {
                    if (((PaintingTaskBrief) brief).getTaskType() != 3) {
                        filteredList.add(brief);
                    }
                }
                // The filtered list, adapter and dialog are passed together to an async task so
                // the adapter update runs there with the flag true.
                AppExecutors.executeAsync(true, new RecommendTaskUpdate(filteredList, paintingTaskAdapter2, this$0));
                return;
            }
            // Shows the achievement list and the total of collected levels; payload is the
            // fragment's root view used to find one count text by tag.
            case 5: {
                LocalTaskListContainerFragment localTaskListContainerFragment = (LocalTaskListContainerFragment) owner;
                View rootView = (View) payload;
                TaskResult result = (TaskResult) obj;
                Intrinsics.checkNotNullParameter(localTaskListContainerFragment, "this$0");
                Intrinsics.checkNotNullParameter(rootView, "$view");
                String tag = LocalTaskListContainerFragment.TAG;
                LoadState status = result != null ? result.status : null;
                String message = result != null ? result.message : null;
                List dataList;
                Integer dataSize;
                if (result != null && (dataList = (List) result.data) != null) {
                    dataSize = dataList.size();
                } else {
                    dataSize = null;
                }
                com.facebook.appevents.i.c(tag,
                        "onChange, status: " + status + ", message: " + message + ", data: " + dataSize);
                // Only a success result passes; null, loading and error results stop after the log
                // line.
                if (result == null || result.status == null || result.status != loadState3) {
                    return;
                }
                List list = (List) result.data;
                // Sums each achievement's collected level; levels [2, 0, 3] give 5, and null data
                // gives 0, which is still written to the text views.
                int collectedLevels = 0;
                if (list != null) {
                    for (Achievement achievement : (List<Achievement>) list) {
                        collectedLevels += achievement.getCollectedLevel();
                    }
                }
                if (list != null) {
                    AchievementHolder achievementAdapter = localTaskListContainerFragment.achievementHolder;
                    if (achievementAdapter != null) {
                        Iterable iterable = (Iterable) list;
                        // Achievements are sorted with the comparator built from ListSortUtil(11)
                        // before they reach the holder.
                        achievementAdapter.setAchievements(CollectionJoinUtil.sortedWith(new ListSortUtil(11), iterable));
                    }
                    // The holder is notified in full because its whole list was replaced.
                    RecyclerView.Adapter adapter = localTaskListContainerFragment.achievementHolder;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // The same total goes to two text views, the synced badge count and the finished
                // count found under the view tag.
                TextView badgeCountText = localTaskListContainerFragment.tvSyncedBadgeCountValue;
                if (badgeCountText != null) {
                    badgeCountText.setText(String.valueOf(collectedLevels));
                }
                // With no context the tag is null, and Android's findViewWithTag returns null for
                // a null tag, so the second text view is then skipped.
                Context context = localTaskListContainerFragment.getContext();
                TextView finishedCountText = (TextView) rootView.findViewWithTag(context != null
                        ? context.getString(StringResources.view_tag_achievement_finished_count) : null);
                if (finishedCountText != null) {
                    finishedCountText.setText(String.valueOf(collectedLevels));
                }
                return;
            }
            // Shows the account sync panel for a status pair whose first value is the state and
            // second the synced time; owner is the parent activity used for sign-in checks.
            case 6: {
                FragmentActivity parentActivity3 = (FragmentActivity) owner;
                LocalTaskListContainerFragment this$02 = (LocalTaskListContainerFragment) payload;
                StringPair syncStatus = (StringPair) obj;
                Intrinsics.checkNotNullParameter(parentActivity3, "$parentActivity");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Only when login is enabled and an account is signed in is the sync state used;
                // otherwise the branch falls through to showSyncingState below.
                if (Analytics.isLogInEnabled() && GoogleSignInHelper.isLoggedIn(parentActivity3)) {
                    String syncState = syncStatus.first;
                    String syncedTime = syncStatus.second;
                    // SYNCED and FAILED both show the synced time from the pair's second value,
                    // NONE calls showSyncingState, and any other state string leaves the panel as
                    // it is.
                    switch (syncState) {
                        case "SYNCED":
                            this$02.showSyncedTime(syncedTime);
                            return;
                        case "SYNCING": {
                            // Without an attached activity the display name cannot be read, so
                            // nothing is changed.
                            FragmentActivity activity6 = this$02.getActivity();
                            if (activity6 == null) {
                                return;
                            }
                            View syncingView = this$02.llLogInSyncing;
                            // If the syncing panel is already visible the setup is not repeated,
                            // so the avatar is not loaded again for each SYNCING value.
                            if (syncingView != null && syncingView.getVisibility() == View.VISIBLE) {
                                return;
                            }
                            this$02.loadAccountAvatar();
                            String displayName = GoogleSignInHelper.getDisplayName(activity6);
                            TextView nameText = this$02.tvSyncingAccountName;
                            if (nameText != null) {
                                nameText.setText(displayName);
                            }
                            // Exactly one panel is left visible: the syncing panel, while the
                            // signed-out, synced and logging-out panels become invisible and the
                            // sync button is removed with GONE.
                            View signedOutView = this$02.llNotLogIn;
                            if (signedOutView != null) {
                                signedOutView.setVisibility(View.INVISIBLE);
                            }
                            View syncingView2 = this$02.llLogInSyncing;
                            if (syncingView2 != null) {
                                syncingView2.setVisibility(View.VISIBLE);
                            }
                            View syncedView = this$02.clLogInSynced;
                            if (syncedView != null) {
                                syncedView.setVisibility(View.INVISIBLE);
                            }
                            View loggingOutView = this$02.llLogInLoggingOut;
                            if (loggingOutView != null) {
                                loggingOutView.setVisibility(View.INVISIBLE);
                            }
                            View syncButton = this$02.tvClickToSync;
                            if (syncButton == null) {
                                return;
                            }
                            syncButton.setVisibility(View.GONE);
                            return;
                        }
                        case "NONE":
                            this$02.showSyncingState();
                            return;
                        case "LOGGING_OUT": {
                            FragmentActivity activity4 = this$02.getActivity();
                            if (activity4 == null) {
                                return;
                            }
                            View syncingView = this$02.llLogInSyncing;
                            // The same visible-syncing-panel check as SYNCING decides whether this
                            // setup runs.
                            if (syncingView != null && syncingView.getVisibility() == View.VISIBLE) {
                                return;
                            }
                            this$02.loadAccountAvatar();
                            String displayName = GoogleSignInHelper.getDisplayName(activity4);
                            TextView nameText = this$02.tvLoggingOutAccountName;
                            if (nameText != null) {
                                nameText.setText(displayName);
                            }
                            // Here the logging-out panel is the one left visible and the other
                            // three are made invisible, with the sync button removed.
                            View signedOutView = this$02.llNotLogIn;
                            if (signedOutView != null) {
                                signedOutView.setVisibility(View.INVISIBLE);
                            }
                            View syncingView2 = this$02.llLogInSyncing;
                            if (syncingView2 != null) {
                                syncingView2.setVisibility(View.INVISIBLE);
                            }
                            View syncedView = this$02.clLogInSynced;
                            if (syncedView != null) {
                                syncedView.setVisibility(View.INVISIBLE);
                            }
                            View loggingOutView = this$02.llLogInLoggingOut;
                            if (loggingOutView != null) {
                                loggingOutView.setVisibility(View.VISIBLE);
                            }
                            View syncButton = this$02.tvClickToSync;
                            if (syncButton == null) {
                                return;
                            }
                            syncButton.setVisibility(View.GONE);
                            return;
                        }
                        case "FAILED":
                            this$02.showSyncedTime(syncedTime);
                            return;
                        default:
                            return;
                    }
                }
                this$02.showSyncingState();
                return;
            }
            // Rebuilds the banner pager of the fragment in payload; owner is the parent activity
            // used to create the item decoration.
            case 7: {
                FragmentActivity parentActivity4 = (FragmentActivity) owner;
                AppFragment this$03 = (AppFragment) payload;
                TaskResult taskResult3 = (TaskResult) obj;
                Intrinsics.checkNotNullParameter(parentActivity4, "$parentActivity");
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                LoadState status = taskResult3 != null ? taskResult3.status : null;
                String message = taskResult3 != null ? taskResult3.message : null;
                BannerInfoList infoList;
                List infos;
                Integer dataSize;
                // The logged size is that of the info list inside the banner list, or null when
                // the result, its data or the info list is missing.
                if (taskResult3 != null && (infoList = (BannerInfoList) taskResult3.data) != null && (infos = infoList.infos) != null) {
                    dataSize = infos.size();
                } else {
                    dataSize = null;
                }
                com.facebook.appevents.i.c("wd3",
                        "onChange, status: " + status + ", message: " + message + ", data: " + dataSize);
                if (taskResult3 == null || taskResult3.status == null) {
                    return;
                }
                LoadState currentStatus = taskResult3.status;
                // Success rebuilds the banner items, error hides the pager, and loading changes
                // nothing.
                if (currentStatus == loadState3) {
                    BannerInfoList bannerInfoList = (BannerInfoList) taskResult3.data;
                    List bannerInfos = bannerInfoList != null ? bannerInfoList.infos : null;
                    ArrayList newBannerItems;
                    // A missing info list yields null, which below is treated the same as an empty
                    // list.
                    if (bannerInfos == null) {
                        newBannerItems = null;
                    } else {
                        newBannerItems = new ArrayList<>();
                        for (BannerInfo bannerInfo : (List<BannerInfo>) bannerInfos) {
                            int type = bannerInfo.type;
                            // Types 10, 11, Integer.MAX_VALUE and the listed case labels all fall
                            // through to a plain BannerItem. Type 0 becomes a reference (event gallery) item, type 1 is
                            // added only when the remote config enables banners, and any other
                            // type is dropped.
                            if (type != 10 && type != 11 && type != Integer.MAX_VALUE) {
                                switch (type) {
                                    case -1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 13:
                                    case 14:
                                    case 15:
                                    case 16:
                                        break;
                                    // The reference item also takes the info's extra value as its
                                    // event batch id.
                                    case 0: {
                                        ReferenceBannerItem banner = new ReferenceBannerItem(bannerInfo);
                                        banner.eventBatchId = bannerInfo.extra;
                                        newBannerItems.add(banner);
                                        continue;
                                    }
                                    case 1:
                                        // Type 1 depends on the remote config at the time of each
                                        // success, so the same data can produce a different item
                                        // list later.
                                        if (RemoteConfigManager.getInstance().isBannerEnabled()) {
                                            newBannerItems.add(new BannerItem(bannerInfo));
                                        }
                                        continue;
                                    default:
                                        // unknown banner types are skipped
                                        continue;
                                }
                            }
                            newBannerItems.add(new BannerItem(bannerInfo));
                        }
                        // Sorting uses the comparator built from ListSortUtil(23) and is skipped
                        // for zero or one item.
                        if (newBannerItems.size() > 1) {
                            CollectionUtils.sortWith(newBannerItems, new ListSortUtil(23));
                        }
                    }
                    // With no usable items the pager is hidden and the stored items, adapter and
                    // timers are left unchanged.
                    if (newBannerItems == null || newBannerItems.isEmpty()) {
                        this$03.hideBannerPager();
                        return;
                    }
                    // The fragment keeps the same list object and only replaces its content, so
                    // any holder of that reference sees the new items.
                    ArrayList bannerItems = this$03.bannerItems;
                    bannerItems.clear();
                    bannerItems.addAll(newBannerItems);
                    // An idle handler holding the fragment and the new items is registered with
                    // the shared registry on each success.
                    BannerRegistry.INSTANCE.register(this$03, new BannerIdleHandler(this$03, newBannerItems));
                    BannerAdapter bannerPagerAdapter = this$03.bannerPagerAdapter;
                    if (bannerPagerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                        throw null;
                    }
                    bannerPagerAdapter.setItems(newBannerItems);
                    // The pager is restored to the position last saved in the static
                    // lastBannerPosition before the banner timers restart.
                    this$03.scrollBannerTo(AppFragment.lastBannerPosition, false);
                    this$03.refreshBannerTimers();
                    BannerAdapter bannerPagerAdapter3 = this$03.bannerPagerAdapter;
                    if (bannerPagerAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                        throw null;
                    }
                    // The item count is read back from the adapter after setItems, so it reflects
                    // what the adapter holds.
                    int size = bannerPagerAdapter3.items.size();
                    if (this$03.bannerPagerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                        throw null;
                    }
                    // With two or more banners the pager can be swiped; with a single banner
                    // swiping is turned off.
                    if (size > 1) {
                        ViewPager2 viewPager2 = this$03.bannerPager;
                        if (viewPager2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
                            throw null;
                        }
                        // A decoration is added only once, so repeated successes do not stack
                        // decorations on the inner RecyclerView.
                        if (viewPager2.getItemDecorationCount() == 0) {
                            viewPager2.addItemDecoration(new BannerItemDecoration(parentActivity4));
                        }
                        ViewPager2 swipePager = this$03.bannerPager;
                        if (swipePager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
                            throw null;
                        }
                        swipePager.setUserInputEnabled(true);
                    } else {
                        ViewPager2 fixedPager = this$03.bannerPager;
                        if (fixedPager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
                            throw null;
                        }
                        fixedPager.setUserInputEnabled(false);
                    }
                    return;
                } else if (currentStatus == loadState2) {
                    this$03.hideBannerPager();
                    return;
                }
                return;
            }
            // Binds the princess event tasks to the holder's task views and sets each view's lock
            // state; payload is the parent activity used for the toast.
            case 8: {
                StartButtonHolder startDrawViewHolder = (StartButtonHolder) owner;
                FragmentActivity parentActivity5 = (FragmentActivity) payload;
                // As in the racing branch, obj is converted through Resource.toTaskResult and the
                // status ordinal picks the path.
                TaskResult result = Resource.toTaskResult(obj);
                Intrinsics.checkNotNullParameter(startDrawViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(parentActivity5, "$parentActivity");
                if (result == null || result.status == null) {
                    return;
                }
                // Ordinal 0 binds the data, 1 shows the failed-to-fetch toast, 2 shows the loading
                // view, and other ordinals return unchanged.
                int ordinal = result.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        ToastUtils.makeText(parentActivity5, StringResources.toast_message_failed_to_fetch_picture, 1).show();
                    } else if (ordinal == 2) {
                        View loadingView = startDrawViewHolder.loadingView;
                        if (loadingView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                            throw null;
                        }
                        loadingView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                startDrawViewHolder.hideLoading();
                Iterable pagedList = (PagedList) result.data;
                if (pagedList != null) {
                    PrincessEventInfo princessEventInfo = PrincessEventInfo.Companion.getPrincessEventInfo();
                    // The event info gets a new ArrayList built from the paged list as its
                    // resource list.
                    princessEventInfo.setResList(new ArrayList<>((PagedList<PaintingTaskBrief>) pagedList));
                    ArrayList<String> taskIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(pagedList, 10));
                    for (PaintingTaskBrief paintingTaskBrief4 : (Iterable<PaintingTaskBrief>) pagedList) {
                        taskIds.add(paintingTaskBrief4.getId());
                    }
                    // The task id list is replaced with this result's ids in list order, before
                    // the views are bound.
                    princessEventInfo.updateTaskIdList(taskIds);
                    int index = 0;
                    for (Object item : pagedList) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CoroutineLauncher.throwIndexOverflow();
                            throw null;
                        }
                        PaintingTaskBrief paintingTaskBrief5 = (PaintingTaskBrief) item;
                        // The holder decides which view belongs to each index; an index with no
                        // view gets null and is skipped.
                        PrincessEventTaskView taskView = startDrawViewHolder.getPrincessTaskView(index);
                        if (taskView != null) {
                            Intrinsics.checkNotNullExpressionValue(paintingTaskBrief5, "taskBrief");
                            taskView.setTask(paintingTaskBrief5);
                            taskView.setOnClickListener(startDrawViewHolder.viewClickListener);
                            // A view is locked unless its task id is in the event's unlocked id
                            // list, read from the event info for every task.
                            taskView.setLock(!PrincessEventInfo.Companion.getPrincessEventInfo()
                                    .getUnlockedTaskIdList().contains(paintingTaskBrief5.getId()));
                        }
                        index = nextIndex;
                    }
                }
                return;
            }
            // Shows one painting task in a detail dialog; owner is the parent activity and payload
            // the dialog.
            case 9: {
                FragmentActivity parentActivity6 = (FragmentActivity) owner;
                TaskDetailDialog this$04 = (TaskDetailDialog) payload;
                TaskResult result = (TaskResult) obj;
                Intrinsics.checkNotNullParameter(parentActivity6, "$parentActivity");
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Unlike the other branches, this one checks the result itself, so it expects a
                // non-null TaskResult.
                Intrinsics.checkNotNullParameter(result, "it");
                PaintingTask paintingTask = (PaintingTask) result.data;
                com.facebook.appevents.i.c("qt4", "onChange: " + result.status + ", message: " + result.message + ", data: " + paintingTask);
                // A loading result shows the progress view; the success check below runs
                // independently, so both can apply to one value.
                if (result.isLoading()) {
                    View progressView = this$04.progressView;
                    if (progressView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressView");
                        throw null;
                    }
                    progressView.setVisibility(View.VISIBLE);
                }
                // Only a success with data replaces the dialog's task; the preview runnable is
                // posted to the preview view's queue and then showTask runs.
                if (paintingTask != null && result.isSuccess()) {
                    this$04.task = paintingTask;
                    View previewAnimation = this$04.ivPreviewAnimation;
                    if (previewAnimation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
                        throw null;
                    }
                    previewAnimation.post(new PreviewAnimationRunnable(this$04, 1));
                    this$04.showTask();
                }
                return;
            }
            // Wraps another observer so it receives a value only when the owner's dispatched flag
            // was set.
            case 10: {
                SingleLiveEvent observerGate = (SingleLiveEvent) owner;
                Observer originalObserver = (Observer) payload;
                Intrinsics.checkNotNullParameter(observerGate, "this$0");
                Intrinsics.checkNotNullParameter(originalObserver, "$observer");
                // compareAndSet turns the flag from true to false in one atomic step, so each set
                // of the flag lets exactly one call through and later calls are dropped until the
                // flag is set again.
                if (observerGate.dispatched.compareAndSet(true, false)) {
                    originalObserver.onChanged(obj);
                }
                return;
            }
            // Hides the remove-ads promotion view once the subscription status reports VIP;
            // payload is the billing view model whose LiveData this observer watches.
            default: {
                PromotionRemoveAdsView this$05 = (PromotionRemoveAdsView) owner;
                BillingViewModel2 mBillingViewModel = (BillingViewModel2) payload;
                boolean isVip = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(mBillingViewModel, "$mBillingViewModel");
                if (!isVip) {
                    return;
                }
                // 8 is the value of View.GONE, so the view is hidden and takes no layout space.
                this$05.setVisibility(8);
                MutableLiveData liveData = mBillingViewModel.subscriptionStatus;
                // Once the user is VIP this observer is no longer needed and is removed.
                // A non-VIP value returns earlier.
                liveData.removeObserver(this);
                return;
            }
        }
    }

    /**
     * Starts an activity for branch 2: it logs the call, returns at once on a null intent, passes
     * the intent with a fixed package string to BrandSafetyUtils.detectAdClick, and then calls
     * startActivity on the given context.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}

/*
 * One androidx Observer class whose type field picks which of a theme detail screen's streams it
 * handles: 0 a load result for the paged task list, 1 the task list, 2 the set of task ids in
 * progress, 3 a subscription flag, and any other value a string that triggers a reload. Each case
 * casts the incoming value to the type it expects and writes into fields of the activity or of its
 * painting task adapter, so the adapter must be assigned before cases 0, 1 or 3 fire.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;
import java.util.Set;

public final class ThemeDetailObserver implements Observer {
    public final int type;
    public final ThemeDetailActivity activity;

    public ThemeDetailObserver(ThemeDetailActivity themeDetailActivity, int i) {
        this.type = i;
        this.activity = themeDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        ThemeDetailActivity themeDetailActivity = this.activity;
        switch (type) {
            case 0:
                TaskResult taskResult = (TaskResult) obj;
                Intrinsics.t(themeDetailActivity, "this$0");
                com.facebook.appevents.i.c("ThemeDetailActivity", "onChange, status: " + (taskResult != null ? taskResult.status : null) + ", message: " + (taskResult != null ? taskResult.message : null) + ", data: " + (taskResult != null ? (PagedList) taskResult.data : null));
                // A null result or a null status is ignored and the screen keeps its current
                // state.
                if (taskResult != null) {
                    LoadState loadState = taskResult.status;
                    if (loadState != null) {
                        // LOADING only shows the loading state; the adapter check below is
                        // skipped.
                        if (loadState == LoadState.LOADING) {
                            themeDetailActivity.showLoadingState();
                        } else {
                            // Every status other than LOADING reaches the item-count check below;
                            // SUCCESS with a non-null paged list first passes a callback holding
                            // the activity and that list, with type 1, to
                            // PaintingRepository.logAppEvents.
                            if (loadState == LoadState.SUCCESS) {
                                PagedList pagedList = (PagedList) taskResult.data;
                                if (pagedList != null) {
                                    PaintingRepository paintingRepository = PaintingRepository.INSTANCE;
                                    PaintingRepository.logAppEvents(new ResultCallbackImpl(themeDetailActivity, pagedList, 1));
                                }
                            }
                            // pendingRefresh follows this result, so a later non-error result
                            // clears it.
                            themeDetailActivity.pendingRefresh = taskResult.isError();
                            PaintingTaskAdapter paintingTaskAdapter = themeDetailActivity.paintingTaskAdapter;
                            // An unassigned adapter ends this branch in throw null, which raises a
                            // NullPointerException if the preceding call returns.
                            if (paintingTaskAdapter == null) {
                                Intrinsics.R0("paintingTaskAdapter");
                                throw null;
                            }
                            // An empty adapter shows the empty state and starts one load while
                            // isRefreshing is false; nothing in this class resets isRefreshing, so
                            // later empty results show the empty state without loading again.
                            if (paintingTaskAdapter.getItemCount() == 0) {
                                themeDetailActivity.showEmptyState();
                                if (!themeDetailActivity.isRefreshing) {
                                    themeDetailActivity.loadTasks();
                                    themeDetailActivity.isRefreshing = true;
                                    String analyticsTag = AnalyticsConstants.TAG;
                                    AnalyticsLogger.logEvent("NoData_AutoRefresh_onCreate");
                                }
                            } else {
                                themeDetailActivity.showTaskList();
                            }
                        }
                    }
                }
                return;
            case 1:
                List list2 = (List) obj;
                Intrinsics.t(themeDetailActivity, "this$0");
                Intrinsics.s(list2, "it");
                // The same list is stored on the activity and handed to the adapter.
                themeDetailActivity.taskList = list2;
                PaintingTaskAdapter paintingTaskAdapter2 = themeDetailActivity.paintingTaskAdapter;
                if (paintingTaskAdapter2 == null) {
                    Intrinsics.R0("paintingTaskAdapter");
                    throw null;
                }
                paintingTaskAdapter2.setItems(list2);
                // A task selected before the list arrived is opened now, then cleared so it opens
                // only once.
                PaintingTaskBrief paintingTaskBrief = themeDetailActivity.selectedTask;
                if (paintingTaskBrief != null) {
                    boolean enabled = FeatureFlags.enabled;
                    themeDetailActivity.startTaskDetail(paintingTaskBrief);
                    themeDetailActivity.selectedTask = null;
                }
                return;
            case 2:
                Set<String> set = (Set) obj;
                Intrinsics.t(themeDetailActivity, "this$0");
                // The existing set is emptied and refilled in place rather than replaced, so any
                // code holding this set sees the new ids.
                Set set2 = themeDetailActivity.processingTaskIds;
                set2.clear();
                Intrinsics.s(set, "set");
                set2.addAll(set);
                return;
            case 3:
                Boolean bool = (Boolean) obj;
                Intrinsics.t(themeDetailActivity, "this$0");
                Intrinsics.s(bool, "isSubscribed");
                // One flag sets both hasPendingReward on the activity and isDiscountSource on the
                // adapter; notifyDataSetChanged then rebinds every item so the new flag shows.
                themeDetailActivity.hasPendingReward = bool.booleanValue();
                PaintingTaskAdapter paintingTaskAdapter3 = themeDetailActivity.paintingTaskAdapter;
                if (paintingTaskAdapter3 == null) {
                    Intrinsics.R0("paintingTaskAdapter");
                    throw null;
                }
                paintingTaskAdapter3.isDiscountSource = bool.booleanValue();
                paintingTaskAdapter3.notifyDataSetChanged();
                return;
            default:
                // Any type other than 0 to 3 reloads the task list.
                String str = (String) obj;
                Intrinsics.t(themeDetailActivity, "this$0");
                themeDetailActivity.loadTasks();
                return;
        }
    }
}

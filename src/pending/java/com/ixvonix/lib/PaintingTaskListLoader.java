/*
 * For one loaded page of painting briefs, looks up each brief's saved execute state and copies its
 * status, last update time and a derived completion percentage onto the brief. The page's briefs
 * are changed in place, so the same PagedList then handed to the result callback carries the new
 * values. Regular and jigsaw states come from separate stores, each reduced to one entry per task
 * id before the page is walked. The type fixed at construction chooses which extra flags are set
 * and whether an empty page is treated as an error.
 */
package com.ixvonix.lib;

import androidx.paging.PagedList;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Fills execute status, progress and badge flags onto each brief of a loaded page, then reports
 * the page; type 0 also sets daily badge flags, type 1 only progress, any other type marks the
 * briefs as user generated.
 */
public final class PaintingTaskListLoader implements DownloadCallback {

    /**
     * Selects the branch in onResult: 0, 1, or any other value. It is fixed per instance, so one
     * loader always handles a page the same way.
     */
    public final int type;
    public final PagedList pagedList;

    public PaintingTaskListLoader(PagedList pagedList, int type) {
        this.type = type;
        this.pagedList = pagedList;
    }

    /**
     * The stores and preference sets are read again on every call, so each result reflects what is
     * saved at that moment rather than a cached copy.
     */
    @Override
    public final void onResult(DownloadResult result) {
        switch (type) {
            case 0: {
                ExecuteStateStore store = ExecuteStateStore.INSTANCE;
                // Only the first state per task id is used, so duplicates later in the store are
                // ignored.
                ArrayList<ExecuteState> states = distinctByTaskId(ExecuteStateStore.getExecuteStates());
                // Jigsaw states are kept apart because findState searches them only for briefs
                // whose isJigsaw is true.
                ArrayList<ExecuteState> jigsawStates = distinctByTaskId((Iterable) JigsawStateStore.getJigsawStates());
                // Both sets are read once per page and matched against each brief's id with
                // contains, so a brief id absent from a set gets false.
                HashSet lightBadgeIds = AnalyticsLogger.getPrefStringSet("prefHalloweenDailyLightBadgeIdSet");
                HashSet unlockTaskIds = AnalyticsLogger.getPrefStringSet("prefHalloweenDailyUnlockTaskIdSet");
                if (pagedList != null) {
                    for (PaintingTaskBrief brief : (PagedList<PaintingTaskBrief>) pagedList) {
                        // These defaults stay in place when no saved state matches the brief, so
                        // an untouched task shows None, time 0 and 0 percent.
                        ExecuteStatus status = ExecuteStatus.None;
                        long lastUpdateTime = 0L;
                        int percentage = 0;
                        ExecuteState state = findState(brief, states, jigsawStates);
                        if (state != null) {
                            // valueOf throws IllegalArgumentException if the stored status string
                            // is not an ExecuteStatus name.
                            status = ExecuteStatus.valueOf(state.status);
                            lastUpdateTime = state.lastUpdateTime;
                            percentage = percentageOf(state, status);
                        }
                        // Each brief gets exactly one of the two badge flags set; the other flag
                        // keeps whatever value the brief already had.
                        if (brief.isDailyBadgeTask()) {
                            brief.setLightBadge(lightBadgeIds.contains(brief.getId()));
                        } else {
                            brief.setUnlockDailyBadge(unlockTaskIds.contains(brief.getId()));
                        }
                        // Jigsaw fields are reset on every brief, so values from an earlier pass
                        // do not carry over.
                        brief.setJigsawPiecesResId(0);
                        brief.setJigsawIsRotate(false);
                        brief.setJigsawIsLandscape(false);
                        brief.setExecuteStatus(status);
                        brief.setLastUpdateTime(lastUpdateTime);
                        brief.setPercentage(percentage);
                    }
                }
                // An empty page is reported as an error for types 0 and 1.
                if (pagedList != null && !pagedList.isEmpty()) {
                    // The same list that was just updated in place is passed on, not a copy.
                    result.onSuccess(pagedList);
                } else {
                    StringBuilderUtil.emitError("list is empty", result);
                }
                return;
            }
            case 1: {
                PagedList.Config config = TaskPagingConfigs.pagingConfig;
                ExecuteStateStore store = ExecuteStateStore.INSTANCE;
                ArrayList<ExecuteState> states = distinctByTaskId(ExecuteStateStore.getExecuteStates());
                ArrayList<ExecuteState> jigsawStates = distinctByTaskId((Iterable) JigsawStateStore.getJigsawStates());
                boolean enabled = GlobalFlags.enabled;
                if (pagedList != null) {
                    for (PaintingTaskBrief brief : (PagedList<PaintingTaskBrief>) pagedList) {
                        ExecuteStatus status = ExecuteStatus.None;
                        boolean enabledInLoop = GlobalFlags.enabled;
                        long lastUpdateTime = 0L;
                        int percentage = 0;
                        ExecuteState state = findState(brief, states, jigsawStates);
                        if (state != null) {
                            status = ExecuteStatus.valueOf(state.status);
                            lastUpdateTime = state.lastUpdateTime;
                            percentage = percentageOf(state, status);
                        }
                        brief.setJigsawPiecesResId(0);
                        brief.setJigsawIsRotate(false);
                        brief.setJigsawIsLandscape(false);
                        brief.setExecuteStatus(status);
                        brief.setLastUpdateTime(lastUpdateTime);
                        brief.setPercentage(percentage);
                    }
                }
                if (pagedList != null && !pagedList.isEmpty()) {
                    result.onSuccess(pagedList);
                } else {
                    StringBuilderUtil.emitError("list is empty", result);
                }
                return;
            }
            default: {
                PagedList.Config config = UgcPagingConfigs.pagingConfig;
                ExecuteStateStore store = ExecuteStateStore.INSTANCE;
                ArrayList<ExecuteState> states = distinctByTaskId(ExecuteStateStore.getExecuteStates());
                ArrayList<ExecuteState> jigsawStates = distinctByTaskId((Iterable) JigsawStateStore.getJigsawStates());
                if (pagedList != null) {
                    for (PaintingTaskBrief brief : (PagedList<PaintingTaskBrief>) pagedList) {
                        ExecuteStatus status = ExecuteStatus.None;
                        long lastUpdateTime = 0L;
                        int percentage = 0;
                        ExecuteState state = findState(brief, states, jigsawStates);
                        if (state != null) {
                            status = ExecuteStatus.valueOf(state.status);
                            lastUpdateTime = state.lastUpdateTime;
                            percentage = percentageOf(state, status);
                        }
                        brief.setJigsawPiecesResId(0);
                        brief.setJigsawIsRotate(false);
                        brief.setJigsawIsLandscape(false);
                        // Only this branch sets the ugc flag, and it always sets it to true.
                        brief.setUgc(true);
                        brief.setExecuteStatus(status);
                        brief.setLastUpdateTime(lastUpdateTime);
                        brief.setPercentage(percentage);
                    }
                }
                // For the remaining types an empty but non-null page still counts as success; only
                // null is an error.
                if (pagedList == null) {
                    StringBuilderUtil.emitError("list is empty", result);
                } else {
                    result.onSuccess(pagedList);
                }
                return;
            }
        }
    }

    // Keeps the first state recorded for each task id.
    private static ArrayList<ExecuteState> distinctByTaskId(Iterable states) {
        // HashSet.add returns false for an id already seen, so only the first state per id passes,
        // and the input's order is kept.
        HashSet<Object> seen = new HashSet<>();
        ArrayList<ExecuteState> distinct = new ArrayList<>();
        for (Object o : states) {
            if (seen.add(((ExecuteState) o).taskId)) {
                distinct.add((ExecuteState) o);
            }
        }
        return distinct;
    }

    // Jigsaw tasks are looked up among the recorded jigsaw states.
    private static ExecuteState findState(PaintingTaskBrief brief, List<ExecuteState> states, List<ExecuteState> jigsawStates) {
        // A brief is searched in one list only, so a non-jigsaw task never matches a jigsaw state
        // even when the ids are equal.
        if (!brief.isJigsaw()) {
            for (ExecuteState state : states) {
                // Intrinsics.areEqual compares with equals and treats two nulls as equal. The scan
                // returns the first match, which after deduplication is the only one.
                if (Intrinsics.areEqual(state.taskId, brief.getId())) {
                    return state;
                }
            }
            return null;
        }
        for (ExecuteState state : jigsawStates) {
            if (Intrinsics.areEqual(state.taskId, brief.getId())) {
                return state;
            }
        }
        return null;
    }

    // A task in progress with any completed part reports at least 1 percent.
    private static int percentageOf(ExecuteState state, ExecuteStatus status) {
        // Any status other than Processing, or an empty completedIds string, gives 0 even when
        // parts are recorded.
        if (status == ExecuteStatus.Processing && state.completedIds.length() > 0) {
            // completedIds is a comma-separated list, and the number of pieces counts as the
            // finished parts; "a,b,c" gives 3.
            List parts = StringExtensions.split(state.completedIds, new String[]{","}, 0, 6);
            // A positive total avoids division by zero. A part count above the total falls through
            // to 0 instead of reporting more than 100 percent.
            if (state.totalCount > 0 && parts.size() <= state.totalCount) {
                // Integer division truncates: 3 parts of 4 give 300 / 4 = 75, and 3 of 400 give
                // 300 / 400 = 0, which the next step raises to 1.
                int percentage = parts.size() * 100 / state.totalCount;
                if (percentage == 0) {
                    percentage = 1;
                }
                return percentage;
            }
        }
        return 0;
    }
}

/*
 * Finishes a list refresh on ThemeDetailActivity once a set of collected task ids arrives, or
 * after an error. On success, every brief in the paged list gets collect 1 if its id is in the set
 * and 0 otherwise; onError skips that marking. Mode 0 then submits the list to the adapter and may
 * schedule a delayed focus runnable. Every other mode applies it as the origin list and posts a
 * runnable on the task list view. Each path does nothing once the activity is destroyed, and every
 * path ends with showTaskList.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.paging.PagedList;

import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Set;

public final class ResultCallbackImpl implements ResultCallback {
    /**
     * Chooses the refresh style in both callbacks: 0 uses submitList with ThemeListRunnable codes
     * 1 or 0, and any other value uses applyOriginList with codes 3 or 2.
     */
    public final int mode;
    public final ThemeDetailActivity activity;
    /**
     * The list handed to the adapter; its briefs are mutated in place on success.
     */
    public final PagedList items;

    public ResultCallbackImpl(ThemeDetailActivity themeDetailActivity, PagedList pagedList, int mode) {
        this.mode = mode;
        this.activity = themeDetailActivity;
        this.items = pagedList;
    }

    /**
     * Used when fetching the collected ids fails: the list is shown with its current collect
     * flags, and the error itself is not inspected.
     */
    @Override
    public final void onError(Throwable error) {
        int mode = this.mode;
        PagedList pagedList = this.items;
        ThemeDetailActivity themeDetailActivity = this.activity;
        switch (mode) {
            case 0:
                // Guards against touching views after destruction; a destroyed activity silently
                // drops the result.
                if (!themeDetailActivity.isDestroyed()) {
                    PaintingTaskAdapter paintingTaskAdapter = themeDetailActivity.paintingTaskAdapter;
                    if (paintingTaskAdapter == null) {
                        // The call never continues past a null adapter: e62.R0 is called with the
                        // field name and then null is thrown.
                        e62.R0("paintingTaskAdapter");
                        throw null;
                    }
                    paintingTaskAdapter.submitList(pagedList);
                    PaintingTaskAdapter paintingTaskAdapter2 = themeDetailActivity.paintingTaskAdapter;
                    if (paintingTaskAdapter2 == null) {
                        e62.R0("paintingTaskAdapter");
                        throw null;
                    }
                    // The focus step applies only in staggered mode. The first brief's id is null
                    // for an empty list, and pendingFocusTaskId is cleared on a match so the
                    // delayed runnable is scheduled at most once per pending id.
                    if (paintingTaskAdapter2.staggeredEnabled) {
                        PaintingTaskBrief firstBrief = (PaintingTaskBrief) CollectionJoinUtil.getFirstItem(pagedList);
                        if (e62.j(firstBrief != null ? firstBrief.getId() : null, themeDetailActivity.pendingFocusTaskId)) {
                            themeDetailActivity.pendingFocusTaskId = null;
                            // Posts to the main looper with a 20 ms delay rather than running at
                            // once, so the runnable runs after the current main-thread message
                            // completes.
                            new Handler(Looper.getMainLooper()).postDelayed(new ThemeListRunnable(themeDetailActivity, 1), 20L);
                        }
                    }
                    themeDetailActivity.showTaskList();
                }
                return;
            default:
                if (!themeDetailActivity.isDestroyed()) {
                    PaintingTaskAdapter paintingTaskAdapter3 = themeDetailActivity.paintingTaskAdapter;
                    if (paintingTaskAdapter3 == null) {
                        e62.R0("paintingTaskAdapter");
                        throw null;
                    }
                    // Unlike mode 0, this path hands the list to applyOriginList and then
                    // schedules work through the view's own post instead of a delayed Handler.
                    paintingTaskAdapter3.applyOriginList(pagedList);
                    View view = themeDetailActivity.rvTaskList;
                    if (view == null) {
                        e62.R0("rvTaskList");
                        throw null;
                    }
                    view.post(new ThemeListRunnable(themeDetailActivity, 3));
                    themeDetailActivity.showTaskList();
                }
                return;
        }
    }

    /**
     * Marks collect flags from the result set and then refreshes the adapter in the same way as
     * onError for the same mode. e62.t is called on the set before anything else.
     */
    public final void applyCollectResult(Set set) {
        int mode = this.mode;
        PagedList pagedList = this.items;
        ThemeDetailActivity themeDetailActivity = this.activity;
        switch (mode) {
            case 0:
                e62.t(set, "result");
                if (!themeDetailActivity.isDestroyed()) {
                    for (PaintingTaskBrief paintingTaskBrief : (PagedList<PaintingTaskBrief>) pagedList) {
                        // Membership is by the brief's id, so an id in the set that no brief
                        // carries has no effect, and any brief missing from the set is reset to 0.
                        if (set.contains(paintingTaskBrief.getId())) {
                            paintingTaskBrief.setCollect(1);
                            continue;
                        }
                        paintingTaskBrief.setCollect(0);
                    }
                    PaintingTaskAdapter paintingTaskAdapter = themeDetailActivity.paintingTaskAdapter;
                    if (paintingTaskAdapter == null) {
                        e62.R0("paintingTaskAdapter");
                        throw null;
                    }
                    paintingTaskAdapter.submitList(pagedList);
                    PaintingTaskAdapter paintingTaskAdapter2 = themeDetailActivity.paintingTaskAdapter;
                    if (paintingTaskAdapter2 == null) {
                        e62.R0("paintingTaskAdapter");
                        throw null;
                    }
                    if (paintingTaskAdapter2.staggeredEnabled) {
                        PaintingTaskBrief firstBrief = (PaintingTaskBrief) CollectionJoinUtil.getFirstItem(pagedList);
                        if (e62.j(firstBrief != null ? firstBrief.getId() : null, themeDetailActivity.pendingFocusTaskId)) {
                            themeDetailActivity.pendingFocusTaskId = null;
                            // Mode 0 on success schedules code 0, while onError schedules code 1
                            // for the same condition.
                            new Handler(Looper.getMainLooper()).postDelayed(new ThemeListRunnable(themeDetailActivity, 0), 20L);
                        }
                    }
                    themeDetailActivity.showTaskList();
                }
                return;
            default:
                e62.t(set, "result");
                if (!themeDetailActivity.isDestroyed()) {
                    for (PaintingTaskBrief paintingTaskBrief : (PagedList<PaintingTaskBrief>) pagedList) {
                        if (set.contains(paintingTaskBrief.getId())) {
                            paintingTaskBrief.setCollect(1);
                            continue;
                        }
                        paintingTaskBrief.setCollect(0);
                    }
                    PaintingTaskAdapter paintingTaskAdapter3 = themeDetailActivity.paintingTaskAdapter;
                    if (paintingTaskAdapter3 == null) {
                        e62.R0("paintingTaskAdapter");
                        throw null;
                    }
                    paintingTaskAdapter3.applyOriginList(pagedList);
                    View view = themeDetailActivity.rvTaskList;
                    if (view == null) {
                        e62.R0("rvTaskList");
                        throw null;
                    }
                    // Code 2 here, versus 3 from onError, tells ThemeListRunnable which callback
                    // posted it.
                    view.post(new ThemeListRunnable(themeDetailActivity, 2));
                    themeDetailActivity.showTaskList();
                }
                return;
        }
    }

    /**
     * Both modes take the same path, and the mode only matters inside applyCollectResult. A result
     * that is not a Set fails the cast with ClassCastException.
     */
    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 0:
                applyCollectResult((Set) result);
                return;
            default:
                applyCollectResult((Set) result);
                return;
        }
    }
}

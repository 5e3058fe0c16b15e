/*
 * Takes the collected task ids for a page of painting tasks, marks each PaintingTaskBrief, and
 * hands the page to a PaintingTaskAdapter. Modes 0 and 1 serve a ModuleDetailActivity, and mode 2
 * serves a PaintingTaskListFragment; only the second constructor sets mode 2. On success each
 * brief's collect flag becomes 1 or 0 from the id set before the page is submitted. On failure the
 * page is shown with its flags left as they are. Mode 0 updates the adapter through submitList and
 * mode 1 through applyOriginList. The fragment path also refreshes source details, clears a
 * matching static lastTaskKey and can post a deep-link scroll.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import androidx.paging.PagedList;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefKt;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PaintingTaskCallback implements ResultCallback9 {
    /**
     * Selects both the owner type and the adapter call. Values 0 and 1 expect owner to be a
     * ModuleDetailActivity, and any other value expects a PaintingTaskListFragment.
     */
    public final int mode;
    public final PagedList pagedList;
    /**
     * Stored as Object so one class can serve both owners; each branch casts it to the type its
     * mode implies.
     */
    public final Object owner;

    /**
     * Stores the activity as owner; the mode passed in decides later whether submitList or
     * applyOriginList is used.
     */
    public PaintingTaskCallback(ModuleDetailActivity moduleDetailActivity, PagedList pagedList, int mode) {
        this.mode = mode;
        this.owner = moduleDetailActivity;
        this.pagedList = pagedList;
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (this.mode) {
            case 0: {
                ModuleDetailActivity moduleDetailActivity = (ModuleDetailActivity) this.owner;
                // Skipped once the activity is destroyed, so a late callback does not update its
                // adapter or views.
                if (!moduleDetailActivity.isDestroyed()) {
                    PaintingTaskAdapter paintingTaskAdapter = moduleDetailActivity.paintingTaskAdapter;
                    // Reading the adapter before it is assigned throws
                    // UninitializedPropertyAccessException; the following throw null is never
                    // reached.
                    if (paintingTaskAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                        throw null;
                    }
                    paintingTaskAdapter.submitList(this.pagedList);
                    moduleDetailActivity.showTaskList();
                }
                return;
            }
            case 1: {
                ModuleDetailActivity moduleDetailActivity = (ModuleDetailActivity) this.owner;
                if (!moduleDetailActivity.isDestroyed()) {
                    PaintingTaskAdapter paintingTaskAdapter = moduleDetailActivity.paintingTaskAdapter;
                    if (paintingTaskAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                        throw null;
                    }
                    // Identical to mode 0 except that the page goes through applyOriginList
                    // instead of submitList.
                    paintingTaskAdapter.applyOriginList(this.pagedList);
                    moduleDetailActivity.showTaskList();
                }
                return;
            }
            default: {
                PaintingTaskListFragment paintingTaskListFragment = (PaintingTaskListFragment) this.owner;
                List list = paintingTaskListFragment.getTaskCache();
                PaintingTaskAdapter paintingTaskAdapter = paintingTaskListFragment.mPaintingTaskAdapter;
                if (paintingTaskAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                    throw null;
                }
                paintingTaskAdapter.submitList(this.pagedList);
                // The fragment path passes true here on failure, but false after a successful
                // load.
                paintingTaskListFragment.updateListVisibility(true);
                return;
            }
        }
    }

    /**
     * Sets collect to 1 on every brief whose id is in the set and to 0 on every other brief, then
     * gives the page to the activity's adapter. For example, ids {a, c} over briefs a, b, c give
     * flags 1, 0, 1, and an empty set clears every flag. Mode 0 uses submitList; any other mode
     * uses applyOriginList.
     */
    public final void applyCollectedIds(Set set) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(set, "result");
                ModuleDetailActivity moduleDetailActivity = (ModuleDetailActivity) this.owner;
                if (!moduleDetailActivity.isDestroyed()) {
                    Iterator it = this.pagedList.iterator();
                    while (it.hasNext()) {
                        PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) it.next();
                        // Both values are written explicitly, so a flag left over from an earlier
                        // result does not persist.
                        if (set.contains(paintingTaskBrief.getId())) {
                            paintingTaskBrief.setCollect(1);
                        } else {
                            paintingTaskBrief.setCollect(0);
                        }
                    }
                    PaintingTaskAdapter paintingTaskAdapter = moduleDetailActivity.paintingTaskAdapter;
                    if (paintingTaskAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                        throw null;
                    }
                    paintingTaskAdapter.submitList(this.pagedList);
                    moduleDetailActivity.showTaskList();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(set, "result");
                ModuleDetailActivity moduleDetailActivity2 = (ModuleDetailActivity) this.owner;
                if (!moduleDetailActivity2.isDestroyed()) {
                    Iterator it2 = this.pagedList.iterator();
                    while (it2.hasNext()) {
                        PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) it2.next();
                        if (set.contains(paintingTaskBrief2.getId())) {
                            paintingTaskBrief2.setCollect(1);
                        } else {
                            paintingTaskBrief2.setCollect(0);
                        }
                    }
                    PaintingTaskAdapter paintingTaskAdapter2 = moduleDetailActivity2.paintingTaskAdapter;
                    if (paintingTaskAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                        throw null;
                    }
                    paintingTaskAdapter2.applyOriginList(this.pagedList);
                    moduleDetailActivity2.showTaskList();
                }
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 both receive a Set of ids; applyCollectedIds checks the mode again
                // to choose the adapter call.
                applyCollectedIds((Set) obj);
                return;
            case 1:
                applyCollectedIds((Set) obj);
                return;
            default: {
                // The fragment receives a CollectResult instead and applies its collectedIds the
                // same way, with 1 for a member and 0 otherwise.
                CollectResult collectResult = (CollectResult) obj;
                Intrinsics.checkNotNullParameter(collectResult, "result");
                for (PaintingTaskBrief paintingTaskBrief : (PagedList<PaintingTaskBrief>) this.pagedList) {
                    if (collectResult.collectedIds.contains(paintingTaskBrief.getId())) {
                        paintingTaskBrief.setCollect(1);
                    } else {
                        paintingTaskBrief.setCollect(0);
                    }
                }
                PaintingTaskListFragment paintingTaskListFragment = (PaintingTaskListFragment) this.owner;
                PaintingTaskAdapter paintingTaskAdapter = paintingTaskListFragment.mPaintingTaskAdapter;
                if (paintingTaskAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                    throw null;
                }
                // Each brief is updated with the fragment's source name and task category key
                // before the page is handed to the adapter.
                for (PaintingTaskBrief next : (PagedList<PaintingTaskBrief>) this.pagedList) {
                    Intrinsics.checkNotNullExpressionValue(next, "it");
                    com.norsalix.art.model.PaintingTaskBriefExt.updateRealFrom(next, paintingTaskListFragment.getSourceName(null), paintingTaskListFragment.getTaskCategoryKey());
                }
                paintingTaskAdapter.submitList(this.pagedList);
                PaintingTaskAdapter paintingTaskAdapter2 = paintingTaskListFragment.mPaintingTaskAdapter;
                if (paintingTaskAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                    throw null;
                }
                // In the staggered layout, if the page's last brief has the id stored in the
                // static lastTaskKey, that key is reset to an empty string. An empty page gives a
                // null id here, which matches no key.
                if (paintingTaskAdapter2.isStaggeredLayout()) {
                    PaintingTaskBrief lastBrief = (PaintingTaskBrief) CollectionJoinUtil.lastOrNull(this.pagedList);
                    if (Intrinsics.areEqual(lastBrief != null ? lastBrief.getId() : null, PaintingTaskListFragment.lastTaskKey)) {
                        PaintingTaskListFragment.lastTaskKey = "";
                    }
                }
                paintingTaskListFragment.updateListVisibility(false);
                // Deep-link scrolling runs only when enableDeepLink is set and the fragment
                // arguments hold a non-empty key_move_to_task_key.
                Boolean bool = FeatureFlags.enableDeepLink;
                Intrinsics.checkNotNullExpressionValue(bool, "enableDeepLink");
                if (bool) {
                    // Positions found below are indexes into this snapshot of the loaded items;
                    // null items are allowed and never match.
                    List p = this.pagedList.snapshot();
                    Bundle arguments = paintingTaskListFragment.getArguments();
                    if (arguments != null) {
                        String string = arguments.getString("key_move_to_task_key", "");
                        Intrinsics.checkNotNullExpressionValue(string, "cardKey");
                        if (string.length() > 0) {
                            // Find the position of the task requested by the deep link
                            int i = 0;
                            Iterator it2 = p.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    i = -1;
                                    break;
                                }
                                PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) it2.next();
                                if (Intrinsics.areEqual(paintingTaskBrief2 != null ? paintingTaskBrief2.getId() : null, string)) {
                                    break;
                                }
                                i++;
                            }
                            // For example, a key found as the third loaded item gives i = 2. The
                            // scroll is posted to the view's message queue rather than run at
                            // once, and 12 is passed to ScrollRunnable unchanged.
                            if (i != -1) {
                                View recyclerView = paintingTaskListFragment.recyclerView;
                                if (recyclerView != null) {
                                    recyclerView.post(new ScrollRunnable(paintingTaskListFragment, i, 12));
                                }
                            }
                            // The key is removed whether or not it was found, so the same deep
                            // link is not applied again on a later page.
                            arguments.remove("key_move_to_task_key");
                            return;
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * The only constructor that sets mode 2, pairing the page with a task list fragment.
     */
    public PaintingTaskCallback(PagedList pagedList, PaintingTaskListFragment paintingTaskListFragment) {
        this.mode = 2;
        this.pagedList = pagedList;
        this.owner = paintingTaskListFragment;
    }
}

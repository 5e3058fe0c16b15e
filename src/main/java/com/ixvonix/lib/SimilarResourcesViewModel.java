/*
 * Holds a live list of similar painting tasks, wrapped in a loading or result value, and reloads
 * it through a coroutine. Construction stores its number as both maxSize and type, then starts a
 * forced refresh. A refresh without force is skipped when a non-empty list is already held.
 * containsId answers whether a task id is in the list currently held.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.SimilarResource;

import java.util.List;

public final class SimilarResourcesViewModel {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds a TaskResult whose data is a SimilarResource. Each refresh that goes ahead sets it to
     * a loading value first.
     */
    public final MutableLiveData similarResources;
    public final int maxSize;

    public SimilarResourcesViewModel(int i) {
        this.maxSize = i;
        this.type = i;
        this.similarResources = new MutableLiveData();
        // The refresh is forced, so a load starts as soon as the model exists.
        refresh(true);
    }

    /**
     * Returns a subList view of the first i items, with i clamped to 0..size. For a 5-item list,
     * -2 gives an empty list and 8 gives all 5.
     */
    public static List takeFirst(int i, List list) {
        NullChecks.checkNotNullParameter(list, "<this>");
        if (i < 0) {
            i = 0;
        }
        int size = list.size();
        if (i > size) {
            i = size;
        }
        return list.subList(0, i);
    }

    public final boolean containsId(String id) {
        NullChecks.checkNotNullParameter(id, "id");
        boolean z = false;
        // An empty id never matches, even if a task in the list has an empty id.
        if (id.length() == 0) {
            return false;
        }
        // Any missing link (no result, no data or no list) answers false.
        TaskResult result = (TaskResult) this.similarResources.getValue();
        if (result != null) {
            SimilarResource similar = (SimilarResource) result.data;
            if (similar != null) {
                List<PaintingTaskBrief> list = similar.getList();
                if (list != null) {
                    for (PaintingTaskBrief paintingTaskBrief : list) {
                        if (NullChecks.areEqual(paintingTaskBrief.getId(), id)) {
                            return true;
                        }
                    }
                }
            }
        }
        return z;
    }

    public final void refresh(boolean z) {
        MultiCallback multiCallback = new MultiCallback(this, 16);
        // Without force, an already loaded non-empty list is kept and no load starts. A missing or
        // empty list still reloads.
        if (!z) {
            TaskResult result = (TaskResult) this.similarResources.getValue();
            if (result != null) {
                SimilarResource similar = (SimilarResource) result.data;
                if (similar != null && !similar.isEmpty()) {
                    return;
                }
            }
        }
        // setValue publishes the loading state before the loader launches, and LiveData allows
        // setValue only on the main thread, so callers must be on it.
        this.similarResources.setValue(LoadingResult.loading(null));
        CoroutineLauncher.launch(CoroutineScopes.createScope(CoroutineScopes.newContext()), Defaults3.tertiaryDefault, 0, new SimilarResourcesLoader(this, multiCallback, null), 2);
    }

    /** The task lists' names for refresh. */
    public final void load(boolean force) {
        // Passes force straight through, so load(false) keeps a non-empty list that is already
        // held.
        refresh(force);
    }

    /**
     * A third entry point to refresh, where true reloads even when a list is held.
     */
    public final void invalidate(boolean force) {
        refresh(force);
    }

    /** Which similar list this is (the number it is kept under): 0 and 1 leave out the tasks
     *  done or in progress, 2 also every task of type 1. */
    public final int type;
}

/*
 * An Action that reads the pictures currently paged into the module screen's adapter and records
 * each one's id as unlocked by diamond through EventViewModel, in a single call for the whole
 * list.
 */
package com.ixvonix.lib;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import io.reactivex.functions.Action;

import java.util.ArrayList;

/**
 * The module's pictures have been paid for with diamonds: every picture in the module's list is
 * recorded as unlocked by diamond.
 */
public final class UnlockRequest implements Action {
    public final ModuleDetailActivity activity;

    public UnlockRequest(ModuleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PagedListAdapter adapter = activity.paintingTaskAdapter;
        // An adapter that was never set fails like an uninitialized lateinit property; the throw
        // null only marks that this path never goes on.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
            throw null;
        }
        PagedList tasks = adapter.getCurrentList();
        ArrayList<String> ids = new ArrayList<>();
        if (tasks != null) {
            for (Object task : tasks) {
                // Placeholder slots of a paged list that are not loaded yet are null and skipped,
                // so a missing or unloaded list passes an empty id list.
                if (task != null) {
                    ids.add(((PaintingTaskBrief) task).getId());
                }
            }
        }
        EventViewModel.insertUnlockTasks("diamond", ids);
    }
}

/*
 * Finishes a list load for HighlightImageDialog. On success it sets each PaintingTaskBrief's
 * collect flag to 1 if its id appears in the result's collectedIds and to 0 otherwise, changing
 * the items in place. On both success and error it hands the list to the adapter, hides the
 * dialog's loading view and refreshes the adapter.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

public final class CollectStatusCallback implements ResultCallback {

    /**
     * Declared as Object but always cast to a List of PaintingTaskBrief.
     */
    public final Object items;
    public final PaintingTaskAdapter2 adapter;
    public final Fragment  fragment;

    public CollectStatusCallback(ArrayList items, PaintingTaskAdapter2 adapter, HighlightImageDialog fragment) {
        this.items = items;
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object value) {
        CollectResult it = (CollectResult) value;
        NullChecks.checkParameter(it, "result");

        List items = (List) this.items;
        for (PaintingTaskBrief item : (List<PaintingTaskBrief>) items) {
            if (it.collectedIds.contains(item.getId())) {
                item.setCollect(1);
            } else {
                item.setCollect(0);
            }
        }
        PaintingTaskAdapter2 adapter2 = (PaintingTaskAdapter2) adapter;
        adapter2.setItems(items);

        View mLoadingView = ((HighlightImageDialog) fragment).loading;
        // loading must be assigned before this callback fires; a null throws at once.
        if (mLoadingView == null) {
            NullChecks.throwUninitialized("mLoadingView");
            throw null;
        }
        // 8 is View.GONE.
        mLoadingView.setVisibility(8);
        adapter2.notifyDataSetChanged();
    }

    @Override
    public final void onError(Throwable t) {
        PaintingTaskAdapter2 adapter2 = (PaintingTaskAdapter2) adapter;
        // On error the items keep whatever collect flags they already had.
        adapter2.setItems((List) items);

        View mLoadingView = ((HighlightImageDialog) fragment).loading;
        if (mLoadingView == null) {
            NullChecks.throwUninitialized("mLoadingView");
            throw null;
        }
        mLoadingView.setVisibility(8);
        adapter2.notifyDataSetChanged();
    }
}

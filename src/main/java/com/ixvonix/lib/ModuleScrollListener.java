package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norsalix.art.activity.ModuleDetailActivity;

/**
 * Scroll listener of the module detail list, like the theme detail one: once a scroll comes to
 * rest, the adapter is told which items are now visible.
 */
public final class ModuleScrollListener extends RecyclerView.OnScrollListener {
    public final ModuleDetailActivity activity;

    public ModuleScrollListener(ModuleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int first = -1;
        int last = -1;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // One position per span: the smallest first and the largest last give the whole range.
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            for (int p : manager.findFirstVisibleItemPositions(null)) {
                if (p != RecyclerView.NO_POSITION && (first == -1 || p < first)) {
                    first = p;
                }
            }
            for (int p : manager.findLastVisibleItemPositions(null)) {
                if (p > last) {
                    last = p;
                }
            }
        } else if (layoutManager instanceof GridLayoutManager) {
            LinearLayoutManager manager = (GridLayoutManager) layoutManager;
            first = manager.findFirstVisibleItemPosition();
            last = manager.findLastVisibleItemPosition();
        }
        if (first != -1 && last != -1 && recyclerView.getAdapter() instanceof PaintingTaskAdapter) {
            ((PaintingTaskAdapter) recyclerView.getAdapter()).onVisibleRangeChanged(first, last);
        }
    }
}

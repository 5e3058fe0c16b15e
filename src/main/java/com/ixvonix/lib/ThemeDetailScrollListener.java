package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.ThemeDetailActivity;

/**
 * Scroll listener of the theme detail list: once a scroll comes to rest, the adapter is told
 * which items are now visible.
 */
public final class ThemeDetailScrollListener extends RecyclerView.OnScrollListener {
    public final ThemeDetailActivity activity;

    public ThemeDetailScrollListener(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            ThemeDetailActivity.updateVisibleItems(activity);
        }
    }
}

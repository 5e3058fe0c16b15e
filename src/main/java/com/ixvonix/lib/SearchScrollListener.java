/*
 * Reacts to scroll-state changes of the search results list by calling back into SearchActivity.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.SearchActivity;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final SearchActivity activity;

    public SearchScrollListener(SearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int state) {
        Intrinsics.checkNotNullParameter(rv, "recyclerView");
        var act = activity;
        switch (state) {
            // When scrolling stops, the activity prefetches the videos that are now visible.
            case RecyclerView.SCROLL_STATE_IDLE -> SearchActivity.prefetchVisibleVideos(act);
            // As soon as the user starts dragging, the keyboard is hidden, the search box loses
            // focus and the activity's idle handler runs; the settling state matches no case and
            // does nothing.
            case RecyclerView.SCROLL_STATE_DRAGGING -> {
                BadgeDialogFactory.hideKeyboard(act, act.searchInput);
                act.searchInput.clearFocus();
                act.onSearchIdle();
            }
        }
    }
}

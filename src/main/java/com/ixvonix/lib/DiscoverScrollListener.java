package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.GalleryRecyclerView;

/**
 * Scroll listener of the Discover page's exhibition carousel: once the carousel has come to rest,
 * the card nearest the centre is the current one and the carousel takes touches again.
 */
public final class DiscoverScrollListener extends RecyclerView.OnScrollListener {
    public final DiscoverFragment fragment;

    public DiscoverScrollListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView instanceof GalleryRecyclerView) {
            ((GalleryRecyclerView) recyclerView).isBusy = false;
        }
    }
}

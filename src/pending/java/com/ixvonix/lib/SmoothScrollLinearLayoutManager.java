package com.ixvonix.lib;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager whose smooth scroll always goes through a ScrollSpeedScroller.
 */
public abstract
class SmoothScrollLinearLayoutManager extends LinearLayoutManager {
    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public final void F0(RecyclerView recyclerView, int position) {
        ScrollSpeedScroller scrollSpeedScroller = new ScrollSpeedScroller(recyclerView.getContext());
        scrollSpeedScroller.a = position;
        startSmoothScroll(scrollSpeedScroller);
    }

    public SmoothScrollLinearLayoutManager(int orientation) {
        super(orientation);
    }
}

/*
 * Abstract LinearLayoutManager whose smooth scrolls go through a ScrollSpeedScroller instead of
 * the default scroller.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract
class SmoothScrollLinearLayoutManager extends LinearLayoutManager {
    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The scroller takes its context from the RecyclerView at call time, since the constructor
        // passes a null context; state is not used.
        ScrollSpeedScroller scrollSpeedScroller = new ScrollSpeedScroller(recyclerView.getContext());
        scrollSpeedScroller.setTargetPosition(position);
        startSmoothScroll(scrollSpeedScroller);
    }

    public SmoothScrollLinearLayoutManager(int orientation) {
        super(null, orientation, false);
    }
}

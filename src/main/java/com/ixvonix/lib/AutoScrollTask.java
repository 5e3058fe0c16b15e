/*
 * Timer job for auto-scrolling a recycler view. Each timer tick posts a ScrollRunnable to the view
 * instead of scrolling directly, so the scroll runs on the view's UI thread rather than the timer
 * thread.
 */
package com.ixvonix.lib;

import com.norsalix.art.view.AutoScrollRecyclerView;

import java.util.TimerTask;

public final class AutoScrollTask extends TimerTask {
    public static final int INITIAL_DELAY;
    public final AutoScrollRecyclerView recyclerView;
    public final int scrollStep;

    static {
        INITIAL_DELAY = 0;
    }

    public AutoScrollTask(AutoScrollRecyclerView autoScrollRecyclerView, int i6) {
        this.recyclerView = autoScrollRecyclerView;
        this.scrollStep = i6;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        AutoScrollRecyclerView autoScrollRecyclerView = this.recyclerView;
        autoScrollRecyclerView.post(new ScrollRunnable(autoScrollRecyclerView, this.scrollStep, 13));
    }
}

/*
 * Ties a list's auto-scroll to a lifecycle. On resume the static startAutoScroll starts the given
 * list scrolling, on pause the list's timer is stopped, and every other event leaves it as it is.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.norsalix.art.view.AutoScrollRecyclerView;

/**
 * Runs the auto-scroll of its list only while the screen is resumed.
 */
public final class AutoScrollLifecycleObserver implements LifecycleEventObserver {
    public final AutoScrollRecyclerView recyclerView;

    public AutoScrollLifecycleObserver(AutoScrollRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            AutoScrollRecyclerView.startAutoScroll(recyclerView);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            // Stopping here means the timer does not run while the screen is paused.
            recyclerView.stopTimer();
        }
    }
}

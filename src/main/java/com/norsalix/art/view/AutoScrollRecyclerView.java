/*
 * A horizontal list that moves itself: a java.util.Timer runs AutoScrollTask on a fixed period,
 * and touches neither scroll the list nor are claimed by it. On attach it adds an
 * AutoScrollLifecycleObserver to the nearest lifecycle owner in the view tree and keeps that
 * owner; on detach it stops the timer, removes the observer from that owner and drops it. Timer
 * tasks run on the timer's own background thread, not the main thread.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AutoScrollLifecycleObserver;
import com.ixvonix.lib.AutoScrollTask;
import com.ixvonix.lib.Intrinsics;

import java.util.Timer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AutoScrollRecyclerView extends RecyclerView {
    public static final int orientation;
    public Timer timer;
    public LifecycleOwner lifecycleOwner;
    public final AutoScrollLifecycleObserver lifecycleObserver = new AutoScrollLifecycleObserver(this);

    static {
        orientation = 0;
    }

    public AutoScrollRecyclerView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Restarts the timer: every 4 s (the length of one scroll) the list scrolls by one view width.
     */
    public static void startAutoScroll(AutoScrollRecyclerView view) {
        // A cancelled Timer accepts no new tasks, so any running one is stopped and a fresh Timer
        // built each time; calling this twice leaves one timer, not two.
        view.stopTimer();
        view.timer = new Timer();
        // The first run is immediate; each later one starts 4000 ms after the previous run, since
        // this schedule overload uses fixed delay.
        view.timer.schedule(new AutoScrollTask(view, 0), 0, 4000);
    }

    /**
     * cancel stops future runs, purge drops cancelled tasks from the queue, and nulling the field
     * marks no timer as active; with no timer this only sets the field to null.
     */
    public final void stopTimer() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.purge();
        }
        this.timer = null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With no lifecycle owner set on the view tree, no observer is added and the stored owner
        // stays as it was.
        LifecycleOwner lifecycleOwnerA = ViewTreeLifecycleOwner.get(this);
        if (lifecycleOwnerA != null) {
            this.lifecycleOwner = lifecycleOwnerA;
            lifecycleOwnerA.getLifecycle().addObserver(this.lifecycleObserver);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
        // The owner saved at attach is used, not a new lookup, so the observer leaves the same
        // lifecycle it joined; clearing the field stops the view holding that owner while
        // detached.
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this.lifecycleObserver);
            }
        }
        this.lifecycleOwner = null;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Both touch methods return false, so the list never takes a gesture: dragging does not
        // scroll it, and its children still get their own touch events.
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        getContext();
        // Scrolls horizontally.
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }
}

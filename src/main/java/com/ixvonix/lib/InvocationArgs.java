/*
 * Hands each load event to every listener in a shared CopyOnWriteArrayList, adding this
 * dispatcher's window index and periodId to every call. Each dispatch method walks the list in
 * order and calls the matching InvocationTarget method. Iterating a CopyOnWriteArrayList walks a
 * snapshot, so a listener added or removed during a dispatch does not break the loop.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the load events of one window index and period to every listener.
 */
public final class InvocationArgs {
    /**
     * The list is kept by reference, not copied, so listeners that are later added to the same
     * list also receive events.
     */
    public final CopyOnWriteArrayList<InvocationTarget> listeners;
    public final int index;
    public final PeriodId periodId;

    public InvocationArgs(CopyOnWriteArrayList<InvocationTarget> listeners, int index, PeriodId periodId) {
        this.listeners = listeners;
        this.index = index;
        this.periodId = periodId;
    }

    public void dispatchAdded(TaskOptions taskOptions) {
        for (InvocationTarget listener : listeners) {
            listener.onAdded(index, periodId, taskOptions);
        }
    }

    public void dispatchCancelled(TaskState taskState, TaskOptions taskOptions) {
        for (InvocationTarget listener : listeners) {
            listener.onCancelled(index, periodId, taskState, taskOptions);
        }
    }

    /**
     * wasCancelled is passed on unchanged to each listener.
     */
    public void dispatchError(TaskState taskState, TaskOptions taskOptions, IOException error, boolean wasCancelled) {
        for (InvocationTarget listener : listeners) {
            listener.onErrorDetail(index, periodId, taskState, taskOptions, error, wasCancelled);
        }
    }

    public void dispatchQueued(TaskState taskState, TaskOptions taskOptions) {
        for (InvocationTarget listener : listeners) {
            listener.onQueued(index, periodId, taskState, taskOptions);
        }
    }

    public void dispatchRemoved(TaskState taskState, TaskOptions taskOptions) {
        for (InvocationTarget listener : listeners) {
            listener.onRemoved(index, periodId, taskState, taskOptions);
        }
    }

    /** A dispatcher with no listeners yet, for no window (index 0, no period). */
    public InvocationArgs() {
        // Listeners of this dispatcher receive index 0 and a null periodId.
        this(new CopyOnWriteArrayList<>(), 0, null);
    }
}

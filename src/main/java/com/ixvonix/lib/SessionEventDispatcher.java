/*
 * Passes one session event on to each registered listener, tagged with the window index and period
 * fixed at construction. Each dispatch method walks the CopyOnWriteArrayList in order and calls
 * the matching listener method. The iteration runs over a snapshot, so listeners added or removed
 * during a dispatch do not change that pass.
 */
package com.ixvonix.lib;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the session events of one window index and period to every listener.
 */
public final class SessionEventDispatcher {
    /**
     * The list is stored, not copied, so listeners its creator adds later are reached by later
     * dispatches.
     */
    public final CopyOnWriteArrayList<SessionEventListener> listeners;
    public final int index;
    public final PeriodId periodId;

    public SessionEventDispatcher(CopyOnWriteArrayList<SessionEventListener> listeners, int index, PeriodId periodId) {
        this.listeners = listeners;
        this.index = index;
        this.periodId = periodId;
    }

    public void dispatchCompleted() {
        for (SessionEventListener listener : listeners) {
            listener.onCompleted(index, periodId);
        }
    }

    public void dispatchFailure(Exception error) {
        for (SessionEventListener listener : listeners) {
            listener.onFailure(index, periodId, error);
        }
    }

    public void dispatchPaused() {
        for (SessionEventListener listener : listeners) {
            listener.onPaused(index, periodId);
        }
    }

    public void dispatchProgress(int progress) {
        for (SessionEventListener listener : listeners) {
            listener.onProgress(index, periodId, progress);
        }
    }

    public void dispatchResumed() {
        for (SessionEventListener listener : listeners) {
            listener.onResumed(index, periodId);
        }
    }

    public void dispatchStateChanged() {
        for (SessionEventListener listener : listeners) {
            listener.onStateChanged0(index, periodId);
        }
    }
}

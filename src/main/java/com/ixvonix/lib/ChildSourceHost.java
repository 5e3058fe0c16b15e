package com.ixvonix.lib;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A media source made of child sources: it forwards the children's events to its own listeners,
 * after mapping each child's window index, period and media times to its own (unchanged unless a
 * subclass says otherwise).
 */
public abstract class ChildSourceHost {
    public final InvocationArgs eventDispatcher = new InvocationArgs(new CopyOnWriteArrayList<InvocationTarget>(), 0, null);
    public final SessionEventDispatcher sessionDispatcher = new SessionEventDispatcher(new CopyOnWriteArrayList<SessionEventListener>(), 0, null);

    public long resolveTime(Object childId, long mediaTimeMs) {
        return mediaTimeMs;
    }

    /** Null when the child's period has no counterpart here; its events are then dropped. */
    public PeriodId resolvePeriodId(Object childId, PeriodId periodId) {
        return periodId;
    }

    public int resolveIndex(Object childId, int windowIndex) {
        return windowIndex;
    }
}

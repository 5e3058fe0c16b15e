/*
 * Wraps another Timeline3 and delegates each query to it, so a subclass overrides only what it
 * needs to change.
 */
package com.ixvonix.lib;

/**
 * Passes every call on to the wrapped timeline.
 */
public abstract class ForwardingTimeline extends Timeline3 {

    public final Timeline3 wrapped;

    public ForwardingTimeline(Timeline3 timeline) {
        wrapped = timeline;
    }

    /**
     * The four period and window lookups are left overridable, so a subclass can reshape period or
     * window data while counts and navigation still come from the wrapped timeline.
     */
    @Override
    public int getIndexOfPeriod(Object obj) {
        return wrapped.getIndexOfPeriod(obj);
    }

    @Override
    public Period getPeriod(int i, Period period, boolean z) {
        return wrapped.getPeriod(i, period, z);
    }

    @Override
    public Window2 getWindow(int i, Window2 window, long j) {
        return wrapped.getWindow(i, window, j);
    }

    @Override
    public Object getUidOfPeriod(int i) {
        return wrapped.getUidOfPeriod(i);
    }

    /**
     * Counts and index navigation are final, so every subclass reports the wrapped timeline's
     * structure unchanged.
     */
    @Override
    public final int getWindowCount() {
        return wrapped.getWindowCount();
    }

    @Override
    public final int getPeriodCount() {
        return wrapped.getPeriodCount();
    }

    @Override
    public final int getFirstWindowIndex(boolean z) {
        return wrapped.getFirstWindowIndex(z);
    }

    @Override
    public final int getLastWindowIndex(boolean z) {
        return wrapped.getLastWindowIndex(z);
    }

    @Override
    public final int getNextWindowIndex(int i, int i2, boolean z) {
        // i and z are passed through unchanged, so the wrapped timeline alone decides what comes
        // next from the current index.
        return wrapped.getNextWindowIndex(i, i2, z);
    }

    @Override
    public final int getPreviousWindowIndex(int i, int i2, boolean z) {
        return wrapped.getPreviousWindowIndex(i, i2, z);
    }

}

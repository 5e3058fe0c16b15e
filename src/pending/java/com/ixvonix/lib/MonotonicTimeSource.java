package com.ixvonix.lib;

/**
 * Reads a monotonic clock, so marks can be compared for elapsed time but do not reflect wall-clock
 * time.
 */
public final class MonotonicTimeSource implements TimeSource {
    public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();

    @Override // com.ixvonix.lib.TimeSource
    public final TimeMark now() {
        return new TimeMark(NanoClock.read());
    }

    @Override // java.lang.Object
    public final String toString() {
        // the value is unused; the read only touches NanoClock
        int state = NanoClock.state;
        // The returned text is fixed and does not depend on the clock state.
        return "TimeSource(System.nanoTime())";
    }
}

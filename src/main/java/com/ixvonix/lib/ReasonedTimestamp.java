/*
 * A mutable pair of a millisecond time and a reason. The no-argument constructor starts them at 0
 * and REASON_UNKNOWN.
 */
package com.ixvonix.lib;

public final class ReasonedTimestamp {
    public long timeMs;
    public Object reason;

    public ReasonedTimestamp() {
        this.timeMs = 0;
        this.reason = LogEventDropReason.REASON_UNKNOWN;
    }

    /**
     * This constructor sets nothing, so the fields keep 0 and null.
     */
    public ReasonedTimestamp(int unused) {
    }
}

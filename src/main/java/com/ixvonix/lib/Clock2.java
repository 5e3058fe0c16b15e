/*
 * Maps raw media timestamps in microseconds onto an output timeline by adding an offset, and can
 * first unwrap 33-bit 90 kHz values. reset sets the base, and the first adjustTimestamp call after
 * it fixes the offset so that sample lands on the base: reset(5,000,000) then
 * adjustTimestamp(2,000,000) gives offset 3,000,000 and returns 5,000,000, and a later 2,500,000
 * returns 5,500,000. Every method synchronizes on the instance, and notifyAll wakes any thread
 * waiting on it once the offset is known.
 */
package com.ixvonix.lib;

public final class Clock2 {
    public long lastRawTimestampUs;
    public long timestampOffsetUs;
    public long lastAdjustedTimestampUs;
    public final ThreadLocal threadLocalLong = new ThreadLocal();

    public Clock2(long firstTimestampUs) {
        reset(firstTimestampUs);
    }

    public final synchronized long adjustTimestamp(long timeUs) {
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.timestampOffsetUs == -9223372036854775807L) {
            long baseUs = this.lastRawTimestampUs;
            if (baseUs != 9223372036854775806L) {
                this.timestampOffsetUs = baseUs - timeUs;
                notifyAll();
            } else {
                // When the base is 9223372036854775806, it is taken from this thread's stored Long
                // instead; getClass throws if no Long was stored.
                Long l = (Long) this.threadLocalLong.get();
                l.getClass();
                this.timestampOffsetUs = l.longValue() - timeUs;
                notifyAll();
            }
        }
        this.lastAdjustedTimestampUs = timeUs;
        return this.timestampOffsetUs + timeUs;
    }

    public final synchronized long adjustTimestampWithOverflow(long pts) {
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long lastUs = this.lastAdjustedTimestampUs;
        if (lastUs != -9223372036854775807L) {
            // pick the 33-bit wrap of the 90 kHz value closest to the last timestamp
            long lastPts = (lastUs * 90000) / 1000000;
            long prevWrap = ((4294967296L + lastPts) / 8589934592L) - 1;
            long prevCandidate = (8589934592L * prevWrap) + pts;
            long nextCandidate = ((prevWrap + 1) * 8589934592L) + pts;
            pts = Math.abs(prevCandidate - lastPts) < Math.abs(nextCandidate - lastPts) ? prevCandidate : nextCandidate;
        }
        // Example: a last timestamp of 1,000,000 us gives lastPts 90,000 and prevWrap -1, so the
        // candidates are pts minus 2^33 and pts itself. pts 99,000 picks the latter, which
        // converts to 1,100,000 us before the offset is added.
        return adjustTimestamp((pts * 1000000) / 90000);
    }

    public final synchronized long getLastRawTimestampUs() {
        long timeUs;
        timeUs = this.lastRawTimestampUs;
        if (timeUs != Long.MAX_VALUE && timeUs != 9223372036854775806L) {
            return timeUs;
        }
        return -9223372036854775807L;
    }

    public final synchronized void reset(long firstTimestampUs) {
        this.lastRawTimestampUs = firstTimestampUs;
        // A base of Long.MAX_VALUE fixes the offset at 0 straight away, so timestamps pass through
        // unchanged.
        this.timestampOffsetUs = firstTimestampUs == Long.MAX_VALUE ? 0 : -9223372036854775807L;
        this.lastAdjustedTimestampUs = -9223372036854775807L;
    }
}

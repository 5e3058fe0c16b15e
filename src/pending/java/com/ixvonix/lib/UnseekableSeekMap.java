/*
 * Seek map with no seeking: every position maps to time 0, the data end position is -1, and the
 * duration goes to the base class.
 */
package com.ixvonix.lib;

public final class UnseekableSeekMap extends BaseSeekMap implements SeekMap {
    public UnseekableSeekMap(long j) {
        super(j);
    }

    @Override
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override
    public final long getTimeUs(long j) {
        return 0L;
    }
}

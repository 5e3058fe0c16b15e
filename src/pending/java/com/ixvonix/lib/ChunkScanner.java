/*
 * Keeps per-chunk state for an OutputSink and finds, across calls, the byte that follows a header
 * split between buffers.
 */
package com.ixvonix.lib;

public final class ChunkScanner {
    public final OutputSink source;
    public long timestamp;
    public long duration;
    public boolean isKeyframe;
    public int offset;
    public boolean awaitingStart;
    public boolean isStartOfFrame;
    public int bytesRemaining;

    public ChunkScanner(OutputSink outputSink) {
        this.source = outputSink;
    }

    public final void scanForStartByte(byte[] data, int i, int i2) {
        if (this.awaitingStart) {
            // offset counts the bytes already seen. With offset 0 and range 10 to 11, data[11] is
            // outside the range, so offset becomes 1 and a next call from 0 checks data[0].
            int i3 = (i + 1) - this.offset;
            if (i3 < i2) {
                this.isStartOfFrame = ((int) ((data[i3] & 192) >> 6)) == 0;
                this.awaitingStart = false;
            } else {
                this.offset = (i2 - i) + this.offset;
            }
        }
    }
}

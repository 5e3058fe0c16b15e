/*
 * Circular history buffer for back-reference copying. copyFromWindow repeats earlier bytes at
 * writePos, and filled tracks how much of the window holds written data.
 */
package com.ixvonix.lib;

public final class SlidingWindow2 {
    public final byte[] buffer;
    public int distance;
    public int filled;
    public int limit;
    public int pendingCount;
    public int remaining;
    public final int windowSize;
    public int writePos;

    public SlidingWindow2(int windowSize) {
        this.pendingCount = 0;
        this.writePos = 0;
        this.filled = 0;
        this.limit = 0;
        this.remaining = 0;
        this.distance = 0;
        this.windowSize = windowSize;
        this.buffer = new byte[windowSize];
    }

    public final void copyFromWindow(int dist, int len) throws CorruptDataException {
        int chunk;
        // dist counts back from the byte before writePos, so dist 0 repeats the last byte; it must
        // be below filled.
        if (dist < 0 || dist >= this.filled) {
            throw new CorruptDataException();
        }
        // Only the part that fits before limit is copied now. The rest of the length is recorded
        // in remaining, alongside distance.
        int copyLen = Math.min(this.limit - this.writePos, len);
        this.remaining = len - copyLen;
        this.distance = dist;
        int pos = (this.writePos - dist) - 1;
        // For example, with windowSize 8, writePos 1 and dist 3, pos is -3, so copying starts at
        // index 5 and takes at most three bytes from the buffer's tail before continuing from 0.
        if (pos < 0) {
            // the source starts near the end of the circular buffer
            int wrapPos = this.windowSize + pos;
            int bytesToCopy = Math.min(this.windowSize - wrapPos, copyLen);
            for (int i = 0; i < bytesToCopy; i++) {
                byte[] buf = this.buffer;
                int dest = this.writePos;
                this.writePos = dest + 1;
                buf[dest] = buf[wrapPos + i];
            }
            copyLen -= bytesToCopy;
            if (copyLen == 0) {
                return;
            }
            pos = 0;
        }
        do {
            // pos stays fixed while writePos advances, so each pass can copy more. With dist 0 the
            // passes copy 1, then 2, then 4 bytes of the same repeated byte.
            chunk = Math.min(copyLen, this.writePos - pos);
            for (int i = 0; i < chunk; i++) {
                byte[] buf = this.buffer;
                int dest = this.writePos;
                this.writePos = dest + 1;
                buf[dest] = buf[pos + i];
            }
            copyLen -= chunk;
        } while (copyLen > 0);
        int filled = this.filled;
        int writePos = this.writePos;
        if (filled < writePos) {
            this.filled = writePos;
        }
    }
}

/*
 * A buffer state in which reading and writing are both open: both buffers come from the
 * WriteBufferSource it was built from, and ending either side moves to that source's state for the
 * other side alone.
 */
package com.ixvonix.lib;

import java.nio.ByteBuffer;

public final class ReadWriteBuffer extends BufferState {

    public final WriteBufferSource buffers;

    public ReadWriteBuffer(WriteBufferSource writeBufferSource) {
        super(writeBufferSource.backingBuffer, writeBufferSource.capacity);
        Intrinsics.t(writeBufferSource, "initial");
        this.buffers = writeBufferSource;
    }

    @Override
    public final ByteBuffer getReadBuffer() {
        return this.buffers.readBuffer;
    }

    @Override
    public final ByteBuffer getWriteBuffer() {
        return this.buffers.writeBuffer;
    }

    /**
     * stopReading leaves writing open; stopWriting is the mirror case.
     */
    @Override
    public final BufferState stopReading() {
        return this.buffers.writingState;
    }

    @Override
    public final BufferState stopWriting() {
        return this.buffers.readingState;
    }

    @Override
    public final String toString() {
        return "Reading+Writing";
    }
}

/*
 * A buffer state for writing that takes its backing data and size from a WriteBufferSource. It
 * returns that source's write buffer, read state and idle state instead of holding its own.
 */
package com.ixvonix.lib;

import java.nio.ByteBuffer;

public final class WritingState extends BufferState {
    public final WriteBufferSource initial;

    public WritingState(WriteBufferSource initial) {
        super(initial.backing, initial.size);
        Intrinsics.checkNotNullParameter(initial, "initial");
        this.initial = initial;
    }

    @Override
    public final ByteBuffer getBuffer() {
        return this.initial.writeBuffer;
    }

    @Override
    public final BufferState getReadState() {
        return this.initial.readState;
    }

    @Override
    public final BufferState getIdleState() {
        return this.initial.idleState;
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming this state rather than describing the buffer's contents.
        return "Writing";
    }
}

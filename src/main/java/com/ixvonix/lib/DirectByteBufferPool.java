/*
 * Pools direct ByteBuffers of one fixed size through ObjectPool2's hooks: produce allocates a new
 * buffer, clear resets one for reuse, and validate rejects any buffer that could not have come
 * from this pool.
 */
package com.ixvonix.lib;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class DirectByteBufferPool extends ObjectPool2 {
    public final int bufferSize;

    public DirectByteBufferPool(int capacity, int bufferSize) {
        super(capacity);
        this.bufferSize = bufferSize;
    }

    @Override
    public final Object clearInstance(Object obj) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        ((Buffer) byteBuffer).clear();
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        return byteBuffer;
    }

    @Override
    public final Object produceInstance() {
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(this.bufferSize);
        Intrinsics.checkNotNull(allocateDirect);
        return allocateDirect;
    }

    @Override
    public final void validateInstance(Object obj) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        Intrinsics.checkNotNullParameter(byteBuffer, "instance");
        // Both checks throw IllegalStateException: with bufferSize 4096, a 2048-byte buffer fails
        // on size and a 4096-byte heap buffer fails on isDirect.
        if (byteBuffer.capacity() == this.bufferSize) {
            if (!byteBuffer.isDirect()) {
                throw new IllegalStateException("Check failed.".toString());
            }
            return;
        }
        throw new IllegalStateException("Check failed.".toString());
    }
}

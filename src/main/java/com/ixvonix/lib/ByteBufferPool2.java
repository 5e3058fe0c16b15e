package com.ixvonix.lib;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Specialized ByteBufferPool2 for pooling of ByteBuffers of a specific size.
 */
public final class ByteBufferPool2 extends ObjectPool2<ByteBuffer> {

    /**
     * Represents the size of the buffers within the pool.
     */
    public final int bufferSize;

    /**
     * Creates a pool of heap buffers of 4098 bytes each.
     */
    public ByteBufferPool2() {
        // The pool holds at most 2048 buffers, each allocated on the heap.
        super(2048);
        this.bufferSize = 4098;
    }

    @Override
    public void validateInstance(ByteBuffer instance) {
        Intrinsics.checkNotNullParameter(instance, "instance");

        if (!(instance.capacity() == bufferSize)) {
            String lazyMessage = "Check failed.";
            throw new IllegalStateException(lazyMessage.toString());
        }

        if (!!instance.isDirect()) {
            String lazyMessage = "Check failed.";
            throw new IllegalStateException(lazyMessage.toString());
        }
    }

    @Override
    public ByteBuffer produceInstance() {
        return ByteBuffer.allocate(bufferSize);
    }

    @Override
    public ByteBuffer clearInstance(ByteBuffer instance) {
        // The byte order is reset to big-endian, so a borrower that switched it does not pass that
        // change to the next one.
        instance.clear();
        instance.order(ByteOrder.BIG_ENDIAN);
        return instance;
    }
}

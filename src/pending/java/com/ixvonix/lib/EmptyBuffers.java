/*
 * Shared zero-length buffers: a heap ByteBuffer with no capacity and a BytePacket built with 0.
 */
package com.ixvonix.lib;

import java.nio.ByteBuffer;

public abstract class EmptyBuffers {
    public static final ByteBuffer emptyByteBuffer;
    public static final BytePacket emptyPayload;

    static {
        ByteBuffer allocate = ByteBuffer.allocate(0);
        // Checks that the allocation is non-null before it is stored in the static field.
        Intrinsics.checkNotNullExpressionValue(allocate, "allocate(0)");
        emptyByteBuffer = allocate;
        emptyPayload = new BytePacket(0);
    }
}

/*
 * Pool whose acquire allocates a fresh direct buffer of BUFFER_SIZE bytes and wraps it in a
 * WriteBufferSource each time. release only null-checks and keeps nothing.
 */
package com.ixvonix.lib;

import java.nio.ByteBuffer;

public final class ByteBufferPool extends BasePool {
    @Override
    public final void release(Object instance) {
        ParamChecks.requireParam(instance, "instance");
    }
    @Override
    public final Object acquire() {
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(BufferConstants.BUFFER_SIZE);
        ParamChecks.requireValue(allocateDirect, "allocateDirect(BUFFER_SIZE)");
        return new WriteBufferSource(8, allocateDirect);
    }
}

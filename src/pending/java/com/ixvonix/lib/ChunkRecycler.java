/*
 * Object pool that never allocates: acquire always hands out the shared ModuleConfig.EMPTY
 * instance, release accepts only that instance and throws IllegalArgumentException for any other,
 * and close does nothing.
 */
package com.ixvonix.lib;

public final class ChunkRecycler implements ObjectPool {

    @Override
    public final void close() {
    }

    @Override
    public final Object acquire() {
        return ModuleConfig.EMPTY;
    }

    @Override
    public final void release(Object instance) {
        ModuleConfig chunkBuffer = (ModuleConfig) instance;
        Intrinsics.checkNotNullParameter(chunkBuffer, "instance");
        if(chunkBuffer != ModuleConfig.EMPTY) {
            throw new IllegalArgumentException("Only ChunkBuffer.Empty instance could be recycled.".toString());
        }
    }
}

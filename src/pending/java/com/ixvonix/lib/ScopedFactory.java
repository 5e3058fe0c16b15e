package com.ixvonix.lib;

public interface ScopedFactory extends Flow2 {
    /**
     * Returns a flow copy with the given context, size and mode.
     */
    Flow2 copyWith(CoroutineContext context, int size, Timeline2 mode);
}

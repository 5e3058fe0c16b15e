package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public interface ScopedFactory extends Flow {
    /**
     * Returns a flow copy with the given context, size and mode.
     */
    Flow copyWith(CoroutineContext context, int size, Timeline2 mode);
}

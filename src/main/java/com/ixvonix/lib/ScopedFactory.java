/*
 * Flow type adding one method that takes a context, an int and a BufferOverflow, and returns a
 * Flow.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public interface ScopedFactory extends Flow {
    Flow copyWith(CoroutineContext context, int size, BufferOverflow mode);
}

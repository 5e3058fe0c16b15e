/*
 * A coroutine scope backed by one context that is fixed at construction. Coroutines started in it
 * inherit that context.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ContextScope2 implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public ContextScope2(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    /**
     * The text includes the wrapped context, so scopes can be told apart in logs.
     */
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}

package com.ixvonix.lib;

/**
 * A scope that exposes the context its coroutines run in.
 */
public interface CoroutineScope2 {
    /**
     * Returns the context its coroutines run in.
     */
    public abstract kotlin.coroutines.CoroutineContext getCoroutineContext();
}

/*
 * Declares release() and one shared DispatchingHandler constant, created once.
 */
package com.ixvonix.lib;

public interface Releasable2 {
    public static final DispatchingHandler DEFAULT_INSTANCE = new DispatchingHandler(17);

    void release();
}

package com.ixvonix.lib;

public interface Collector {
    /**
     * Emits one value; the continuation allows the call to suspend.
     */
    Object emit(Object obj, Continuation2 continuation2);
}

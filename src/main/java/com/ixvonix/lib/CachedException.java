/*
 * One shared exception, made at class load with its trace set to EMPTY_STACK_TRACE, for reuse via
 * INSTANCE.
 */
package com.ixvonix.lib;

public final class CachedException extends NoTraceException {
    public static final CachedException INSTANCE;

    static {
        CachedException instance = new CachedException();
        INSTANCE = instance;
        instance.setStackTrace(EMPTY_STACK_TRACE);
    }
}

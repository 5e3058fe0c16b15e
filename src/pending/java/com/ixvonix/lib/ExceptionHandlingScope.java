/*
 * Coroutine base that passes every unhandled exception, with its context, to CrashLogger and
 * returns true to report it handled.
 */
package com.ixvonix.lib;

public
class ExceptionHandlingScope extends AbstractCoroutineBase {
    @Override
    public final boolean handleException(Throwable exception) {
        CrashLogger.handleCoroutineException(context, exception);
        return true;
    }

    public ExceptionHandlingScope(CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, active);
    }
}

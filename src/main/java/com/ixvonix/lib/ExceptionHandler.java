/*
 * Declares a keyed entry that receives a throwable together with its coroutine context.
 */
package com.ixvonix.lib;

public interface ExceptionHandler extends KeyedEntry {
    void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable);
}

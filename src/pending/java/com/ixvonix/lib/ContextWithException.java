/*
 * Wraps a CoroutineContext together with a Throwable. fold and get return what the wrapped context
 * returns, so the wrapper behaves like that context while holding the exception in a public field.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function2;

public final class ContextWithException implements CoroutineContext {

    public ContextWithException(CoroutineContext context,
        Throwable exception) {
        this.exception = exception;
        this.context = context;
    }

    @Override
    public final Object fold(Object initial,
        Function2 operation) {
        return context.fold(initial, operation);
    }

    @Override
    public final KeyedEntry get(EntryKey key) {
        return context.get(key);
    }

    @Override
    public final CoroutineContext minusKey(EntryKey key) {
        // The result is the wrapped context's own result, so the exception does not carry over to
        // it.
        return context.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Combines the wrapped context with the argument; the returned context no longer holds
        // this exception.
        return this.context.plus(context);
    }

    public final Throwable exception;

    public final CoroutineContext context;
}

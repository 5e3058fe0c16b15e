/*
 * Coroutine scope that builds its continuation from the given block when constructed, then
 * intercepts and starts it with Unit when runCoroutine is called.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public final class BlockingCoroutine extends ExceptionHandlingScope {
    public final Continuation deferred;

    public BlockingCoroutine(CoroutineContext coroutineContext, SuspendAction block) {
        super(coroutineContext, false);
        Continuation continuation2;
        // The scope is passed as both arguments, and the continuation is kept for runCoroutine to
        // start.
        continuation2 = Intrinsics.createCoroutine(this, this, block);
        this.deferred = continuation2;
    }

    @Override
    public final void runCoroutine() {
        Continuation continuation2 = this.deferred;
        try {
            Continuation continuation = Intrinsics.intercepted(continuation2);
            Unit unit = Unit.INSTANCE;
            Intrinsics.startCoroutine(unit, null, continuation);
        } catch (Throwable th) {
            // If starting fails, the scope is first resumed with a failure result built from the
            // throwable, and then the throwable is rethrown to the caller.
            Object failure = ResultUtils.toFailure(th);
            resumeWith(failure);
            throw th;
        }
    }
}

/*
 * Coroutine body that, when run, passes a stored throwable to a listener's onFailure and then
 * finishes. create builds a fresh copy with the same handler and throwable, bound to a new
 * continuation. invoke creates that copy and runs it at once. invokeSuspend never suspends: it
 * returns Unit after the callback.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ExceptionHandlerContinuation extends SuspendLambda implements SuspendAction {
    public final SuccessListener handler;
    public final Throwable throwable;

    public ExceptionHandlerContinuation(SuccessListener handler, Throwable throwable, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
        this.throwable = throwable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExceptionHandlerContinuation(this.handler, this.throwable, continuation);
    }

    @Override
    public final Object invoke(Object coroutineContextHolder, Object continuation) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException
        // before the handler runs.
        return ((ExceptionHandlerContinuation) create((CoroutineScope) coroutineContextHolder, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the resume value first, so the handler call below is reached only if this check
        // does not throw.
        ResultUtils.throwOnFailure(obj);
        this.handler.onFailure(this.throwable);
        return Unit.INSTANCE;
    }
}

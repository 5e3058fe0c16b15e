/*
 * Coroutine body that calls a SuccessListener once and finishes without suspending. create builds
 * a fresh instance bound to the same callback. invoke creates that copy for the given continuation
 * and runs invokeSuspend with Unit. invokeSuspend first passes the incoming result to
 * ResultUtils.throwOnFailure, so if that throws, onSuccess is never called. It returns
 * Unit.INSTANCE as the completed value.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class OnSuccessContinuation extends SuspendLambda implements SuspendAction {
    public final SuccessListener callback;

    public OnSuccessContinuation(SuccessListener callback, Continuation continuation) {
        // Arity 2 matches invoke taking a scope and a continuation.
        super(2, continuation);
        this.callback = callback;
    }

    /**
     * The value argument is ignored; only the continuation differs between copies.
     */
    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new OnSuccessContinuation(callback, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((OnSuccessContinuation)this.create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before the callback, so a throw here skips onSuccess.
        ResultUtils.throwOnFailure(result);
        callback.onSuccess();
        return Unit.INSTANCE;
    }
}

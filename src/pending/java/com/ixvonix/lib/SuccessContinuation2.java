/*
 * A coroutine body that runs to the end without suspending. It rethrows a failed resume result,
 * calls Analytics.ensureReady, then calls the listener's onSuccess and returns Unit. create makes
 * a fresh instance with the same listener for each start, and invoke builds one and runs it
 * directly.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SuccessContinuation2 extends SuspendLambda implements SuspendAction {
    public final SuccessListener listener;

    public SuccessContinuation2(SuccessListener successListener, Continuation continuation2) {
        // Arity 2 covers the scope and the continuation that invoke receives.
        super(2, continuation2);
        this.listener = successListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SuccessContinuation2(this.listener, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuccessContinuation2 successContinuation2 = (SuccessContinuation2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        successContinuation2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        Analytics.ensureReady();
        this.listener.onSuccess();
        return Unit.INSTANCE;
    }
}

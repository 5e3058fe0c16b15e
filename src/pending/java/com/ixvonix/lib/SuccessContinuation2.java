package com.ixvonix.lib;

import kotlin.Unit;

/**
 * Coroutine body that makes sure analytics is ready and then notifies the listener of success.
 */
public final class SuccessContinuation2 extends SuspendLambdaBase implements SuspendAction {
    public final SuccessListener listener;

    public SuccessContinuation2(SuccessListener successListener, Continuation2 continuation2) {
        super(2, continuation2);
        this.listener = successListener;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SuccessContinuation2(this.listener, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for each call so state is not shared across runs.
        SuccessContinuation2 successContinuation2 = (SuccessContinuation2) create((CoroutineScope2) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        successContinuation2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown before the listener runs.
        ResultUtils.throwOnFailure(obj);
        Analytics.ensureReady();
        this.listener.onSuccess();
        return Unit.INSTANCE;
    }
}

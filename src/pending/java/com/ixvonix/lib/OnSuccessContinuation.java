package com.ixvonix.lib;

import kotlin.Unit;

public final class OnSuccessContinuation extends SuspendLambdaBase implements SuspendAction {
    public final SuccessListener callback;

    public OnSuccessContinuation(SuccessListener callback, Continuation2 continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 continuation) {
        return new OnSuccessContinuation(callback, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((OnSuccessContinuation)this.create((CoroutineContextHolder)coroutineScope, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown here, so the callback runs only on success.
        ResultUtils.throwOnFailure(result);
        callback.onSuccess();
        return Unit.INSTANCE;
    }
}

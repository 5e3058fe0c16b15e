package com.ixvonix.lib;

/**
 * Rethrows a failed result. Otherwise it returns the value unchanged.
 */
public final class RetrySuspendContinuation extends ContinuationImpl3 {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public RetrySuspendContinuation(Continuation2 completion, CoroutineContext context) {
        super(completion, context);
    }
}

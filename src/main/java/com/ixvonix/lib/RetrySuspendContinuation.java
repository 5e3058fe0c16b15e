/*
 * A continuation that runs the resumed result through ResultKt.throwOnFailure and returns it
 * unchanged, under the completion and context it was built with.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetrySuspendContinuation extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public RetrySuspendContinuation(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}

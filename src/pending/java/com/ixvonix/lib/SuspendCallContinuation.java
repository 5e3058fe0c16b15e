/*
 * Coroutine continuation for ResumableTask.resume. When resumed, it records the result, sets the
 * top bit of state and calls resume again with a null first argument and itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public ResumableTask owner;
    public Object result;
    public int state;
    public final ResumableTask source;

    public SuspendCallContinuation(ResumableTask task, Continuation continuation) {
        super(continuation);
        this.source = task;
    }

    @Override // com.ixvonix.lib.ContinuationImpl3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so state 1 becomes 1 | Integer.MIN_VALUE, which is
        // -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.source.resume(null, this);
    }
}

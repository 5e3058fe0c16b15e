/*
 * Kotlin coroutine state object for a suspend function in SuspendSupport: invokeSuspend stores the
 * resumed result, sets the sign bit of label and re-enters runSuspended with this continuation.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public Ref.ObjectRef accumulator;
    public Object result;
    public int label;

    public ResumableContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object r) {
        Object result = r;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendSupport.runSuspended(this, null, null);
    }
}

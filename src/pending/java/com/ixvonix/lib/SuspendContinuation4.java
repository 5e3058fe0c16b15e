/*
 * Continuation for SuspendFunction.execute that keeps the resume result, a state label and two
 * saved values across suspensions.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public final SuspendFunction function;
    public int label;
    public Object result;
    public Object savedFirst;
    public Object savedSecond;

    public SuspendContinuation4(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.function = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label as a resume, as Kotlin coroutine state machines expect,
        // before execute is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.function.execute(null, this);
    }
}

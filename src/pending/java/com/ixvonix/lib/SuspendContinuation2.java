/*
 * Resumes a suspended SuspendingTask: each resumption stores the incoming result, flags the label,
 * and calls SuspendingTask.execute again with the owner and this continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;

public final class SuspendContinuation2 extends ContinuationImpl {
    public final SuspendingTask owner;
    /**
     * Holds the value passed to the most recent resumption.
     */
    public Object result;
    public int label;

    public SuspendContinuation2(SuspendingTask owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption for execute.
        this.label |= Integer.MIN_VALUE;
        return SuspendingTask.execute(this.owner, null, null, this);
    }
}

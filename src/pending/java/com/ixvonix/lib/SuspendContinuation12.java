/*
 * Continuation for a suspend function's state machine: on resume it stores the result, flags the
 * label and calls the owner's execute again, passing itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFunction owner;

    public SuspendContinuation12(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.owner = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so execute can read the value the call was resumed with.
        this.result = obj;
        // Sign bit marks the call as resumed for the owner's state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}

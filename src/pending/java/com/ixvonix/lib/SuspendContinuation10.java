/*
 * Suspension frame for CrashLogger.execute, keeping owner, flow reference, pending value and label
 * across a suspend; invokeSuspend stores the result, sets the label's sign bit to mark a resume,
 * and calls execute again with this frame.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation10 extends ContinuationImpl {
    public SuspendAction owner;
    public Ref.ObjectRef flow;
    public PendingValue collector;
    public Object result;
    public int label;

    public SuspendContinuation10(Continuation continuation) {
        super(continuation);
    }

    @Override // com.ixvonix.lib.ContinuationImpl3
    public final Object invokeSuspend(Object invokeResult) {
        result = invokeResult;
        label |= Integer.MIN_VALUE;
        return CrashLogger.execute(null, null, this);
    }
}

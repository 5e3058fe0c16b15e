/*
 * Continuation that saves each resumption value and then calls the owner's execute again with
 * itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public final SuspendingOperation owner;
    public SuspendingOperation stateMachine;
    public SafeFlowCollector context;
    public Object result;
    public int label;

    public SuspendContinuation6(SuspendingOperation operation, Continuation continuation2) {
        super(continuation2);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on every resumption, so execute receives a label marked as a resume
        // along with the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}

/*
 * Continuation for the suspending ValueFlow.collectValues. The L$ fields keep the flow, collector,
 * slot and a cancellable continuation across suspensions, and label records where to resume.
 * invokeSuspend stores the incoming result, then calls collectValues again with this object and a
 * null second argument.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRestartContinuation extends ContinuationImpl {

    public ValueFlow L$0;

    public Collector L$1;

    public CollectorSlot L$2;
    public CancellableContinuation L$3;

    public Object result;

    public int label;
    public final ValueFlow this$0;

    public SuspendRestartContinuation(ValueFlow flow, Continuation continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return ValueFlow.collectValues(this.this$0, null, this);
    }
}

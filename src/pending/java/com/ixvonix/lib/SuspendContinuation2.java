package com.ixvonix.lib;

import kotlin.Unit;

public final class SuspendContinuation2 extends ContinuationImpl3 {
    public final SuspendingTask owner;
    public Object result;
    public int label;

    public SuspendContinuation2(SuspendingTask owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption for execute.
        this.label |= Integer.MIN_VALUE;
        SuspendingTask.execute(this.owner, null, null, this);
        return Unit.INSTANCE;
    }
}

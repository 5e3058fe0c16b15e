package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for StateMachineHost.resumeState: stores the resumed result and marks
// the label before resuming the owner's state machine.
public final class SuspendStateWrapper extends ContinuationImpl {

    public final StateMachineHost owner;

    public StateMachineHost pendingState;

    public int suspendLabel;

    public Object result;

    public SuspendStateWrapper(StateMachineHost owner, Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // OR-ing in the sign bit flags this call as a resumption and keeps the label's low bits
        // intact.
        this.suspendLabel |= Integer.MIN_VALUE;
        return StateMachineHost.resumeState(this.owner, this);
    }
}

/*
 * Holds the state of a suspended FlowRunner.execute call: the fields keep values across
 * suspension, and label records where to resume.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Ref.ObjectRef flowOne;
    public Ref.ObjectRef flowTwo;
    public Ref.ObjectRef flowThree;
    public Ref.ObjectRef flowFour;
    public Object result;
    public int label;
    public final FlowRunner owner;
    public FlowRunner source;
    public CoroutineScopeHolder collector;
    public FlowContinuation(FlowRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, e.g. 2 becomes 2 | Integer.MIN_VALUE, before re-entering
        // execute with only this continuation and null for the other arguments.
        this.label |= Integer.MIN_VALUE;
        return FlowRunner.execute(this.owner, null, null, null, null, this);
    }
}

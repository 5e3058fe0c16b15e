/*
 * A coroutine continuation for FlowCollectorImpl.emit that saves its state across a suspension. On
 * resume, invokeSuspend records the result and calls emit again with itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation5 extends ContinuationImpl {

    public int label;
    public Object savedValue;
    public FlowCollectorImpl savedCollector;
    public final FlowCollectorImpl collector;
    public Object result;

    public EmitContinuation5(FlowCollectorImpl collectorImpl, Continuation continuation2) {
        super(continuation2);
        this.collector = collectorImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, marking this object as resuming so emit can pick up its
        // saved state from the continuation.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit so the suspended call resumes.
        return collector.emit(null, this);
    }
}

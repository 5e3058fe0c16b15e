/*
 * Suspension frame for collect on a Collector, keeping its state in fields; invokeSuspend resumes
 * by calling flow.collect again with this frame.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public Collector owner;
    public SafeFlowCollector sharedFlow;
    public final Collector flow;
    public FlowState collector;

    public FlowCollectContinuation2(Collector source, Continuation continuation) {
        super(continuation);
        this.flow = source;
    }

    @Override // com.ixvonix.lib.ContinuationImpl3
    public final Object invokeSuspend(Object invokeResult) {
        result = invokeResult;
        // The sign bit marks the frame as resumed, so collect reuses it instead of starting a new
        // one.
        label = label | Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}

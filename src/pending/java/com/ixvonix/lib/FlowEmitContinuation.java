/*
 * Holds the state for a suspended emit on CountingCollector: the resumed result and the label.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final CountingCollector collector;

    public FlowEmitContinuation(CountingCollector countingCollector, Continuation continuation) {
        super(continuation);
        this.collector = countingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the top bit of label, then re-enters emit with a null first argument and this
        // object.
        return this.collector.emit(null, this);
    }
}

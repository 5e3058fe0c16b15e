/*
 * Suspension frame for FlowCollector3.emit: on resume it saves the result, sets label's sign bit
 * so the resumed call can tell this frame is returning, and calls emit again with null and itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
    public final FlowCollector3 flowCollector;
    public Object result;
    public int label;

    public EmitContinuation4(FlowCollector3 flowCollector, Continuation continuation) {
        super(continuation);
        this.flowCollector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}

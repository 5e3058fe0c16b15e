/*
 * Continuation frame for FlowTransformer.emitWhenPositive: on resume it stores the result, marks
 * label and re-enters that method with this frame.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransformer transformer;

    public CoroutineContinuation2(FlowTransformer flowTransformer, Continuation continuation2) {
        super(continuation2);
        this.transformer = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.transformer.emitWhenPositive(0, this);
    }
}

/*
 * Holds the suspended state of an emit call on the stored emitter; when resumed, it saves the
 * result, sets the resume flag and calls emit again with itself as the continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation3 extends ContinuationImpl {
    public ValueEmitter flow;
    public Object result;
    public int label;
    public final ValueEmitter emitter;

    public FlowCollectContinuation3(ValueEmitter emitter, Continuation continuation2) {
        super(continuation2);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that this call resumes a suspended one rather than
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}

/*
 * Holds the suspended state for CrashLogger.execute. On resumption it records the result and calls
 * execute again with itself, so execution resumes at label. sharedState and stateFlow keep their
 * values across the suspension.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public SharedState sharedState;
    public Ref.ObjectRef stateFlow;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return CrashLogger.execute(null, null, this);
    }

    public SuspendStateContinuation(Continuation continuation) {
        super(continuation);
    }

}

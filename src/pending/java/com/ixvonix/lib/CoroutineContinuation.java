/*
 * Holds the state of a suspended execute call on its owner. On resume it stores the result and
 * sets the sign bit of label to mark a resumption, then re-enters execute with this continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public final ModuleDetailLogTag owner;
    public Object result;
    public int label;

    public CoroutineContinuation(ModuleDetailLogTag moduleDetailLogTag, Continuation continuation2) {
        super(continuation2);
        this.owner = moduleDetailLogTag;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}

/*
 * The continuation object for ContextProvider.resolve. On resumption it records the incoming
 * result, sets the top bit of label, and calls resolve again with itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public final ContextProvider owner;
    public Object result;
    public int label;
    public ContextProvider tempState;

    public ResolveContinuation(ContextProvider contextProvider, ContinuationRef continuation) {
        super(continuation);
        this.owner = contextProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(this);
    }
}

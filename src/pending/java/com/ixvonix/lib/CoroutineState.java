/*
 * Holds the suspended state of a collectState call: on resumption it stores the result, sets the
 * sign bit of labelState and calls collectState again with itself.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineState extends ContinuationImpl {
    public Function0 flow;
    public Object result;
    public int labelState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return CoroutineScopes.collectState(null, null, this);
    }

    public CoroutineState(SuspendContinuation continuation) {
        super(continuation);
    }
}

/*
 * Keeps the state of a suspended CoroutineScopes.runDelayed call. On resume it stores the result,
 * sets the sign bit of label and re-enters runDelayed with 0L, null and itself.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public Ref.ObjectRef state;
    public BlockFunction owner;
    public SuspendStateMachine(Continuation completion) {
        super(completion);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineScopes.runDelayed(0L, null, this);
    }
}

/*
 * Continuation frame for qb5.q holding its resume label, result and two saved locals. Resuming
 * stores the result, sets the sign bit of label and re-enters qb5.q with this frame.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BadgeSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Ref.ObjectRef L$0;
    public ResultCollector L$1;

    public BadgeSuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return qb5.q(null, this);
    }
}

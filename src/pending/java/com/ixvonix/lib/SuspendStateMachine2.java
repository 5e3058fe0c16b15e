/*
 * Holds the suspended state of owner.sendPendingSet: context, tag and label survive between
 * resumptions. invokeSuspend saves the result, sets label's top bit and calls sendPendingSet again
 * with null arguments and this continuation.
 */
package com.ixvonix.lib;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public Context context;
    public String tag;
    public Object result;
    public int label;
    public final AppHelper owner;

    public SuspendStateMachine2(AppHelper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendPendingSet(null, null, null, this);
    }
}

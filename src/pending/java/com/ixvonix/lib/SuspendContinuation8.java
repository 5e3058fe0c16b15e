/*
 * Continuation for a suspending com.facebook.appevents.g.i call. invokeSuspend stores the resumed
 * value, sets the top bit of label and calls that function again with null and this object.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendContinuation8(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return com.facebook.appevents.g.i(null, this);
    }
}

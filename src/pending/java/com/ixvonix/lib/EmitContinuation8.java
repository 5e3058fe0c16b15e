/*
 * Resumption state for a suspended PreferenceMapper.emit call, holding the resumed result and a
 * label.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceMapper flow;

    public EmitContinuation8(PreferenceMapper preferenceMapper, Continuation continuation2) {
        super(continuation2);
        this.flow = preferenceMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        this.result = obj2;
        // The sign bit of label is set before emit is entered again with a null value and this
        // same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

/*
 * Holds suspended state for PreferenceMapper.emit. On resume it stores the result, sets the sign
 * bit of label to mark a resumption, and calls emit again with itself as the continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceMapper mapper;

    public EmitContinuation6(PreferenceMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}

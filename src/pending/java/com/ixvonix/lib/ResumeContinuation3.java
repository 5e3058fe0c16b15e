/*
 * Continuation for CacheStore.load. On resume it stores the result, sets the top bit of label and
 * calls outer.load again, passing itself as the continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CacheStore outer;

    public ResumeContinuation3(CacheStore cacheStore, Continuation continuation) {
        super(continuation);
        this.outer = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(null, this);
    }
}

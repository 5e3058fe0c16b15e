/*
 * Stores a suspended call's state for EventViewModel2.fetch. On resume it saves the result, sets
 * the top bit of stateBits and calls fetch again with this continuation. key and session are
 * fields that can carry values across that re-entry.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public String key;
    public EventViewModel2 session;
    public final EventViewModel2 repository;
    public Object result;
    public int stateBits;

    public ContinuationWrapper2(EventViewModel2 repository, Continuation continuation2) {
        super(continuation2);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR-ing in the top bit leaves the lower bits of stateBits intact.
        this.stateBits |= 0x80000000;
        return this.repository.fetch(null, this);
    }
}

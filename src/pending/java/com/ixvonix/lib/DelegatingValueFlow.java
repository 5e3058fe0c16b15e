/*
 * A read-only view over a mutable value flow: collect and getValue forward to the wrapped flow.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class DelegatingValueFlow implements ValueFlow, ContentInterface, ScopedFactory {

    public final ValueFlow delegate;

    public DelegatingValueFlow(MutableValueFlow flow) {
        this.delegate = flow;
    }

    @Override
    public final Flow create(ExecutionContext context, int capacity, Timeline2 overflow) {
        // Returns this flow itself when capacity is 0, 1 or -2 and overflow is DROP_OLDEST;
        // otherwise it wraps this flow in a new channel flow. For example, capacity 1 with
        // DROP_OLDEST returns this, while capacity 5 yields a channel flow.
        return (((capacity >= 0 && capacity < 2) || capacity == -2) && overflow == Timeline2.DROP_OLDEST) ? this : AppHelpers.newChannelFlow(this, context, capacity, overflow);
    }

    @Override
    public final Object collect(Collector collector, Continuation continuation2) {
        return this.delegate.collect(collector, continuation2);
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}

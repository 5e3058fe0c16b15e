/*
 * Wraps a task source so that collection goes straight to it, and builds channel flows from the
 * given context, capacity and timeline with this wrapper as their source.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Passes collect straight to the source and builds channel flows around itself.
 */
public final class FlowDelegate implements TaskSource, ContentInterface, ScopedFactory {
    /**
     * Set once in the constructor; every collect call is forwarded here.
     */
    public final TaskSource delegate;

    public FlowDelegate(MutableTaskSource source) {
        this.delegate = source;
    }

    @Override
    public final Flow create(ExecutionContext executionContext, int capacity, Timeline2 timeline2) {
        // Passing this rather than delegate makes the channel flow read through this wrapper.
        return AppHelpers.newChannelFlow(this, executionContext, capacity, timeline2);
    }

    @Override
    public final Object collect(Collector collector, Continuation continuation2) {
        // Returns the delegate's result as is, including any suspension result.
        return this.delegate.collect(collector, continuation2);
    }
}

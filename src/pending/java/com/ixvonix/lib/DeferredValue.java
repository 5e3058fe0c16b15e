/*
 * Interface for a value that exposes a state, a result, an iterator, cancellation by
 * CancellationException, and two await calls.
 */
package com.ixvonix.lib;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface DeferredValue {
    Object awaitValue(FlowCombiner flowCombiner);

    DeferredState getState();

    ChannelIteratorImpl iterator();

    Object getResult();

    void cancel(CancellationException cancellationException);

    Object awaitWith(SuspendLambda suspendLambdaBase);
}

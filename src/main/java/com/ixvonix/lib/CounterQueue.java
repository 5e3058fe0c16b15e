/*
 * An AtomicInteger that doubles as an RxJava QueueDisposable whose offer always throws
 * UnsupportedOperationException; concrete subclasses supply the remaining methods.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CounterQueue
        extends AtomicInteger
        implements io.reactivex.internal.fuseable.QueueDisposable {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(final Object o) {
        throw new UnsupportedOperationException("Should not be called");
    }
}

/*
 * Holds a Supplier2 that may be set later. While value is UNSET, each new consumer is chained into
 * initializer behind those already waiting. Once value holds anything else, consumers receive it
 * straight away.
 */
package com.ixvonix.lib;

public final class LazyValue4 implements Supplier2, DeferredSource {
    public static final PendingMarker PENDING_INIT = new PendingMarker(12);
    public static final UnsetMarker UNSET = new UnsetMarker(1);
    public ResultCallback initializer;
    public volatile Supplier2 value;

    public LazyValue4(PendingMarker initializer, Supplier2 supplier2) {
        this.initializer = initializer;
        this.value = supplier2;
    }

    public final void addConsumer(ResultCallback consumer) {
        Supplier2 current = value;
        // The volatile read sees the latest value without taking the lock. The check is repeated
        // inside synchronized because value may have changed in between.
        if (current != UNSET) {
            consumer.onResult(current);
            return;
        }
        Supplier2 v;
        Supplier2 supplier;
        synchronized (this) {
            v = value;
            if (v != UNSET) {
                supplier = v;
            } else {
                // Chain the new consumer behind the ones already waiting
                ResultCallback init = initializer;
                initializer = new androidx.privacysandbox.ads.adservices.java.internal.a(
                        23, init, consumer);
                supplier = null;
            }
        }
        // The consumer is called after the lock is released, so its code never runs while holding
        // this object's monitor.
        if (supplier != null) {
            consumer.onResult(v);
        }
    }

    @Override
    public final Object get() {
        return value.get();
    }
}

package com.ixvonix.lib;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * invoke treats its argument as a Throwable.
 */
public final class OnceCancelHandler extends AbstractBaseRecord {
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked");
    private volatile int _invoked;
    public final UnaryFunction handler;

    public OnceCancelHandler(UnaryFunction handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        onCancel((Throwable) obj);
        return Unit.INSTANCE;
    }

    // Runs the handler only on the first call.
    @Override
    public final void onCancel(Throwable th) {
        // compareAndSet from 0 to 1 lets only one of several concurrent cancels run the handler.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }
}

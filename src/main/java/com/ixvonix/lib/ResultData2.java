/*
 * Passes values and one terminal error to a Subscriber until it is disposed, keeping its
 * disposable state in the AtomicReference it extends. shouldRetry returns the disposed check, so
 * emitNext and emitError drop values once disposed, and onComplete3 hands this object to
 * DisposableUtils.dispose.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultData2 extends AtomicReference implements MarkerInterface43, ResultCallback3 {
    private static final long serialVersionUID = -3434801548987643227L;
    public final Subscriber downstream;

    @Override // com.ixvonix.lib.ResultCallback3
    public final void onComplete3() {
        DisposableUtils.dispose(this);
    }

    @Override // com.ixvonix.lib.ResultCallback3
    public final boolean shouldRetry() {
        return DisposableUtils.isDisposed((ResultCallback3) get());
    }

    public ResultData2(Subscriber observer) {
        this.downstream = observer;
    }

    public final void emitError(Throwable throwable) {
        if (!shouldRetry()) {
            try {
                this.downstream.onError(throwable);
            } finally {
                onComplete3();
            }
        } else {
            // An error arriving after disposal goes to ResultUtils.reportError instead of the
            // subscriber.
            ResultUtils.reportError(throwable);
        }
    }

    public final void emitNext(Object value) {
        if (!shouldRetry()) {
            this.downstream.onNext(value);
        }
    }

    @Override
    public final String toString() {
        return String.format("%s{%s}", ResultData2.class.getSimpleName(), super.toString());
    }
}

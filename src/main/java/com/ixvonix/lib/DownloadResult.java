package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The emitter a DownloadCallback gets when a single-value source is subscribed: it hands the
 * first value or error to the observer and ignores everything after that, or after disposal.
 */
public final class DownloadResult implements ResultCallback3 {
    public final ResultObserver downstream;
    private final AtomicBoolean done = new AtomicBoolean();

    public DownloadResult(ResultObserver downstream) {
        this.downstream = downstream;
    }

    public void onSuccess(Object value) {
        if (value == null) {
            onError(new NullPointerException("onSuccess called with null."));
            return;
        }
        if (done.compareAndSet(false, true)) {
            downstream.onSuccess(value);
        }
    }

    public void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null.");
        }
        if (done.compareAndSet(false, true)) {
            downstream.onError(error);
        }
    }

    /** Same as {@link #onSuccess}. */
    public void success(Object value) {
        onSuccess(value);
    }

    /** Same as {@link #onSuccess}. */
    public void complete(Object value) {
        onSuccess(value);
    }

    /** Same as {@link #onError}. */
    public void error(Throwable error) {
        onError(error);
    }

    /** Same as {@link #onError}. */
    public void fail(Throwable error) {
        onError(error);
    }

    /** True once a value or an error was handed on, or the subscriber disposed. */
    public boolean isDisposed() {
        return done.get();
    }

    /** Same as {@link #isDisposed}. */
    public boolean isCompleted() {
        return done.get();
    }

    @Override
    public boolean shouldRetry() {
        return done.get();
    }

    @Override
    public void onComplete3() {
        done.set(true);
    }
}

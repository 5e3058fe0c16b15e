package com.ixvonix.lib;

/**
 * Hands a single-value source's outcome, delivered on the main thread, to the caller's callback:
 * the value to its onSuccess, the error to its onError. Kind 0 binds a loaded task to its list
 * cell, kinds 1 and 2 answer repository requests, and kind 3, which has no callback, only lets the
 * background work run.
 */
public final class BadgeCallbackWrapper implements ResultObserver {
    public final int kind;
    public final ResultCallback callback;

    public BadgeCallbackWrapper(int kind, ResultCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(ResultCallback3 subscription) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object value) {
        if (callback != null) {
            callback.onSuccess(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (callback != null) {
            callback.onError(error);
        }
    }
}

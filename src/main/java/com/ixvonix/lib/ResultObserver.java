package com.ixvonix.lib;

/**
 * Receives the outcome of a single-value source: first the subscription handle, then either the
 * value or the error, once.
 */
public interface ResultObserver {
    void onSubscribe(ResultCallback3 subscription);

    void onSuccess(Object value);

    void onError(Throwable error);
}

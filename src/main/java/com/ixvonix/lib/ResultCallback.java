package com.ixvonix.lib;

/**
 * Receives the outcome of an operation: either as a supplier holding it (onResult), or as a value
 * (onSuccess) or the error that stopped it (onError). Each implementation takes the forms its
 * caller hands it; the others do nothing.
 */
public interface ResultCallback<T> {
    default void onResult(Supplier2 result) {
    }

    default void onSuccess(T result) {
    }

    default void onError(Throwable error) {
    }
}

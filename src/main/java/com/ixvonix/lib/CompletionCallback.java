package com.ixvonix.lib;

/**
 * Told how a flow (a dialog, a task) ended: onSuccess or onFailure. A class that does not care
 * about the outcome keeps the empty defaults.
 */
public interface CompletionCallback {
    default void onSuccess() {
    }

    default void onFailure() {
    }
}

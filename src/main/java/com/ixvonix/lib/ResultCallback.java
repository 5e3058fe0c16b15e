package com.ixvonix.lib;

/**
 * Receives a supplier holding the outcome.
 */
public interface ResultCallback {
    void onResult(Supplier2 result);
}

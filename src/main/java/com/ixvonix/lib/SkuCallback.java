package com.ixvonix.lib;

import android.util.Log;

/**
 * Waits for the store's answer to one purchase flow. It is kept under the product id until the
 * purchase is granted (onSuccess) or fails (onFailure, with the store's message). The second
 * listener is told the outcome either way, as a Boolean (true: granted), as the stores' callbacks
 * read it (e.g. EventStoreCallback); the first hears only the failure's message. Either may be null.
 */
public final class SkuCallback {
    public final UnaryFunction failureListener;
    public final UnaryFunction successListener;

    public SkuCallback(UnaryFunction failureListener, UnaryFunction successListener) {
        this.failureListener = failureListener;
        this.successListener = successListener;
    }

    public final void onSuccess(String sku) {
        if (successListener != null) {
            successListener.invoke(Boolean.TRUE);
        }
    }

    public final void onFailure(String sku, String message) {
        Log.w("IABRepository", "Purchase of " + sku + " failed: " + message);
        if (failureListener != null) {
            failureListener.invoke(message);
        }
        if (successListener != null) {
            successListener.invoke(Boolean.FALSE);
        }
    }

    /** A purchase that could not even start (no product details) fails the same way. */
    public final void notifyFailure(String sku, String message) {
        onFailure(sku, message);
    }
}

package com.ixvonix.lib;

import android.util.Log;

/**
 * Waits for the store's answer to one purchase flow. It is kept under the product id until the
 * purchase is granted (onSuccess, with the product id) or fails (onFailure, with the store's
 * message). Either listener may be null.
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
            successListener.invoke(sku);
        }
    }

    public final void onFailure(String sku, String message) {
        Log.w("IABRepository", "Purchase of " + sku + " failed: " + message);
        if (failureListener != null) {
            failureListener.invoke(message);
        }
    }

    /** A purchase that could not even start (no product details) fails the same way. */
    public final void notifyFailure(String sku, String message) {
        onFailure(sku, message);
    }
}

/*
 * Abstract DialogListener base holding an ErrorHandler given at construction, a settable session
 * and callback, and a thread-safe ConcurrentHashMap cache.
 */
package com.ixvonix.lib;

import java.util.concurrent.ConcurrentHashMap;

public abstract class DialogHolder implements DialogListener {
    public JsonElementBase session;
    public DialogCallback callback;
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final ErrorHandler options;

    public DialogHolder(ErrorHandler options) {
        this.options = options;
    }
}

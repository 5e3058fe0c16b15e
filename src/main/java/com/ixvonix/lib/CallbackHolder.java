package com.ixvonix.lib;

import android.content.Context;

/**
 * Holds the listener that a saved-games job reports its sync outcome to: a LocalStorageHelper for
 * the given context (kind 14, the saved-games service).
 */
public final class CallbackHolder {
    public final int kind;
    public final Object callback;

    public CallbackHolder(Context context, int kind) {
        this.kind = kind;
        this.callback = new LocalStorageHelper(context);
    }
}

/*
 * A shared no-argument function that builds and returns a new Handler on the main thread's Looper
 * each time it is invoked.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerProvider extends Lambda implements Function0 {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider(0);

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * This is the arity handed to Lambda; INSTANCE passes 0 to match Function0.
     */
    public MainHandlerProvider(int i) {
        super(i);
    }
}

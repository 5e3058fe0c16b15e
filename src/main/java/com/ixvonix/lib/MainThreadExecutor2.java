/*
 * Runs each submitted Runnable later on the main thread by posting it to a Handler bound to the
 * main Looper.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor2 implements Executor {
    INSTANCE;
    
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        mainHandler.post(runnable);
    }
}

/*
 * Adapts a Handler to Executor: each Runnable is posted to the handler's queue and runs later on
 * its thread, and post's result is dropped.
 */
package com.ixvonix.lib;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}

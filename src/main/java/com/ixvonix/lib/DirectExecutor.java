/*
 * Runs each submitted task at once on the calling thread; INSTANCE is a shared instance.
 */
package com.ixvonix.lib;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}

/*
 * Executor that runs each command at once on the calling thread; the stored priority does not
 * change how commands run.
 */
package com.ixvonix.lib;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
    public final int priority;

    public DirectExecutor2(int i) {
        this.priority = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        int i = this.priority;
        command.run();
    }
}

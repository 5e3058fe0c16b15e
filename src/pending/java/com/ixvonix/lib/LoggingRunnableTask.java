/*
 * Runnable future wrapper: it runs the given task and, if the task throws, records the throwable
 * as this future's exception and rethrows it.
 */
package com.ixvonix.lib;

public final class LoggingRunnableTask extends AbstractForwardingFuture implements Runnable {
    public final Runnable task;

    public LoggingRunnableTask(Runnable runnable) {
        // Fails at construction on a null runnable.
        runnable.getClass();
        this.task = runnable;
    }

    @Override
    public final String describe() {
        return "task=[" + this.task + "]";
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            setException(th);
            throw th;
        }
    }
}

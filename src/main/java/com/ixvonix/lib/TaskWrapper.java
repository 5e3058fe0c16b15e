/*
 * Runs a delegate Runnable and then reports completion to its executor, recording the running
 * thread for the duration of run. Completion from that same thread on a ThreadWorker shuts the
 * worker's executor down; any other completion is forwarded to the executor.
 */
package com.ixvonix.lib;

public final class TaskWrapper implements ResultCallback3, Runnable {

    public final Runnable delegate;
    public final AbstractScheduledExecutor executor;

    public TaskWrapper(Runnable delegate, AbstractScheduledExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    public Thread runningThread;

    @Override
    public final void onComplete3() {
        // On its own running thread a ThreadWorker is shut down directly instead of being disposed.
        if (runningThread == Thread.currentThread() && executor instanceof ThreadWorker) {
            ThreadWorker worker = (ThreadWorker) executor;
            // The disposed flag makes this path shut down the worker's executor at most once.
            if (!worker.disposed) {
                worker.disposed = true;
                worker.executor.shutdown();
            }
        } else {
            executor.onComplete3();
        }
    }

    @Override
    public final boolean shouldRetry() {
        // Defers wholly to the executor.
        return executor.shouldRetry();
    }

    @Override
    public final void run() {
        // Set before the delegate runs, so onComplete3 can tell whether it is called on this
        // thread.
        runningThread = Thread.currentThread();
        try {
            delegate.run();
        } finally {
            // Being in finally means completion is reported even when the delegate throws.
            // runningThread is cleared only after that same-thread check has run.
            onComplete3();
            runningThread = null;
        }
    }
}

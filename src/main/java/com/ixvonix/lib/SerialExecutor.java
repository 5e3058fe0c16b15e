/*
 * Executor that runs work in order by chaining each enqueued runnable onto the task returned by
 * the previous enqueue, while execute hands runnables straight to the wrapped service.
 */
package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final ExecutorService executor;
    public Task lastTask;
    public final Object lock = new Object();

    public SerialExecutor(ExecutorService executorService) {
        // Starting from an already completed task lets the first enqueued runnable start at once.
        this.lastTask = Tasks.forResult(null);
        this.executor = executorService;
    }

    // Chains the runnable after the previously enqueued task so they run one after another.
    public final Task enqueue(Runnable runnable) {
        // The lock keeps reading and replacing lastTask together, so two concurrent enqueues
        // cannot both chain onto the same predecessor.
        synchronized (this.lock) {
            Task continueWithTask = this.lastTask.continueWithTask(this.executor, new RunnableContinuation(runnable, 0));
            this.lastTask = continueWithTask;
            return continueWithTask;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // Runnables given here bypass the chain and are not ordered relative to enqueued ones.
        this.executor.execute(runnable);
    }
}

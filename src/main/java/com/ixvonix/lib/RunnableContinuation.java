package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Link of SerialExecutor's task chain: kind 0 runs the runnable once the previous task has
 * finished, whatever its outcome, and completes with null.
 */
public final class RunnableContinuation implements Continuation {
    public final Runnable runnable;
    public final int kind;

    public RunnableContinuation(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public final Object then(Task task) {
        this.runnable.run();
        return Tasks.forResult(null);
    }
}

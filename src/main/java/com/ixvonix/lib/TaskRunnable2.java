/*
 * Base Runnable whose run() calls the subclass's execute() and turns any Exception from it into a
 * failure of the optional TaskCompletionSource. With no source, the exception is dropped. run()
 * only ever sets a failure, never a result, and Errors are not caught.
 */
package com.ixvonix.lib;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable2 implements Runnable {
    @Nullable
    private final TaskCompletionSource completionSource;

    public TaskRunnable2() {
        this.completionSource = null;
    }

    public abstract void execute();

    public void failTask(Exception e) {
        TaskCompletionSource taskCompletionSource = this.completionSource;
        if (taskCompletionSource != null) {
            // trySetException leaves an already finished task unchanged.
            taskCompletionSource.trySetException(e);
        }
    }

    @Nullable
    public final TaskCompletionSource getCompletionSource() {
        return this.completionSource;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            failTask(e);
        }
    }

    public TaskRunnable2(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }
}

// Stand-in for Google Play services' com.google.android.gms.tasks.TaskCompletionSource: the side that completes a Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    /**
     * A second completion throws a plain IllegalStateException in this stub. Play services throws
     * DuplicateTaskCompletionException, which is a subclass of IllegalStateException, so catching
     * IllegalStateException works with both.
     */
    public void setResult(TResult result) {
        if (!task.complete(result, null, false)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null, false);
    }

    public void setException(Exception e) {
        if (!task.complete(null, e, false)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetException(Exception e) {
        return task.complete(null, e, false);
    }

    public boolean trySetCanceled() {
        return task.complete(null, null, true);
    }
}

package com.ixvonix.lib;

import java.util.concurrent.Callable;

/**
 * A CompletionTask run as a job with no result: each run hands the task a new Completion, and a
 * failure the task reports is thrown, so the observer is told of it.
 */
public final class ActionSource implements Callable<Object> {
    public final CompletionTask task;

    public ActionSource(CompletionTask task) {
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        Completion completion = new Completion();
        task.subscribe(completion);
        Throwable error = completion.getError();
        if (error instanceof Exception) {
            throw (Exception) error;
        }
        if (error != null) {
            throw new RuntimeException(error);
        }
        return completion;
    }

    /** The task run on the given scheduler. */
    public ScheduledCompletable runOn(Scheduler scheduler) {
        return new CallableCompletable(this).subscribeOn(scheduler);
    }
}

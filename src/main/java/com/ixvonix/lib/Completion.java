package com.ixvonix.lib;

/**
 * How a CompletionTask reports its end: it either completes or fails with a reason. Only the first
 * report counts.
 */
public final class Completion {
    private boolean done;
    private Throwable error;

    public void complete() {
        done = true;
    }

    public void fail(Throwable error) {
        if (!done) {
            done = true;
            this.error = error;
        }
    }

    /** True once the task completed or failed. */
    public boolean isDone() {
        return done;
    }

    /** The reason the task failed, or null. */
    public Throwable getError() {
        return error;
    }
}

/*
 * Pairs a Runnable with a time handed to DelayableTask. run delegates to the wrapped task, and
 * toString appends it to the base text.
 */
package com.ixvonix.lib;

public final class DelayedRunnable extends DelayableTask {
    public final Runnable task;

    public DelayedRunnable(long time, Runnable task) {
        super(time);
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }

    @Override
    public String toString() {
        return super.toString() + this.task;
    }
}

/*
 * Timed task that runs a wrapped Runnable, and prints as the task's class name, identity hash,
 * timestamp and callback.
 */
package com.ixvonix.lib;

public final class DelayedTask2 extends TimedTask {
    public final Runnable task;

    public DelayedTask2(Runnable runnable, long timestampUs, TaskContext context) {
        super(timestampUs, context);
        this.task = runnable;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            // This runs even if the task throws, and getClass throws NullPointerException here
            // when callback is null.
            this.callback.getClass();
        }
    }

    @Override
    public final String toString() {
        return "Task[" + this.task.getClass().getSimpleName() + "@" + DescriptorHashUtil.identityHash(this.task) + ", " + this.timestampUs + ", " + this.callback + "]";
    }
}

/*
 * Forwards a runnable to its owner's executor, wrapped in a PriorityRunnable whose mode is chosen
 * from kind.
 */
package com.ixvonix.lib;

public final class PriorityDispatchTask implements Runnable {
    public final TaskPriority callback;
    public final Runnable task;
    public final PriorityExecutor owner;
    public final int kind;

    public PriorityDispatchTask(PriorityExecutor owner, Runnable task, TaskPriority callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PriorityExecutor executorOwner = this.owner;
        Runnable runnable = this.task;
        TaskPriority priority = this.callback;
        // kind 0 maps to mode 0, kind 1 to mode 2, and any other kind to mode 1; kind 7, for
        // example, uses mode 1.
        switch (this.kind) {
            case 0:
                // getClass() is called only for its side effect: a null owner throws
                // NullPointerException here.
                executorOwner.getClass();
                executorOwner.executor.execute(new PriorityRunnable(runnable, priority, 0));
                break;
            case 1:
                executorOwner.getClass();
                executorOwner.executor.execute(new PriorityRunnable(runnable, priority, 2));
                break;
            default:
                executorOwner.getClass();
                executorOwner.executor.execute(new PriorityRunnable(runnable, priority, 1));
                break;
        }
    }
}

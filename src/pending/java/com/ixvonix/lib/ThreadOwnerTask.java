/*
 * Runnable that also records an exclusive owner thread through AbstractOwnableSynchronizer. Its
 * string form comes from the wrapped Task2's describe().
 */
package com.ixvonix.lib;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ThreadOwnerTask extends AbstractOwnableSynchronizer implements Runnable {

    public final Task2 delegate;

    public ThreadOwnerTask(Task2 delegate) {
        this.delegate = delegate;
    }

    // Gives outside callers access to the protected owner setter.
    public static void setOwner(ThreadOwnerTask task, Thread thread) {
        task.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        // A null delegate makes toString throw NullPointerException.
        return this.delegate.describe();
    }
}

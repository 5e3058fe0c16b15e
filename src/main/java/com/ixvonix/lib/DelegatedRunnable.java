/*
 * Runnable that hands an owner and a wrapped task to one of two static methods of
 * com.ironsource.wl when run.
 */
package com.ixvonix.lib;

public final class DelegatedRunnable implements Runnable {

    public final int action;
    public final com.ironsource.wl owner;
    public final Runnable task;

    @Override
    public final void run() {
        // Only action 0 picks the first method, and every other value picks the second.
        switch (action) {
            case 0:
                com.ironsource.wl.d(owner, task);
                break;
            default:
                com.ironsource.wl.c(owner, task);
                break;
        }
    }

    public DelegatedRunnable(com.ironsource.wl owner, Runnable task, int action) {
        this.action = action;
        this.owner = owner;
        this.task = task;
    }
}

/*
 * Runnable that passes a stored task to one of three static entry points, chosen by the integer
 * action fixed at construction.
 */
package com.ixvonix.lib;

public final class AppLovinActionRunnable implements Runnable {

    public final int action;
    public final com.applovin.impl.s1 task;

    @Override
    public final void run() {
        // Actions 0 and 1 each select their own entry point, and any other value, including
        // negatives, falls to the default branch.
        switch (action) {
            case 0:
                com.applovin.impl.s1.F(task);
                break;
            case 1:
                com.applovin.impl.s1.E(task);
                break;
            default:
                com.applovin.impl.s1.D(task);
                break;
        }
    }

    public AppLovinActionRunnable(com.applovin.impl.s1 task, int action) {
        this.action = action;
        this.task = task;
    }
}

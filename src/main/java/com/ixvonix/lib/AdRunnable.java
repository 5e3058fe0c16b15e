/*
 * Runnable that calls one of three static methods of z0 on a stored target, picked by an integer
 * action code, so one class can serve several posted tasks.
 */
package com.ixvonix.lib;

public final class AdRunnable implements Runnable {
    public final int action;
    public final com.applovin.impl.z0 target;

    public AdRunnable(com.applovin.impl.z0 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        com.applovin.impl.z0 target = this.target;
        switch (i) {
            case 0:
                com.applovin.impl.z0.e(target);
                return;
            case 1:
                com.applovin.impl.z0.h(target);
                return;
            // Any action other than 0 or 1, negative values included, runs d.
            default:
                com.applovin.impl.z0.d(target);
                return;
        }
    }
}

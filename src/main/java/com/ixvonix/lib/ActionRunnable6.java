/*
 * Runnable that, when run, calls one of four static methods on its target, chosen by the action
 * code fixed at construction.
 */
package com.ixvonix.lib;

public final class ActionRunnable6 implements Runnable {
    @Override
    public final void run() {
        // Codes 0, 1 and 2 select c, d and b; any other value, negatives included, falls through
        // to e.
        switch (action) {
            case 0:
                com.inmobi.media.w5.c(target);
                return;
            case 1:
                com.inmobi.media.w5.d(target);
                return;
            case 2:
                com.inmobi.media.w5.b(target);
                return;
            default:
                com.inmobi.media.w5.e(target);
                return;
        }
    }

    public ActionRunnable6(com.inmobi.media.w5 target, int action) {
        this.action = action;
        this.target = target;
    }

    public final int action;
    public final com.inmobi.media.w5 target;
}

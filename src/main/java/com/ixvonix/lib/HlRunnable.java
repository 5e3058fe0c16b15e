/*
 * Defers a call on a com.ironsource.hl instance: run passes the stored target to one of five
 * static methods on that class. Actions 0 to 3 each select their own method, and any other value
 * selects the last one.
 */
package com.ixvonix.lib;

public final class HlRunnable implements Runnable {
    public final int action;
    public final com.ironsource.hl target;

    public HlRunnable(com.ironsource.hl target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.action;
        com.ironsource.hl target = this.target;
        switch (i) {
            case 0:
                com.ironsource.hl.j(target);
                return;
            case 1:
                com.ironsource.hl.q(target);
                return;
            case 2:
                com.ironsource.hl.i(target);
                return;
            case 3:
                com.ironsource.hl.g(target);
                return;
            default:
                com.ironsource.hl.o(target);
                return;
        }
    }
}

/*
 * Runnable that, when run, calls one of two static methods of the target's class with the target:
 * i when kind is 0, and k for any other kind.
 */
package com.ixvonix.lib;

public final class ActionRunnable2 implements Runnable {

    public final int kind;
    public final com.ironsource.wu target;

    public ActionRunnable2(com.ironsource.wu target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        com.ironsource.wu target = this.target;
        switch (kind) {
            case 0:
                com.ironsource.wu.i(target);
                break;
            default:
                com.ironsource.wu.k(target);
        }
    }
}

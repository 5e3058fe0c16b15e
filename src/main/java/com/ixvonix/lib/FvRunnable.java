/*
 * Runnable that passes its stored target to the static fv.f when mode is 0 and to fv.c for any
 * other mode.
 */
package com.ixvonix.lib;

public final class FvRunnable implements Runnable {

    public final int mode;

    public final com.ironsource.fv target;

    public FvRunnable(com.ironsource.fv target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        com.ironsource.fv target = this.target;

        switch (mode) {
            case 0:
                com.ironsource.fv.f(target);
                break;
            default:
                com.ironsource.fv.c(target);
                break;
        }
    }
}

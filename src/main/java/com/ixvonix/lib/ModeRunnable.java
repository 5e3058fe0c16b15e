/*
 * Runnable that hands its stored target to one of three static methods of the target's class,
 * chosen by mode: 0 and 1 each select one, and any other value selects the third.
 */
package com.ixvonix.lib;

public final class ModeRunnable implements Runnable {
    public final int mode;
    public final com.inmobi.media.rc target;

    public ModeRunnable(com.inmobi.media.rc obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void run() {
        int m = this.mode;
        com.inmobi.media.rc self = this.target;
        switch (m) {
            case 0: {
                com.inmobi.media.rc.c(self);
                return;
            }
            case 1: {
                com.inmobi.media.rc.a(self);
                return;
            }
        }
        com.inmobi.media.rc.b(self);
    }
}

/*
 * Runnable that defers one of two static calls on a target: mode 0 runs ea.b(target), and every
 * other mode, not only 1, runs ea.a(target), so the mode set at construction picks the action.
 */
package com.ixvonix.lib;

public final class ActionRunnable4 implements Runnable {
    public final int mode;
    public final com.inmobi.media.ea target;

    public ActionRunnable4(final com.inmobi.media.ea target, final int mode) {
        this.mode = mode;
         this.target = target;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final com.inmobi.media.ea target = this.target;
        switch (mode) {
            case 0:
                com.inmobi.media.ea.b(target);
                break;
            default:
                com.inmobi.media.ea.a(target);
        }
    }
}

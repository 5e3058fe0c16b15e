/*
 * Defers one of three static y5 calls on the held target until run, chosen by type: 0 picks x, 1
 * picks B, and any other value picks z.
 */
package com.ixvonix.lib;

public final class MediaTaskRunnable implements Runnable {
    public final int type;
    public final com.inmobi.media.y5 target;

    public MediaTaskRunnable(com.inmobi.media.y5 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                com.inmobi.media.y5.x(target);
                return;
            case 1:
                com.inmobi.media.y5.B(target);
                return;
            default:
                com.inmobi.media.y5.z(target);
                return;
        }
    }
}

/*
 * Runnable that hands a DashMediaSource to one of two static calls on that class, chosen by mode
 * when it runs.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.dash.DashMediaSource;

public final class DashSourceTask implements Runnable {

    public final int mode;

    public final DashMediaSource source;

    public DashSourceTask(DashMediaSource dashMediaSource, int i) {
        this.mode = i;
        this.source = dashMediaSource;
    }

    @Override
    public final void run() {
        int i = this.mode;
        DashMediaSource dashMediaSource = this.source;
        // Only mode 0 takes the first call; 1 and every other value fall to the default.
        switch (i) {
            case 0:
                DashMediaSource.b(dashMediaSource);
                return;
            default:
                DashMediaSource.a(dashMediaSource);
                return;
        }
    }
}

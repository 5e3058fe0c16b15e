/*
 * Delivers a stored exception to a target at a later time. When run, kind 0 passes it to target.c
 * and any other kind passes it to target.d. The exception and the target are captured at
 * construction, so whatever executes the runnable makes the call.
 */
package com.ixvonix.lib;

public final class ExceptionRunnable implements Runnable {
    public final int kind;
    public final Exception error;
    public final com.maticoo.sdk.video.exo.audio.w target;

    public ExceptionRunnable(com.maticoo.sdk.video.exo.audio.w target, Exception error, int kind) {
        this.kind = kind;
        this.target = target;
        this.error = error;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Exception error = this.error;
        com.maticoo.sdk.video.exo.audio.w target = this.target;
        switch (kind) {
            case 0:
                target.c(error);
                return;
            default:
                target.d(error);
                return;
        }
    }
}

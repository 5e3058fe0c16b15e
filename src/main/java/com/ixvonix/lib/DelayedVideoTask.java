/*
 * Wraps a deferred call on a player object as a Runnable: the constructor chosen fixes kind, and
 * run passes the stored position and index to the matching player method.
 */
package com.ixvonix.lib;

public final class DelayedVideoTask implements Runnable {
    public final int kind;
    public final com.maticoo.sdk.video.exo.video.w player;
    public final int index;
    public final long positionMs;

    public DelayedVideoTask(com.maticoo.sdk.video.exo.video.w player, long positionMs, int windowIndex) {
        this.kind = 0;
        this.player = player;
        this.positionMs = positionMs;
        this.index = windowIndex;
    }

    public DelayedVideoTask(com.maticoo.sdk.video.exo.video.w player, int windowIndex, long positionMs) {
        this.kind = 1;
        this.player = player;
        this.index = windowIndex;
        this.positionMs = positionMs;
    }

    @Override
    public void run() {
        int method = this.kind;
        final com.maticoo.sdk.video.exo.video.w p = this.player;
        final long pos = this.positionMs;
        final int idx = this.index;
        // Kind 0 calls a with the position first; any other kind calls b with the index first,
        // matching each constructor's argument order.
        switch (method) {
            case 0:
                p.a(pos, idx);
                return;
            default:
                p.b(idx, pos);
                return;
        }
    }
}

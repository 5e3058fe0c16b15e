/*
 * Runnable that defers one of three calls on a captured source object until it runs, for example
 * on an executor or handler. mode picks the method: 0 calls b, 1 calls c, and any other value
 * calls a. Each call gets the same sink, listener and callbacks captured at construction.
 */
package com.ixvonix.lib;

public final class ExoTaskRunnable implements Runnable {

    public final int mode;
    public final com.maticoo.sdk.video.exo.source.x source;
    public final com.maticoo.sdk.video.exo.source.y sink;
    public final com.maticoo.sdk.video.exo.source.k listener;
    public final com.maticoo.sdk.video.exo.source.p callbacks;

    public ExoTaskRunnable(com.maticoo.sdk.video.exo.source.x source, com.maticoo.sdk.video.exo.source.y sink, com.maticoo.sdk.video.exo.source.k listener, com.maticoo.sdk.video.exo.source.p callbacks, int mode) {
        this.mode = mode;
        this.source = source;
        this.sink = sink;
        this.listener = listener;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        int type = this.mode;
        com.maticoo.sdk.video.exo.source.y sink = this.sink;
        com.maticoo.sdk.video.exo.source.x source = this.source;
        com.maticoo.sdk.video.exo.source.p callbacks = this.callbacks;
        com.maticoo.sdk.video.exo.source.k listener = this.listener;
        // mode is fixed at construction, so an instance makes the same call every time it runs.
        switch (type) {
            case 0:
                source.b(sink, listener, callbacks);
                return;
            case 1:
                source.c(sink, listener, callbacks);
                return;
            default:
                source.a(sink, listener, callbacks);
                return;
        }
    }
}

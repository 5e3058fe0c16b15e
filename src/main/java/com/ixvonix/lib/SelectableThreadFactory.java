/*
 * Thread factory whose kind, fixed at construction, chooses how each thread is built from the
 * runnable and the stored name.
 */
package com.ixvonix.lib;

import com.maticoo.sdk.video.exo.util.W;

import io.bidmachine.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class SelectableThreadFactory implements ThreadFactory {
    public final int kind;
    public final String threadName;

    public SelectableThreadFactory(String threadName, int kind) {
        this.kind = kind;
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int kind = this.kind;
        String threadName = this.threadName;
        switch (kind) {
            case 0:
                // Plain thread that carries the given name.
                return new Thread(runnable, threadName);
            case 1:
                // The name and runnable are passed in this order to W.a.
                return W.a(threadName, runnable);
            case 2:
                // Util.c and Util.d take the runnable first and the name second.
                return Util.c(runnable, threadName);
            default:
                // Every kind other than 0, 1 or 2 ends up here.
                return Util.d(runnable, threadName);
        }
    }
}

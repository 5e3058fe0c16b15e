/*
 * Executor that forwards each submitted runnable unchanged to a single static helper call.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.video.CompositingVideoSinkProvider;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        CompositingVideoSinkProvider.a(runnable);
    }
}

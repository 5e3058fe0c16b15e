/*
 * Starts a dedicated background thread and exposes a Handler that posts work onto it.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.HandlerThread;

public final class BlockCanaryThread {
    public final Handler handler;

    public BlockCanaryThread(String name) {
        // The thread is named "BlockCanary-" plus name. start() must come before getLooper(),
        // which returns null for a thread that is not running.
        HandlerThread thread = new HandlerThread("BlockCanary-".concat(name));
        thread.start();
        handler = new Handler(thread.getLooper());
    }
}

// Stand-in for Fetch2's com.tonyodev.fetch2core.HandlerWrapper (the library is not served): a named
// handler thread shared by the users of one namespace, counted while it is open.
package com.ixvonix.lib;

import android.os.Handler;
import android.os.HandlerThread;

public class HandlerWrapper {
    public final Object lock = new Object();
    public boolean closed;
    public int usageCount;
    private final Handler handler;
    public final String key;

    public HandlerWrapper(String namespace) {
        this.key = namespace;
        HandlerThread thread = new HandlerThread(namespace);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void post(Runnable runnable) {
        synchronized (lock) {
            if (!closed) {
                handler.post(runnable);
            }
        }
    }
}

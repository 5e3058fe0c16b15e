package com.ixvonix.lib;

import android.os.Looper;
import android.os.MessageQueue;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Runs a screen's banner setup when the main thread is next idle. One pending setup per screen: a
 * newer banner list replaces a setup that has not run yet.
 */
public final class BannerRegistry {
    public static final BannerRegistry INSTANCE = new BannerRegistry();

    private final Map<Object, MessageQueue.IdleHandler> pending = new WeakHashMap<>();

    private BannerRegistry() {
    }

    /** Queues the handler on the main thread's idle queue for this owner. */
    public void register(Object owner, MessageQueue.IdleHandler handler) {
        // Called from LiveData observers, which run on the main thread.
        MessageQueue queue = Looper.myQueue();
        MessageQueue.IdleHandler previous = pending.put(owner, handler);
        if (previous != null) {
            queue.removeIdleHandler(previous);
        }
        queue.addIdleHandler(handler);
    }
}

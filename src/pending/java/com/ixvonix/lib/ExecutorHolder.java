/*
 * Holds one shared thread pool, created once when the class loads.
 */
package com.ixvonix.lib;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorHolder
{
    public static final ThreadPoolExecutor executor;
    
    public ExecutorHolder() {
    }

    static {
        // Core and maximum sizes are both 3 and the queue is unbounded, so the pool stays at three
        // threads and extra tasks wait in the queue.
        executor = new ThreadPoolExecutor(3, 3, 3L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new SyncThreadFactory(2));
    }
}
